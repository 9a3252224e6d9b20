package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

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

/**
 * Nine required profile views under a ScrollView root. An instance exists only if all were found.
 */
public final class FragmentProfileBinding {
    private final ScrollView rootView;

    /**
     * deleteAccountBtn, resetPasswordBtn and updateBtn are typed as LinearLayout, not Button. The
     * layout must declare a LinearLayout or a subclass, or bind throws ClassCastException.
     */
    public final LinearLayout deleteAccountBtn;

    public final EditText emailBox;

    public final LinearLayout layout;

    public final ImageView logoutIcon;

    public final EditText nameBox;

    public final FrameLayout profileContainer;

    public final TextView profileInitial;

    public final LinearLayout resetPasswordBtn;

    public final LinearLayout updateBtn;

    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind gets the new root rather than the parent.
        View root = inflater.inflate(2131558472, parent, false);
        // Throws NullPointerException if attachToParent is true and parent is null.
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
        // id is set before each lookup, so the exception reports the first missing view in this
        // order.
        int id = 2131361972;
        LinearLayout deleteAccountBtn = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131361972);
        if (deleteAccountBtn != null) {
            id = 2131362007;
            // Both text boxes must be EditText or a subclass in the layout.
            EditText emailBox = (EditText)ViewBindings.findChildViewById(rootView, 2131362007);
            if (emailBox != null) {
                id = 2131362078;
                LinearLayout layout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362078);
                if (layout != null) {
                    id = 2131362092;
                    ImageView logoutIcon = (ImageView)ViewBindings.findChildViewById(rootView, 2131362092);
                    if (logoutIcon != null) {
                        id = 2131362160;
                        EditText nameBox = (EditText)ViewBindings.findChildViewById(rootView, 2131362160);
                        if (nameBox != null) {
                            id = 2131362230;
                            // profileContainer and profileInitial have adjacent ids but separate
                            // types: a FrameLayout and a TextView.
                            FrameLayout profileContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131362230);
                            if (profileContainer != null) {
                                id = 2131362231;
                                TextView profileInitial = (TextView)ViewBindings.findChildViewById(rootView, 2131362231);
                                if (profileInitial != null) {
                                    id = 2131362251;
                                    LinearLayout resetPasswordBtn = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362251);
                                    if (resetPasswordBtn != null) {
                                        id = 2131362397;
                                        LinearLayout updateBtn = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362397);
                                        // The root is cast to ScrollView only once every child was
                                        // found.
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
        // id still holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
