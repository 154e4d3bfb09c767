// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not the real library.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

/** A location plus an order, bounds and a limit; listeners on it see only what it selects. */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    final QueryParams params;

    Query(FirebaseDatabase database, List<String> path, QueryParams params) {
        this.database = database;
        this.path = path;
        this.params = params;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    // ---------------------------------------------------------------- listeners

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.tree.register(new LocalTree.Registration(this, listener, null, false));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.tree.register(new LocalTree.Registration(this, listener, null, true));
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.tree.register(new LocalTree.Registration(this, null, listener, false));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.tree.unregister(path, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.tree.unregister(path, listener);
    }

    /** Reads the current data once. */
    public Task<DataSnapshot> get() {
        TaskCompletionSource<DataSnapshot> source = new TaskCompletionSource<>();
        // The task completes at once from memory, whereas the real get() waits for the server and
        // can fail when offline with no cached data.
        source.setResult(new DataSnapshot(getRef(), params.view(database.tree.read(path))));
        return source.getTask();
    }

    public void keepSynced(boolean keepSynced) {
        // Everything is local already.
    }

    // ---------------------------------------------------------------- order

    public Query orderByChild(String path) {
        // Calling an order method a second time just replaces the order, whereas the real client
        // throws.
        QueryParams p = params.copy();
        p.orderBy = QueryParams.BY_CHILD;
        p.childPath = LocalTree.parsePath(path);
        return new Query(database, this.path, p);
    }

    public Query orderByKey() {
        QueryParams p = params.copy();
        p.orderBy = QueryParams.BY_KEY;
        return new Query(database, path, p);
    }

    public Query orderByValue() {
        QueryParams p = params.copy();
        p.orderBy = QueryParams.BY_VALUE;
        return new Query(database, path, p);
    }

    public Query orderByPriority() {
        QueryParams p = params.copy();
        p.orderBy = QueryParams.BY_PRIORITY;
        return new Query(database, path, p);
    }

    // ---------------------------------------------------------------- limits

    public Query limitToFirst(int limit) {
        QueryParams p = params.copy();
        // A second limit replaces the first, and zero or a negative limit is accepted (a negative
        // one means no limit), whereas the real client throws in both cases.
        p.limit = limit;
        p.fromLast = false;
        return new Query(database, path, p);
    }

    public Query limitToLast(int limit) {
        QueryParams p = params.copy();
        p.limit = limit;
        p.fromLast = true;
        return new Query(database, path, p);
    }

    // ---------------------------------------------------------------- bounds

    private Query start(Object value, String key) {
        QueryParams p = params.copy();
        // A second start bound, including one from equalTo, overwrites the first, whereas the real
        // client throws.
        p.hasStart = true;
        p.startValue = value;
        p.startKey = key;
        return new Query(database, path, p);
    }

    private Query end(Object value, String key) {
        QueryParams p = params.copy();
        p.hasEnd = true;
        p.endValue = value;
        p.endKey = key;
        return new Query(database, path, p);
    }

    public Query startAt(String value) {
        return start(value, null);
    }

    public Query startAt(double value) {
        return start(value, null);
    }

    public Query startAt(boolean value) {
        return start(value, null);
    }

    public Query startAt(String value, String key) {
        return start(value, key);
    }

    public Query startAt(double value, String key) {
        return start(value, key);
    }

    public Query startAt(boolean value, String key) {
        return start(value, key);
    }

    public Query endAt(String value) {
        return end(value, null);
    }

    public Query endAt(double value) {
        return end(value, null);
    }

    public Query endAt(boolean value) {
        return end(value, null);
    }

    public Query endAt(String value, String key) {
        return end(value, key);
    }

    public Query endAt(double value, String key) {
        return end(value, key);
    }

    public Query endAt(boolean value, String key) {
        return end(value, key);
    }

    public Query equalTo(String value) {
        return start(value, null).end(value, null);
    }

    public Query equalTo(double value) {
        return start(value, null).end(value, null);
    }

    public Query equalTo(boolean value) {
        return start(value, null).end(value, null);
    }

    public Query equalTo(String value, String key) {
        return start(value, key).end(value, key);
    }

    public Query equalTo(double value, String key) {
        return start(value, key).end(value, key);
    }

    public Query equalTo(boolean value, String key) {
        return start(value, key).end(value, key);
    }
}
