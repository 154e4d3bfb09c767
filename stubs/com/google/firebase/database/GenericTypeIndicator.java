// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not the real library.
package com.google.firebase.database;

/** Subclass it anonymously to read a generic type: {@code new GenericTypeIndicator<List<String>>() {}}. */
public abstract class GenericTypeIndicator<T> {
}
