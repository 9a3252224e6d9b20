/*
 * Adds one pending post for the signed-in user under a given category and subcategory, unless that
 * user already has a post with the same text there. The activity registers it as a one-time read
 * on the user's pending node; onDataChange scans the snapshot's children for matching
 * "postContent", then either shows a toast or writes a new PendingPost under a freshly generated
 * key. It reads userId, userName and the timestamp from the activity. After a successful write it
 * clears the activity's input field and reloads the list through loadUserData.
 */
package com.jalverio.motivationalapp.UserAdminpanel;

import com.google.firebase.database.ValueEventListener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;

class SubmitPostListener implements ValueEventListener {
    /**
     * The activity supplies the toast context, the user fields and the input field that is cleared
     * on success.
     */
    final UserPanelActivity activity;
    /**
     * Already trimmed by the caller, so the duplicate check compares trimmed text.
     */
    final String data;
    final DatabaseReference pendingRef;
    final String category;
    final String subcategory;

    public SubmitPostListener(UserPanelActivity activity, String data, DatabaseReference pendingRef, String category, String subcategory) {
        this.activity = activity;
        this.data = data;
        this.pendingRef = pendingRef;
        this.category = category;
        this.subcategory = subcategory;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        // Stays false when the node has no children, so a user's first post in a subcategory
        // always goes through to the write.
        boolean postExists = false;

        // Check for existing posts to avoid duplicates
        for (DataSnapshot child : snapshot.getChildren()) {

            @SuppressWarnings("unchecked")
            HashMap<String, String> postData = (HashMap<String, String>) child.getValue();
            // A child with no value gives null and is skipped. The match is exact and
            // case-sensitive: "Stay calm" and "stay calm" are both stored.
            if (postData != null && data.equals(postData.get("postContent"))) {
                postExists = true;
                break;
            }
        }

        if (postExists) {
            Toast.makeText(activity, "This post already exists in the selected category.", Toast.LENGTH_SHORT).show();
        } else {
            // Generate a unique key for the new post
            String postKey = pendingRef.push().getKey();
            if (postKey != null) {
                // Create a new post
                PendingPost post = new PendingPost(postKey, data, category, subcategory, activity.userId, activity.userName, activity.getCurrentDateTime());
                // The stored fields must include "postContent", "dateTime" and "userName", because
                // the scan above and loadUserData read those names back.
                Task<Void> addPostTask = pendingRef.child(postKey).setValue(post);

                // The success path receives the same category and subcategory the post was written
                // under, so the reload shows that list.
                addPostTask.addOnSuccessListener(aVoid -> onSubmitSuccess(category, subcategory, aVoid)).addOnFailureListener(this::onSubmitError);
            }
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        Toast.makeText(activity, "Error checking existing posts", Toast.LENGTH_SHORT).show();
    }

    private void onSubmitSuccess(String category, String subcategory, Void aVoid) {
        Toast.makeText(activity, "Data submitted for approval", Toast.LENGTH_SHORT).show();
        activity.editTextNewData.setText(""); // Clear the input field
        // Re-reads the whole node, so the new post appears with the " (Pending)" suffix at the
        // top.
        activity.loadUserData(category, subcategory); // Reload data after submission
    }

    private void onSubmitError(@NonNull Exception e) {
        Toast.makeText(activity, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
