/*
 * Provides typed references for item_pending_post, a LinearLayout row with approve, copy and
 * reject buttons and text views for author, content, date-time and title. The one-argument inflate
 * delegates to the three-argument one, which inflates the row, optionally attaches it, and then
 * calls bind. bind looks up the seven children one at a time and either returns a holder with all
 * of them or throws an exception naming the first ID that is absent. The fields are final and set
 * once, so the holder stays valid for the life of the row it was built from.
 */
package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalverio.motivationalapp.R;

public final class ItemPendingPostBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnApprove;

    @NonNull
    public final Button btnCopy;

    @NonNull
    public final Button btnReject;

    @NonNull
    public final TextView postAuthor;

    @NonNull
    public final TextView postContent;

    @NonNull
    public final TextView postDateTime;

    @NonNull
    public final TextView postTitle;

    private ItemPendingPostBinding(@NonNull LinearLayout rootView, @NonNull Button btnApprove,
                                   @NonNull Button btnCopy, @NonNull Button btnReject, @NonNull TextView postAuthor,
                                   @NonNull TextView postContent, @NonNull TextView postDateTime,
                                   @NonNull TextView postTitle) {
        this.rootView = rootView;
        this.btnApprove = btnApprove;
        this.btnCopy = btnCopy;
        this.btnReject = btnReject;
        this.postAuthor = postAuthor;
        this.postContent = postContent;
        this.postDateTime = postDateTime;
        this.postTitle = postTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPendingPostBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are dropped until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPendingPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pending_post, parent, false);
        // Attaching only after inflation keeps the returned root the LinearLayout itself. parent
        // must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPendingPostBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            // The lookups run in the order btnApprove, btnCopy, btnReject, postAuthor,
            // postContent, postDateTime, postTitle. The first view found missing decides the ID in
            // the error, so a layout lacking both btnCopy and postTitle reports btnCopy.
            id = R.id.btnApprove;
            Button btnApprove = (Button) ViewBindings.findChildViewById(rootView, R.id.btnApprove);
            if (btnApprove == null) {
                break missingId;
            }

            id = R.id.btnCopy;
            Button btnCopy = (Button) ViewBindings.findChildViewById(rootView, R.id.btnCopy);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.btnReject;
            Button btnReject = (Button) ViewBindings.findChildViewById(rootView, R.id.btnReject);
            if (btnReject == null) {
                break missingId;
            }

            id = R.id.postAuthor;
            TextView postAuthor = (TextView) ViewBindings.findChildViewById(rootView, R.id.postAuthor);
            if (postAuthor == null) {
                break missingId;
            }

            id = R.id.postContent;
            TextView postContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.postContent);
            if (postContent == null) {
                break missingId;
            }

            id = R.id.postDateTime;
            TextView postDateTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.postDateTime);
            if (postDateTime == null) {
                break missingId;
            }

            id = R.id.postTitle;
            TextView postTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.postTitle);
            if (postTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view, so none of the holder's fields
            // can be null. The root must be a LinearLayout or this cast throws ClassCastException.
            return new ItemPendingPostBinding((LinearLayout) rootView, btnApprove, btnCopy, btnReject, postAuthor,
                    postContent, postDateTime, postTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
