/*
 * Renders each favorite text as a row whose first line is bold and centered, collapsed to five
 * lines until the user taps it. Each row also has buttons to delete, copy, share, send to WhatsApp
 * and change the text size. The adapter holds the caller's list by reference and reads it on every
 * bind, so the owner may refill it and call notifyDataSetChanged. A delete opens a confirmation
 * dialog; removal runs through removeItemConfirmed, which tells the listener first, then removes
 * the row and shifts the expanded flags. One text size is shared by every row.
 */
package com.jalverio.motivationalapp.favoriteData;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalverio.motivationalapp.R;
import com.jalverio.motivationalapp.AdminPanel.DeleteConfirmListener;

import java.util.ArrayList;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {
    /**
     * May be null, in which case a delete only changes this adapter's list.
     */
    private OnItemRemovedListener onItemRemovedListener;
    private final Context context;
    /**
     * The owner's list object itself, so changes on either side are seen by both.
     */
    private ArrayList<String> favorites;
    /**
     * One flag per adapter position, true when that row is expanded; its length is set from the
     * list size at construction, on delete and on a bind after the list changed size.
     */
    private boolean[] expandedState;
    /**
     * Size in sp shared by all rows; it stays between 10 and 30 in steps of 2, going from 16 up to
     * 30 or down to 10.
     */
    private float textSize = 16.0f;

    // Constructor
    public FavoriteAdapter(Context context, ArrayList<String> favorites, OnItemRemovedListener listener) {
        this.context = context;
        this.favorites = favorites;
        this.onItemRemovedListener = listener;
        this.expandedState = new boolean[favorites.size()];
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.favorite_row_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The text is captured here for the copy and share listeners below.
        String favorite = favorites.get(position);
        // The owner refills the list when its search changes, so the flags follow its size.
        if (expandedState.length != favorites.size()) {
            expandedState = new boolean[favorites.size()];
        }
        applyTextFormatting(holder.lastView, favorite);
        // Applies the shared size, so rows bound after a zoom pick up the new size too.
        holder.lastView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // Integer.MAX_VALUE lifts the line limit, and a null ellipsize turns off truncation for an
        // expanded row.
        holder.lastView.setMaxLines(expandedState[position] ? Integer.MAX_VALUE : 5);
        holder.lastView.setEllipsize(expandedState[position] ? null : TextUtils.TruncateAt.END);

        // Line count is only valid after layout, hence post. The toggle label shows when the text
        // runs past the 5 collapsed lines: an expanded row then has more than 5, a collapsed one
        // ends in an ellipsis.
        holder.lastView.post(() -> {
            Layout layout = holder.lastView.getLayout();
            int lineCount = holder.lastView.getLineCount();
            if (layout != null && (lineCount > 5 || layout.getEllipsisCount(lineCount - 1) > 0)) {
                holder.readMore.setVisibility(View.VISIBLE);
                holder.readMore.setText(expandedState[position] ? "Read Less" : "Tap to Read More....");
            } else {
                holder.readMore.setVisibility(View.GONE);
            }
        });

        holder.readMore.setTextColor(Color.RED);
        holder.readMore.setBackgroundColor(Color.WHITE);

        // Each listener keeps the position from this bind, which stays right only until the rows
        // are rebound.
        holder.itemView.setOnClickListener(v -> toggleExpanded(position));

        holder.btnDelete.setOnClickListener(v -> confirmDelete(position));

        holder.btnCopy.setOnClickListener(v -> copyText(favorite));

        holder.btnShare.setOnClickListener(v -> shareText(favorite));

        holder.btnWhatsapp.setOnClickListener(v -> shareToWhatsapp(favorite));

        // A zoom resizes this row at once; the other visible rows change only when they are
        // rebound.
        holder.btnZoomIn.setOnClickListener(v -> zoomInText(holder));

        holder.btnZoomOut.setOnClickListener(v -> zoomOutText(holder));
    }

    // Bolds the first line; once laid out, short texts are centered whole, longer ones only in the first line
    private void applyTextFormatting(TextView textView, String text) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        // With no line break the whole text counts as the title; for example, "Be brave\nKeep
        // going" gives index 8, so "Be brave" is bolded.
        int newlineIndex = text.indexOf("\n");
        if (newlineIndex == -1) {
            newlineIndex = text.length();
        }
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, newlineIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int titleEnd = newlineIndex;
        // Set now, so the row never shows its previous text and is laid out with this one.
        textView.setText(spannable);
        // The line count is known only after layout. Alignment spans are then added to the same
        // builder, which is set again.
        textView.post(() -> {
            // Texts of up to 7 laid-out lines are centered entirely; longer ones center only the
            // title and keep the body at normal alignment.
            if (textView.getLineCount() < 8) {
                spannable.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannable.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, titleEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), titleEnd, text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannable);
        });
    }

    private void toggleExpanded(int position) {
        // The flip is followed by a rebind of this row only, which reapplies its line limit and
        // its toggle label.
        expandedState[position] = !expandedState[position];
        notifyItemChanged(position);
    }

    private void confirmDelete(int position) {
        // Yes hands this adapter and the row position to DeleteConfirmListener, while No only
        // closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle("Confirm Delete")
                .setMessage("Are you sure you want to delete this item?")
                .setPositiveButton("Yes", new DeleteConfirmListener(this, position, 1))
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void handleRemoveConfirmed(int position, DialogInterface dialog, int which) {
        if (onItemRemovedListener != null) {
            // The listener runs before the list shrinks, because the owner reads the text at this
            // position from the same shared list.
            onItemRemovedListener.onItemRemoved(position);
        }
        favorites.remove(position);
        // Shrink the expanded-state array to the new list size
        boolean[] newState = new boolean[favorites.size()];
        // This copy keeps the flags of rows before position. For example, with flags [F,T,F,T] and
        // row 1 deleted, it gives [F,T,F]; the shift below then writes [F,T] from index 1, ending
        // at [F,F,T].
        System.arraycopy(expandedState, 0, newState, 0, Math.min(expandedState.length, newState.length));
        // The flags after the removed row then move up one, so each row keeps its own.
        System.arraycopy(expandedState, position + 1, newState, position, newState.length - position);
        expandedState = newState;
        notifyItemRemoved(position);
        // Rebinds the rows below, so their listeners hold their new positions
        notifyItemRangeChanged(position, favorites.size() - position);
    }

    /**
     * A static entry point, so code outside this class can trigger the private removal once a
     * delete is confirmed.
     */
    public static void removeItemConfirmed(FavoriteAdapter adapter, int position, DialogInterface dialog, int which) {
        adapter.handleRemoveConfirmed(position, dialog, which);
    }

    private void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        // Replaces whatever the clipboard held before.
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "Text Copied", Toast.LENGTH_SHORT).show();
    }

    private void shareText(String text) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser lets the user pick any app that accepts plain text.
        context.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    private void shareToWhatsapp(String text) {
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, text);
        // Limiting the intent to this package means startActivity throws ActivityNotFoundException
        // when that app is absent, which is caught below.
        whatsappIntent.setPackage("com.whatsapp");
        try {
            context.startActivity(whatsappIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "WhatsApp not installed.", Toast.LENGTH_SHORT).show();
        }
    }

    private void zoomInText(ViewHolder holder) {
        // Growth stops once the size reaches 30: from 16 it takes seven taps, and the eighth tap
        // shows the toast.
        if (textSize < 30.0f) {
            textSize += 2.0f;
            holder.lastView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        } else {
            Toast.makeText(context, "Maximum Zoom-in Reached", Toast.LENGTH_SHORT).show();
        }
    }

    private void zoomOutText(ViewHolder holder) {
        // The size shrinks to 10 at the lowest: from 16 it takes three taps, and the fourth tap
        // shows the toast.
        if (textSize > 10.0f) {
            textSize -= 2.0f;
            holder.lastView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        } else {
            Toast.makeText(context, "Minimum Zoom-out Reached", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so the owner's refills change the count without any
        // copying here.
        return favorites.size();
    }

    public interface OnItemRemovedListener {
        void onItemRemoved(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView lastView, readMore;
        ImageButton btnDelete, btnShare;
        Button btnCopy, btnZoomIn, btnZoomOut, btnWhatsapp;
        RelativeLayout bottomLayout;

        public ViewHolder(@NonNull View itemView) {
            // Each view is looked up once per holder and reused on every rebind; lastView holds
            // the text and readMore the expand label.
            super(itemView);
            lastView = itemView.findViewById(R.id.last_view);
            readMore = itemView.findViewById(R.id.read_more);
            bottomLayout = itemView.findViewById(R.id.bottom_layout);
            btnDelete = itemView.findViewById(R.id.delete);
            btnShare = itemView.findViewById(R.id.share);
            btnWhatsapp = itemView.findViewById(R.id.whatsapp);
            btnCopy = itemView.findViewById(R.id.copy);
            btnZoomIn = itemView.findViewById(R.id.zoom_in);
            btnZoomOut = itemView.findViewById(R.id.zoom_out);
        }
    }
}
