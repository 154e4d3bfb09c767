// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not the real library.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** What a Query asks for: an order, optional start/end bounds and an optional limit. */
final class QueryParams {
    static final int BY_KEY = 0;
    static final int BY_CHILD = 1;
    static final int BY_VALUE = 2;
    static final int BY_PRIORITY = 3;

    static final QueryParams DEFAULT = new QueryParams();

    int orderBy = BY_KEY;
    List<String> childPath = Collections.emptyList();
    boolean hasStart;
    Object startValue;
    String startKey;
    boolean hasEnd;
    Object endValue;
    String endKey;
    int limit = -1;
    boolean fromLast;

    QueryParams copy() {
        QueryParams p = new QueryParams();
        p.orderBy = orderBy;
        p.childPath = childPath;
        p.hasStart = hasStart;
        p.startValue = startValue;
        p.startKey = startKey;
        p.hasEnd = hasEnd;
        p.endValue = endValue;
        p.endKey = endKey;
        p.limit = limit;
        p.fromLast = fromLast;
        return p;
    }

    boolean isDefault() {
        return orderBy == BY_KEY && !hasStart && !hasEnd && limit < 0;
    }

    private Object sortValue(Map.Entry<String, Object> e) {
        switch (orderBy) {
            case BY_CHILD:
                return LocalTree.nodeAt(e.getValue(), childPath, 0);
            case BY_VALUE:
                return e.getValue();
            default:
                return null;
        }
    }

    private int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
        if (orderBy == BY_CHILD || orderBy == BY_VALUE) {
            int c = ValueMapper.compareValues(sortValue(a), sortValue(b));
            if (c != 0) return c;
        }
        return ValueMapper.compareKeys(a.getKey(), b.getKey());
    }

    /** Position of an entry against a bound (value, key): negative when before it. */
    private int compareToBound(Map.Entry<String, Object> e, Object value, String key, boolean isStart) {
        // Priority order is handled as key order here, whereas the real client sorts and bounds by
        // each child's priority first.
        if (orderBy == BY_KEY || orderBy == BY_PRIORITY) {
            if (value == null) return isStart ? 1 : -1;
            // A number or boolean bound is compared as its text, so 5.0 becomes "5.0", whereas the
            // real client throws for non-string bounds when ordering by key.
            return ValueMapper.compareKeys(e.getKey(), String.valueOf(value));
        }
        int c = ValueMapper.compareValues(sortValue(e), value);
        if (c != 0 || key == null) return c;
        return ValueMapper.compareKeys(e.getKey(), key);
    }

    /** The children of a node that this query shows, in its order. */
    List<Map.Entry<String, Object>> children(Object node) {
        List<Map.Entry<String, Object>> out = new ArrayList<>();
        if (!(node instanceof Map)) return out;
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            out.add(new java.util.AbstractMap.SimpleImmutableEntry<>((String) e.getKey(), e.getValue()));
        }
        Comparator<Map.Entry<String, Object>> order = this::compare;
        Collections.sort(out, order);
        List<Map.Entry<String, Object>> filtered = new ArrayList<>();
        for (Map.Entry<String, Object> e : out) {
            if (hasStart && compareToBound(e, startValue, startKey, true) < 0) continue;
            if (hasEnd && compareToBound(e, endValue, endKey, false) > 0) continue;
            filtered.add(e);
        }
        if (limit >= 0 && filtered.size() > limit) {
            filtered = fromLast
                    ? new ArrayList<>(filtered.subList(filtered.size() - limit, filtered.size()))
                    : new ArrayList<>(filtered.subList(0, limit));
        }
        return filtered;
    }

    /** The node a value listener on this query sees: the whole node, or its chosen children in order. */
    Object view(Object node) {
        if (isDefault()) return node;
        List<Map.Entry<String, Object>> children = children(node);
        if (children.isEmpty()) return null;
        Map<String, Object> ordered = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : children) ordered.put(e.getKey(), e.getValue());
        return Collections.unmodifiableMap(ordered);
    }
}
