/*
 * Holds one pending post as seven strings: key, content, category, subcategory, user id, user name
 * and date-time. AdminPendingPostsActivity builds one for each post it reads from pending_data,
 * and passes it to setValue on approval, so these getters decide which fields are written to
 * approved_data.
 */
package com.jalverio.motivationalapp.UserAdminpanel;

public class PendingPost {

    /**
     * Leaves every field null; Firebase's object mapping needs a public no-argument constructor
     * and setters to build this class from a snapshot.
     */
    public PendingPost(){

    }
    private String postKey, postContent, postCategory, postSubcategory, userId, userName, dateTime;

    // Constructor
    public PendingPost(String postKey, String postContent, String postCategory, String postSubcategory,
                       String userId, String userName, String dateTime) {
        // All seven parameters are Strings, so swapped arguments still compile; loadPendingPosts
        // takes category, subcategory and user id from snapshot keys.
        this.postKey = postKey;
        this.postContent = postContent;
        this.postCategory = postCategory;
        this.postSubcategory = postSubcategory;
        this.userId = userId;
        this.userName = userName;
        this.dateTime = dateTime;
    }

    // Getters
    public String getPostKey() {
        return postKey;
    }

    public String getPostContent() {
        return postContent;
    }

    public String getPostCategory() {
        return postCategory;
    }

    public String getPostSubcategory() {
        return postSubcategory;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setPostKey(String postKey) {
        this.postKey = postKey;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public void setPostCategory(String postCategory) {
        this.postCategory = postCategory;
    }

    public void setPostSubcategory(String postSubcategory) {
        this.postSubcategory = postSubcategory;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }


}
