/*
 * Drives the favorites list through FavoriteActivity and through the Fav tab of MainActivity.
 * Saved texts live in the "Favorites" SharedPreferences as the string set "fav_list". save writes
 * that set before a screen is built, and saved reads it back to check deletions. row lays the
 * RecyclerView out before reading a child. deleteRow clicks a row's delete button, confirms the
 * latest AlertDialog and lays the list out again, so the next row call sees the rebuilt rows.
 */
package com.jalverio.motivationalapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalverio.motivationalapp.MainActivitiy.MainActivity;
import com.jalverio.motivationalapp.favoriteData.FavoriteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    /**
     * The application context, whose preferences the screens under test read.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs everything queued on the main looper; filtering, dialog clicks and adapter updates only
     * show after this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Replaces the whole set, so duplicate texts collapse into one entry. commit writes at once,
     * so an activity built on the next line already sees the set.
     */
    private void save(String... texts) {
        app.getSharedPreferences("Favorites", Context.MODE_PRIVATE).edit()
                .putStringSet("fav_list", new HashSet<>(Arrays.asList(texts))).commit();
    }

    /**
     * Returns null when nothing was ever stored under "fav_list".
     */
    private Set<String> saved() {
        return app.getSharedPreferences("Favorites", Context.MODE_PRIVATE).getStringSet("fav_list", null);
    }

    private static View row(RecyclerView list, int i) {
        // Called before getChildAt, which only returns rows that are attached and laid out.
        StoriesTest.lay(list);
        return list.getChildAt(i);
    }

    /**
     * Passing false as the submit flag fires only the text-change listener, which does the
     * filtering.
     */
    private static void search(View root, String query) {
        ((SearchView) root.findViewById(R.id.search_view)).setQuery(query, false);
        idle();
    }

    private static void deleteRow(RecyclerView list, int i) {
        // The latest dialog is the confirmation opened by this click, and BUTTON_POSITIVE is the
        // "Yes" choice.
        row(list, i).findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Lays the list out again so row indexes refer to the rows after the delete.
        StoriesTest.lay(list);
    }

    /** Saved texts listed, search narrows them, "Yes" deletes the searched one. */
    @Test
    public void listSearchAndDelete() {
        save("Alpha", "Beta", "Gamma");
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        // "bet" must match "Beta" although the case differs, so filtering ignores case.
        search(activity.getWindow().getDecorView(), "bet");
        assertEquals(1, list.getAdapter().getItemCount());
        deleteRow(list, 0);
        assertEquals("Item deleted", ShadowToast.getTextOfLatestToast());
        // Only Beta is removed from preferences, so the two texts the search hid stay saved.
        assertEquals(new HashSet<>(Arrays.asList("Alpha", "Gamma")), saved());
        // The query is still "bet", and nothing left matches it, so the filtered list is empty.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** After a delete the rows show the remaining texts, and a second delete hits the row pressed. */
    @Test
    public void secondDeleteAfterFirst() {
        save("Alpha", "Beta", "Gamma");
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        deleteRow(list, 0);
        Set<String> shown = new HashSet<>();
        // Collected in a set because the row order is not part of the check.
        for (int i = 0; i < 2; i++) shown.add(((TextView) row(list, i).findViewById(R.id.last_view)).getText().toString());
        assertEquals(saved(), shown);
        // The text is read before the delete, so the last assertion can prove that this row's text
        // was the one removed.
        String second = ((TextView) row(list, 1).findViewById(R.id.last_view)).getText().toString();
        deleteRow(list, 1);
        // Three saved, two deleted, one left.
        assertEquals(1, saved().size());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(false, saved().contains(second));
    }

    @Test
    public void emptyViewWhenNothingSaved() {
        // Nothing is saved in this test, so the screen starts empty.
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
    }

    /** Row actions: copy, share chooser, WhatsApp absent, zoom, expand. */
    @Test
    public void rowActions() {
        // The text holds a line break, so copy and share must pass multi-line text through
        // unchanged.
        save("Rise\nShine");
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View row = row(list, 0);
        row.findViewById(R.id.copy).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Rise\nShine", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Rise\nShine", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Makes startActivity throw when no app resolves an intent, so the WhatsApp click takes
        // its not-installed path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row.findViewById(R.id.whatsapp).performClick();
        assertEquals("WhatsApp not installed.", ShadowToast.getTextOfLatestToast());

        TextView text = row.findViewById(R.id.last_view);
        row.findViewById(R.id.zoom_in).performClick();
        // getTextSize reports pixels; after one zoom-in click it must read 18.
        assertEquals(18f, text.getTextSize(), 0.01);

        row.performClick();
        idle();
        // The row is fetched again after the click and layout, because rebinding can replace the
        // view that was clicked.
        text = row(list, 0).findViewById(R.id.last_view);
        // Integer.MAX_VALUE lines means the expanded row has no line limit.
        assertEquals(Integer.MAX_VALUE, text.getMaxLines());
    }

    /** The Fav tab: delete under a search removes that text; deleting the last shows the empty text. */
    @Test
    public void favTabDeletesAndEmpties() {
        save("Alpha", "Beta");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.Fav);
        idle();
        View root = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        search(root, "bet");
        deleteRow(list, 0);
        assertEquals(new HashSet<>(Arrays.asList("Alpha")), saved());
        // An empty query shows all remaining texts again, so row 0 is now Alpha.
        search(root, "");
        deleteRow(list, 0);
        assertEquals(0, saved().size());
        // After the last delete, the Fav tab shows its empty-state text.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lastView).getVisibility());
    }
}
