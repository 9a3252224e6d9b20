// Stand-in for Cloud Firestore's CollectionReference: one collection of the in-memory store in
// FirebaseFirestore (the real server can't be had here).
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, d -> true, null, null);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path, documentPath);
    }
}
