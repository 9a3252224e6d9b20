/*
 * Signs a user in with Firebase email and password, sends a password reset email, or lets them
 * continue as a guest, then hands off to MainActivity with an "isGuest" extra. onCreate inflates
 * the view binding, builds two non-cancelable progress dialogs and wires the buttons. Each
 * Firebase call shows its dialog, and the matching Task handler dismisses it and reports the
 * outcome in a short toast. Back needs a second press within two seconds, tracked by the shared
 * isExiting flag, before it moves on to MainActivity. The input fields are emptied on every resume
 * and before a guest start.
 */
package com.jalverio.motivationalapp.LoginandSignup;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.jalverio.motivationalapp.MainActivitiy.MainActivity;
import com.jalverio.motivationalapp.databinding.ActivityLoginBinding;

import androidx.appcompat.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity {

    private ActivityLoginBinding binding;
    private FirebaseAuth auth;
    private ProgressDialog progressDialog;
    private ProgressDialog resetDialog;
    private String selectedClass;
    /**
     * True only between a first back press and either the second press or the 2000 ms reset posted
     * in onBackPressed.
     */
    private boolean isExiting = false;
    /**
     * Kept so that a repeated back press can cancel the toast still on screen before showing a new
     * one.
     */
    private Toast backToast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        auth = FirebaseAuth.getInstance();
        // Both dialogs are built once here and reused; each request shows one and its completion
        // handler dismisses it.
        progressDialog = createProgressDialog("Logging in...");
        resetDialog = createProgressDialog("Sending password reset email...");
        selectedClass = getIntent().getStringExtra("selectedClass");

        // When getCurrentUser() is non-null the screen goes straight to MainActivity and returns before
        // setListeners, so none of its buttons are wired in that case.
        if (auth.getCurrentUser() != null) {
            navigateToMainActivity();
            return;
        }

        setListeners();
    }

    private ProgressDialog createProgressDialog(String message) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(message);
        // Non-cancelable, so back cannot close the dialog; only the Task completion handler does.
        dialog.setCancelable(false);
        return dialog;
    }

    // Handle login result
    private void handleLoginResult(Task task) {
        // Dismissed before branching, so the dialog closes on success and on failure alike.
        progressDialog.dismiss();
        if (task.isSuccessful()) {
            showToast("Login successful!");
            navigateToMainActivity();
        } else {
            showToast("Login failed: " + task.getException().getLocalizedMessage());
        }
    }

    // Handle forgot password result
    private void handleResetResult(Task task) {
        resetDialog.dismiss();
        showToast(task.isSuccessful() ? "Reset email sent. Check your inbox." : "Error: " + task.getException().getLocalizedMessage());
    }

    // Handle login button click
    private void handleLoginClick(View v) {
        loginUser();
    }

    // Handle sign up button click
    private void handleCreateAccountClick(View v) {
        navigateToSignup();
    }

    // Handle forgot password button click
    private void handleForgotPasswordClick(View v) {
        resetPassword();
    }

    private void handleSkipLoginClick(View v) {
        skipLogin();
    }

    private void loginUser() {
        String email = binding.emailBox.getText().toString().trim();
        String password = binding.passwordBox.getText().toString().trim();

        // Inputs were trimmed, so a whitespace-only field such as "   " becomes "" and fails here;
        // only the first empty field is flagged.
        if (!validateInputs(email, password)) return;

        progressDialog.show();
        auth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(LoginActivity.this::handleLoginResult);
    }

    private void navigateToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // false marks a signed-in start; skipLogin sends true for a guest.
        intent.putExtra("isGuest", false);
        startActivity(intent);
        // finish() drops the login screen, so back from MainActivity does not return here.
        finish();
    }

    private void navigateToSignup() {
        startActivity(new Intent(this, SignupActivity.class));
    }

    private void resetPassword() {
        String email = binding.emailBox.getText().toString().trim();
        // A reset reads only the email box; the password box is ignored.
        if (TextUtils.isEmpty(email)) {
            binding.emailBox.setError("Enter your email to reset the password");
            binding.emailBox.requestFocus();
            return;
        }
        resetDialog.show();
        auth.sendPasswordResetEmail(email).addOnCompleteListener(LoginActivity.this::handleResetResult);
    }

    private void setListeners() {
        binding.submitBtn.setOnClickListener(LoginActivity.this::handleLoginClick);
        binding.createNewBtn.setOnClickListener(LoginActivity.this::handleCreateAccountClick);
        binding.textView3.setOnClickListener(LoginActivity.this::handleForgotPasswordClick);
        binding.skipLoginBtn.setOnClickListener(LoginActivity.this::handleSkipLoginClick);
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void skipLogin() {
        showToast("Continuing as a guest.");
        // The fields are emptied before the activity finishes.
        clearUserData();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isGuest", true);
        startActivity(intent);
        finish();
    }

    private void clearUserData() {
        binding.emailBox.setText("");
        binding.passwordBox.setText("");
    }

    private boolean validateInputs(String email, String password) {
        if (TextUtils.isEmpty(email)) {
            binding.emailBox.setError("Email is required");
            binding.emailBox.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            binding.passwordBox.setError("Password is required");
            binding.passwordBox.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Second press inside the window: the default back handling runs, then MainActivity starts
        // with no "isGuest" extra.
        if (isExiting) {
            super.onBackPressed();
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
        } else {
            if (backToast != null) backToast.cancel();

            backToast = Toast.makeText(getBaseContext(), "Press back again to go to MainActivity", Toast.LENGTH_SHORT);
            backToast.show();
            isExiting = true;

            // After 2000 ms resetExitFlag clears the flag, so a later single press only shows the
            // toast again.
            new Handler().postDelayed(this::resetExitFlag, 2000);
        }
    }

    private void resetExitFlag() {
        isExiting = false; // Timeout logic for exit confirmation
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, including back from SignupActivity, so typed
        // credentials never persist.
        clearUserData();
    }
}
