// Stand-in for Firebase Realtime Database's DatabaseError (the real server can't be had here); the
// in-memory tree never cancels a listener.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
