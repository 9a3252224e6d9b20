/*
 * Tests the admin screens under Robolectric with Firebase: login, the content panel and the review
 * of pending posts. Each test starts from an empty database tree and a signed-out user. Helpers
 * build an activity, fill fields and click buttons, then drain the main looper so Firebase
 * callbacks, dialogs and toasts settle before any assertion. value reads data back, rows and
 * pendingRow read list rows, and answer supplies dialog input.
 */
package com.jalverio.motivationalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jalverio.motivationalapp.AdminPanel.AdminLoginActivity;
import com.jalverio.motivationalapp.AdminPanel.AdminPanelActivity;
import com.jalverio.motivationalapp.MainActivitiy.MainActivity;
import com.jalverio.motivationalapp.UserAdminpanel.AdminPendingPostsActivity;
import com.jalverio.motivationalapp.UserAdminpanel.PendingPost;
import com.jalverio.motivationalapp.profile.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Admin login, admin content, review of pending posts. */
@RunWith(RobolectricTestRunner.class)
public class AdminTest {
    /**
     * Admin credentials shared by setUp, which creates the account, and by the login tests.
     */
    private static final String ADMIN = "admin@school.example", PASS = "secret1";
    /**
     * Database root used by every helper; setUp wipes it so tests do not see each other's data.
     */
    private final DatabaseReference root = FirebaseDatabase.getInstance().getReference();

    @Before
    public void setUp() {
        root.setValue(null);
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(ADMIN, PASS); // fails harmlessly once made
        FirebaseAuth.getInstance().signOut();
        // Runs queued main-thread work so the wipe, the account creation and the sign-out finish
        // before the test body starts.
        idle();
        // Clears recorded toasts, so checks on the latest toast see only this test's messages.
        ShadowToast.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String next(android.app.Activity a) {
        // Returns the class name of the next activity started, or null when none was started,
        // which tests use to check that no navigation happened.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    private AdminLoginActivity login(String email, String pass) {
        AdminLoginActivity a = Robolectric.buildActivity(AdminLoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.editText_admin_email)).setText(email);
        ((EditText) a.findViewById(R.id.editText_admin_password)).setText(pass);
        // The click starts sign-in, and idle lets its result and any navigation or toast happen
        // before the activity is returned.
        a.findViewById(R.id.btn_admin_login).performClick();
        idle();
        return a;
    }

