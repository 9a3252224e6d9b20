// Stand-in for Firebase Realtime Database: one in-memory tree in this process (the real server
// can't be had here). Writes apply at once; listeners are called on the Android main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    /** Firebase key order: keys that are 32-bit integers first, numerically, then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a), y = asInt(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null || y != null) return x != null ? -1 : 1;
        return a.compareTo(b);
    };

    /** Null, a leaf (String, Long, Double, Boolean) or a TreeMap; a stored map is never changed, writes copy the path. */
    private Object root;
    private final List<Map.Entry<List<String>, ValueEventListener>> listeners = new ArrayList<>();
    private long lastPushTime, pushCount;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    synchronized DataSnapshot read(List<String> path) {
        return new DataSnapshot(null, root).child(path);
    }

    synchronized void write(List<String> path, Object value) {
        root = put(root, path, 0, value);
        // Every listener on this path, above it or below it is called after every write, even one
        // that leaves its data as it was, while Firebase raises events only for data that changed.
        for (Map.Entry<List<String>, ValueEventListener> l : listeners) {
            List<String> p = l.getKey();
            int n = Math.min(p.size(), path.size());
            if (p.subList(0, n).equals(path.subList(0, n))) post(l.getValue(), read(p));
        }
    }

    synchronized void listen(List<String> path, ValueEventListener listener, boolean keep) {
        if (keep) listeners.add(new AbstractMap.SimpleEntry<>(path, listener));
        post(listener, read(path));
    }

    synchronized void unlisten(List<String> path, ValueEventListener listener) {
        listeners.removeIf(l -> l.getKey().equals(path) && l.getValue() == listener);
    }

    /** Push keys: a time part, then a counter, so they sort in creation order. */
    synchronized String pushKey() {
        lastPushTime = Math.max(lastPushTime, System.currentTimeMillis());
        // The last twelve characters count the pushes made in this process, while Firebase fills
        // them with random characters.
        return encode(lastPushTime, 8) + encode(++pushCount, 12);
    }

    private static void post(ValueEventListener listener, DataSnapshot snapshot) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    private static String encode(long n, int length) {
        char[] chars = new char[length];
        for (int i = length - 1; i >= 0; i--, n /= 64) chars[i] = PUSH_CHARS.charAt((int) (n % 64));
        return new String(chars);
    }

    private static Integer asInt(String key) {
        if (!key.matches("0|-?[1-9][0-9]{0,9}")) return null;
        long n = Long.parseLong(key);
        return n == (int) n ? Integer.valueOf((int) n) : null;
    }

    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        if (value == null && !(node instanceof Map)) return node;
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) map.putAll((Map<String, Object>) node);
        Object child = put(map.get(path.get(i)), path, i + 1, value);
        if (child == null) map.remove(path.get(i));
        else map.put(path.get(i), child);
        return map.isEmpty() ? null : map;
    }

    static List<String> split(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) if (!key.isEmpty()) keys.add(key);
        return keys;
    }

    /** A value as stored: numbers as Long (or Double), maps and beans as TreeMaps, nulls and empty maps dropped. */
    static Object convert(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Double) return value;
        if (value instanceof Number) return value instanceof Float ? (Object) ((Float) value).doubleValue() : (Object) ((Number) value).longValue();
        // A List is read here as a bean through its getters, while Firebase stores a list as
        // children keyed 0, 1, 2 and so on.
        Map<?, ?> map = value instanceof Map ? (Map<?, ?>) value : properties(value);
        TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<?, ?> e : map.entrySet()) {
            Object child = convert(e.getValue());
            if (child != null) node.put(String.valueOf(e.getKey()), child);
        }
        return node.isEmpty() ? null : node;
    }

    /** A bean's properties, read through its public getX() and isX() methods. */
    private static Map<String, Object> properties(Object bean) {
        Map<String, Object> map = new HashMap<>();
        // Only public getters are read, while Firebase's mapper also takes public fields and
        // honors its Exclude and PropertyName annotations.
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
