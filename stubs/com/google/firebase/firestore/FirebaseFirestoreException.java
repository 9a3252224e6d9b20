// Stand-in for Cloud Firestore's FirebaseFirestoreException (the real server can't be had here):
// the in-memory store fails an update of a missing document with it.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    FirebaseFirestoreException(String message) {
        super(message);
    }
}
