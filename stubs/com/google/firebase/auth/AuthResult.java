// Stand-in for Firebase Authentication's AuthResult (a sign-in service, not rebuilt): the account
// that FirebaseAuth signed in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
