// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not the real library.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The data at a location (or the part of it a query selected) when an event was raised. */
public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object node;

    DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public boolean exists() {
        return node != null;
    }

    public boolean hasChildren() {
        return node instanceof Map && !((Map<?, ?>) node).isEmpty();
    }

    public boolean hasChild(String path) {
        return LocalTree.nodeAt(node, LocalTree.parsePath(path), 0) != null;
    }

    public DataSnapshot child(String path) {
        List<String> parts = LocalTree.parsePath(path);
        return new DataSnapshot(ref.child(path), LocalTree.nodeAt(node, parts, 0));
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }

    /** The children in the order of the query (by key when there is none). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                out.add(new DataSnapshot(ref.child((String) e.getKey()), e.getValue()));
            }
        }
        return out;
    }

    /** null, Boolean, Long, Double, String, a Map&lt;String, Object&gt; or a List&lt;Object&gt;. */
    public Object getValue() {
        return ValueMapper.toPlain(node);
    }

    public Object getValue(boolean useExportFormat) {
        // The flag is ignored, whereas Firebase with true also includes priorities in the result.
        return getValue();
    }

    /** Converts to a boxed type, String, Map, List or one of the app's classes (no-argument constructor, setters or public fields). */
    public <T> T getValue(Class<T> valueType) {
        return ValueMapper.convert(ValueMapper.toPlain(node), valueType);
    }

    public <T> T getValue(GenericTypeIndicator<T> t) {
        Type superclass = t.getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new DatabaseException("Not a direct subclass of GenericTypeIndicator: " + superclass);
        }
        return ValueMapper.convert(ValueMapper.toPlain(node), ((ParameterizedType) superclass).getActualTypeArguments()[0]);
    }

    public Object getPriority() {
        // Always null in this stub, whereas Firebase gives any priority set at this location.
        return null;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
