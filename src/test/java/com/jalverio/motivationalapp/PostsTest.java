/*
 * Drives the post screens through Robolectric against Firebase's database, auth and Firestore.
 * Each test seeds data under the root reference and builds a screen. It then idles the main looper
 * so listeners deliver, and checks toasts, started intents, spinner items or the texts of laid-out
 * list rows. setUp wipes the whole database and signs out before every test, so all data and any
 * signed-in user come from the test itself. signUp has to run before a user-panel screen is built
 * for that screen to stay open.
 */
package com.jalverio.motivationalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jalverio.motivationalapp.Approved_Data.ApprovedPostsActivity;
import com.jalverio.motivationalapp.Approved_Data.ApprovedPostsActivity_f;
import com.jalverio.motivationalapp.LoginandSignup.LoginActivity;
import com.jalverio.motivationalapp.MainActivitiy.MainActivity;
import com.jalverio.motivationalapp.UserAdminpanel.PendingPost;
import com.jalverio.motivationalapp.UserAdminpanel.UserPanelActivity;
import com.jalverio.motivationalapp.UserAdminpanel.UserPanelActivity_f;
import com.jalverio.motivationalapp.profile.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Manage posts, submit a post, my approved posts, all approved posts. */
@RunWith(RobolectricTestRunner.class)
public class PostsTest {
    /**
     * Root of the whole database: tests write seed data straight under it, read results back from
     * it, and setUp clears everything below it.
     */
    private final DatabaseReference root = FirebaseDatabase.getInstance().getReference();
    /**
     * Id of the account made by signUp; this user's pending and approved posts are stored under
     * this id.
     */
    private String uid;

    @Before
    public void setUp() {
        // Writing null at the root removes every node, so sections and pending and approved posts
        // from earlier tests are gone.
        root.setValue(null);
        FirebaseAuth.getInstance().signOut();
        // Listeners of earlier tests' screens stay registered: let them answer the clear now.
        shadowOf(Looper.getMainLooper()).idle();
        // Clears recorded toasts so getTextOfLatestToast only sees toasts raised in this test.
        ShadowToast.reset();
    }

    /**
     * Runs every task queued on the main looper, where database listener callbacks, toasts and
     * click follow-ups land; tests call it after each write or click and before asserting.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs up a user named Ann and writes users/<uid> as the app does. */
    private void signUp() {
        // nanoTime makes the address unique, so each call creates a new account instead of
        // clashing with an earlier one.
        String email = "ann" + System.nanoTime() + "@example.com";
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        // Read straight after the create call, relying on the sign-up having already signed the
        // user in.
        uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The users document supplies the name Ann that the panels show in their welcome text.
        FirebaseFirestore.getInstance().collection("users").document(uid).set(new User("Ann", email, "secret1", ""));
    }

    /**
     * Writes one approved post at approved_data/Short_Section/<sub>/<user>/<key>, the layout the
     * approved-post screens read; dateTime is text like 12:15 PM | 01-02-2024, which those screens
     * order by.
     */
    private void approve(String user, String sub, String key, String content, String dateTime) {
        root.child("approved_data/Short_Section").child(sub).child(user).child(key)
                .setValue(new PendingPost(key, content, "Short_Section", sub, user, "N", dateTime));
    }

