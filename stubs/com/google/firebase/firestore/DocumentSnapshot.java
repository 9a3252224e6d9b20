// Stand-in for Cloud Firestore's DocumentSnapshot: a fixed view of one document of the in-memory
// store in FirebaseFirestore (the real server can't be had here).
package com.google.firebase.firestore;

import java.lang.reflect.Method;
import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    final Map<String, Object> data;   // null when the document is missing

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return id;
    }

    public String getString(String field) {
        return data == null ? null : (String) data.get(field);
    }

    /** Makes the object with its no-argument constructor, then calls setX() for each field X stored. */
    public <T> T toObject(Class<T> valueType) {
        if (data == null) return null;
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            for (Method m : valueType.getMethods()) {
                String name = m.getName();
                if (!name.startsWith("set") || name.length() == 3 || m.getParameterCount() != 1) continue;
                String field = Character.toLowerCase(name.charAt(3)) + name.substring(4);
                if (!data.containsKey(field)) continue;
                Object value = data.get(field);
                Class<?> type = m.getParameterTypes()[0];
                if (value instanceof Number) {
                    Number n = (Number) value;
                    if (type == int.class || type == Integer.class) value = n.intValue();
                    else if (type == long.class || type == Long.class) value = n.longValue();
                    else if (type == double.class || type == Double.class) value = n.doubleValue();
                }
                m.invoke(object, value);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
