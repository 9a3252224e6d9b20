// Stand-in for Cloud Firestore's EventListener (the real server can't be had here); FirebaseFirestore
// calls it on the Android main looper.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
