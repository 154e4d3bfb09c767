// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not the real library.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A location in the local tree. Writes apply at once; their events and completions reach the main looper. */
public class DatabaseReference extends Query {

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, QueryParams.DEFAULT);
    }

    public DatabaseReference child(String pathString) {
        if (pathString == null) throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        return new DatabaseReference(database, LocalTree.join(path, LocalTree.parsePath(pathString)));
    }

    /** A child with a new, time-ordered key; nothing is written until a value is set on it. */
    public DatabaseReference push() {
        return new DatabaseReference(database, LocalTree.join(path, LocalTree.single(LocalTree.nextPushId())));
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public DatabaseReference getParent() {
        return path.isEmpty() ? null : new DatabaseReference(database, path.subList(0, path.size() - 1));
    }

    public DatabaseReference getRoot() {
        return new DatabaseReference(database, Collections.<String>emptyList());
    }

    public FirebaseDatabase getDatabase() {
        return database;
    }

    @Override
    public DatabaseReference getRef() {
        return this;
    }

    // ---------------------------------------------------------------- writes

    public Task<Void> setValue(Object value) {
        write(value, null);
        // The returned task is already complete, whereas the real client completes it only when
        // the server confirms the write and fails it if the write is rejected.
        return Tasks.forResult(null);
    }

    public void setValue(Object value, CompletionListener listener) {
        write(value, listener);
    }

    public Task<Void> setValue(Object value, Object priority) {
        // The priority argument is dropped, whereas the real client stores it with the value.
        return setValue(value);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public void removeValue(CompletionListener listener) {
        setValue(null, listener);
    }

    /** Each key may be a path below this location; a null value removes that child. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        update(update, null);
        return Tasks.forResult(null);
    }

    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        update(update, listener);
    }

    private void write(Object value, CompletionListener listener) {
        Map<List<String>, Object> changes = new LinkedHashMap<>();
        changes.put(path, value);
        database.tree.write(changes, completion(listener));
    }

    private void update(Map<String, Object> update, CompletionListener listener) {
        Map<List<String>, Object> changes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet()) {
            changes.put(LocalTree.join(path, LocalTree.parsePath(e.getKey())), e.getValue());
        }
        database.tree.write(changes, completion(listener));
    }

    private Runnable completion(final CompletionListener listener) {
        if (listener == null) return null;
        // The error is always null because no write here can fail, whereas the real client can
        // pass a DatabaseError such as permission denied.
        return () -> listener.onComplete(null, this);
    }

    // ---------------------------------------------------------------- identity

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseReference
                && ((DatabaseReference) other).database == database
                && ((DatabaseReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(database.url);
        for (String part : path) sb.append('/').append(part);
        if (path.isEmpty()) sb.append('/');
        return sb.toString();
    }
}
