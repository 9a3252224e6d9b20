/*
 * Tests the leaderboard tab of MainActivity and the LeaderboardsFragment_f variant against
 * Firebase Auth and Firestore. addUser makes an auth account and writes a User document under
 * users/uid with a post count. The list ranks users by that count, and tapping a row opens
 * LeaderboardPostsActivity with the uid. With the active network set to null, the screens fall
 * back to a list cached during an earlier online load, so the offline test must open the tab
 * online once before going offline again.
 */
package com.jalverio.motivationalapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jalverio.motivationalapp.Approved_Data.LeaderboardPostsActivity;
import com.jalverio.motivationalapp.MainActivitiy.MainActivity;
import com.jalverio.motivationalapp.profile.LeaderboardsFragment_f;
import com.jalverio.motivationalapp.profile.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
    /**
     * Firestore client shared by the clear step, addUser and the offline test.
     */
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();

    @Before
    public void clear() {
        // Only the users written here may rank: drop every users/<uid> left by earlier tests.
        for (DocumentSnapshot d : db.collection("users").get().getResult()) {
            // Deletes each document by id taken from one listing of the collection.
            db.collection("users").document(d.getId()).delete();
        }
        // Starts each test with no signed-in user.
        FirebaseAuth.getInstance().signOut();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs a user up the way SignupActivity does and gives it a number of approved posts. */
    private String addUser(String name, long posts) {
        // nanoTime makes each email unique, so signing up never hits an address that is already in
        // use.
        String email = name + System.nanoTime() + "@mail.example";
        String uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
                .getResult().getUser().getUid();
        // The same name, email and password as the auth account; the last argument is left empty.
        User user = new User(name, email, "secret1", "");
        // The post count is the value the leaderboard ranks by.
        user.setPosts(posts);
        db.collection("users").document(uid).set(user);
        return uid;
    }

    private MainActivity openLeaderboardTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.Leaderboards);
        idle();
        return activity;
    }

    private static View row(MainActivity activity, int i) {
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // Lays the list out at a fixed size so the first rows are attached and readable.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv.getChildAt(i);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void ranksUsersByPostsAndOpensTheTappedUsersPosts() {
        // Posts 2, 5 and 0 must rank bob first, carol second and ann third.
        addUser("carol", 2);
        String bob = addUser("bob", 5);
        addUser("ann", 0);
        MainActivity activity = openLeaderboardTab();

        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        assertEquals(3, rv.getAdapter().getItemCount());
        View first = row(activity, 0);
        assertEquals("bob", text(first, R.id.name));
        assertEquals("5", text(first, R.id.post));
        // The initial is the first letter of "bob" in upper case.
        assertEquals("B", text(first, R.id.profileInitial));
        // endsWith, because the rank label carries text before "Rank 1".
        assertTrue(text(first, R.id.index).endsWith("Rank 1"));
        assertEquals("carol", text(row(activity, 1), R.id.name));
        assertTrue(text(row(activity, 2), R.id.index).endsWith("Rank 3"));

        first.performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LeaderboardPostsActivity.class.getName(), next.getComponent().getClassName());
        // The extra carries the uid of the tapped user, which is what LeaderboardPostsActivity
        // reads.
        assertEquals(bob, next.getStringExtra("USER_ID"));
    }

    @Test
    public void offlineShowsTheCachedListInBothFragmentsAndATapOnAGoneUserSaysNotFound() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the test can switch back online later.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network is how the screens detect being offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        openLeaderboardTab();
        // Nothing has been cached yet, so the offline load has nothing to show.
        assertEquals("No cached leaderboard data available.", ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(online);
        String dora = addUser("dora", 4);
        openLeaderboardTab();   // online: the list is cached
        // Removes dora's document after caching, so the cached row points to a user who no longer
        // exists.
        db.collection("users").document(dora).delete();

        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = openLeaderboardTab();
        assertEquals("Loaded cached leaderboard data.", ShadowToast.getTextOfLatestToast());
        assertEquals("dora", text(row(activity, 0), R.id.name));
        row(activity, 0).performClick();
        idle();
        // The tap looks the user up, finds nothing and stays on the screen.
        assertEquals("User  ID not found", ShadowToast.getTextOfLatestToast());
        // Null: the failed lookup starts no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The _f variant reads the same cache and closes the dialog it opened at once.
        Fragment f = new LeaderboardsFragment_f();
        // commitNow puts the fragment in place at once, before the rows are read.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content, f).commitNow();
        idle();
        assertEquals("dora", text(row(activity, 0), R.id.name));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Online, the _f variant loads through its own listener class.
        shadowOf(cm).setActiveNetworkInfo(online);
        // dora's document was deleted, so eve is the only user and takes row 0.
        addUser("eve", 1);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content, new LeaderboardsFragment_f()).commitNow();
        idle();
        assertEquals("eve", text(row(activity, 0), R.id.name));
    }
}
