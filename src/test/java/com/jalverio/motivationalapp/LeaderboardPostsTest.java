/*
 * Tests LeaderboardPostsActivity against the Firebase Realtime Database. approve writes
 * PendingPost records under approved_data/category/subcategory/uid/key. The screen gets a user id
 * through the "USER_ID" extra and lists only that user's posts, newest first, with a
 * case-insensitive search. Before each test the database root and the recorded toasts are cleared.
 */
package com.jalverio.motivationalapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jalverio.motivationalapp.Approved_Data.LeaderboardPostsActivity;
import com.jalverio.motivationalapp.UserAdminpanel.PendingPost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardPostsTest {
    /**
     * The database root; approve writes below it and clear wipes it.
     */
    private final DatabaseReference root = FirebaseDatabase.getInstance().getReference();

    @Before
    public void clear() {
        // Writing null at the root removes the whole tree, so posts from earlier tests cannot
        // appear.
        root.setValue(null);
        // Listeners of earlier tests' screens stay registered: let them answer the clear now.
        shadowOf(Looper.getMainLooper()).idle();
        // Clears recorded toasts, so a toast check only sees toasts from the current test.
        ShadowToast.reset();
    }

    /** Writes an approved post where AdminPendingPostsActivity puts it. */
    private void approve(String cat, String sub, String uid, String key, String text, String dateTime) {
        // The uid level is what the screen filters on, and the key is used both as the node name
        // and inside the post.
        root.child("approved_data").child(cat).child(sub).child(uid).child(key)
                .setValue(new PendingPost(key, text, cat, sub, uid, "Name", dateTime));
    }

    private static String rowText(RecyclerView rv, int i) {
        // A large exact size lets every row attach, so getChildAt(i) is not null for the rows
        // checked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        return ((TextView) rv.getChildAt(i).findViewById(R.id.TextView)).getText().toString();
    }

    @Test
    public void showsOnlyThatUsersPostsNewestFirstAndSearches() {
        // u1 has two posts. -k2 is dated 03-02-2024 against 01-02-2024 for -k1, which is later
        // under either day-month order, so it lists first. u2's post must not show.
        approve("Short_Section", "Hope", "u1", "-k1", "Old hope", "09:00 AM | 01-02-2024");
        approve("Long_Section", "Life", "u1", "-k2", "New life", "10:30 PM | 03-02-2024");
        approve("Short_Section", "Hope", "u2", "-k3", "Not mine", "11:00 PM | 05-02-2024");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaderboardPostsActivity.class).putExtra("USER_ID", "u1");
        LeaderboardPostsActivity activity = Robolectric.buildActivity(LeaderboardPostsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rv = activity.findViewById(R.id.recyclerViewApprovedPosts);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("New life", rowText(rv, 0));
        assertEquals("Old hope", rowText(rv, 1));

        SearchView search = activity.findViewById(R.id.search_view);
        // No idle is needed: filtering happens on the query change. "HOPE" matches "Old hope"
        // despite the case difference, and "New life" has no "hope" in it.
        search.setQuery("HOPE", false);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Old hope", rowText(rv, 0));
        // Only u2's post contains "mine", and it is not in u1's list, so nothing matches and the
        // empty view replaces the list.
        search.setQuery("mine", false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, rv.getVisibility());
    }

    /** A closed screen no longer follows approved_data: a later post rebuilds nothing. */
    @Test
    public void closedScreenStopsListening() {
        approve("Short_Section", "Hope", "u1", "-k1", "Old hope", "09:00 AM | 01-02-2024");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaderboardPostsActivity.class).putExtra("USER_ID", "u1");
        ActivityController<LeaderboardPostsActivity> screen = Robolectric.buildActivity(LeaderboardPostsActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = screen.get().findViewById(R.id.recyclerViewApprovedPosts);
        RecyclerView.Adapter<?> shown = rv.getAdapter();

        // Takes the screen through the full shutdown order; its listener must be removed along the
        // way.
        screen.pause().stop().destroy();
        approve("Short_Section", "Hope", "u1", "-k2", "New hope", "10:00 AM | 01-02-2024");
        shadowOf(Looper.getMainLooper()).idle();
        // The same adapter with the same single row shows the post written after the close never
        // reached the screen.
        assertSame(shown, rv.getAdapter());
        assertEquals(1, shown.getItemCount());
    }

    @Test
    public void withoutUserIdItSaysSoAndCloses() {
        LeaderboardPostsActivity activity = Robolectric.buildActivity(LeaderboardPostsActivity.class).setup().get();
        // The message is compared exactly as the screen shows it, including the double space.
        assertEquals("User  ID not found", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
