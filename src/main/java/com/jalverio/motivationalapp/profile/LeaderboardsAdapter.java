/*
 * Renders a leaderboard as a RecyclerView list of user rows. When a row is clicked, it looks up
 * that user's Firestore document by name and opens LeaderboardPostsActivity with the document id.
 * The adapter keeps the list it is given rather than copying it, so the owner fills that list and
 * calls notifyDataSetChanged. Rank is just the row position, so the list must already be in
 * ranking order. Row clicks and query results enter through public static methods that forward to
 * the private handlers.
 */
package com.jalverio.motivationalapp.profile;

import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jalverio.motivationalapp.Approved_Data.LeaderboardPostsActivity;
import com.jalverio.motivationalapp.databinding.RowLeaderboardsBinding;
import com.jalverio.motivationalapp.Stories_Data.ClickDispatcher;

import java.util.ArrayList;
import java.util.Iterator;

public class LeaderboardsAdapter extends RecyclerView.Adapter<LeaderboardsAdapter.LeaderboardViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied. Every bind and item count reads it live, so any change to it
     * needs a notify call on this adapter.
     */
    private ArrayList<User> users;

    public LeaderboardsAdapter(Context context, ArrayList<User> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public LeaderboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowLeaderboardsBinding binding = RowLeaderboardsBinding.inflate(LayoutInflater.from(context), parent, false);
        return new LeaderboardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(LeaderboardViewHolder holder, int position) {
        User user = users.get(position);
        holder.binding.name.setText(user.getName());
        holder.binding.post.setText(String.valueOf(user.getPosts()));

        // Rank is one-based from the adapter position, e.g. position 0 shows Rank 1 and position 4
        // shows Rank 5.
        holder.binding.index.setText(String.format("\ud83c\udfc6 Rank %d", position + 1));

        // The avatar letter is the first character upper-cased, e.g. "maria" gives "M"; a null or
        // empty name falls back to "?".
        if (user.getName() != null && !user.getName().isEmpty()) {
            String firstLetter = user.getName().substring(0, 1).toUpperCase();
            holder.binding.profileInitial.setText(firstLetter);
        } else {
            holder.binding.profileInitial.setText("?");
        }

        // The dispatcher captures this row's user. Rebinding a recycled holder replaces the listener,
        // so a click always acts on the user currently shown.
        holder.itemView.setOnClickListener(new ClickDispatcher(1, this, user));
    }

    /**
     * The clicked View is not used; only the bound user's name drives the lookup.
     */
    private void handleRowClick(User user, View v) {
        openUserPosts(user.getName());
    }


    private void openUserPosts(String name) {
        // The query matches on the display name, so if several users share a name the result can
        // hold more than one document.
        Query query = FirebaseFirestore.getInstance().collection("users").whereEqualTo("name", name);

        query.get()
                .addOnCompleteListener(new LeaderboardsAdapterListener(this))
                .addOnFailureListener(new LeaderboardsAdapterListener(this));
    }


    private void handleUserPostsFound(Task<QuerySnapshot> task) {
        // isSuccessful is checked first so getResult is never read on a failed task; an empty
        // result is also treated as not found.
        if (task.isSuccessful() && !task.getResult().isEmpty()) {
            Iterator<QueryDocumentSnapshot> iterator = task.getResult().iterator();
            if (iterator.hasNext()) {
                // Only the first matching document is used, so with duplicate names the row opens
                // whichever document comes first in the result.
                String userId = iterator.next().getId();
                Intent intent = new Intent(context, LeaderboardPostsActivity.class);
                intent.putExtra("USER_ID", userId);
                context.startActivity(intent);
            }
        } else {
            Toast.makeText(context, "User  ID not found", Toast.LENGTH_SHORT).show();
        }
    }

    private void handleUserPostsFailure(Exception e) {
        Toast.makeText(context, "Error fetching user ID: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * These public static bridges give outside classes access to the private handlers without
     * adding instance methods to the adapter's API.
     */
    public static void bindRowClick(LeaderboardsAdapter adapter, User user, View view) {
        adapter.handleRowClick(user, view);
    }

    public static void onUserPostsFound(LeaderboardsAdapter adapter, Task<QuerySnapshot> task) {
        adapter.handleUserPostsFound(task);
    }

    public static void onUserPostsFailed(LeaderboardsAdapter adapter, Exception e) {
        adapter.handleUserPostsFailure(e);
    }



    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Holds the generated binding so onBindViewHolder reaches the row views without findViewById.
     */
    public static class LeaderboardViewHolder extends RecyclerView.ViewHolder {
        RowLeaderboardsBinding binding;

        public LeaderboardViewHolder(RowLeaderboardsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
