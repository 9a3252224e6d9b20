/*
 * Checks the profile tab of MainActivity against Firebase Auth and Firestore. Before each test a
 * fresh account is created and its users document written. The tab is then opened and driven
 * through its fields, buttons and confirmation dialogs. Results are read back from Firestore,
 * Auth, toasts and the intents it started.
 */
package com.jalverio.motivationalapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jalverio.motivationalapp.LoginandSignup.LoginActivity;
import com.jalverio.motivationalapp.MainActivitiy.MainActivity;
import com.jalverio.motivationalapp.profile.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Firestore handle used both to seed the users document and to read it back after profile
     * actions.
     */
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private String email, uid;

    /** Signs up the way SignupActivity does: the account, then users/<uid>. */
    @Before
    public void signUp() {
        // A unique address per test keeps accounts made by earlier tests from clashing with this
        // one.
        email = "pat" + System.nanoTime() + "@mail.example";
        // getResult on the sign-up task gives the new user, whose uid keys the profile document.
        uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").getResult().getUser().getUid();
        db.collection("users").document(uid).set(new User("pat", email, "secret1", ""));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity openProfileTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.profile);
        // Idling lets the tab switch and the profile loading finish before the fields are checked.
        idle();
        return activity;
    }

    /**
     * Taps the positive button of the latest dialog, which must be an androidx AlertDialog, then
     * idles so the confirmed work completes.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String started(MainActivity activity) {
        // Removes and returns the class name of the next screen the activity started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsAccountFollowsTheNameAndUpdatesIt() {
        MainActivity activity = openProfileTab();
        EditText name = activity.findViewById(R.id.nameBox);
        TextView initial = activity.findViewById(R.id.profileInitial);
        assertEquals(email, ((EditText) activity.findViewById(R.id.emailBox)).getText().toString());
        assertEquals("pat", name.getText().toString());
        // The initial is the first letter of the name in upper case: pat gives P.
        assertEquals("P", initial.getText().toString());

        // A change made straight in Firestore reaches the open tab, so the tab follows the
        // document live.
        db.collection("users").document(uid).update("name", "quinn");
        idle();
        assertEquals("quinn", name.getText().toString());
        assertEquals("Q", initial.getText().toString());

        // Surrounding spaces are trimmed before saving, so rosa is stored and R is shown.
        name.setText("  rosa ");
        activity.findViewById(R.id.updateBtn).performClick();
        idle();
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        assertEquals("rosa", db.collection("users").document(uid).get().getResult().getString("name"));
        assertEquals("R", initial.getText().toString());
    }

    @Test
    public void emptyNameIsRefusedAndResetMailIsSent() {
        MainActivity activity = openProfileTab();
        ((EditText) activity.findViewById(R.id.nameBox)).setText("   ");
        activity.findViewById(R.id.updateBtn).performClick();
        idle();
        assertEquals("Name cannot be empty", ShadowToast.getTextOfLatestToast());
        // The refused update leaves the stored name unchanged.
        assertEquals("pat", db.collection("users").document(uid).get().getResult().getString("name"));

        // The reset button reports a sent password-reset mail by toast.
        activity.findViewById(R.id.resetPasswordBtn).performClick();
        idle();
        assertEquals("Password reset email sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedOutGoesToLogin() {
        FirebaseAuth.getInstance().signOut();
        MainActivity activity = openProfileTab();
        // With no user, the profile tab sends to LoginActivity and finishes MainActivity.
        assertEquals(LoginActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutAfterYes() {
        MainActivity activity = openProfileTab();
        activity.findViewById(R.id.logoutIcon).performClick();
        idle();
        // Tapping the icon only opens a dialog; the user stays signed in until it is confirmed.
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        confirm();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // After logout MainActivity is started again with FLAG_ACTIVITY_CLEAR_TASK, so the old
        // task's screens are cleared.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void deleteAfterDeleteRemovesDocumentThenAccount() {
        MainActivity activity = openProfileTab();
        activity.findViewById(R.id.deleteAccountBtn).performClick();
        idle();
        // Before confirmation the users document still exists.
        assertTrue(db.collection("users").document(uid).get().getResult().exists());
        confirm();
        assertFalse(db.collection("users").document(uid).get().getResult().exists());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // The old password no longer signs in, which shows the Auth account is gone and not merely
        // signed out.
        assertFalse(FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1").isSuccessful());
        assertEquals("Account deleted successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), started(activity));
    }
}
