// Stand-in for Cloud Firestore's Query: filters and orders the documents of one collection of the
// in-memory store in FirebaseFirestore (the real server can't be had here).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final Predicate<DocumentSnapshot> filter;
    private final Comparator<DocumentSnapshot> order;   // null without orderBy
    private final Direction lastDirection;

    Query(FirebaseFirestore firestore, String path, Predicate<DocumentSnapshot> filter,
          Comparator<DocumentSnapshot> order, Direction lastDirection) {
        this.firestore = firestore;
        this.path = path;
        this.filter = filter;
        this.order = order;
        this.lastDirection = lastDirection;
    }

    public Query whereEqualTo(String field, Object value) {
        Object wanted = FirebaseFirestore.convert(value);
        // Objects.equals never lets a Long match a Double here, while Firestore treats equal
        // numbers such as 1 and 1.0 as equal.
        return new Query(firestore, path, filter.and(d -> d.data.containsKey(field) && Objects.equals(d.data.get(field), wanted)),
                order, lastDirection);
    }

    /** Documents without the field are left out, as in Firestore. */
    public Query orderBy(String field, Direction direction) {
        Comparator<DocumentSnapshot> byField = (a, b) -> compareValues(a.data.get(field), b.data.get(field));
        if (direction == Direction.DESCENDING) byField = byField.reversed();
        return new Query(firestore, path, filter.and(d -> d.data.containsKey(field)),
                order == null ? byField : order.thenComparing(byField), direction);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        for (QueryDocumentSnapshot d : firestore.readAll(path)) if (filter.test(d)) documents.add(d);
        if (order != null) {
            Comparator<DocumentSnapshot> byId = Comparator.comparing(DocumentSnapshot::getId);
            documents.sort(order.thenComparing(lastDirection == Direction.DESCENDING ? byId.reversed() : byId));
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }

    /** Firestore's value order for the kinds stored here: null, booleans, numbers, strings, the rest. */
    private static int compareValues(Object a, Object b) {
        int rankA = rank(a), rankB = rank(b);
        if (rankA != rankB) return Integer.compare(rankA, rankB);
        // Double.compare puts NaN after all other numbers, while Firestore sorts NaN before them.
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return a instanceof Comparable ? ((Comparable<Object>) a).compareTo(b) : 0;
    }

    private static int rank(Object value) {
        return value == null ? 0 : value instanceof Boolean ? 1 : value instanceof Number ? 2 : value instanceof String ? 3 : 4;
    }
}
