/*
 * Covers how the app starts and how MainActivity's bottom bar and back button behave. launch()
 * starts whatever activity the package's launcher intent names, the way the system would. The
 * tests then check which screen that leads to, first calling signUp when a signed-in start is
 * needed. @Before wipes the database, signs out and resets toasts so no state carries over between
 * tests.
 */
package com.jalverio.motivationalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jalverio.motivationalapp.LoginandSignup.LoginActivity;
import com.jalverio.motivationalapp.MainActivitiy.MainActivity;
import com.jalverio.motivationalapp.favoriteData.FavoriteFragment;
import com.jalverio.motivationalapp.profile.HomeFragment;
import com.jalverio.motivationalapp.profile.LeaderboardsFragment;
import com.jalverio.motivationalapp.profile.ManagePostsFragment;
import com.jalverio.motivationalapp.profile.ProfileFragment;
import com.jalverio.motivationalapp.profile.User;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

/** Start from the launcher, bottom-bar tabs and double back to exit. */
@RunWith(RobolectricTestRunner.class)
public class StartAndTabsTest {

    @Before
    public void clear() {
        // Writing null at the root removes all database data.
        FirebaseDatabase.getInstance().getReference().setValue(null);
        FirebaseAuth.getInstance().signOut();
        // Listeners of earlier tests' screens stay registered: let them answer the clear now.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the package manager, so the test follows the manifest
        // instead of naming the start screen itself.
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Building with that intent hands the activity the same start intent the system would.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static void signUp() {
        String email = "u" + System.nanoTime() + "@example.com";
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        // Read at once, relying on the create call having already signed the user in.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // The users document gives this account a profile named Tess.
        FirebaseFirestore.getInstance().collection("users").document(user.getUid())
                .set(new User("Tess", email, "", ""));
    }

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static Object shownFragment(MainActivity main) {
        // R.id.content is the frame the tabs swap their fragments into.
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void launcherShowsLoginWhenSignedOut() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof LoginActivity);
        // When signed out, the login screen stays open and shows its form.
        assertFalse(activity.isFinishing());
        assertNotNull(activity.findViewById(R.id.submitBtn));
        assertNotNull(activity.findViewById(R.id.emailBox));
    }

    @Test
    public void launcherGoesStraightToHomeTabWhenSignedIn() throws Exception {
        signUp();
        Activity login = launch();
        // When signed in, the login screen finishes straight away and starts MainActivity.
        assertTrue(login.isFinishing());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Builds MainActivity from the intent login sent, and expects the Home tab to show first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        assertTrue(shownFragment(main) instanceof HomeFragment);
    }

    @Test
    public void eachTabSwapsItsFragmentIntoTheFrame() {
        signUp();
        MainActivity main = startMain();
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigationView);
        // Home comes last, so the loop also checks switching back to the tab the screen starts on.
        int[] ids = {R.id.Chapters, R.id.Leaderboards, R.id.Fav, R.id.profile, R.id.Home};
        Class<?>[] fragments = {ManagePostsFragment.class, LeaderboardsFragment.class,
                FavoriteFragment.class, ProfileFragment.class, HomeFragment.class};
        for (int i = 0; i < ids.length; i++) {
            nav.setSelectedItemId(ids[i]);
            idle();
            assertEquals(fragments[i], shownFragment(main).getClass());
            // The bar's selection follows the tab that was set.
            assertEquals(ids[i], nav.getSelectedItemId());
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsButNotFurtherApart() {
        MainActivity main = startMain();
        // The first press only arms the exit, and the screen stays.
        main.onBackPressed();
        idle();
        assertFalse(main.isFinishing());
        // 2100 ms is past the two-second window, so the next press counts as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        idle();
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // This press comes 1000 ms after the previous one, inside the window, so the screen
        // finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
