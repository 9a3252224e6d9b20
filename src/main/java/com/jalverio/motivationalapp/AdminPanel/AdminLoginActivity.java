package com.jalverio.motivationalapp.AdminPanel;

import E2.K_2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.common.internal.F_2;
import com.google.firebase.auth.FirebaseAuth;
import com.jalverio.motivationalapp.MainActivitiy.MainActivity;
import com.jalverio.motivationalapp.R;

/**
 * Grants admin access only when the signed-in account's email equals ADMIN_EMAIL exactly. Any
 * other signed-in account is sent to MainActivity instead.
 */
public class AdminLoginActivity extends g.l_2 {

    /**
     * Compared with equals, so case and surrounding spaces must match exactly.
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
        E2.l_2 currentUser = firebaseAuth.f;
        // With no signed-in user the screen stays open for manual login. Otherwise it always
        // leaves, either to the admin panel or to MainActivity.
        if (currentUser != null) {
            String currentEmail = ((F2.e_2) currentUser).b.e;
            if (currentEmail != null && currentEmail.equals(ADMIN_EMAIL)) {
                navigateToAdminPanel();
            } else {
                Toast.makeText(this, "You are not authorized to access the admin panel.", Toast.LENGTH_SHORT).show();
                redirectToMainActivity();
            }
        }

        btnLogin.setOnClickListener(v -> {
            String email = editTextEmail.getText().toString().trim();
            // Both fields are trimmed, so leading and trailing spaces in the password are dropped
            // before sign-in.
            String password = editTextPassword.getText().toString().trim();

            if (TextUtils.isEmpty(email)) {
                editTextEmail.setError("Email is required");
                return;
            }

            if (TextUtils.isEmpty(password)) {
                editTextPassword.setError("Password is required");
                return;
            }

            // The dialog cannot be cancelled by the user. The completion listener dismisses it on
            // both the success and the failure path.
            progressDialog.show();

            // Sign in with e-mail and password
            F_2.e(email);
            F_2.e(password);
            String authValue = firebaseAuth.i;
            new K_2(firebaseAuth, email, false, null, password, authValue)
                    .C0(firebaseAuth, authValue, firebaseAuth.l)
                    .addOnCompleteListener(task -> {
                        progressDialog.dismiss();

                        // A successful sign-in is not enough on its own: the email is checked
                        // again, and a non-admin account is redirected away.
                        if (task.isSuccessful()) {
                            E2.l_2 user = firebaseAuth.f;
                            if (user != null) {
                                String userEmail = ((F2.e_2) user).b.e;
                                if (userEmail != null && userEmail.equals(ADMIN_EMAIL)) {
                                    navigateToAdminPanel();
                                    return;
                                }
                            }
                            Toast.makeText(this, "You are not authorized to access the admin panel.", Toast.LENGTH_SHORT).show();
                            redirectToMainActivity();
                        } else {
                            // On failure the screen stays, so the admin can correct the input and
                            // retry.
                            Toast.makeText(this, "Login failed: " + task.getException().getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
        });
    }

    /**
     * finish() takes the login screen off the back stack, so Back does not return to it.
     */
    private void navigateToAdminPanel() {
        startActivity(new Intent(AdminLoginActivity.this, AdminPanelActivity.class));
        finish();
    }

    private void redirectToMainActivity() {
        Intent intent = new Intent(AdminLoginActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
