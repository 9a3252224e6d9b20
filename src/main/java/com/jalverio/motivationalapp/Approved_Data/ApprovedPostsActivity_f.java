/*
 * Shows approved posts from every user in a searchable list. onCreate sets up the views, attaches
 * a live listener on approved_data and then wires the search. Each data change walks every
 * category, subcategory and user branch, sorts all the posts and builds a new adapter over
 * filteredPostList. Search refilters approvedPostList into that same list and notifies the adapter
 * once one exists. onDestroy detaches the listener.
 */
package com.jalverio.motivationalapp.Approved_Data;

import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jalverio.motivationalapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ApprovedPostsActivity_f extends AppCompatActivity {

    private DatabaseReference databaseReference;
    private TextView emptyView;
    List<ApprovedPost> approvedPostList;
    List<ApprovedPost> filteredPostList;
    RecyclerView recyclerViewApprovedPosts;
    /**
     * Replaced by a new instance on each data update rather than notified.
     */
    ApprovedPostsAdapter approvedPostsAdapter;
    private SearchView searchView;
    LottieAnimationView lottieAnimationView;
    /**
     * The live listener on approved_data, attached while the screen lives.
     */
    private ValueEventListener postsListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_posts);

        // Initialize the recyclerView
        recyclerViewApprovedPosts = findViewById(R.id.recyclerViewApprovedPosts);
        recyclerViewApprovedPosts.setLayoutManager(new LinearLayoutManager(this));

        // Initialize the SearchView
        searchView = findViewById(R.id.search_view);
        emptyView = findViewById(R.id.empty_view);

        filteredPostList = new ArrayList<>();
        approvedPostList = new ArrayList<>();

        lottieAnimationView = findViewById(R.id.animationView);

        // Reference to the approved_data node in Firebase
        databaseReference = FirebaseDatabase.getInstance().getReference("approved_data");


        // Search is wired right after loading starts. A query typed before the first update only
        // filters an empty list, and that update then shows all posts regardless of the query.
        loadApprovedPosts();
        setupSearchView();
    }


    /**
     * Case-insensitive substring filter. An empty query copies every post; otherwise only posts
     * whose lowercased text contains the lowercased query are kept, in sorted order.
     */
    private void filterPosts(String query) {
        filteredPostList.clear();
        if (query.isEmpty()) {
            filteredPostList.addAll(approvedPostList);
        } else {
            for (ApprovedPost post : approvedPostList) {
                // The null check matters here, because this screen stores posts even when
                // postContent is missing.
                if (post.getPostContent() != null && post.getPostContent().toLowerCase().contains(query.toLowerCase())) {
                    filteredPostList.add(post);
                }
            }
        }
        // The adapter only exists once the posts have been loaded
        if (approvedPostsAdapter != null) {
            approvedPostsAdapter.notifyDataSetChanged();
        }
        // Runs even without an adapter, since it only reads filteredPostList and toggles views.
        updateEmptyView();
    }

    private void loadApprovedPosts() {
        lottieAnimationView.setVisibility(View.VISIBLE);
        // Fires with the current data and again after each change, and every call rebuilds the
        // whole list.
        postsListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                approvedPostList.clear();

                for (DataSnapshot categorySnapshot : dataSnapshot.getChildren()) {
                    for (DataSnapshot subCategorySnapshot : categorySnapshot.getChildren()) {
                        // Visits every user branch, not just one, so posts from all users are
                        // gathered.
                        for (DataSnapshot userSnapshot : subCategorySnapshot.getChildren()) {
                            for (DataSnapshot postSnapshot : userSnapshot.getChildren()) {
                                String postKey = postSnapshot.getKey();
                                String postContent = (String) postSnapshot.child("postContent").getValue();
                                // Category, subcategory and user ID are read from fields stored on
                                // the post, not from the node keys, so they are null when a post
                                // lacks those fields.
                                String postCategory = (String) postSnapshot.child("postCategory").getValue();
                                String postSubcategory = (String) postSnapshot.child("postSubcategory").getValue();
                                String userId = (String) postSnapshot.child("userId").getValue();
                                String userName = (String) postSnapshot.child("userName").getValue();
                                String dateTime = (String) postSnapshot.child("dateTime").getValue();

                                ApprovedPost approvedPost = new ApprovedPost(postKey, postContent, postCategory, postSubcategory, userId, userName, dateTime);
                                approvedPostList.add(approvedPost);
                            }
                        }
                    }
                }

                // Sort the posts by dateTime in descending order (newest first)
                Collections.sort(approvedPostList, new ApprovedPostComparator(1));

                // Initialize filteredPostList to contain all posts initially
                filteredPostList.clear();
                // Filled in place before the adapter is built on it, so the adapter and later
                // searches share this one list.
                filteredPostList.addAll(approvedPostList);

                // Create the adapter for the loaded posts
                approvedPostsAdapter = new ApprovedPostsAdapter(ApprovedPostsActivity_f.this, filteredPostList);
                // Setting a fresh adapter redraws the whole list, so no separate notify call is
                // needed.
                recyclerViewApprovedPosts.setAdapter(approvedPostsAdapter);
                lottieAnimationView.setVisibility(View.GONE);


                updateEmptyView(); // Update the empty view based on the list
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Toast.makeText(ApprovedPostsActivity_f.this, "Error loading posts", Toast.LENGTH_SHORT).show();
                // Nothing more will come, so the loading animation gives way to the empty view.
                lottieAnimationView.setVisibility(View.GONE);
                // If no update ever arrived, filteredPostList is still empty and the adapter is
                // still null, so the empty view shows.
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
        // Descending by time. A post whose date failed to parse gets 0 and ends up after every
        // post with a positive time.
        return Long.compare(post2.getDateAsLong(), post1.getDateAsLong());
    }

    /**
     * Returning true from onQueryTextChange marks each change as handled; returning false from
     * submit leaves the default behaviour.
     */
    private void setupSearchView() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterPosts(newText);
                return true;
            }
        });
    }

    /**
     * Decides only from filteredPostList, so it works before any adapter has been set.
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
