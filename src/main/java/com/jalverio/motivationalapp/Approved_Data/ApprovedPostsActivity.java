/*
 * Shows the signed-in user's approved posts in a searchable list. onCreate requires a logged-in
 * user, then attaches a live listener on approved_data. Each change rebuilds approvedPostList from
 * this user's branches, sorts it and copies it into filteredPostList, the list the adapter was
 * given at creation. Typing refilters from approvedPostList into that same list, so the adapter is
 * never replaced. updateEmptyView then picks between the empty view and the list, and onDestroy
 * detaches the listener.
 */
package com.jalverio.motivationalapp.Approved_Data;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jalverio.motivationalapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ApprovedPostsActivity extends AppCompatActivity {

    private DatabaseReference databaseReference;
    private RecyclerView recyclerViewApprovedPosts;
    /**
     * The full sorted result of the last database update; filterPosts reads it but never changes
     * it.
     */
    List<ApprovedPost> approvedPostList;
    /**
     * This is the very list object handed to the adapter, so it is only cleared and refilled,
     * never reassigned; a new list would not be seen by the adapter.
     */
    List<ApprovedPost> filteredPostList; // List for filtered posts
    ApprovedPostsAdapter approvedPostsAdapter;
    private TextView emptyView;
    private SearchView searchView; // Declare SearchView
    LottieAnimationView lottieAnimationView;
    String currentUserId;
    /**
     * The live listener on approved_data, attached while the screen lives.
     */
    private ValueEventListener postsListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_posts);

        recyclerViewApprovedPosts = findViewById(R.id.recyclerViewApprovedPosts);
        emptyView = findViewById(R.id.empty_view);
        searchView = findViewById(R.id.search_view); // Initialize SearchView
        approvedPostList = new ArrayList<>();
        filteredPostList = new ArrayList<>(); // Initialize filtered post list

        // Initialize adapter with the (still empty) filtered list
        approvedPostsAdapter = new ApprovedPostsAdapter(this, filteredPostList);
        recyclerViewApprovedPosts.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewApprovedPosts.setAdapter(approvedPostsAdapter);

        lottieAnimationView = findViewById(R.id.animationView);

        databaseReference = FirebaseDatabase.getInstance().getReference("approved_data");

        // Get the current user's ID
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Without a user the screen closes before the listener or the search are set up, so
        // currentUserId is set whenever the listener reads it.
        if (user != null) {
            currentUserId = user.getUid();
            loadApprovedPosts(); // Load approved posts for the current user

            // Set up the search view listener
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false leaves submit to the SearchView's own handling, because
                    // filtering already runs on every text change.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    filterPosts(newText);
                    return true;
                }
            });

        } else {
            Toast.makeText(this, "User  not logged in", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Rebuilds filteredPostList by a case-insensitive substring match on the post text and keeps
     * the sorted order; an empty query restores every post. For example, the query "Hope" keeps a
     * post "never lose hope", because both sides are lowercased first.
     */
    private void filterPosts(String query) {
        filteredPostList.clear();
        if (query.isEmpty()) {
            filteredPostList.addAll(approvedPostList);
        } else {
            for (ApprovedPost post : approvedPostList) {
                if (post.getPostContent() != null && post.getPostContent().toLowerCase().contains(query.toLowerCase())) {
                    filteredPostList.add(post);
                }
            }
        }
        approvedPostsAdapter.notifyDataSetChanged();
        updateEmptyView();
    }

    private void loadApprovedPosts() {
        lottieAnimationView.setVisibility(View.VISIBLE);
        // addValueEventListener delivers the current data once and again after every change, so
        // each call rebuilds from scratch. The returned listener is stored so that onDestroy can
        // remove it.
        postsListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Cleared first so that repeated updates replace the posts instead of appending
                // duplicates.
                approvedPostList.clear();

                // Traverse category nodes, then their subcategory nodes
                for (DataSnapshot categorySnapshot : dataSnapshot.getChildren()) {
                    for (DataSnapshot subcategorySnapshot : categorySnapshot.getChildren()) {

                        // Only look at subcategories that hold posts of the current user
                        if (subcategorySnapshot.hasChild(currentUserId)) {
                            // The tree is read as category, then subcategory, then user ID, then
                            // post key. Category and subcategory come from the node keys, not from
                            // fields stored on the post.
                            DataSnapshot userApprovedPostsSnapshot = subcategorySnapshot.child(currentUserId);

                            // Traverse through the user's posts in this subcategory
                            for (DataSnapshot postSnapshot : userApprovedPostsSnapshot.getChildren()) {
                                String postKey = postSnapshot.getKey();
                                String postContent = (String) postSnapshot.child("postContent").getValue();
                                String postCategory = categorySnapshot.getKey();
                                String postSubcategory = subcategorySnapshot.getKey();
                                // Taken from the matched branch key rather than read from the
                                // post.
                                String userId = currentUserId;
                                String userName = (String) postSnapshot.child("userName").getValue();
                                String dateTime = (String) postSnapshot.child("dateTime").getValue();

                                // Posts without text are logged and left out, so filterPosts never
                                // meets null content from this screen.
                                if (postContent != null) {
                                    ApprovedPost approvedPost = new ApprovedPost(postKey, postContent, postCategory, postSubcategory, userId, userName, dateTime);
                                    approvedPostList.add(approvedPost);
                                } else {
                                    Log.e("ApprovedPostsActivity", "Post content is null for postKey: " + postKey);
                                }
                                lottieAnimationView.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                // Also hidden here, because the loop above only hides it when this user has at
                // least one post.
                lottieAnimationView.setVisibility(View.GONE);

                // Sort the posts by dateTime, newest first
                Collections.sort(approvedPostList, new ApprovedPostComparator(0));

                filteredPostList.clear();
                filteredPostList.addAll(approvedPostList); // Initially show all posts

                approvedPostsAdapter.notifyDataSetChanged();

                updateEmptyView(); // Update the empty view based on the list
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Toast.makeText(ApprovedPostsActivity.this, "Error loading posts", Toast.LENGTH_SHORT).show();
                // Nothing more will come, so the loading animation gives way to the list or the
                // empty view.
                lottieAnimationView.setVisibility(View.GONE);
                updateEmptyView();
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

    /**
     * This static entry point lets ApprovedPostComparator reach this activity's private comparison.
     */
    public static int compareByDateDescending(ApprovedPost post1, ApprovedPost post2) {
        return compareNewestFirst(post1, post2);
    }

    private static int compareNewestFirst(ApprovedPost post1, ApprovedPost post2) {
        // The arguments are swapped so that later times come first. For times 2000 and 1000,
        // Long.compare(1000, 2000) is negative, which places the 2000 post first. Each comparison
        // parses both date strings again.
        return Long.compare(post2.getDateAsLong(), post1.getDateAsLong());
    }


    /**
     * Called after every rebuild, filter or load failure, so that exactly one of the empty view
     * and the list is visible; it depends only on filteredPostList.
     */
    final void updateEmptyView() {
        if (filteredPostList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerViewApprovedPosts.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerViewApprovedPosts.setVisibility(View.VISIBLE);
        }
    }
}
