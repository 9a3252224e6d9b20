/*
 * Tests LoginActivity and SignupActivity with Firebase Auth, the Realtime Database and Firestore.
 * Each test starts signed out with a cleared database and a fresh email. Views are reached by
 * binding the layout root already inside the activity. submit fills the fields, clicks the button
 * and runs the main looper, because the sign-in result arrives later. Checks read toasts, field
 * errors, the next started intent and the signed-in user.
 */
package com.jalverio.motivationalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jalverio.motivationalapp.LoginandSignup.LoginActivity;
import com.jalverio.motivationalapp.LoginandSignup.SignupActivity;
import com.jalverio.motivationalapp.MainActivitiy.MainActivity;
import com.jalverio.motivationalapp.databinding.ActivityLoginBinding;
import com.jalverio.motivationalapp.databinding.ActivitySignupBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in, guest, reset password, sign up. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A new address for each test, set in clear.
     */
    private String email;

    @Before
    public void clear() {
        // Removes all database data before each test.
        FirebaseDatabase.getInstance().getReference().setValue(null);
        FirebaseAuth.getInstance().signOut();
        // Listeners of earlier tests' screens stay registered: let them answer the clear now.
        shadowOf(Looper.getMainLooper()).idle();
        // Clears recorded toasts, so assertNull on the latest toast means this test showed none.
        ShadowToast.reset();
        // nanoTime keeps the address from matching any account made in an earlier test.
        email = "u" + System.nanoTime() + "@example.com";
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void makeAccount() {
        // Signs out right after creating the account, so the login screen starts with nobody
        // signed in.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        FirebaseAuth.getInstance().signOut();
    }

    private static ActivityLoginBinding bindLogin(Activity a) {
        // The first child of android.R.id.content is the inflated layout root; binding it gives
        // typed access to the activity's views.
        return ActivityLoginBinding.bind(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static ActivitySignupBinding bindSignup(Activity a) {
        return ActivitySignupBinding.bind(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static String startedClass(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        // Null when the activity started nothing, which the failure tests rely on.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static LoginActivity startLogin() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        return a;
    }

    private static void submit(ActivityLoginBinding b, String mail, String pass) {
        b.emailBox.setText(mail);
        b.passwordBox.setText(pass);
        b.submitBtn.performClick();
        idle();
    }

    @Test
    public void rightEmailAndPasswordLogsIn() {
        makeAccount();
        LoginActivity a = startLogin();
        submit(bindLogin(a), email, "secret1");
        assertEquals("Login successful!", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default is true, so this only passes when the extra is present and set to false.
        assertFalse(next.getBooleanExtra("isGuest", true));
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyFieldOrWrongPasswordStaysOnLogin() {
        makeAccount();
        LoginActivity a = startLogin();
        ActivityLoginBinding b = bindLogin(a);
        // Whitespace alone counts as an empty email.
        submit(b, "  ", "secret1");
        assertEquals("Email is required", b.emailBox.getError().toString());
        submit(b, email, "");
        assertEquals("Password is required", b.passwordBox.getError().toString());
        // No toast: checks on the fields stop the attempt before any sign-in call.
        assertNull(ShadowToast.getTextOfLatestToast());

        submit(b, email, "wrong12");
        // Only the prefix is checked; the rest is the error text from Firebase.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Login failed: "));
        // A failed login leaves nobody signed in.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(startedClass(a));
        assertFalse(a.isFinishing());
    }

    @Test
    public void skipContinuesAsGuest() {
        LoginActivity a = startLogin();
        bindLogin(a).skipLoginBtn.performClick();
        idle();
        assertEquals("Continuing as a guest.", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default is false, so this only passes when the guest flag is set.
        assertTrue(next.getBooleanExtra("isGuest", false));
        assertTrue(a.isFinishing());
    }

    @Test
    public void forgotPasswordSendsResetForKnownEmail() {
        makeAccount();
        LoginActivity a = startLogin();
        ActivityLoginBinding b = bindLogin(a);
        b.emailBox.setText(email);
        // textView3 is the forgot-password link; it reads the email box.
        b.textView3.performClick();
        idle();
        assertEquals("Reset email sent. Check your inbox.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordRefusesEmptyAndUnknownEmail() {
        LoginActivity a = startLogin();
        ActivityLoginBinding b = bindLogin(a);
        // A filled password does not help: reset needs the email field.
        b.passwordBox.setText("secret1");
        b.textView3.performClick();
        idle();
        assertEquals("Enter your email to reset the password", b.emailBox.getError().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        // No account exists for this address in this test, so the reset request fails.
        b.emailBox.setText(email);
        b.textView3.performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
    }

    @Test
    public void signUpFromLoginCreatesAccountAndProfile() {
        LoginActivity login = startLogin();
        bindLogin(login).createNewBtn.performClick();
        // Taken from the queue so it can start the signup screen as the app would.
        Intent toSignup = shadowOf(login).getNextStartedActivity();
        assertEquals(SignupActivity.class.getName(), toSignup.getComponent().getClassName());

        // Built with the intent login sent, so the signup screen gets the same extras.
        SignupActivity a = Robolectric.buildActivity(SignupActivity.class, toSignup).setup().get();
        ActivitySignupBinding b = bindSignup(a);
        b.nameBox.setText("Tess");
        b.emailBox.setText(email);
        b.passwordBox.setText("secret1");
        b.createNewBtn.performClick();
        idle();

        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        // Signup also writes a profile document keyed by the new uid.
        DocumentSnapshot doc = FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult();
        assertEquals("Tess", doc.getString("name"));
        assertEquals(email, doc.getString("email"));
        assertEquals(MainActivity.class.getName(), startedClass(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void signUpChecksFieldsAndRefusesUsedEmail() {
        makeAccount();
        SignupActivity a = Robolectric.buildActivity(SignupActivity.class).setup().get();
        ActivitySignupBinding b = bindSignup(a);
        // Each click stops at the first empty field, in the order name, email, password.
        b.createNewBtn.performClick();
        assertEquals("Name is required", b.nameBox.getError().toString());
        b.nameBox.setText("Tess");
        b.createNewBtn.performClick();
        assertEquals("Email is required", b.emailBox.getError().toString());
        b.emailBox.setText(email);
        b.createNewBtn.performClick();
        assertEquals("Password is required", b.passwordBox.getError().toString());
        // Trimmed, " abc12 " has 5 characters and is refused, though it is 7 long with spaces; so
        // the length check trims first.
        b.passwordBox.setText(" abc12 ");
        b.createNewBtn.performClick();
        assertEquals("Password must be at least 6 characters", b.passwordBox.getError().toString());
        idle();
        // No account was made while the form was invalid.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        // "abc123" has the needed 6 characters, but makeAccount already used this email, so
        // Firebase refuses the signup.
        b.passwordBox.setText("abc123");
        b.createNewBtn.performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Signup Failed: "));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // A failed signup starts no screen.
        assertNull(startedClass(a));
    }

    @Test
    public void loginLinkGoesBackToLogin() {
        SignupActivity a = Robolectric.buildActivity(SignupActivity.class).setup().get();
        bindSignup(a).loginBtn.performClick();
        assertEquals(LoginActivity.class.getName(), startedClass(a));
        // The signup screen closes after it sends the user back to login.
        assertTrue(a.isFinishing());
    }
}
