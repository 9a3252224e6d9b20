/*
 * Shows three buttons, each opening a different activity: UserPanelActivity, ApprovedPostsActivity
 * or ApprovedPostsActivity_f. Each button gets its own ManagePostsClickListener tagged with a code
 * of 0, 1 or 2. The public static methods forward into private handlers that build an explicit
 * Intent and start the matching activity.
 */
package com.jalverio.motivationalapp.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.jalverio.motivationalapp.Approved_Data.ApprovedPostsActivity;
import com.jalverio.motivationalapp.Approved_Data.ApprovedPostsActivity_f;
import com.jalverio.motivationalapp.R;
import com.jalverio.motivationalapp.UserAdminpanel.UserPanelActivity;

public class ManagePostsFragment extends Fragment {

    public ManagePostsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_manage_posts, container, false);

        // findViewById returns null if the layout has no view with that id, and the
        // setOnClickListener calls below would then throw.
        Button addNewPostBtn = view.findViewById(R.id.addNewPostBtn);
        Button myPostBtn = view.findViewById(R.id.myPostBtn);
        Button otherUserPostBtn = view.findViewById(R.id.otherUserPostBtn);

        // The integer passed along with this fragment is the only thing that tells the three
        // listeners apart.
        addNewPostBtn.setOnClickListener(new ManagePostsClickListener(this, 0));

        myPostBtn.setOnClickListener(new ManagePostsClickListener(this, 1));


        otherUserPostBtn.setOnClickListener(new ManagePostsClickListener(this, 2));


        return view;
    }

    /**
     * These static entry points let the listener classes reach this fragment's private handlers.
     */
    public static void openUserPanel(ManagePostsFragment fragment, View view) {
        fragment.handleUserPanelClick(view);
    }

    public static void openApprovedPosts(ManagePostsFragment fragment, View view) {
        fragment.handleApprovedPostsClick(view);
    }

    public static void openApprovedPostsF(ManagePostsFragment fragment, View view) {
        fragment.handleApprovedPostsFClick(view);
    }

    /**
     * The clicked View is ignored. requireContext throws if the fragment is not attached when the
     * click arrives.
     */
    private void handleUserPanelClick(View v) {
        Intent intent = new Intent(requireContext(), UserPanelActivity.class);
        startActivity(intent);
    }

    private void handleApprovedPostsClick(View v) {
        Intent intent = new Intent(requireContext(), ApprovedPostsActivity.class);
        startActivity(intent);
    }

    private void handleApprovedPostsFClick(View v) {
        Intent intent = new Intent(requireContext(), ApprovedPostsActivity_f.class);
        startActivity(intent);
    }
}
