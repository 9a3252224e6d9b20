/*
 * Renders each story post as a collapsible, zoomable row with copy, share, WhatsApp and favorite
 * buttons. The adapter reads the same list the activity fills, so rows follow its changes on each
 * refresh. Per-row expanded flags and one text size shared by all rows live in fields and are
 * applied in getView. Each row's listener objects call back into copyText, shareText,
 * shareToWhatsApp, zoomIn, zoomOut and toggleExpanded. Favorites are stored in private preferences
 * as a string set of the displayed story text.
 */
package com.jalverio.motivationalapp;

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
import android.text.TextUtils;
import android.text.style.AlignmentSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.jalverio.motivationalapp.AdminPanel.PositionClickListener;
import com.jalverio.motivationalapp.Ads.Constant;
import com.jalverio.motivationalapp.Approved_Data.ApprovedPost;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Stories_view_Adapter extends BaseAdapter {

    private final Context context;
    private final List<ApprovedPost> posts;
    /**
     * Holds one flag per position, true when that row shows all its lines. getView reallocates it
     * whenever its length differs from the list size, which resets every row to collapsed.
     */
    private boolean[] expandedState;
    /**
     * One size for all rows, in scaled pixels. It starts at 16 and moves in steps of 2 between 10
     * and 30.
     */
    private float textSize = 16f;
    private final Animation ani;
    private final SharedPreferences sharedPreferences;

    /**
     * Posts whose user id equals this value are shown with an empty user name.
     */
    private static final String ADMIN_USER_ID = "vZNfLaJHfUeiL2QB5WXSp9BDebe2";

    public Stories_view_Adapter(Context context, List<ApprovedPost> posts) {
        this.context = context;
        // A null argument is replaced by a new empty list, which the caller then has no handle on.
        this.posts = posts != null ? posts : new ArrayList<>();
        this.ani = AnimationUtils.loadAnimation(context, R.anim.flip_horizontal);
        this.sharedPreferences = context.getSharedPreferences("Favorites", Context.MODE_PRIVATE);
        expandedState = new boolean[this.posts.size()];


        // The interstitial shows only when the list already holds posts at construction time.
        if (!this.posts.isEmpty()) {
            Constant.admob.showInterstitial();
        }
    }

    /**
     * Flips the flag and redraws all rows, and getView then sets the row's max lines and read-more
     * label from it. The position must lie within the current array.
     */
    public void toggleExpanded(int position, View v) {
        expandedState[position] = !expandedState[position];
        notifyDataSetChanged();
    }

    /**
     * Changes the shared size and resizes only this row at once. Other rows pick up the new size
     * on their next getView. From 28, one tap gives 30, and a tap at 30 only shows the toast.
     */
    void zoomIn(ViewHolder viewHolder, View sender) {
        if (textSize < 30) {
            textSize += 2;
            viewHolder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        } else {
            Toast.makeText(context, "Maximum Zoom-in Reached", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works like zoomIn in the other direction: from 12, one tap gives 10, after which taps only
     * show the toast.
     */
    void zoomOut(ViewHolder viewHolder, View sender) {
        if (textSize > 10) {
            textSize -= 2;
            viewHolder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        } else {
            Toast.makeText(context, "Minimum Zoom-out Reached", Toast.LENGTH_SHORT).show();
        }
    }

    void copyText(String value, View v) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", value);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    void shareText(String value, View v) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, value);
        Intent shareIntent = Intent.createChooser(sendIntent, "Share via");
        context.startActivity(shareIntent);
    }

    /**
     * Restricting the intent to the WhatsApp package skips the chooser. If no activity in that
     * package accepts it, startActivity throws ActivityNotFoundException and a toast is shown
     * instead.
     */
    void shareToWhatsApp(String value, View v) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, value);

        sendIntent.setPackage("com.whatsapp");

        try {
            context.startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "WhatsApp not installed.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getCount() {
        return posts.size();
    }

    @Override
    public Object getItem(int position) {
        if (position >= 0 && position < posts.size()) {
            return posts.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift whenever posts are inserted at the top.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (posts == null || posts.isEmpty()) {
            return new View(context);
        }

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.short_story_item_list_layout, parent, false);
        }

        // An out-of-range position gets the inflated row back with nothing filled in.
        if (position < 0 || position >= posts.size()) {
            return convertView;
        }

        // A new holder is built on every call rather than cached on the view, so each listener
        // below captures this row's own views.
        final ViewHolder viewHolder = new ViewHolder();
        viewHolder.textView = convertView.findViewById(R.id.text1);
        viewHolder.postDateTime = convertView.findViewById(R.id.text2);
        viewHolder.readMore = convertView.findViewById(R.id.read_more_tv);
        viewHolder.userName = convertView.findViewById(R.id.text3);
        viewHolder.favoriteButton = convertView.findViewById(R.id.btn1);
        viewHolder.shareButton = convertView.findViewById(R.id.shareText);
        viewHolder.whatsappButton = convertView.findViewById(R.id.whatsappShare);
        viewHolder.copyButton = convertView.findViewById(R.id.copyText);
        Button zoomInButton = convertView.findViewById(R.id.zoom_in_btn);
        Button zoomOutButton = convertView.findViewById(R.id.zoom_out_btn);

        ApprovedPost post = posts.get(position);
        String dataValue = post.getPostContent();
        String userId = post.getUserId();

        // Runs of line breaks collapse to one and outer whitespace is trimmed, so "Title\n\n\nBody
        // " becomes "Title\nBody". This is the value the row displays, copies, shares and stores
        // as a favorite.
        final String modifiedDataValue = dataValue.replaceAll("\\n+", "\n").trim();
        viewHolder.textView.setText(modifiedDataValue);
        viewHolder.userName.setText(post.getUserName() != null ? post.getUserName() : "");
        viewHolder.postDateTime.setText(post.getDateTime() != null ? post.getDateTime() : "");

        // Reapplies the shared zoom size, because a recycled row may still carry an older size.
        viewHolder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        // Catches up with posts added after construction. The new array is all false.
        if (expandedState.length != posts.size()) {
            expandedState = new boolean[posts.size()];
        }

        if (userId.equals(ADMIN_USER_ID)) {
            viewHolder.userName.setText("");
        } else {
            viewHolder.userName.setText(post.getUserName() != null ? post.getUserName() : "");
        }

        // Posted so it runs after layout, when the line count is known. The first line, up to the
        // first break, is bolded; for "Title\nBody" that is characters 0 to 5.
        viewHolder.textView.post(() -> {
            int lineCount = viewHolder.textView.getLineCount();

            SpannableStringBuilder styledText = new SpannableStringBuilder(modifiedDataValue);
            int firstNewlineIndex = modifiedDataValue.indexOf("\n");
            int titleEndIndex = firstNewlineIndex == -1 ? modifiedDataValue.length() : firstNewlineIndex;

            styledText.setSpan(new StyleSpan(Typeface.BOLD), 0, titleEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (lineCount < 15) {
                // For short stories, center-align the entire text
                styledText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, modifiedDataValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // For longer stories, center-align only the title
                styledText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, titleEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), titleEndIndex, modifiedDataValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Replaces the plain text set earlier with the styled copy. The max lines and ellipsis
            // set below stay in force.
            viewHolder.textView.setText(styledText);
        });

        // A collapsed row shows at most 5 lines ending in an ellipsis, and an expanded row shows
        // every line.
        viewHolder.textView.setMaxLines(expandedState[position] ? Integer.MAX_VALUE : 5);
        viewHolder.textView.setEllipsize(expandedState[position] ? null : TextUtils.TruncateAt.END);
        viewHolder.readMore.setText(expandedState[position] ? "... Read Less" : "Tap Read More...");
        viewHolder.readMore.setTextColor(Color.BLACK);
        viewHolder.readMore.setBackgroundColor(Color.WHITE);


        viewHolder.textView.post(() -> {
            // Read More is shown when the text runs past the 5 collapsed lines: an expanded row
            // then has more than 5, a collapsed one ends in an ellipsis.
            Layout layout = viewHolder.textView.getLayout();
            int lineCount = viewHolder.textView.getLineCount();
            if (layout != null && (lineCount > 5 || layout.getEllipsisCount(lineCount - 1) > 0)) {
                viewHolder.readMore.setVisibility(View.VISIBLE);
            } else {
                viewHolder.readMore.setVisibility(View.GONE);
            }
        });

        // Align text to start
        viewHolder.textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);

        // Tapping the story text toggles its expanded state
        viewHolder.textView.setOnClickListener(new PositionClickListener(position, 2, this));

        // Set up click listeners for zoom in and out buttons
        zoomInButton.setOnClickListener(new ZoomClickListener(this, viewHolder, 0));
        zoomOutButton.setOnClickListener(new ZoomClickListener(this, viewHolder, 1));

        // Set up click listeners for copy, share, and whatsapp buttons
        viewHolder.copyButton.setOnClickListener(new ShareClickListener(this, modifiedDataValue, 0));
        viewHolder.shareButton.setOnClickListener(new ShareClickListener(this, modifiedDataValue, 1));
        viewHolder.whatsappButton.setOnClickListener(new ShareClickListener(this, modifiedDataValue, 2));

        // Check if the item is in the favorites and update the favorite button accordingly
        Set<String> favSet = sharedPreferences.getStringSet("fav_list", new HashSet<>());
        boolean isFavorite = favSet != null && favSet.contains(modifiedDataValue);
        viewHolder.favoriteButton.setImageResource(isFavorite ? R.drawable.baseline_favorite_24 : R.drawable.baseline_favorite_border_24);

        // Set up the favorite button click listener
        viewHolder.favoriteButton.setOnClickListener(view -> {
            // Create a new set based on the current favorites
            Set<String> updatedFavSet = new HashSet<>(sharedPreferences.getStringSet("fav_list", new HashSet<>()));

            // Toggle favorite state
            if (updatedFavSet.contains(modifiedDataValue)) {
                updatedFavSet.remove(modifiedDataValue);
                viewHolder.favoriteButton.setImageResource(R.drawable.baseline_favorite_border_24);
                Toast.makeText(context, "Removed from Favorites", Toast.LENGTH_SHORT).show();
            } else {
                updatedFavSet.add(modifiedDataValue);
                viewHolder.favoriteButton.setImageResource(R.drawable.baseline_favorite_24);
                Toast.makeText(context, "Added to Favorites", Toast.LENGTH_SHORT).show();
            }

            // Update the SharedPreferences with the updated set
            sharedPreferences.edit().putStringSet("fav_list", updatedFavSet).apply();
        });


        return convertView;
    }

    /**
     * Holds one row's views. getView fills it, and that row's zoom listeners and lambdas keep a
     * reference to it.
     */
    public static class ViewHolder {
        TextView textView, postDateTime, readMore, userName;
        ImageButton favoriteButton;
        Button shareButton, whatsappButton, copyButton;
    }

}
