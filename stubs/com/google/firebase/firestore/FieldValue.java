// Stand-in for Cloud Firestore's FieldValue (the real server can't be had here): only increment,
// which DocumentReference.update adds to the stored number.
package com.google.firebase.firestore;

public class FieldValue {
    private final long increment;

    private FieldValue(long increment) {
        this.increment = increment;
    }

    public static FieldValue increment(long l) {
        return new FieldValue(l);
    }

    Object applyTo(Object old) {
        return old instanceof Number ? ((Number) old).longValue() + increment : increment;
    }
}
