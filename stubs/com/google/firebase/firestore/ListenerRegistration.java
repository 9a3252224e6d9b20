// Stand-in for Cloud Firestore's ListenerRegistration (the real server can't be had here): remove()
// stops a snapshot listener of the in-memory store.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
