/*
 * Binds a list of ApprovedPost items into items_view rows for a RecyclerView and handles each
 * row's buttons. Each row shows the post text with a bold first line, a date, the author name
 * fetched from the Firestore "users" collection, a favorite toggle kept in SharedPreferences, and
 * share, WhatsApp, copy and zoom buttons. The buttons use PostActionClickListener and
 * ZoomClickListener, which call the static entry points here; those forward to the private
 * handlers. Two pieces of state span rows: one text size for every row, and one expanded flag per
 * position, which a rebind turns into a line limit and a Read More label.
 */
package com.jalverio.motivationalapp.Approved_Data;

import com.google.firebase.firestore.DocumentSnapshot;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AlignmentSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.jalverio.motivationalapp.AdminPanel.PositionClickListener;
import com.jalverio.motivationalapp.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ApprovedPostsAdapter extends RecyclerView.Adapter<ApprovedPostsAdapter.ApprovedPostViewHolder> {


    private final Context context;
    /**
     * The list is kept by reference. The leaderboard screen passes its own filtered list, refills
     * it in place and then calls notifyDataSetChanged.
     */
    private List<ApprovedPost> approvedPostList;

    /**
     * Opened on the "Favorites" file, whose "fav_list" string set holds the full text of each
     * favorited post.
     */
    private SharedPreferences sharedPreferences;
    /**
     * One size is shared by all rows and stays within 10 to 30 sp in steps of 2. From 16, zoom in
     * reaches 30 after 7 taps and zoom out reaches 10 after 3 taps.
     */
    private float textSize = 16; // Initial text size
    /**
     * Indexed by adapter position, with false meaning collapsed. If the list changes size without
     * updateData, onBindViewHolder reallocates this array, so every row collapses again.
     */
    private boolean[] expandedState;

    public ApprovedPostsAdapter(Context context, List<ApprovedPost> approvedPostList) {
        this.context = context;
        this.approvedPostList = approvedPostList;
        sharedPreferences = context.getSharedPreferences("Favorites", Context.MODE_PRIVATE);
        expandedState = new boolean[approvedPostList.size()]; // Initialize expanded states
    }

    @NonNull
    @Override
    public ApprovedPostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.items_view, parent, false);
        return new ApprovedPostViewHolder(view);
    }

    /**
     * Replaces the current primary clip with a plain-text clip labelled "Copied Text", then
     * confirms with a toast.
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    /**
     * notifyItemChanged rebinds only this row, and onBindViewHolder then reapplies the line limit
     * and the Read More label from the flipped flag.
     */
    private void toggleExpandedItem(int position, View view) {
        expandedState[position] = !expandedState[position]; // Toggle state
        notifyItemChanged(position); // Notify item change
    }

    private void shareTextClicked(String postContent, View view) {
        shareText(postContent);
    }

    private void shareWhatsAppClicked(String postContent, View view) {
        shareViaWhatsApp(postContent);
    }

    private void copyClicked(String postContent, View view) {
        copyToClipboard(postContent);
    }

    /**
     * The new size is applied at once only to the tapped row. Other rows pick it up when they are
     * next bound, because onBindViewHolder sets textSize on every bind.
     */
    private void zoomInClicked(ApprovedPostViewHolder holder, View view) {
        if (textSize < 30) {
            textSize += 2; // Increase text size
            holder.lastView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        } else {
            Toast.makeText(context, "Maximum Zoom-in Reached", Toast.LENGTH_SHORT).show();
        }
    }

    private void zoomOutClicked(ApprovedPostViewHolder holder, View view) {
        if (textSize > 10) {
            textSize -= 2; // Decrease text size
            holder.lastView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        } else {
            Toast.makeText(context, "Minimum Zoom-out Reached", Toast.LENGTH_SHORT).show();
        }
    }

    // Entry points used by the shared click listener classes
    public static void toggleExpandedState(ApprovedPostsAdapter adapter, int position, View view) {
        adapter.toggleExpandedItem(position, view);
    }

    /**
     * Each static entry point forwards to the matching private handler on the adapter it is given.
     */
    public static void sharePost(ApprovedPostsAdapter adapter, String postContent, View view) {
        adapter.shareTextClicked(postContent, view);
    }

    public static void sharePostViaWhatsApp(ApprovedPostsAdapter adapter, String postContent, View view) {
        adapter.shareWhatsAppClicked(postContent, view);
    }

    public static void copyPost(ApprovedPostsAdapter adapter, String postContent, View view) {
        adapter.copyClicked(postContent, view);
    }

    public static void zoomIn(ApprovedPostsAdapter adapter, ApprovedPostViewHolder holder, View view) {
        adapter.zoomInClicked(holder, view);
    }

    public static void zoomOut(ApprovedPostsAdapter adapter, ApprovedPostViewHolder holder, View view) {
        adapter.zoomOutClicked(holder, view);
    }

    /**
     * Opens the system chooser, so the user picks the target app. The text is sent as plain text
     * in EXTRA_TEXT.
     */
    private void shareText(String postContent) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, postContent);
        context.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * setPackage limits the intent to one app. If that app is absent, startActivity throws
     * ActivityNotFoundException, which is caught here and shown as a toast.
     */
    private void shareViaWhatsApp(String postContent) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, postContent);
        shareIntent.setPackage("com.whatsapp");

        try {
            context.startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "WhatsApp not installed.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        return approvedPostList.size();
    }

    public boolean isEmpty() {
        return approvedPostList.isEmpty();
    }

    /**
     * Swaps in the new list and resets every row to collapsed before redrawing.
     */
    public void updateData(List<ApprovedPost> newPostList) {
        this.approvedPostList = newPostList;
        this.expandedState = new boolean[newPostList.size()]; // Update expanded states
        notifyDataSetChanged(); // Notify the adapter to re-render the RecyclerView
    }

    @Override
    public void onBindViewHolder(@NonNull ApprovedPostViewHolder holder, int position) {
        // Guards against the list size changing under the adapter, which would otherwise make
        // expandedState[position] go out of bounds below.
        if (expandedState == null || expandedState.length != approvedPostList.size()) {
            expandedState = new boolean[approvedPostList.size()];
        }

        ApprovedPost post = approvedPostList.get(position);
        String postContent = post.getPostContent();

        // Plain text is set first so the layout pass can measure it. The posted runnable below
        // replaces it with the styled copy.
        holder.lastView.setText(postContent); // Set the text initially
        holder.lastView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        // Deferred until after layout so getLineCount reflects the rendered text. The count is
        // measured on the text set above, before runs of line breaks are collapsed.
        holder.lastView.post(() -> {
            // Runs of line breaks are shown as one.
            String shownContent = postContent.replaceAll("\\n+", "\n");
            int lineCount = holder.lastView.getLineCount();
            SpannableStringBuilder builder = new SpannableStringBuilder(shownContent);
            int endOfFirstLine = shownContent.indexOf("\n");
            if (endOfFirstLine == -1) {
                endOfFirstLine = shownContent.length();
            }
            // Bolds up to the first line break, or the whole text if there is none. For example,
            // "Title\n\n\nBody" becomes "Title\nBody", and characters 0 to 5 are bolded.
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, endOfFirstLine, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Under 15 lines, the whole text is centered. Otherwise only the first line is
            // centered and the rest uses normal alignment.
            if (lineCount < 15) {
                builder.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, shownContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                builder.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, endOfFirstLine, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), endOfFirstLine, shownContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.lastView.setText(builder);
        });

        holder.postDateTime.setText("Posted on: " + post.getDateTime());

        // Adjust the lastView's maxLines dynamically based on expansion state
        holder.lastView.setMaxLines(expandedState[position] ? Integer.MAX_VALUE : 5); // Show full content when expanded
        // A collapsed row stops at 5 lines ending in an ellipsis. An expanded row has no line
        // limit and no ellipsis.
        holder.lastView.setEllipsize(expandedState[position] ? null : TextUtils.TruncateAt.END); // Remove ellipsis if expanded

        // Read More is offered once the row is laid out, when the text runs past the 5 collapsed
        // lines: an expanded row then has more than 5, a collapsed one ends in an ellipsis.
        boolean expanded = expandedState[position];
        // expanded is captured before posting, so the label matches the state this bind applied.
        holder.lastView.post(() -> {
            Layout layout = holder.lastView.getLayout();
            int noOfLines = holder.lastView.getLineCount();
            // getLayout is null before the first layout pass; in that case the label stays hidden.
            if (layout != null && (noOfLines > 5 || layout.getEllipsisCount(noOfLines - 1) > 0)) {
                holder.readMore.setVisibility(View.VISIBLE);
                holder.readMore.setText(expanded ? "Read Less" : "Tap to Read More....");
            } else {
                holder.readMore.setVisibility(View.GONE);
            }
        });
        holder.readMore.setTextColor(Color.RED);
        holder.readMore.setBackgroundColor(Color.WHITE);

        // Set item click listener for the entire item (optional)
        holder.itemView.setOnClickListener(new PositionClickListener(position, 1,this));

        String userId = post.getUserId(); // Retrieve user ID from the post object
        // Looks up the poster's name on every bind. A failed task, a missing document and a null
        // name all display "Admin". The tag drops a lookup that finishes after the row was rebound
        // to another author's post.
        holder.userName.setTag(userId);
        // The callback may run after the holder is recycled, hence the tag check on the next line.
        FirebaseFirestore.getInstance().collection("users").document(userId).get().addOnCompleteListener(task -> {
            if (!userId.equals(holder.userName.getTag())) return;
            if (task.isSuccessful()) {
                DocumentSnapshot document = task.getResult();
                if (document != null && document.exists()) { // Check if the document exists
                    String name = document.getString("name");
                    holder.userName.setText(name != null ? name : "Admin"); // Default to "Admin" if name is null
                } else {
                    Log.d("ApprovedPostsAdapter", "User  document does not exist for User ID: " + userId);
                    holder.userName.setText("Admin"); // Default to "Admin" if document does not exist
                }
            } else {
                Log.e("FirestoreError", "Error getting user data", task.getException());
                holder.userName.setText("Admin"); // Default to "Admin" on error
            }
        });

        // Favorites are keyed by the post text itself, so two posts with identical text share one
        // favorite state.
        Set<String> favSet = sharedPreferences.getStringSet("fav_list", new HashSet<>());
        boolean isFavorite = favSet != null && favSet.contains(postContent);
        holder.favorite.setImageResource(isFavorite ? R.drawable.fav_clicked : R.drawable.favourite);
        holder.favorite.setOnClickListener(v -> {
            // A new copy of the set is edited, because the set returned by getStringSet must not
            // be modified in place.
            Set<String> favorites = new HashSet<>(sharedPreferences.getStringSet("fav_list", new HashSet<>()));
            if (favorites.contains(postContent)) {
                favorites.remove(postContent);
                holder.favorite.setImageResource(R.drawable.favourite);
                Toast.makeText(context, "Removed from Favorites", Toast.LENGTH_SHORT).show();
            } else {
                favorites.add(postContent);
                holder.favorite.setImageResource(R.drawable.fav_clicked);
                Toast.makeText(context, "Added to Favorites", Toast.LENGTH_SHORT).show();
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the next bind of any row reads the new set.
            sharedPreferences.edit().putStringSet("fav_list", favorites).apply();
        });

        // Listener modes: 0 opens the chooser, 1 goes to WhatsApp, and 2 (any other value) copies.
        holder.share.setOnClickListener(new PostActionClickListener(this, postContent,0));
        holder.whatsapp.setOnClickListener(new PostActionClickListener(this, postContent,1));

        // Copy functionality
        holder.copy.setOnClickListener(new PostActionClickListener(this, postContent,2));

        //Zoom Button
        holder.zoomIn.setOnClickListener(new ZoomClickListener(this,holder,0));
        // The listener holds this holder. Because holders are recycled, both zoom listeners are
        // replaced on every bind.
        holder.zoomOut.setOnClickListener(new ZoomClickListener(this,holder,1));

    }

    // ViewHolder for ApprovedPost items
    public static class ApprovedPostViewHolder extends RecyclerView.ViewHolder {
        /**
         * lastView holds the post text. readMore is the expand or collapse label, set visible or
         * gone after layout.
         */
        TextView lastView, readMore, postDateTime, userName;
        Button share, whatsapp, copy, zoomIn, zoomOut;
        ImageButton favorite;

        public ApprovedPostViewHolder(@NonNull View itemView) {
            super(itemView);
            lastView = itemView.findViewById(R.id.TextView);
            readMore = itemView.findViewById(R.id.tap_to_readmore);
            share = itemView.findViewById(R.id.share);
            favorite = itemView.findViewById(R.id.favorite);
            whatsapp = itemView.findViewById(R.id.whatsapp);
            copy = itemView.findViewById(R.id.fabButton);
            userName = itemView.findViewById(R.id.user_nameTV);  // Find the TextView by its ID
            zoomIn = itemView.findViewById(R.id.zoomInButton);
            zoomOut = itemView.findViewById(R.id.zoomOutButton);
            postDateTime = itemView.findViewById(R.id.postDateTime);

        }
    }
}
