package com.jalverio.motivationalapp.LoginandSignup;

import A3.o_2;

import E2.G_2;
import E2.K_2;

import F2.B_2;

import L2.d_2;

import a3.C_2;
import a3.g_2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import b1.c_2;

import c3.p;

import com.google.android.gms.common.internal.F_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jalverio.motivationalapp.MainActivitiy.MainActivity;
import com.jalverio.motivationalapp.databinding.ActivitySignupBinding;
import com.jalverio.motivationalapp.profile.User;

import f3.h;
import f3.k_2;
import f3.m_2;

import g.l_2;

import g3.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SignupActivity extends l_2 {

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
        database = FirebaseFirestore.b();

        dialog = new ProgressDialog(this);
        dialog.setMessage("We're creating a new account...");
        dialog.setCancelable(false);

        // Steps run in order, each only after the previous one succeeds: validate, create the
        // account, write the profile document keyed by the new uid, sign in with the same email
        // and password, then open MainActivity. Any failure shows a toast and stays on this
        // screen.
        binding.createNewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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
                // Length is counted after trimming, so " abc12 " becomes five characters and is
                // rejected.
                if (pass.length() < 6) {
                    binding.passwordBox.setError("Password must be at least 6 characters");
                    binding.passwordBox.requestFocus();
                    return;
                }

                // Create user object
                User user = new User(name, email, "", refer);

                // refer may be empty; only name, email and password are validated before the
                // dialog appears.
                dialog.show();

                F_2.e(email);
                F_2.e(pass);
                new G_2(auth, email, pass, 0).C0(auth, auth.i, auth.m)
                    .addOnCompleteListener(new OnCompleteListener<B_2>() {
                        @Override
                        public void onComplete(Task<B_2> task) {
                            // Dismissed once account creation completes; the profile write and
                            // sign-in that follow run with no dialog shown.
                            dialog.dismiss();

                            // Both success and a non-null result field are required before the uid
                            // chain is read.
                            if (task.isSuccessful() && task.getResult().a != null) {
                                String uid = task.getResult().a.b.a;

                                // Store the user profile in the document keyed by the new uid
                                g_2 userDocument = database.a().c(uid);
                                C_2 options = C_2.c;
                                m4.b_2.h(user, "Provided data must not be null.");
                                m4.b_2.h(options, "Provided options must not be null.");
                                A3.g_2 parsedData;
                                // With options.a set, the parsed data always gets a non-null mask;
                                // otherwise the mask is null, which decides the mutation form
                                // built below.
                                if (options.a) {
                                    c_2 dataReader = userDocument.b.g;
                                    f_2 fieldMask = options.b;
                                    o_2 parseAccumulator = new o_2(2);
                                    m_2 parsedValue = dataReader.z(user, new d_2(parseAccumulator, k_2.c, false, 2));
                                    HashSet parsedFields = (HashSet) parseAccumulator.d;
                                    ArrayList fieldTransforms = (ArrayList) parseAccumulator.b;
                                    // A supplied mask is checked against the data: each masked
                                    // field must match a parsed field or a transform path, else
                                    // IllegalArgumentException. Without a supplied mask, the mask
                                    // is built from every parsed field and all transforms are
                                    // kept.
                                    if (fieldMask != null) {
                                        Set maskFields = fieldMask.a;
                                        // Every masked field must be present in the data or its transforms
                                        nextMaskField:
                                        for (k_2 maskField : (Set<k_2>) maskFields) {
                                            for (k_2 parsedField : (HashSet<k_2>) parsedFields) {
                                                if (maskField.v(parsedField)) {
                                                    // Jumps to the next masked field on the first match;
                                                    // the throw is reached only when neither loop
                                                    // matched.
                                                    continue nextMaskField;
                                                }
                                            }
                                            for (g3.g_2 transform : (ArrayList<g3.g_2>) fieldTransforms) {
                                                if (maskField.v(transform.a)) {
                                                    continue nextMaskField;
                                                }
                                            }
                                            throw new IllegalArgumentException("Field '" + maskField.j()
                                                    + "' is specified in your field mask but not in your input data.");
                                        }
                                        ArrayList maskedTransforms = new ArrayList<>();
                                        for (g3.g_2 transform : (ArrayList<g3.g_2>) fieldTransforms) {
                                            k_2 transformPath = transform.a;
                                            for (k_2 maskField : (Set<k_2>) maskFields) {
                                                if (maskField.v(transformPath)) {
                                                    maskedTransforms.add(transform);
                                                    // The break adds each transform at most once even
                                                    // when several masked fields match its path.
                                                    break;
                                                }
                                            }
                                        }
                                        parsedData = new A3.g_2(parsedValue, fieldMask,
                                                Collections.unmodifiableList(maskedTransforms), 17);
                                    } else {
                                        parsedData = new A3.g_2(parsedValue, new f_2(parsedFields),
                                                Collections.unmodifiableList(fieldTransforms), 17);
                                    }
                                } else {
                                    c_2 dataReader = userDocument.b.g;
                                    o_2 parseAccumulator = new o_2(1);
                                    m_2 parsedValue = dataReader.z(user, new d_2(parseAccumulator, k_2.c, false, 2));
                                    parsedData = new A3.g_2(parsedValue, null,
                                            Collections.unmodifiableList((ArrayList) parseAccumulator.b), 17);
                                }
                                h documentKey = userDocument.a;
                                g3.m_2 precondition = g3.m_2.c;
                                f_2 mask = (f_2) parsedData.c;
                                // Exactly one mutation is sent; the mask is passed only to the
                                // g3.l_2 form, chosen when the mask is non-null.
                                List mutations = Collections.singletonList(mask != null
                                        ? new g3.l_2(documentKey, (m_2) parsedData.b, mask, precondition, (List) parsedData.d)
                                        : new g3.o_2(documentKey, (m_2) parsedData.b, precondition, (List) parsedData.d));
                                A3.g_2 client = userDocument.b.i;
                                Task writeTask;
                                // Holding the monitor on client keeps y() and the d() call
                                // together with respect to other code synchronized on the same
                                // object.
                                synchronized (client) {
                                    client.y();
                                    writeTask = ((p) client.c).d(mutations);
                                }

                                writeTask.continueWith(j3.k_2.b, j3.p.a)
                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(Task<Void> innerTask) {
                                            // Sign-in starts only after the profile write
                                            // succeeds; if the write fails, the account created
                                            // above is kept and this screen shows the error.
                                            if (innerTask.isSuccessful()) {

                                                F_2.e(email);
                                                F_2.e(pass);
                                                String tenantId = auth.i;
                                                new K_2(auth, email, false, null, pass, tenantId).C0(auth, tenantId, auth.l)
                                                    .addOnCompleteListener(new OnCompleteListener<B_2>() {
                                                        @Override
                                                        public void onComplete(Task<B_2> loginTask) {
                                                            // Unlike LoginActivity, no isGuest extra is put on
                                                            // this intent.
                                                            if (loginTask.isSuccessful()) {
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
                // finishAffinity also closes the activities below this one in the task with the
                // same affinity, so back from LoginActivity does not return here.
                finishAffinity();
            }
        });
    }
}
