/*
 * Builds the home tab: it loads a standard banner and gives each tile or icon its own
 * HomeClickListener carrying a distinct index from 0 to 10. The listener calls back into one of
 * the public static on...Clicked methods, which forward to private helpers. These helpers open a
 * screen, share the store link, open the store or show the menu dialog. A choice in the menu
 * dialog travels through onMenuItemChosen to handleMenuItemChosen.
 */
package com.jalverio.motivationalapp.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.jalverio.motivationalapp.AdminPanel.AdminLoginActivity;
import com.jalverio.motivationalapp.Ads.Constant;
import com.jalverio.motivationalapp.Approved_Data.ApprovedPostsActivity;
import com.jalverio.motivationalapp.Approved_Data.ApprovedPostsActivity_f;
import com.jalverio.motivationalapp.BuildConfig;
import com.jalverio.motivationalapp.Stories_Data.Long_stories;
import com.jalverio.motivationalapp.Stories_Data.Short_stories;
import com.jalverio.motivationalapp.UserAdminpanel.UserPanelActivity;
import com.jalverio.motivationalapp.databinding.FragmentHomeBinding;
import com.jalverio.motivationalapp.favoriteData.FavoriteActivity;

/**
 * Home tab. Each tile or icon runs through a HomeClickListener, whose index picks the handler; the
 * menu dialog's choice comes back through ProfileDialogClickListener (index 2).
 */
public class HomeFragment extends Fragment {

    /**
     * Menu dialog choices, in the order handleMenuItemChosen reads them.
     */
    private static final String[] MENU_ITEMS = {"Share App", "Rate Us", "Favourites"};

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentHomeBinding binding = FragmentHomeBinding.inflate(inflater, container, false);

        // false selects the standard banner size rather than the large one.
        Constant.admob.loadBanner(binding.adView, false);

        // The index is the only thing that tells these listeners apart, so changing a number
        // changes which handler a view reaches.
        binding.share.setOnClickListener(new HomeClickListener(this, 0));
        binding.app.setOnClickListener(new HomeClickListener(this, 1));
        binding.menuIcon.setOnClickListener(new HomeClickListener(this, 2));
        binding.rateus.setOnClickListener(new HomeClickListener(this, 3));
        binding.english.setOnClickListener(new HomeClickListener(this, 4));
        binding.urdu.setOnClickListener(new HomeClickListener(this, 5));
        binding.userpost.setOnClickListener(new HomeClickListener(this, 6));
        binding.addNewPost.setOnClickListener(new HomeClickListener(this, 7));
        binding.mycollection.setOnClickListener(new HomeClickListener(this, 8));
        binding.collection.setOnClickListener(new HomeClickListener(this, 9));
        binding.postlike.setOnClickListener(new HomeClickListener(this, 10));

        // The binding is not kept in a field; after this point the views are reached only through
        // the listeners set above.
        return binding.getRoot();
    }

    /**
     * These static entry points let the listener classes reach this fragment's private handlers.
     */
    public static void onShareClicked(HomeFragment fragment, View view) {
        fragment.shareApp();
    }

    public static void onMoreAppsClicked(HomeFragment fragment, View view) {
        fragment.openMoreApps();
    }

    public static void onMenuClicked(HomeFragment fragment, View view) {
        fragment.showMenu();
    }

    public static void onRateClicked(HomeFragment fragment, View view) {
        fragment.rateApp();
    }

    public static void onShortStoriesClicked(HomeFragment fragment, View view) {
        fragment.openScreen(Short_stories.class);
    }

    public static void onLongStoriesClicked(HomeFragment fragment, View view) {
        fragment.openScreen(Long_stories.class);
    }

    public static void onAdminLoginClicked(HomeFragment fragment, View view) {
        fragment.openScreen(AdminLoginActivity.class);
    }

    public static void onUserPanelClicked(HomeFragment fragment, View view) {
        fragment.openScreen(UserPanelActivity.class);
    }

    public static void onApprovedPostsClicked(HomeFragment fragment, View view) {
        fragment.openScreen(ApprovedPostsActivity.class);
    }

    public static void onApprovedPostsFClicked(HomeFragment fragment, View view) {
        fragment.openScreen(ApprovedPostsActivity_f.class);
    }

    public static void onFavoritesClicked(HomeFragment fragment, View view) {
        fragment.openScreen(FavoriteActivity.class);
    }

    /**
     * which is passed on unchanged, as the position of the tapped dialog item.
     */
    public static void onMenuItemChosen(HomeFragment fragment, DialogInterface dialog, int which) {
        fragment.handleMenuItemChosen(which);
    }

    /**
     * requireContext throws an IllegalStateException if the fragment is not attached when a click
     * arrives.
     */
    private void openScreen(Class<?> screen) {
        startActivity(new Intent(requireContext(), screen));
    }

    // Sends the app's store link through the share chooser
    private void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The shared text is the store URL built from the application id.
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    private void rateApp() {
        // The market scheme asks the device's store app to open this app's details page.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID)));
    }

    // Store search for the package prefix, which lists the developer's other apps
    private void openMoreApps() {
        // Cuts the id at its last dot; for example, an id of a.b.c gives the search term a.b.
        String prefix = BuildConfig.APPLICATION_ID.substring(0, BuildConfig.APPLICATION_ID.lastIndexOf('.'));
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + prefix)));
    }

    private void showMenu() {
        // The dialog lists MENU_ITEMS, and a tap reports that item's index to
        // ProfileDialogClickListener.
        new AlertDialog.Builder(requireContext())
                .setTitle("Menu")
                .setItems(MENU_ITEMS, new ProfileDialogClickListener(this, 2))
                .show();
    }

    // which is the position of the chosen item in MENU_ITEMS
    private void handleMenuItemChosen(int which) {
        switch (which) {
            case 0:
                shareApp();
                break;
            case 1:
                rateApp();
                break;
            // Covers index 2, Favourites, and also any index beyond the three listed items.
            default:
                openScreen(FavoriteActivity.class);
                break;
        }
    }
}
