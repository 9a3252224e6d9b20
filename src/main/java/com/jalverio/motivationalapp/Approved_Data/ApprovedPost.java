/*
 * Holds one approved post as plain mutable fields, with an empty constructor, a full constructor
 * and a getter and setter per field, and turns its date-time text into epoch milliseconds so that
 * posts can be ordered by time.
 */
package com.jalverio.motivationalapp.Approved_Data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ApprovedPost {
    private String postKey;
    private String postContent;
    private String postCategory;
    private String postSubcategory;
    private String userId;
    private String userName;
    /**
     * Kept as display text; getDateAsLong is the only place that reads it as a time.
     */
    private String dateTime; // Combined date and time

    // Default constructor
    public ApprovedPost() {}

    // Constructor with all fields, including dateTime
    public ApprovedPost(String postKey, String postContent, String postCategory, String postSubcategory, String userId, String userName, String dateTime) {
        this.postKey = postKey;
        this.postContent = postContent;
        this.postCategory = postCategory;
        this.postSubcategory = postSubcategory;
        this.userId = userId;
        this.userName = userName;
        this.dateTime = dateTime;  // Store both date and time in one string
    }

    // Parse the dateTime string to a Date and return it as a long
    public long getDateAsLong() {
        // The pattern expects a 12-hour time with an AM/PM marker, a literal " | ", then
        // day-month-year. The marker is matched against the default locale's text, so the same
        // string can parse on one device and fail on another.
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a | dd-MM-yyyy", Locale.getDefault());
        try {
            Date date = dateFormat.parse(dateTime);
            // Epoch milliseconds. Falling back to 0L on a parse failure puts that post below every
            // post with a positive time when the activities sort newest first.
            return date != null ? date.getTime() : 0L;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;  // Default to 0 if parsing fails
        }
    }

    // Getters and setters
    public String getPostKey() { return postKey; }
    public void setPostKey(String postKey) { this.postKey = postKey; }

    public String getPostContent() { return postContent; }
    public void setPostContent(String postContent) { this.postContent = postContent; }

    public String getPostCategory() { return postCategory; }
    public void setPostCategory(String postCategory) { this.postCategory = postCategory; }

    public String getPostSubcategory() { return postSubcategory; }
    public void setPostSubcategory(String postSubcategory) { this.postSubcategory = postSubcategory; }

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }

    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }

    public String getDateTime() { return dateTime; }
    public void setDateTime(String dateTime) { this.dateTime = dateTime; }
}
