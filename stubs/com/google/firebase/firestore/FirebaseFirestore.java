// Stand-in for Cloud Firestore: one in-memory document store in this process (the real server
// can't be had here). Writes apply at once; snapshot listeners are called on the Android main looper.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Collection path, then document id (in id order), then the fields; a stored field map is never changed. */
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Registration> listeners = new ArrayList<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    private TreeMap<String, Map<String, Object>> documents(String collection) {
        return collections.computeIfAbsent(collection, k -> new TreeMap<>());
    }

    synchronized DocumentSnapshot read(String collection, String id) {
        return new DocumentSnapshot(id, documents(collection).get(id));
    }

    synchronized List<QueryDocumentSnapshot> readAll(String collection) {
        List<QueryDocumentSnapshot> all = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : documents(collection).entrySet()) {
            all.add(new QueryDocumentSnapshot(e.getKey(), e.getValue()));
        }
        return all;
    }

    /** Stores (or with null deletes) a document, and tells its listeners. */
    synchronized void write(String collection, String id, Map<String, Object> data) {
        if (data == null) documents(collection).remove(id);
        else documents(collection).put(id, data);
        for (Registration r : listeners) {
            if (r.collection.equals(collection) && r.id.equals(id)) post(r, read(collection, id));
        }
    }

    synchronized ListenerRegistration listen(String collection, String id, EventListener<DocumentSnapshot> listener) {
        Registration r = new Registration(collection, id, listener);
        listeners.add(r);
        post(r, read(collection, id));
        return r;
    }

    private synchronized boolean isListening(Registration r) {
        return listeners.contains(r);
    }

    private synchronized void unlisten(Registration r) {
        listeners.remove(r);
    }

    private void post(Registration r, DocumentSnapshot snapshot) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The error is always null in this stub, whereas Firestore may call listeners with a
            // FirebaseFirestoreException, such as when access is denied.
            if (isListening(r)) r.listener.onEvent(snapshot, null);
        });
    }

    private class Registration implements ListenerRegistration {
        final String collection, id;
        final EventListener<DocumentSnapshot> listener;

        Registration(String collection, String id, EventListener<DocumentSnapshot> listener) {
            this.collection = collection;
            this.id = id;
            this.listener = listener;
        }

        @Override
        public void remove() {
            unlisten(this);
        }
    }

    /** A value as stored: numbers as Long (or Double), maps and beans as HashMaps of their fields. */
    static Object convert(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Double) return value;
        if (value instanceof Number) return value instanceof Float ? (Object) ((Float) value).doubleValue() : (Object) ((Number) value).longValue();
        // Lists, Dates and other non-map objects are read as beans here, unlike Firestore, which
        // stores lists as arrays and dates as timestamps.
        Map<?, ?> map = value instanceof Map ? (Map<?, ?>) value : properties(value);
        Map<String, Object> fields = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) fields.put(String.valueOf(e.getKey()), convert(e.getValue()));
        return fields;
    }

    /** A bean's properties, read through its public getX() and isX() methods. */
    private static Map<String, Object> properties(Object bean) {
        Map<String, Object> map = new HashMap<>();
        // Public fields and @Exclude are ignored here, while Firestore's mapper also reads public
        // fields and skips excluded properties.
        for (Method m : bean.getClass().getMethods()) {
            String name = m.getName();
            int skip = name.startsWith("get") ? 3 : name.startsWith("is") && m.getReturnType() == boolean.class ? 2 : 0;
            if (skip == 0 || name.length() == skip || m.getParameterCount() != 0
                    || Modifier.isStatic(m.getModifiers()) || m.getDeclaringClass() == Object.class) continue;
            try {
                map.put(Character.toLowerCase(name.charAt(skip)) + name.substring(skip + 1), m.invoke(bean));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return map;
    }
}