    /** The texts shown by the rows of a list, top first. */
    private static List<String> rows(RecyclerView rv, int textId) {
        // A RecyclerView only creates row views after measure and layout; the 50000-pixel height
        // leaves room for every row these tests add, so getChildCount covers the whole list.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 50000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Each row's text is found by the id passed in, so the same helper serves both row
            // layouts checked here.
            texts.add(((TextView) rv.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /**
     * Reads what the spinner's adapter holds, in adapter order, whether or not anything is
     * selected.
     */
    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) items.add(spinner.getItemAtPosition(i).toString());
        return items;
    }

    /**
     * Types the text, taps the button and idles, so the toast and any database write are done when
     * it returns.
     */
    private static void submit(Activity a, int editId, int buttonId, String text) {
        ((TextView) a.findViewById(editId)).setText(text);
        a.findViewById(buttonId).performClick();
        idle();
    }

    @Test
    public void chaptersTabButtonsOpenThePostScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.Chapters);
        // Idling lets the switch to the Chapters tab finish before its three post buttons are
        // looked up.
        idle();
        int[] buttons = {R.id.addNewPostBtn, R.id.myPostBtn, R.id.otherUserPostBtn};
        Class<?>[] screens = {UserPanelActivity.class, ApprovedPostsActivity.class, ApprovedPostsActivity_f.class};
        for (int i = 0; i < 3; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void userPanelGreetsLoadsSubcategoriesAndSubmitsNewestFirst() {
        signUp();
        // Keys under a section become its subcategories: Short_Section gets Hope and Courage, and
        // Long_Section gets Faith.
        root.child("Short_Section/Hope/1").setValue("a");
        root.child("Short_Section/Courage/1").setValue("b");
        root.child("Long_Section/Faith/1").setValue("c");
        UserPanelActivity a = Robolectric.buildActivity(UserPanelActivity.class).setup().get();
        idle();
        // The greeting puts four spaces between Welcome and the name from the users document.
        assertEquals("Welcome    Ann", ((TextView) a.findViewById(R.id.welcomeTextView)).getText().toString());
        Spinner sub = a.findViewById(R.id.spinner_subcategory);
        // Short_Section is the category selected first, and its subcategories are listed with
        // Courage before Hope.
        assertEquals(Arrays.asList("Courage", "Hope"), items(sub));
        ((Spinner) a.findViewById(R.id.spinner_category)).setSelection(1);
        // Selecting category position 1, Long_Section, reloads the subcategory spinner, so after
        // idling it holds only Faith.
        idle();
        assertEquals(Arrays.asList("Faith"), items(sub));

        submit(a, R.id.edit_text_new_data, R.id.btn_Submit_post, "First post");
        assertEquals("Data submitted for approval", ShadowToast.getTextOfLatestToast());
        // A successful submit empties the input box.
        assertEquals("", ((TextView) a.findViewById(R.id.edit_text_new_data)).getText().toString());
        // Surrounding spaces are trimmed, so the content stored for this post is Second post.
        submit(a, R.id.edit_text_new_data, R.id.btn_Submit_post, " Second post ");

        List<String> contents = new ArrayList<>();
        // Posts land under pending_data/<section>/<subcategory>/<uid>, here Long_Section/Faith
        // because of the selection above.
        for (DataSnapshot post : root.child("pending_data/Long_Section/Faith").child(uid).get().getResult().getChildren()) {
            // Each post's postKey equals the key it is stored under.
            assertEquals(post.getKey(), post.child("postKey").getValue());
            assertEquals("Ann", post.child("userName").getValue());
            assertEquals(uid, post.child("userId").getValue());
            // dateTime must be a two-digit hour and minute, some marker, a bar, then
            // day-month-year, as in 09:00 AM | 02-02-2024.
            assertTrue(post.child("dateTime").getValue().toString().matches("\\d\\d:\\d\\d .+ \\| \\d\\d-\\d\\d-\\d{4}"));
            contents.add((String) post.child("postContent").getValue());
        }
        // In the database the first submission comes first, while the on-screen list below is
        // newest first, with a (Pending) suffix on each row.
        assertEquals(Arrays.asList("First post", "Second post"), contents);
        assertEquals(Arrays.asList("Second post (Pending)", "First post (Pending)"), rows(a.findViewById(R.id.recyclerView), R.id.tv_content));
    }

    @Test
    public void userPanelRefusesEmptyDuplicateAndMissingSubcategory() {
        signUp();
        UserPanelActivity a = Robolectric.buildActivity(UserPanelActivity.class).setup().get();
        idle();
        submit(a, R.id.edit_text_new_data, R.id.btn_Submit_post, "Text");
        // No section data exists yet, so no subcategory can be chosen, and the screen answers with
        // the connection message instead of saving.
        assertEquals("Please make sure you are connected to internet", ShadowToast.getTextOfLatestToast());

        root.child("Short_Section/Hope/1").setValue("a");
        // A fresh screen is built so that it loads the Hope subcategory written just above.
        a = Robolectric.buildActivity(UserPanelActivity.class).setup().get();
        idle();
        // Text made only of whitespace counts as empty.
        submit(a, R.id.edit_text_new_data, R.id.btn_Submit_post, "   ");
        assertEquals("Please enter some data", ShadowToast.getTextOfLatestToast());
        submit(a, R.id.edit_text_new_data, R.id.btn_Submit_post, "Same");
        // Same with a trailing space trims to Same, which matches the post already pending in
        // Hope, so it is refused.
        submit(a, R.id.edit_text_new_data, R.id.btn_Submit_post, "Same ");
        assertEquals("This post already exists in the selected category.", ShadowToast.getTextOfLatestToast());
        // Only the first Same is stored under this user's Hope node.
        assertEquals(1, ((java.util.Map<?, ?>) root.child("pending_data/Short_Section/Hope").child(uid).get().getResult().getValue()).size());
    }

    @Test
    public void userPanelFSubmitsThroughItsOwnLayout() {
        signUp();
        // UserPanelActivity_f runs the same flow through other view ids: editTextNewData,
        // btnSubmitPost and dataRecyclerView.
        UserPanelActivity_f a = Robolectric.buildActivity(UserPanelActivity_f.class).setup().get();
        idle();
        submit(a, R.id.editTextNewData, R.id.btnSubmitPost, "Mine"); // no subcategory to choose
        assertEquals("Please make sure you are connected to internet", ShadowToast.getTextOfLatestToast());

        root.child("Short_Section/Hope/1").setValue("a");
        a = Robolectric.buildActivity(UserPanelActivity_f.class).setup().get();
        idle();
        assertEquals("Welcome    Ann", ((TextView) a.findViewById(R.id.welcomeTextView)).getText().toString());
        submit(a, R.id.editTextNewData, R.id.btnSubmitPost, "Mine");
        DataSnapshot posts = root.child("pending_data/Short_Section/Hope").child(uid).get().getResult();
        // With a single post stored, the first child is the only one.
        assertEquals("Mine", posts.getChildren().iterator().next().child("postContent").getValue());
        assertEquals(Arrays.asList("Mine (Pending)"), rows(a.findViewById(R.id.dataRecyclerView), R.id.tv_content));
    }

    @Test
    public void signedOutScreensSendToLoginOrClose() {
        // With nobody signed in, both user panels start LoginActivity and finish themselves during
        // setup.
        for (Class<? extends Activity> c : Arrays.asList(UserPanelActivity.class, UserPanelActivity_f.class)) {
            Activity a = Robolectric.buildActivity(c).setup().get();
            assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertTrue(a.isFinishing());
        }
        // The my-approved-posts screen reacts differently: it shows this toast, with two spaces in
        // its text, and finishes; no started screen is checked for it.
        Activity a = Robolectric.buildActivity(ApprovedPostsActivity.class).setup().get();
        assertEquals("User  not logged in", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void myApprovedPostsShowsOwnPostsNewestFirstWithSearch() {
        signUp();
        approve(uid, "Hope", "k1", "Noon hope", "12:15 PM | 01-02-2024");
        approve(uid, "Courage", "k2", "Late courage", "11:30 PM | 01-02-2024");
        approve(uid, "Hope", "k3", "Next day hope", "09:00 AM | 02-02-2024");
        // This post belongs to another user, so it stays off this screen even though it is the
        // newest.
        approve("someoneElse", "Hope", "k4", "Not mine", "10:00 AM | 03-02-2024");
        ApprovedPostsActivity a = Robolectric.buildActivity(ApprovedPostsActivity.class).setup().get();
        idle();
        RecyclerView list = a.findViewById(R.id.recyclerViewApprovedPosts);
        // Order follows real date and time, not text: 09:00 AM on 02-02 is newest, and 11:30 PM
        // comes before 12:15 PM on 01-02 even though 12 sorts after 11 as text.
        assertEquals(Arrays.asList("Next day hope", "Late courage", "Noon hope"), rows(list, R.id.TextView));
        SearchView search = a.findViewById(R.id.search_view);
        // Search ignores case on the content: HOPE keeps the two posts containing hope, still
        // newest first.
        search.setQuery("HOPE", false);
        idle();
        assertEquals(Arrays.asList("Next day hope", "Noon hope"), rows(list, R.id.TextView));
        search.setQuery("nothing", false);
        idle();
        // With no match, the empty view replaces the list.
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void allApprovedPostsShowsEveryonesPostsNewestFirstWithSearch() {
        // The all-approved screen needs no sign-in; on an empty database it shows the empty view.
        ApprovedPostsActivity_f a = Robolectric.buildActivity(ApprovedPostsActivity_f.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty_view).getVisibility());
        approve("userA", "Hope", "k1", "Old A", "08:00 PM | 31-12-2023");
        approve("userB", "Hope", "k2", "New B", "07:00 AM | 01-01-2024");
        approve("userA", "Courage", "k3", "Newest A", "01:00 PM | 01-01-2024");
        // Posts written after the screen opened reach it through its live listener once idled,
        // whatever their user or subcategory.
        idle();
        RecyclerView list = a.findViewById(R.id.recyclerViewApprovedPosts);
        // 01:00 PM and 07:00 AM on 01-01-2024 both come after 08:00 PM on 31-12-2023, so Old A
        // goes last.
        assertEquals(Arrays.asList("Newest A", "New B", "Old A"), rows(list, R.id.TextView));
        assertEquals(View.GONE, a.findViewById(R.id.empty_view).getVisibility());
        ((SearchView) a.findViewById(R.id.search_view)).setQuery("new", false);
        // The query new matches New B and Newest A regardless of case, and Old A drops out.
        idle();
        assertEquals(Arrays.asList("Newest A", "New B"), rows(list, R.id.TextView));
    }

    /** Read More shows for a post past 5 lines and turns to Read Less when expanded. */
    @Test
    public void approvedPostReadMorePastFiveLines() {
        // Seven lines, two more than the five shown while collapsed.
        approve("userA", "Hope", "k1", "1\n2\n3\n4\n5\n6\n7", "08:00 PM | 31-12-2023");
        ApprovedPostsActivity_f a = Robolectric.buildActivity(ApprovedPostsActivity_f.class).setup().get();
        idle();
        RecyclerView list = a.findViewById(R.id.recyclerViewApprovedPosts);
        // Lays out the rows, then idles so any work posted during layout runs before the label is
        // checked.
        rows(list, R.id.TextView);
        idle();
        TextView more = list.getChildAt(0).findViewById(R.id.tap_to_readmore);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals("Tap to Read More....", more.getText().toString());

        // Tapping the row expands it; the list is laid out again and the row re-read before
        // checking that the label now says Read Less.
        list.getChildAt(0).performClick();
        rows(list, R.id.TextView);
        idle();
        more = list.getChildAt(0).findViewById(R.id.tap_to_readmore);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals("Read Less", more.getText().toString());
    }

    @Test
    public void approvedPostRowButtonsCopyShareZoomAndFavourite() {
        approve("userA", "Hope", "k1", "Be brave", "08:00 PM | 31-12-2023");
        ApprovedPostsActivity_f a = Robolectric.buildActivity(ApprovedPostsActivity_f.class).setup().get();
        idle();
        RecyclerView list = a.findViewById(R.id.recyclerViewApprovedPosts);
        rows(list, R.id.TextView);
        View row = list.getChildAt(0);
        // The row's name label reads Admin for this post.
        assertEquals("Admin", ((TextView) row.findViewById(R.id.user_nameTV)).getText().toString());
        row.findViewById(R.id.fabButton).performClick();
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        // The copy button puts the post's raw content on the system clipboard as the first clip
        // item.
        assertEquals("Be brave", ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        row.findViewById(R.id.share).performClick();
        // Sharing starts a chooser that wraps a send intent whose EXTRA_TEXT is the post.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Be brave", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // From here on, startActivity fails for any intent that no installed activity can handle,
        // so the WhatsApp button takes its not-installed path.
        shadowOf(a.getApplication()).checkActivities(true);
        row.findViewById(R.id.whatsapp).performClick();
        assertEquals("WhatsApp not installed.", ShadowToast.getTextOfLatestToast());

        TextView text = row.findViewById(R.id.TextView);
        // Eight taps go past the upper bound; the size is divided by scaledDensity to compare it
        // in sp, and it stays capped at 30.
        for (int i = 0; i < 8; i++) row.findViewById(R.id.zoomInButton).performClick();
        assertEquals(30f, text.getTextSize() / a.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals("Maximum Zoom-in Reached", ShadowToast.getTextOfLatestToast());
        // Eleven taps cover the way from 30 down past the floor of 10.
        for (int i = 0; i < 11; i++) row.findViewById(R.id.zoomOutButton).performClick();
        assertEquals(10f, text.getTextSize() / a.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals("Minimum Zoom-out Reached", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.favorite).performClick();
        assertEquals("Added to Favorites", ShadowToast.getTextOfLatestToast());
        // Favourites are kept in the Favorites preferences under fav_list, as a set of post texts.
        assertTrue(a.getSharedPreferences("Favorites", Context.MODE_PRIVATE).getStringSet("fav_list", null).contains("Be brave"));
        // A second tap on the same post removes it again.
        row.findViewById(R.id.favorite).performClick();
        assertEquals("Removed from Favorites", ShadowToast.getTextOfLatestToast());
    }
}
