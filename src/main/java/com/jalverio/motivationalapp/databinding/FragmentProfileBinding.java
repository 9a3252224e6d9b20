/*
 * Binds the fragment_profile layout, whose ScrollView root holds nine views: two EditText boxes,
 * four LinearLayouts, an ImageView, a FrameLayout and a TextView. Both inflate overloads create
 * the tree and hand it to bind, which resolves the nine ids in a fixed order and calls the private
 * constructor only when every one is found. Otherwise bind throws NullPointerException with the
 * first missing id's resource name, so no binding exists with a null field.
 */
package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import com.jalverio.motivationalapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentProfileBinding {
    private final ScrollView rootView;

    /**
     * deleteAccountBtn, resetPasswordBtn and updateBtn are LinearLayouts despite the Btn suffix,
     * so only View and ViewGroup methods are available on them without a cast.
     */
    public final LinearLayout deleteAccountBtn;

    /**
     * emailBox and nameBox are EditTexts, so their getText() returns an Editable.
     */
    public final EditText emailBox;

    public final LinearLayout layout;

    public final ImageView logoutIcon;

    public final EditText nameBox;

    /**
     * Found by id like the others; the lookup searches the whole subtree of rootView, so
     * profileInitial is bound whether or not it sits inside this container.
     */
    public final FrameLayout profileContainer;

    public final TextView profileInitial;

    public final LinearLayout resetPasswordBtn;

    public final LinearLayout updateBtn;

    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; parent only informs the root's layout params, and attachToParent true
        // with a null parent throws in addView.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    private FragmentProfileBinding(@NonNull ScrollView rootView,
                                   @NonNull LinearLayout deleteAccountBtn,
                                   @NonNull EditText emailBox,
                                   @NonNull LinearLayout layout,
                                   @NonNull ImageView logoutIcon,
                                   @NonNull EditText nameBox,
                                   @NonNull FrameLayout profileContainer,
                                   @NonNull TextView profileInitial,
                                   @NonNull LinearLayout resetPasswordBtn,
                                   @NonNull LinearLayout updateBtn) {
        this.rootView = rootView;
        this.deleteAccountBtn = deleteAccountBtn;
        this.emailBox = emailBox;
        this.layout = layout;
        this.logoutIcon = logoutIcon;
        this.nameBox = nameBox;
        this.profileContainer = profileContainer;
        this.profileInitial = profileInitial;
        this.resetPasswordBtn = resetPasswordBtn;
        this.updateBtn = updateBtn;
    }

    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // Order is deleteAccountBtn, emailBox, layout, logoutIcon, nameBox, profileContainer,
        // profileInitial, resetPasswordBtn, updateBtn; id is set before each lookup so a null
        // stops the chain with id naming that view.
        int id = R.id.deleteAccountBtn;
        LinearLayout deleteAccountBtn = ViewBindings.findChildViewById(rootView, R.id.deleteAccountBtn);
        if (deleteAccountBtn != null) {
            id = R.id.emailBox;
            EditText emailBox = ViewBindings.findChildViewById(rootView, R.id.emailBox);
            if (emailBox != null) {
                id = R.id.layout;
                LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
                if (layout != null) {
                    id = R.id.logoutIcon;
                    ImageView logoutIcon = ViewBindings.findChildViewById(rootView, R.id.logoutIcon);
                    if (logoutIcon != null) {
                        id = R.id.nameBox;
                        EditText nameBox = ViewBindings.findChildViewById(rootView, R.id.nameBox);
                        if (nameBox != null) {
                            id = R.id.profileContainer;
                            FrameLayout profileContainer = ViewBindings.findChildViewById(rootView, R.id.profileContainer);
                            if (profileContainer != null) {
                                id = R.id.profileInitial;
                                TextView profileInitial = ViewBindings.findChildViewById(rootView, R.id.profileInitial);
                                if (profileInitial != null) {
                                    id = R.id.resetPasswordBtn;
                                    LinearLayout resetPasswordBtn = ViewBindings.findChildViewById(rootView, R.id.resetPasswordBtn);
                                    if (resetPasswordBtn != null) {
                                        id = R.id.updateBtn;
                                        LinearLayout updateBtn = ViewBindings.findChildViewById(rootView, R.id.updateBtn);
                                        // The ScrollView cast means bind rejects a root of any
                                        // other class with ClassCastException, even if all nine
                                        // ids are present.
                                        if (updateBtn != null)
                                            return new FragmentProfileBinding((ScrollView)rootView, deleteAccountBtn, emailBox, layout, logoutIcon, nameBox, profileContainer, profileInitial, resetPasswordBtn, updateBtn);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if emailBox and every later view exist but deleteAccountBtn does not, the first
        // check fails, id is still R.id.deleteAccountBtn, and the message names it without
        // searching the rest.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
