// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not the real library.
package com.google.firebase.database;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The entry point. Each database URL (and the default one) is a tree held in memory for the life
 * of the process; nothing goes over the network. StandInDatabase.reset() empties them.
 */
public class FirebaseDatabase {
    static final String DEFAULT_URL = "https://local-database.firebaseio.invalid";
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    final String url;
    final LocalTree tree = new LocalTree();

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance() {
        return getInstance(DEFAULT_URL);
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        String key = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        FirebaseDatabase db = INSTANCES.get(key);
        if (db == null) {
            db = new FirebaseDatabase(key);
            INSTANCES.put(key, db);
        }
        return db;
    }

    static synchronized void clearAll() {
        for (FirebaseDatabase db : INSTANCES.values()) db.tree.clear();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, LocalTree.parsePath(path));
    }

    /** Takes a URL of this database ("https://host/a/b"); only the path is used. */
    public DatabaseReference getReferenceFromUrl(String url) {
        // The host is ignored, whereas the real client throws when the URL names a different
        // database.
        String rest = url;
        int scheme = rest.indexOf("://");
        if (scheme >= 0) rest = rest.substring(scheme + 3);
        int slash = rest.indexOf('/');
        List<String> path = slash < 0 ? Collections.<String>emptyList() : LocalTree.parsePath(rest.substring(slash));
        return new DatabaseReference(this, path);
    }

    /**
     * These calls do nothing here, whereas the real client acts on them and throws if persistence
     * is set after the instance is first used.
     */
    public void setPersistenceEnabled(boolean isEnabled) {
    }

    public void setPersistenceCacheSizeBytes(long cacheSizeInBytes) {
    }

    public void goOnline() {
    }

    public void goOffline() {
    }

    public void purgeOutstandingWrites() {
    }

    public static String getSdkVersion() {
        return "stand-in";
    }
}
