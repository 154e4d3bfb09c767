// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not the real library.
// This class has no counterpart in the real library: it only lets a test start from an empty tree.
package com.google.firebase.database;

public final class StandInDatabase {
    private StandInDatabase() {
    }

    /** Empties every local tree and drops every listener. */
    public static void reset() {
        FirebaseDatabase.clearAll();
    }
}
