// Stand-in for Firebase Authentication (a sign-in service, not rebuilt): accounts are kept in memory
// in this process, and nothing is sent anywhere.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final String UID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static FirebaseAuth instance;

    private final Map<String, FirebaseUser> users = new HashMap<>();   // by email
    private final Map<String, String> passwords = new HashMap<>();     // by email
    private final SecureRandom random = new SecureRandom();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Completes at once with a plain Exception and makes no check for empty arguments, while
     * Firebase answers later, throws IllegalArgumentException for an empty email or password, and
     * fails with FirebaseAuthInvalidUserException or FirebaseAuthInvalidCredentialsException.
     */
    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user = users.get(email);
        if (user == null) return Tasks.forException(new Exception("There is no account with this email."));
        if (!passwords.get(email).equals(password)) return Tasks.forException(new Exception("The password is wrong."));
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    /**
     * Accepts any email and any password, even one shorter than six characters, which Firebase
     * refuses as a weak password.
     */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (users.containsKey(email)) return Tasks.forException(new Exception("This email is already used by another account."));
        StringBuilder uid = new StringBuilder();
        while (uid.length() < 28) uid.append(UID_CHARS.charAt(random.nextInt(UID_CHARS.length())));
        FirebaseUser user = new FirebaseUser(this, uid.toString(), email);
        users.put(email, user);
        passwords.put(email, password);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    /** Mails nothing: succeeds for a known email, fails for an unknown one. */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!users.containsKey(email)) return Tasks.forException(new Exception("There is no account with this email."));
        return Tasks.forResult(null);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    synchronized void delete(FirebaseUser user) {
        users.remove(user.getEmail());
        passwords.remove(user.getEmail());
        if (currentUser == user) currentUser = null;
    }
}
