package com.jalverio.motivationalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.jalverio.motivationalapp.Ads.Constant;
import com.jalverio.motivationalapp.MainActivitiy.MainActivity;
import com.jalverio.motivationalapp.favoriteData.FavoriteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Update check through MainActivity; ads through the screens that call Ads.Constant. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAdsTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Each query of the Play library meets no store here and logs one error
    private static long storeQueries() {
        return ShadowLog.getLogsForTag("PlayCore").stream().filter(l -> l.msg.contains("AppUpdateService")).count();
    }

    @Test
    public void updateCheckWithNoUpdateShowsNothingAndHandlesLifecycle() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity activity = controller.get();
        controller.pause().resume();
        idle();
        // Asked on create and on each resume; with no update, nothing is shown.
        assertEquals(3, storeQueries());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // The update flow's result comes back through MainActivity: a declined update is told.
        activity.onActivityResult(1001, Activity.RESULT_CANCELED, null);
        assertEquals("Update canceled", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        activity.onActivityResult(1001, Activity.RESULT_OK, null);
        activity.onActivityResult(7, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getLatestToast());

        controller.pause().stop().destroy();
        idle();
    }

    @Test
    public void screensGetBannerPlaceholderAndInterstitialBlocksNothing() {
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        idle();
        LinearLayout container = activity.findViewById(R.id.ad_view);
        assertEquals(1, container.getChildCount());
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        int height = banner.getChildAt(0).getLayoutParams().height;
        assertTrue(height > 0);
        // The interstitial was asked for, had no fill and covers nothing.
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.startsWith("No interstitial"));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // A large banner replaces the one there.
        Constant.admob.loadBanner(container, true);
        assertEquals(1, container.getChildCount());
        assertEquals(2 * height, ((AdView) container.getChildAt(0)).getChildAt(0).getLayoutParams().height);
    }
}
