// Stand-in for Firebase Realtime Database's ValueEventListener (the real server can't be had here);
// FirebaseDatabase calls it on the Android main looper.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
