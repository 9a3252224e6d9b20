/*
 * Signs an administrator in with e-mail and password through Firebase Authentication and admits
 * only the account whose e-mail equals ADMIN_EMAIL. On start it checks any session that is already
 * signed in: the admin skips the form, and any other user is sent to MainActivity. Otherwise
 * attemptLogin, reached through handleLoginClick, validates the fields, shows a blocking progress
 * dialog and starts sign-in. onLoginComplete closes the dialog and applies the same e-mail check
 * to the result.
 */
package com.jalverio.motivationalapp.AdminPanel;

import com.google.firebase.auth.FirebaseUser;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.jalverio.motivationalapp.MainActivitiy.MainActivity;
import com.jalverio.motivationalapp.R;

public class AdminLoginActivity extends AppCompatActivity {

    /**
     * The match uses String.equals, so it is exact and case-sensitive: an e-mail that differs only
     * in letter case is refused.
     */
    private static final String ADMIN_EMAIL = "admin@school.example";

    private FirebaseAuth firebaseAuth;
    private EditText editTextEmail, editTextPassword;
    private Button btnLogin;
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_login);

        firebaseAuth = FirebaseAuth.getInstance();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Logging in...");
        progressDialog.setCancelable(false);

        editTextEmail = findViewById(R.id.editText_admin_email);
        editTextPassword = findViewById(R.id.editText_admin_password);
        btnLogin = findViewById(R.id.btn_admin_login);

        // Check the user that is already signed in
        FirebaseUser currentUser = firebaseAuth.getCurrentUser();
        // With no signed-in user the form stays on screen. The admin case opens the panel and
        // finishes this activity without waiting for input.
        if (currentUser != null) {
            String currentEmail = currentUser.getEmail();
            if (currentEmail != null && currentEmail.equals(ADMIN_EMAIL)) {
                navigateToAdminPanel();
            } else {
                Toast.makeText(this, "You are not authorized to access the admin panel.", Toast.LENGTH_SHORT).show();
                redirectToMainActivity();
            }
        }

        btnLogin.setOnClickListener(new AdminClickListener(this, 4));
    }

    private void attemptLogin() {
        // Both fields are trimmed, so spaces around the password are dropped before sign-in, and a
        // field holding only spaces counts as empty.
        String email = editTextEmail.getText().toString().trim();
        String password = editTextPassword.getText().toString().trim();

        if (TextUtils.isEmpty(email)) {
            editTextEmail.setError("Email is required");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            editTextPassword.setError("Password is required");
            return;
        }

        // The dialog can't be cancelled, so the form can't be submitted again until
        // onLoginComplete dismisses it.
        progressDialog.show();

        // Sign in with e-mail and password
        firebaseAuth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(new AdminTaskListener(this));
    }

    private void onLoginComplete(Task task) {
        // The dialog is dismissed before the result is checked, so it closes on success, refusal
        // and failure alike.
        progressDialog.dismiss();

        if (task.isSuccessful()) {
            FirebaseUser user = firebaseAuth.getCurrentUser();
            if (user != null) {
                String userEmail = user.getEmail();
                if (userEmail != null && userEmail.equals(ADMIN_EMAIL)) {
                    navigateToAdminPanel();
                    return;
                }
            }
            // Sign-in worked but the account is not the admin. No sign-out happens here, so the
            // account stays signed in and the check in onCreate turns it away on the next visit
            // too.
            Toast.makeText(this, "You are not authorized to access the admin panel.", Toast.LENGTH_SHORT).show();
            redirectToMainActivity();
        } else {
            Toast.makeText(this, "Login failed: " + task.getException().getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void navigateToAdminPanel() {
        startActivity(new Intent(AdminLoginActivity.this, AdminPanelActivity.class));
        // finish removes the login screen from the back stack, so Back from the panel does not
        // return to the form.
        finish();
    }

    private void redirectToMainActivity() {
        Intent intent = new Intent(AdminLoginActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * These static entry points let the listener classes reach this activity's private handlers.
     */
    public static void handleLoginClick(AdminLoginActivity activity, View view) {
        activity.attemptLogin();
    }

    public static void handleLoginResult(AdminLoginActivity activity, Task task) {
        activity.onLoginComplete(task);
    }
}
