package com.jalverio.motivationalapp.UserAdminpanel;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalverio.motivationalapp.R;

import java.util.List;

//----------------------- User Pending Connect With Admin PANNEL THIS CODE ---------------------------------------------///////////
public class PendingPostsAdapter extends RecyclerView.Adapter<PendingPostsAdapter.PendingPostViewHolder> {

    /**
     * Rows come straight from the list the activity passes in. It is shared, not copied, so the
     * activity's clear and refill are what change the rows.
     */
    private final Context context;
    private final List<PendingPost> pendingPostList;
    private final OnPostActionListener onPostActionListener;

    public PendingPostsAdapter(Context context, List<PendingPost> pendingPostList, OnPostActionListener onPostActionListener) {
        this.context = context;
        this.pendingPostList = pendingPostList;
        this.onPostActionListener = onPostActionListener;
    }

    @NonNull
    @Override
    public PendingPostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_view_pending_post_admin, parent, false);
        return new PendingPostViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PendingPostViewHolder holder, int position) {
        // The click lambdas capture this row's post. Rebinding replaces them, so a recycled row
        // acts on the post it currently shows.
        PendingPost pendingPost = pendingPostList.get(position);
        // Category "A" and subcategory "B" give "A - B". A null part prints as "null".
        holder.postTitle.setText(pendingPost.getPostCategory() + " - " + pendingPost.getPostSubcategory());
        holder.postContent.setText(pendingPost.getPostContent());
        // A missing userName shows as "By: null".
        holder.postAuthor.setText("By: " + pendingPost.getUserName());
        holder.postDateTime.setText("Posted on: " + pendingPost.getDateTime());

        // Set onClick listeners for the buttons
        holder.btnApprove.setOnClickListener(v -> approvePost(pendingPost, v));
        holder.btnReject.setOnClickListener(v -> rejectPost(pendingPost, v));
        holder.btnCopy.setOnClickListener(v -> copyPostContent(pendingPost, v));
    }

    @Override
    public int getItemCount() {
        return pendingPostList.size();
    }

    // ViewHolder class to hold references to views
    public static class PendingPostViewHolder extends RecyclerView.ViewHolder {

        TextView postTitle, postContent, postAuthor, postDateTime;
        Button btnApprove, btnReject, btnCopy;

        public PendingPostViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each ID must name a TextView in card_view_pending_post_admin, or findViewById
            // returns null and the setText calls in onBindViewHolder fail.
            postTitle = itemView.findViewById(R.id.postTitle);
            postContent = itemView.findViewById(R.id.postContent);
            postAuthor = itemView.findViewById(R.id.postAuthor);
            postDateTime = itemView.findViewById(R.id.postDateTime);

            // Find buttons in the layout
            btnApprove = itemView.findViewById(R.id.btnApprove);
            btnReject = itemView.findViewById(R.id.btnReject);
            btnCopy = itemView.findViewById(R.id.btnCopy);
        }
    }

    // Method to copy text to clipboard
    private void copyToClipboard(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "Copied Text" is only the clip's label; the copied value is text.
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboardManager.setPrimaryClip(clip);
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    // Logic for post approval
    private void approvePost(PendingPost post, View view) {
        // With no listener, approve and reject taps do nothing. The adapter never removes a row
        // itself and relies on the activity reloading.
        if (onPostActionListener != null) {
            onPostActionListener.onPostApprove(post); // Notify the activity about the approval
        }
    }

    // Logic for post rejection
    private void rejectPost(PendingPost post, View view) {
        if (onPostActionListener != null) {
            onPostActionListener.onPostReject(post); // Notify the activity about the rejection
        }
    }

    // Logic for copying post content to clipboard
    private void copyPostContent(PendingPost post, View view) {
        copyToClipboard(post.getPostContent());
    }

    // Interface to handle post actions (approve/reject) in the Activity
    public interface OnPostActionListener {
        /**
         * Implementations do the database work. The list changes only after they reload it.
         */
        void onPostApprove(PendingPost post);

        void onPostReject(PendingPost post);
    }




}