    @Test
    public void adminLoginOpensPanel() {
        AdminLoginActivity a = login(ADMIN, PASS);
        assertEquals(AdminPanelActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void loginRefusesEmptyFieldsBadPasswordAndOtherAccounts() {
        AdminLoginActivity a = login("", PASS);
        assertEquals("Email is required", ((EditText) a.findViewById(R.id.editText_admin_email)).getError().toString());
        // A password made only of a space counts as missing, so the input must be trimmed before
        // it is checked.
        a = login(ADMIN, " ");
        assertEquals("Password is required", ((EditText) a.findViewById(R.id.editText_admin_password)).getError().toString());
        // Wrong credentials must show a failure toast, start no activity and keep the login screen
        // open.
        a = login(ADMIN, "wrong!");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Login failed: "));
        assertNull(next(a));
        assertFalse(a.isFinishing());

        // Creating an account also signs it in; the nanoTime suffix keeps the address unique
        // across runs, so the creation does not fail on an existing user.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("user" + System.nanoTime() + "@x.example", PASS);
        idle();
        a = Robolectric.buildActivity(AdminLoginActivity.class).setup().get(); // already signed in, not admin
        idle();
        assertEquals("You are not authorized to access the admin panel.", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), next(a));
    }

    // ---- Admin content ----

    private AdminPanelActivity panel() {
        // Alpha gets two numeric keys and one text key, and Long_Section gives the category
        // spinner a second entry.
        root.child("Short_Section/Alpha/1").setValue("one");
        root.child("Short_Section/Alpha/2").setValue("two");
        root.child("Short_Section/Alpha/note").setValue("three");
        root.child("Long_Section/Beta/1").setValue("long");
        AdminPanelActivity a = Robolectric.buildActivity(AdminPanelActivity.class).setup().get();
        idle();
        return a;
    }

    private static List<String> rows(AdminPanelActivity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerViewData);
        // Robolectric draws nothing by itself, so measure and layout force the RecyclerView to
        // create its child rows; the 5000-pixel height leaves room for every row.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            texts.add(((TextView) rv.getChildAt(i).findViewById(R.id.textView2)).getText().toString());
        }
        return texts;
    }

    private static View row(AdminPanelActivity a, int i) {
        // Called first so the rows exist before getChildAt is used.
        rows(a);
        return ((RecyclerView) a.findViewById(R.id.recyclerViewData)).getChildAt(i);
    }

    /** Types text into the latest dialog's field and presses its positive button. */
    private static void answer(String text) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // null leaves the field alone, for dialogs such as the delete confirmation that are only
        // confirmed.
        if (text != null) ((EditText) d.findViewById(R.id.editTextNewData)).setText(text);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private String value(String path) {
        // A one-element array lets the lambda store the snapshot, since a captured local must be
        // effectively final; idle runs the callback before the array is read.
        DataSnapshot[] s = new DataSnapshot[1];
        root.child(path).get().addOnSuccessListener(v -> s[0] = v);
        idle();
        Object v = s[0].getValue();
        return v == null ? null : v.toString();
    }

    @Test
    public void panelListsAndAddsEntries() {
        AdminPanelActivity a = panel();
        Spinner cat = a.findViewById(R.id.spinnerCategory), sub = a.findViewById(R.id.spinnerSubcategory);
        assertEquals("Short_Section", cat.getSelectedItem());
        assertEquals(2, cat.getCount());
        assertEquals("Alpha", sub.getSelectedItem());
        // Rows appear in reverse of the stored key order, so note, which holds "three", comes
        // first.
        assertEquals(List.of("three", "two", "one"), rows(a));

        a.findViewById(R.id.btnAddData).performClick();
        answer("four");
        // With keys 1, 2 and note present, the new entry is expected under key 3.
        assertEquals("four", value("Short_Section/Alpha/3"));
        assertEquals(List.of("three", "four", "two", "one"), rows(a)); // key order: 1, 2, 3, note

        // Switching the category must reload the subcategory spinner and the rows for that
        // category.
        cat.setSelection(1);
        idle();
        assertEquals("Beta", sub.getSelectedItem());
        assertEquals(List.of("long"), rows(a));
    }

    @Test
    public void panelEditsAndDeletesEntries() {
        AdminPanelActivity a = panel();
        // Clicking a row opens the edit dialog for that entry; index 1 holds "two".
        row(a, 1).performClick(); // "two"
        answer("TWO");
        assertEquals("Data updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("TWO", value("Short_Section/Alpha/2"));

        // Index 0 is "three", stored under note; the delete button opens a confirmation that
        // answer(null) accepts.
        row(a, 0).findViewById(R.id.btnDelete).performClick(); // "three"
        idle();
        answer(null);
        assertEquals("Item deleted successfully", ShadowToast.getTextOfLatestToast());
        assertNull(value("Short_Section/Alpha/note"));
        assertEquals(List.of("TWO", "one"), rows(a));
        // After the removal "one" has moved to index 1, so this checks that rows were rebound with
        // current positions and the right key is deleted.
        row(a, 1).findViewById(R.id.btnDelete).performClick(); // "one", rebound after the removal
        idle();
        answer(null);
        assertNull(value("Short_Section/Alpha/1"));
        assertEquals("TWO", value("Short_Section/Alpha/2"));
    }

    @Test
    public void panelAddsAndRenamesSubcategories() {
        AdminPanelActivity a = panel();
        Spinner sub = a.findViewById(R.id.spinnerSubcategory);
        a.findViewById(R.id.btnAddSubcategory).performClick();
        answer("Gamma");
        // A new subcategory is created with a Placeholder value, and the spinner then lists two
        // entries.
        assertEquals("Placeholder", value("Short_Section/Gamma"));
        assertEquals(2, sub.getCount());

        a.findViewById(R.id.btnEditSubcategory).performClick(); // renames the selected "Alpha"
        answer("Delta");
        assertEquals("Subcategory updated successfully", ShadowToast.getTextOfLatestToast());
        // A rename must move the children to the new name and remove the old node.
        assertNull(value("Short_Section/Alpha"));
        assertEquals("two", value("Short_Section/Delta/2"));
        assertEquals("Delta", sub.getItemAtPosition(0));

        // Renaming onto a name that already exists is refused, and both subcategories are left
        // unchanged.
        a.findViewById(R.id.btnEditSubcategory).performClick(); // "Delta" onto the taken "Gamma"
        answer("Gamma");
        assertEquals("Subcategory already exists", ShadowToast.getTextOfLatestToast());
        assertEquals("Placeholder", value("Short_Section/Gamma"));
        assertEquals("two", value("Short_Section/Delta/2"));
    }

    @Test
    public void panelRefusesEmptyInputs() {
        AdminPanelActivity a = panel();
        a.findViewById(R.id.btnAddData).performClick();
        // A space alone counts as empty data, the same as an empty string.
        answer(" ");
        assertEquals("Please enter some data", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.btnAddSubcategory).performClick();
        answer("");
        assertEquals("Please enter a subcategory name", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.btnEditSubcategory).performClick();
        answer("");
        assertEquals("Please enter a valid name", ShadowToast.getTextOfLatestToast());
        row(a, 0).performClick();
        answer("");
        assertEquals("Data cannot be empty", ShadowToast.getTextOfLatestToast());
        // None of the refused inputs may have changed the stored entries.
        assertEquals(List.of("one", "two", "three"), List.of(value("Short_Section/Alpha/1"), value("Short_Section/Alpha/2"), value("Short_Section/Alpha/note")));
    }

    // ---- Review of pending posts ----

    /** Writes a pending post the way SubmitPostListener does. */
    private static String submit(String uid, String sub, String text) {
        // Path layout: pending_data, then category, subcategory, user id and a push key; the key
        // is returned so tests can find the post again.
        DatabaseReference pendingRef = FirebaseDatabase.getInstance().getReference("pending_data").child("Short_Section").child(sub).child(uid);
        String key = pendingRef.push().getKey();
        pendingRef.child(key).setValue(new PendingPost(key, text, "Short_Section", sub, uid, "Ann", "10:00 AM | 01-01-2025"));
        return key;
    }

    private static View pendingRow(AdminPendingPostsActivity a, int i) {
        RecyclerView rv = a.findViewById(R.id.recyclerViewPendingPosts);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        // Returns null when fewer rows exist, which lets tests assert that a row is gone.
        return i < rv.getChildCount() ? rv.getChildAt(i) : null;
    }

    @Test
    public void approvingMovesThePostAndCountsIt() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann" + System.nanoTime() + "@x.example", PASS);
        idle();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // A Firestore user document must exist so that approval has a post count to update.
        FirebaseFirestore.getInstance().collection("users").document(uid).set(new User("Ann", "ann@x.example", PASS, ""));
        String key = submit(uid, "Alpha", "Keep going");
        submit(uid, "Beta", "Never stop");
        idle();

        AdminPendingPostsActivity a = Robolectric.buildActivity(AdminPendingPostsActivity.class).setup().get();
        idle();
        View row = pendingRow(a, 0);
        assertEquals("Short_Section - Alpha", ((TextView) row.findViewById(R.id.postTitle)).getText().toString());
        assertEquals("By: Ann", ((TextView) row.findViewById(R.id.postAuthor)).getText().toString());
        assertEquals("Keep going", ((TextView) row.findViewById(R.id.postContent)).getText().toString());
        assertEquals("Short_Section - Beta", ((TextView) pendingRow(a, 1).findViewById(R.id.postTitle)).getText().toString());

        row.findViewById(R.id.btnApprove).performClick();
        idle();
        // Approval writes the post under approved_data and its text under the public section with
        // the same key.
        assertEquals("Keep going", value("approved_data/Short_Section/Alpha/" + uid + "/" + key + "/postContent"));
        assertEquals("Keep going", value("Short_Section/Alpha/" + key));
        // Alpha held only this post, so the whole pending subcategory node disappears.
        assertNull(value("pending_data/Short_Section/Alpha"));
        long[] posts = {-1};
        FirebaseFirestore.getInstance().collection("users").document(uid).get()
                .addOnSuccessListener(d -> posts[0] = d.toObject(User.class).getPosts());
        idle();
        assertEquals(1, posts[0]);
        // The remaining Beta post must move up to the first row.
        assertEquals("Short_Section - Beta", ((TextView) pendingRow(a, 0).findViewById(R.id.postTitle)).getText().toString());
        assertNull(pendingRow(a, 1));
        // Firestore is not cleared by setUp, which wipes only the database root, so the test
        // deletes its own user document.
        FirebaseFirestore.getInstance().collection("users").document(uid).delete();
    }

    @Test
    public void rejectRemovesAndCopyCopies() {
        String key = submit("u1", "Alpha", "Be kind");
        idle();
        AdminPendingPostsActivity a = Robolectric.buildActivity(AdminPendingPostsActivity.class).setup().get();
        idle();
        // Copy must put the post's text on the system clipboard.
        pendingRow(a, 0).findViewById(R.id.btnCopy).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Be kind", cm.getPrimaryClip().getItemAt(0).getText().toString());

        pendingRow(a, 0).findViewById(R.id.btnReject).performClick();
        idle();
        assertEquals("Post rejected successfully", ShadowToast.getTextOfLatestToast());
        // Rejecting must delete the pending post without writing anything under approved_data, and
        // its row must leave the list.
        assertNull(value("pending_data/Short_Section/Alpha/u1/" + key));
        assertNull(value("approved_data"));
        assertNull(pendingRow(a, 0));
    }
}
