// Stand-in for Cloud Firestore's QueryDocumentSnapshot: a document that a query found in the
// in-memory store (the real server can't be had here).
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        super(id, data);
    }
}
