/*
 * Checks that each Home button in MainActivity, and each entry of its menu dialog, starts the
 * right intent. click taps a view, runs the main looper and takes the next started intent from the
 * activity's queue. target reduces that intent to one string: the screen class, or "action
 * extra-text" for a share chooser, or "action data" for store links.
 */
package com.jalverio.motivationalapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.jalverio.motivationalapp.AdminPanel.AdminLoginActivity;
import com.jalverio.motivationalapp.Approved_Data.ApprovedPostsActivity;
import com.jalverio.motivationalapp.Approved_Data.ApprovedPostsActivity_f;
import com.jalverio.motivationalapp.MainActivitiy.MainActivity;
import com.jalverio.motivationalapp.Stories_Data.Long_stories;
import com.jalverio.motivationalapp.Stories_Data.Short_stories;
import com.jalverio.motivationalapp.UserAdminpanel.UserPanelActivity;
import com.jalverio.motivationalapp.favoriteData.FavoriteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Set by the test before click is used; click and target read the intents this activity
     * starts.
     */
    private MainActivity activity;

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Taking the intent removes it from the queue, so each click is checked against its own
        // intent only.
        return shadowOf(activity).getNextStartedActivity();
    }

    // What a started intent opens: the screen class, or action and data for the share/store intents
    private static String target(Intent i) {
        // Explicit intents name their screen class.
        if (i.getComponent() != null) return i.getComponent().getClassName();
        if (Intent.ACTION_CHOOSER.equals(i.getAction())) {
            // A chooser wraps the real share intent; its action and text are what the user would
            // send.
            Intent sent = i.getParcelableExtra(Intent.EXTRA_INTENT);
            return sent.getAction() + " " + sent.getStringExtra(Intent.EXTRA_TEXT);
        }
        // Store links are implicit ACTION_VIEW intents, so the action and the data URI identify
        // them.
        return i.getAction() + " " + i.getDataString();
    }

    /** Every Home tile and the menu dialog's choices start what their label says. */
    @Test
    public void eachTileStartsItsScreen() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Built from the build's application id, so the expected link follows the package name.
        String store = "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;
        assertEquals(Intent.ACTION_SEND + " " + store, target(click(R.id.share)));
        assertEquals(Intent.ACTION_VIEW + " market://search?q=com.jalverio", target(click(R.id.app)));
        String rate = Intent.ACTION_VIEW + " market://details?id=" + BuildConfig.APPLICATION_ID;
        assertEquals(rate, target(click(R.id.rateus)));
        assertEquals(Short_stories.class.getName(), target(click(R.id.english)));
        assertEquals(Long_stories.class.getName(), target(click(R.id.urdu)));
        assertEquals(AdminLoginActivity.class.getName(), target(click(R.id.userpost)));
        assertEquals(UserPanelActivity.class.getName(), target(click(R.id.add_new_post)));
        assertEquals(ApprovedPostsActivity.class.getName(), target(click(R.id.mycollection)));
        assertEquals(ApprovedPostsActivity_f.class.getName(), target(click(R.id.collection)));
        assertEquals(FavoriteActivity.class.getName(), target(click(R.id.postlike)));

        // Expected results for menu list positions 0, 1 and 2, in that order.
        String[] chosen = {Intent.ACTION_SEND + " " + store, rate, FavoriteActivity.class.getName()};
        for (int which = 0; which < chosen.length; which++) {
            // The menu click starts nothing itself; it only opens the dialog read on the next
            // line.
            click(R.id.menu_icon);
            AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
            // Clicks the list entry at position which, as a tap on the dialog's item would.
            shadowOf(menu.getListView()).performItemClick(which);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(chosen[which], target(shadowOf(activity).getNextStartedActivity()));
        }
    }
}
