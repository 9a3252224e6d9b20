/*
 * Creates an account in three chained asynchronous steps: a Firebase Auth user is created, a User
 * profile is written to the Firestore "users" collection under the new uid, and the same
 * credentials are then used to sign in before MainActivity opens. Each step starts only from the
 * success branch of the step before it, and any failure stops the chain with a toast showing the
 * exception message. The progress dialog covers only the account-creation call. Fields are checked
 * in the order name, email, password, and the first problem sets an error and focus on its box.
 */
package com.jalverio.motivationalapp.LoginandSignup;

import com.google.firebase.auth.AuthResult;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jalverio.motivationalapp.MainActivitiy.MainActivity;
import com.jalverio.motivationalapp.databinding.ActivitySignupBinding;
import com.jalverio.motivationalapp.profile.User;

import androidx.appcompat.app.AppCompatActivity;

public class SignupActivity extends AppCompatActivity {

    /**
     * Package-private fields set in onCreate and read by the anonymous listener classes below.
     */
    ActivitySignupBinding binding;
    FirebaseAuth auth;
    FirebaseFirestore database;
    ProgressDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        auth = FirebaseAuth.getInstance();
        database = FirebaseFirestore.getInstance();

        dialog = new ProgressDialog(this);
        dialog.setMessage("We're creating a new account...");
        dialog.setCancelable(false);

        binding.createNewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // All four values are trimmed; the referral value is never validated and may be
                // empty.
                String email = binding.emailBox.getText().toString().trim();
                String pass = binding.passwordBox.getText().toString().trim();
                String name = binding.nameBox.getText().toString().trim();
                String refer = binding.referBox.getText().toString().trim();

                // Validate fields
                if (name.isEmpty()) {
                    binding.nameBox.setError("Name is required");
                    binding.nameBox.requestFocus();
                    return;
                }
                if (email.isEmpty()) {
                    binding.emailBox.setError("Email is required");
                    binding.emailBox.requestFocus();
                    return;
                }
                if (pass.isEmpty()) {
                    binding.passwordBox.setError("Password is required");
                    binding.passwordBox.requestFocus();
                    return;
                }
                // Length is checked after trimming, so " abc12 " becomes "abc12", which has 5
                // characters and is rejected.
                if (pass.length() < 6) {
                    binding.passwordBox.setError("Password must be at least 6 characters");
                    binding.passwordBox.requestFocus();
                    return;
                }

                // Create user object
                User user = new User(name, email, "", refer);

                // Shown only after every check passes, so a validation failure never leaves the
                // dialog open.
                dialog.show();

                auth.createUserWithEmailAndPassword(email, pass)
                    .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(Task<AuthResult> task) {
                            // Dismissed as soon as account creation finishes, so the Firestore
                            // write and the sign-in below run with no dialog.
                            dialog.dismiss();

                            // Both success and a non-null user are required to reach the uid;
                            // anything else takes the toast branch.
                            if (task.isSuccessful() && task.getResult().getUser() != null) {
                                String uid = task.getResult().getUser().getUid();

                                // Store the user profile in the document keyed by the new uid
                                database.collection("users").document(uid).set(user)
                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(Task<Void> innerTask) {
                                            if (innerTask.isSuccessful()) {

                                                // Signs in with the email and pass captured from
                                                // onClick, which are effectively final locals.
                                                auth.signInWithEmailAndPassword(email, pass)
                                                    .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                                                        @Override
                                                        public void onComplete(Task<AuthResult> loginTask) {
                                                            if (loginTask.isSuccessful()) {
                                                                // Started without an "isGuest" extra, unlike
                                                                // LoginActivity, which always sets one.
                                                                startActivity(new Intent(SignupActivity.this, MainActivity.class));
                                                                finish();
                                                            } else {
                                                                Toast.makeText(SignupActivity.this,
                                                                    "Login failed: " + loginTask.getException().getMessage(),
                                                                    Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                    });

                                            } else {
                                                // Reached when the profile write fails; sign-in is
                                                // not attempted and the user stays on this screen.
                                                Toast.makeText(SignupActivity.this,
                                                    "Firestore Error: " + innerTask.getException().getMessage(),
                                                    Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });

                            } else {
                                Toast.makeText(SignupActivity.this,
                                    "Signup Failed: " + task.getException().getMessage(),
                                    Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            }
        });

        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SignupActivity.this, LoginActivity.class));
                // finishAffinity() closes this activity and those below it in the task with the
                // same affinity, leaving the newly started LoginActivity.
                finishAffinity();
            }
        });
    }
}
