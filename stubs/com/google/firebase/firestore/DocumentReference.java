// Stand-in for Cloud Firestore's DocumentReference: one document of the in-memory store in
// FirebaseFirestore (the real server can't be had here).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection, id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(firestore.read(collection, id));
    }

    /** Replaces the whole document with the fields of a Map or bean. */
    public Task<Void> set(Object data) {
        firestore.write(collection, id, (Map<String, Object>) FirebaseFirestore.convert(data));
        return Tasks.forResult(null);
    }

    /** Sets the given fields (a FieldValue.increment adds to the old number); fails on a missing document. */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        synchronized (firestore) {
            DocumentSnapshot old = firestore.read(collection, id);
            if (!old.exists()) {
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + collection + "/" + id));
            }
            Map<String, Object> data = new HashMap<>(old.data);
            Object[] pairs = new Object[moreFieldsAndValues.length + 2];
            pairs[0] = field;
            pairs[1] = value;
            System.arraycopy(moreFieldsAndValues, 0, pairs, 2, moreFieldsAndValues.length);
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                String name = (String) pairs[i];
                Object v = pairs[i + 1];
                data.put(name, v instanceof FieldValue ? ((FieldValue) v).applyTo(data.get(name)) : FirebaseFirestore.convert(v));
            }
            firestore.write(collection, id, data);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.write(collection, id, null);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(collection, id, listener);
    }
}
