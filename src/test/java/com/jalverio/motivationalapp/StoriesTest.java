/*
 * Tests the story screens against the Firebase database. Short_stories and Long_stories list the
 * keys under Short_Section and Long_Section as titles, and Stories_view shows the entries stored
 * under one title. Each test writes data through ref() and builds a screen. It idles the main
 * looper so listeners deliver, and lays lists out with lay() so rows exist. It then checks rows,
 * toasts, started intents, the clipboard and the Favorites preferences. The database is cleared
 * before every test.
 */
package com.jalverio.motivationalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jalverio.motivationalapp.Stories_Data.Long_stories;
import com.jalverio.motivationalapp.Stories_Data.Short_stories;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class StoriesTest {

    /**
     * Application context used to build intents and to reach system services and shared
     * preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void clear() {
        FirebaseDatabase.getInstance().getReference().setValue(null);
        // Listeners of earlier tests' screens stay registered: let them answer the clear now.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
    }

    /**
     * Reference at a slash-separated path from the database root.
     */
    private static DatabaseReference ref(String path) {
        return FirebaseDatabase.getInstance().getReference(path);
    }

    /** The section's keys as a 2-column grid of titles, filtered by search; a tap opens Stories_view. */
    @Test
    public void titlesListedFilteredAndOpened() {
        // Two titles go under Short_Section and one under Long_Section; each title screen should
        // show only its own section's titles.
        ref("Short_Section/Hope/1").setValue("Rise");
        ref("Short_Section/Courage/1").setValue("Stand");
        ref("Long_Section/Patience/1").setValue("Wait");
        Short_stories activity = Robolectric.buildActivity(Short_stories.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.recycleMora);
        // Titles are laid out two to a row.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(2, list.getAdapter().getItemCount());

        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("HOP", false);
        idle();
        // The query HOP matches Hope regardless of case and drops Courage.
        assertEquals(1, list.getAdapter().getItemCount());
        // Rows exist only after layout, so this must run before getChildAt.
        lay(list);
        View row = list.getChildAt(0);
        assertEquals("Hope", ((TextView) row.findViewById(R.id.text_view)).getText().toString());
        row.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Stories_view.class.getName(), opened.getComponent().getClassName());
        // The tapped title travels to Stories_view as the title extra.
        assertEquals("Hope", opened.getStringExtra("title"));

        Long_stories longs = Robolectric.buildActivity(Long_stories.class).setup().get();
        idle();
        assertEquals(1, ((RecyclerView) longs.findViewById(R.id.recycleMora)).getAdapter().getItemCount());
        // Once data has loaded, the loading image is hidden.
        assertEquals(View.GONE, longs.findViewById(R.id.loadingImage).getVisibility());
    }

    /** A closed titles screen no longer follows its section. */
    @Test
    public void closedTitlesScreenStopsListening() {
        ref("Short_Section/Hope/1").setValue("Rise");
        ref("Long_Section/Hope/1").setValue("Rise");
        // Runs the same check for both title screens.
        for (Class<? extends Activity> screenClass : Arrays.asList(Short_stories.class, Long_stories.class)) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(screenClass).setup();
            idle();
            RecyclerView list = screen.get().findViewById(R.id.recycleMora);
            int shown = list.getAdapter().getItemCount();
            // Takes the screen through pause, stop and destroy before the section changes.
            screen.pause().stop().destroy();
            // Adds a new title named after the screen class to both sections, so whichever section
            // the screen followed has changed.
            ref("Short_Section/" + screenClass.getSimpleName() + "/1").setValue("New");
            ref("Long_Section/" + screenClass.getSimpleName() + "/1").setValue("New");
            idle();
            // The item count stays what it was before the screen closed.
            assertEquals(shown, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void emptySectionSaysNoData() {
        // Long_Section is empty after the clear, so the screen reports that there is no data by
        // toast.
        Robolectric.buildActivity(Long_stories.class).setup();
        idle();
        assertEquals("No data available.", ShadowToast.getTextOfLatestToast());
    }

    /** First launch with no network: retry UI; retry once online loads the titles. */
    @Test
    public void firstLaunchOfflineShowsRetry() {
        ref("Short_Section/Hope/1").setValue("Rise");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the connection can be restored later in the test.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the device looks offline when the screen first starts.
        shadowOf(cm).setActiveNetworkInfo(null);
        Short_stories activity = Robolectric.buildActivity(Short_stories.class).setup().get();
        idle();
        View retry = activity.findViewById(R.id.retryButton);
        RecyclerView list = activity.findViewById(R.id.recycleMora);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        ImageView placeholder = activity.findViewById(R.id.loadingAnimation);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        // The placeholder carries an image while the retry state is shown.
        assertNotNull(placeholder.getDrawable());

        // Back online, a retry loads the section and hides the button.
        shadowOf(cm).setActiveNetworkInfo(online);
        retry.performClick();
        idle();
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    private ListView openStory(String title) {
        // Stories_view reads which title to show from the title extra.
        Intent intent = new Intent(app, Stories_view.class).putExtra("title", title);
        Stories_view activity = Robolectric.buildActivity(Stories_view.class, intent).setup().get();
        idle();
        ListView list = activity.findViewById(R.id.secondList);
        lay(list);
        return list;
    }

    /**
     * Measures and lays out at a fixed 480 by 4000 pixels so that list rows get created and
     * getChildAt can return them.
     */
    static void lay(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Entries of both sections under the title, with poster and date from approved_data, also
     * for an entry stored with a backslash-n line break.
     */
    @Test
    public void storyRowsShowEntriesAndPoster() {
        ref("Long_Section/Hope/1").setValue("Long one");
        ref("Short_Section/Hope/1").setValue("Short one");
        // In Java source this stores a backslash followed by n, not a line break.
        ref("Short_Section/Hope/2").setValue("Two\\nlines");
        Map<String, Object> post = new HashMap<>();
        post.put("postContent", "Short one");
        post.put("userName", "Ann");
        post.put("dateTime", "10:00 AM | 01-01-2024");
        // Approved record for Short one, from which the row takes its poster and date.
        ref("approved_data/Short_Section/Hope/uid1/k1").setValue(post);
        Map<String, Object> escaped = new HashMap<>(post);
        escaped.put("postContent", "Two\\nlines");
        escaped.put("userName", "Bo");
        // This approved record holds the escaped text, so matching has to work on that form too.
        ref("approved_data/Short_Section/Hope/uid2/k2").setValue(escaped);

        ListView list = openStory("Hope");
        // Both sections contribute: two Short_Section entries and one Long_Section entry.
        assertEquals(3, list.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            // The test fixes no order across sections, so each row is identified by its content.
            if (text(row, R.id.text1).equals("Short one")) {
                assertEquals("Ann", text(row, R.id.text3));
                assertEquals("10:00 AM | 01-01-2024", text(row, R.id.text2));
            } else if (text(row, R.id.text1).equals("Two\nlines")) {
                assertEquals("Bo", text(row, R.id.text3));
            } else {
                assertEquals("Long one", text(row, R.id.text1));
                // An entry with no approved record is shown as posted by Admin.
                assertEquals("Admin", text(row, R.id.text3));
            }
        }
    }

    /** Per row: read more/less, zoom bounds, copy, share, WhatsApp absent, favourite on/off. */
    @Test
    public void rowActions() {
        ref("Short_Section/Hope/1").setValue("Rise\nShine");
        ListView list = openStory("Hope");
        View row = list.getChildAt(0);
        TextView story = row.findViewById(R.id.text1);
        // Collapsed rows show at most five lines.
        assertEquals(5, story.getMaxLines());
        story.performClick();
        // After the tap the list is laid out again and the row and its text view are fetched anew
        // before checking.
        lay(list);
        row = list.getChildAt(0);
        story = row.findViewById(R.id.text1);
        // Expanded rows have no line cap, and the label turns to Read Less.
        assertEquals(Integer.MAX_VALUE, story.getMaxLines());
        assertEquals("... Read Less", text(row, R.id.read_more_tv));

        // Eight taps pass the cap of 30; here the text size is compared without any density
        // conversion.
        for (int i = 0; i < 8; i++) row.findViewById(R.id.zoom_in_btn).performClick();
        assertEquals(30f, story.getTextSize(), 0.01);
        assertEquals("Maximum Zoom-in Reached", ShadowToast.getTextOfLatestToast());
        // Eleven taps go from 30 down past the floor of 10.
        for (int i = 0; i < 11; i++) row.findViewById(R.id.zoom_out_btn).performClick();
        assertEquals(10f, story.getTextSize(), 0.01);
        assertEquals("Minimum Zoom-out Reached", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.copyText).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text keeps the content's real line break.
        assertEquals("Rise\nShine", clip.getPrimaryClip().getItemAt(0).getText().toString());

        row.findViewById(R.id.shareText).performClick();
        // The chooser is looked up on the application's shadow, not the activity's.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Rise\nShine", sent.getStringExtra(Intent.EXTRA_TEXT));

        // From here on, starting an intent that no activity matches fails, which sends the
        // WhatsApp button to its not-installed toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row.findViewById(R.id.whatsappShare).performClick();
        assertEquals("WhatsApp not installed.", ShadowToast.getTextOfLatestToast());

        // btn1 toggles the story in the Favorites set stored under fav_list.
        row.findViewById(R.id.btn1).performClick();
        Set<String> favs = app.getSharedPreferences("Favorites", Context.MODE_PRIVATE).getStringSet("fav_list", null);
        assertTrue(favs.contains("Rise\nShine"));
        assertEquals("Added to Favorites", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.btn1).performClick();
        // The preferences are read again because the second tap removes the entry.
        favs = app.getSharedPreferences("Favorites", Context.MODE_PRIVATE).getStringSet("fav_list", null);
        assertFalse(favs.contains("Rise\nShine"));
    }
}
