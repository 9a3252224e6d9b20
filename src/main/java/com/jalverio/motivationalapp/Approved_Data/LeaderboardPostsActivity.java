package com.jalverio.motivationalapp.Approved_Data;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalverio.motivationalapp.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the approved posts of the user whose ID arrives in the "USER_ID" extra. The posts come
 * live from the "approved_data" node and can be searched by content.
 */
public class LeaderboardPostsActivity extends AppCompatActivity {

    List<ApprovedPost> approvedPostList;
    List<ApprovedPost> filteredPostList;
    ApprovedPostsAdapter approvedPostsAdapter;
    RecyclerView recyclerViewApprovedPosts;
    LottieAnimationView lottieAnimationView;
    private SearchView searchView;
    private TextView emptyView;
    private DatabaseReference databaseReference;
    String userId;
    /**
     * The live listener on approved_data, attached while the screen lives.
     */
    private ValueEventListener postsListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_posts);

        // Initialize views
        lottieAnimationView = findViewById(R.id.animationView);
        recyclerViewApprovedPosts = findViewById(R.id.recyclerViewApprovedPosts);
        recyclerViewApprovedPosts.setLayoutManager(new LinearLayoutManager(this)); // Set layout manager for RecyclerView

        // Initialize SearchView
        searchView = findViewById(R.id.search_view);
        emptyView = findViewById(R.id.empty_view); // Initialize the empty view

        // This is the list the adapter holds. Filtering and refreshes mutate it in place rather
        // than replacing it.
        filteredPostList = new ArrayList<>(); // To hold filtered posts
        approvedPostList = new ArrayList<>();

        databaseReference = FirebaseDatabase.getInstance().getReference("approved_data");
        // Without this extra the activity closes. The return skips loading and search setup.
        userId = getIntent().getStringExtra("USER_ID");

        // Check if userId is null
        if (userId == null) {
            Toast.makeText(this, "User  ID not found", Toast.LENGTH_SHORT).show();
            finish(); // Close the activity if no userId is found
            return;
        }

        // Load posts
        loadApprovedPosts();

        // Set up the search functionality
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false; // No action needed on submit
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterPosts(newText);
                return true; // Return true to indicate that the change has been handled
            }
        });
    }

    /**
     * Case-insensitive substring match: "hope" matches "Never lose Hope". An empty query shows
     * every post. Posts with null content never match a non-empty query.
     */
    private void filterPosts(String query) {
        filteredPostList.clear();

        if (query.isEmpty()) {
            // If the query is empty, show all posts
            filteredPostList.addAll(approvedPostList);
        } else {
            // Filter posts
            for (ApprovedPost post : approvedPostList) {
                // Check if any part of the post content contains the query
                if (post.getPostContent() != null && post.getPostContent().toLowerCase().contains(query.toLowerCase())) {
                    filteredPostList.add(post);
                }
            }
        }


        // The adapter only exists once the first data has arrived
        if (approvedPostsAdapter != null) {
            approvedPostsAdapter.notifyDataSetChanged();
        }

        // Update empty view visibility when the search query changes
        updateEmptyView();
    }



    /**
     * The listener stays attached until onDestroy, and each change anywhere under the node
     * rebuilds the whole list.
     */
    private void loadApprovedPosts() {
        // Hidden only once at least one post for this user has been added.
        lottieAnimationView.setVisibility(View.VISIBLE);

        // Listen for real-time updates on the approved_data node
        postsListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Expected layout: approved_data / first-level key / second-level key / userId /
                // postId. Each post holds postContent, userName and dateTime.
                approvedPostList.clear(); // Clear the existing list
                // Iterate through each level of the tree
                for (DataSnapshot levelOneSnapshot : dataSnapshot.getChildren()) {  // Iterate over the first level
                    for (DataSnapshot levelTwoSnapshot : levelOneSnapshot.getChildren()) {  // Iterate over the second level

                        // Only continue if this node has a child for the user
                        if (levelTwoSnapshot.hasChild(userId)) {
                            for (DataSnapshot postSnapshot : levelTwoSnapshot.child(userId).getChildren()) {  // Iterate over the post-specific node
                                // Construct the ApprovedPost object with IDs from the tree structure
                                ApprovedPost approvedPost = new ApprovedPost(
                                        postSnapshot.getKey(), // Use the post's key as postId
                                        (String) postSnapshot.child("postContent").getValue(),
                                        levelOneSnapshot.getKey(), // First level key
                                        levelTwoSnapshot.getKey(), // Second level key
                                        userId,
                                        (String) postSnapshot.child("userName").getValue(), // Get user name from the post
                                        (String) postSnapshot.child("dateTime").getValue()
                                );
                                // Insertion order does not matter, because the list is sorted by
                                // date afterwards, newest first.
                                approvedPostList.add(0,approvedPost);
                                lottieAnimationView.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                // Sort the list based on the date-time in latest order
                Collections.sort(approvedPostList, new ApprovedPostComparator(2));



                // Initialize the filtered post list and adapter
                filteredPostList.clear();
                // Refilled from the full list, so any active search text is not reapplied until
                // the user types again.
                filteredPostList.addAll(approvedPostList);
                // A new adapter is created on every data change, which resets expanded rows and
                // the zoom size to 16.
                approvedPostsAdapter = new ApprovedPostsAdapter(LeaderboardPostsActivity.this, filteredPostList);
                recyclerViewApprovedPosts.setAdapter(approvedPostsAdapter); // Set the adapter
                approvedPostsAdapter.notifyDataSetChanged(); // Notify the adapter that data has changed
                updateEmptyView(); // Update empty view visibility
            }


            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // The current list is left as it was.
                Toast.makeText(LeaderboardPostsActivity.this, "Error loading posts", Toast.LENGTH_SHORT).show();
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached here, so that it no longer holds this finished screen or updates its views.
        if (postsListener != null) {
            databaseReference.removeEventListener(postsListener);
        }
    }



    // Update empty view visibility

    final void updateEmptyView() {
        // The empty view appears both when the user has no posts and when a search matches
        // nothing.
        if (filteredPostList.isEmpty()) { // Check if the filtered list is empty
            emptyView.setVisibility(View.VISIBLE);
            recyclerViewApprovedPosts.setVisibility(View.GONE); // Hide the RecyclerView
        } else {
            emptyView.setVisibility(View.GONE); // Hide the empty view text
            recyclerViewApprovedPosts.setVisibility(View.VISIBLE); // Show the RecyclerView
        }
    }
}
