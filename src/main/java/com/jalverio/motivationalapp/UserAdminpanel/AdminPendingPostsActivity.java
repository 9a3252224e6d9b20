package com.jalverio.motivationalapp.UserAdminpanel;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jalverio.motivationalapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Admin screen for posts under "pending_data". Approving copies a post to "approved_data" and to
 * its category node, then deletes the pending copy. Rejecting only deletes it.
 */
public class AdminPendingPostsActivity extends AppCompatActivity implements PendingPostsAdapter.OnPostActionListener {

    private FirebaseFirestore firestore;
    private DatabaseReference pendingDatabaseReference;
    private DatabaseReference approvedDatabaseReference;
    private RecyclerView recyclerViewPendingPosts;
    private PendingPostsAdapter pendingPostsAdapter;
    private List<PendingPost> pendingPostList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_pending_posts);

        // Initialize Firebase Firestore
        firestore = FirebaseFirestore.getInstance();

        // Set up the RecyclerView
        recyclerViewPendingPosts = findViewById(R.id.recyclerViewPendingPosts);
        recyclerViewPendingPosts.setLayoutManager(new LinearLayoutManager(this));

        // Created once here, so each reload clears and refills this same list instance.
        pendingPostList = new ArrayList<>();
        // Initialize Firebase Database References
        pendingDatabaseReference = FirebaseDatabase.getInstance().getReference("pending_data");
        approvedDatabaseReference = FirebaseDatabase.getInstance().getReference("approved_data");

        loadPendingPosts();
    }

    /**
     * Expects a four-level tree: category > subcategory > userId > post. The first three keys
     * become the post's category, subcategory and userId, while postKey is read from the post's
     * "postKey" child rather than its node key.
     */
    private void loadPendingPosts() {
        pendingDatabaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Cleared first because onDataChange gets the whole subtree each time; without it
                // every reload would append duplicates.
                pendingPostList.clear();
                // Iterate through categories, subcategories, userIds, and posts
                for (DataSnapshot categorySnapshot : snapshot.getChildren()) {
                    for (DataSnapshot subcategorySnapshot : categorySnapshot.getChildren()) {
                        for (DataSnapshot userSnapshot : subcategorySnapshot.getChildren()) {
                            for (DataSnapshot postSnapshot : userSnapshot.getChildren()) {
                                // A post node missing any of these children gives null for that
                                // field.
                                String postKey = (String) postSnapshot.child("postKey").getValue();
                                String postContent = (String) postSnapshot.child("postContent").getValue();
                                String postCategory = categorySnapshot.getKey();
                                String postSubcategory = subcategorySnapshot.getKey();
                                String userId = userSnapshot.getKey();
                                String userName = (String) postSnapshot.child("userName").getValue();
                                String dateTime = (String) postSnapshot.child("dateTime").getValue();

                                PendingPost pendingPost = new PendingPost(postKey, postContent, postCategory, postSubcategory, userId, userName, dateTime);
                                pendingPostList.add(pendingPost);
                            }
                        }
                    }
                }
                // Initialize and set the adapter
                pendingPostsAdapter = new PendingPostsAdapter(AdminPendingPostsActivity.this, pendingPostList, AdminPendingPostsActivity.this);
                recyclerViewPendingPosts.setAdapter(pendingPostsAdapter);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Toast.makeText(AdminPendingPostsActivity.this, "Error loading posts: " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Order matters: the pending node is deleted only after the approved copy is written, so a
     * failed write leaves the post pending, and the content goes to the public category node only
     * then too. The user's count is bumped only after the delete succeeds.
     */
    @Override
    public void onPostApprove(PendingPost post) {
        // Move post to "approved_data" Firebase
        DatabaseReference postNode = approvedDatabaseReference
                .child(post.getPostCategory())
                .child(post.getPostSubcategory())
                .child(post.getUserId())
                .child(post.getPostKey());

        // Set the post data
        postNode.setValue(post)
                .addOnSuccessListener(aVoid -> {
                    // Started once the approved write succeeded and never awaited; it is not
                    // undone if the later steps fail.
                    addPostToCategoryAndSubcategory(post);

                    // After adding to approved_data, remove from pending_data
                    pendingDatabaseReference
                            .child(post.getPostCategory())
                            .child(post.getPostSubcategory())
                            .child(post.getUserId())
                            .child(post.getPostKey())
                            .setValue(null)  // Set to null to remove the data
                            .addOnSuccessListener(aVoid1 -> {
                                Toast.makeText(AdminPendingPostsActivity.this, "Post approved successfully", Toast.LENGTH_SHORT).show();
                                // Reloading rebuilds the list, so the approved row disappears from
                                // the screen.
                                loadPendingPosts();

                                // Increment the post count for the user in Firestore
                                incrementUserPostCount(post.getUserId());
                            })
                            .addOnFailureListener(e -> {
                                Toast.makeText(AdminPendingPostsActivity.this, "Error removing post from pending: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                            });
                })
                .addOnFailureListener(e -> {
                    Toast.makeText(AdminPendingPostsActivity.this, "Error approving post: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void onPostReject(PendingPost post) {
        // This path uses the "postKey" field, so it only reaches the right node when that field
        // equals the post's node key.
        pendingDatabaseReference
                .child(post.getPostCategory())
                .child(post.getPostSubcategory())
                .child(post.getUserId())
                .child(post.getPostKey())
                .setValue(null)  // Set to null to remove the data
                .addOnSuccessListener(aVoid -> {
                    Toast.makeText(AdminPendingPostsActivity.this, "Post rejected successfully", Toast.LENGTH_SHORT).show();
                    // Reload the list after removing the post
                    loadPendingPosts();
                })
                .addOnFailureListener(e -> {
                    Toast.makeText(AdminPendingPostsActivity.this, "Error rejecting post: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                });


    }



    /**
     * Writes only the content string at <category>/<subcategory>/<postKey> from the database root.
     * An existing value at that key is replaced.
     */
    private void addPostToCategoryAndSubcategory(PendingPost post) {
        // get the post key and post content from the PendingPost object
        String postKey = post.getPostKey(); // Get the post key from PendingPost
        String postContent = post.getPostContent(); // Get the post content from PendingPost

        // get the category and subcategory from the PendingPost object
        String category = post.getPostCategory(); // Get the category from PendingPost
        String subcategory = post.getPostSubcategory(); // Get the subcategory from PendingPost

        // Add or update the post in the specified category and subcategory using setValue
        DatabaseReference postNode = FirebaseDatabase.getInstance().getReference(category).child(subcategory).child(postKey);

        // Set the post content using setValue (replace old post if exists)
        postNode.setValue(postContent).addOnSuccessListener(aVoid -> {
            showPostAddedToast(category, subcategory);
        }).addOnFailureListener(e -> {
            showAddPostError(category, subcategory, e);
        });
    }


    // Separate method for showing success toast
    private void showPostAddedToast(String category, String subcategory) {
        Toast.makeText(this, "Post added to " + category + " > " + subcategory, Toast.LENGTH_SHORT).show();
    }

    // Separate method for showing error toast
    private void showAddPostError(String category, String subcategory, Exception e) {
        Toast.makeText(this, "Error adding post to " + category + " > " + subcategory + ": " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }



    /**
     * FieldValue.increment(1) is applied by the server instead of a read-modify-write, so two
     * approvals for the same user add 2.
     */
    private void incrementUserPostCount(String userId) {
        firestore.collection("users").document(userId).update("posts", FieldValue.increment(1))
                .addOnSuccessListener(aVoid -> showPostCountIncrementedToast())
                .addOnFailureListener(e -> showPostCountError(e));
    }

    // Show success toast for post count increment
    private void showPostCountIncrementedToast() {
        Toast.makeText(this, "User  post count incremented", Toast.LENGTH_SHORT).show();
    }

    // Show error toast for post count increment failure
    private void showPostCountError(Exception e) {
        Toast.makeText(this, "Error incrementing post count: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
