// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), not the real library.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * No account server: every sign-in succeeds at once for the local user, who stays signed in for
 * the life of the process (or until signOut). Nobody is signed in at start.
 */
public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;
    private final List<AuthStateListener> listeners = new ArrayList<>();

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    public Task<AuthResult> signInAnonymously() {
        return signIn(true);
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        // The token is ignored and sign-in always succeeds, whereas Firebase checks the token and
        // fails on a bad one.
        return signIn(false);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        // The email and password are ignored and sign-in always succeeds, whereas Firebase fails
        // on wrong credentials.
        return signIn(false);
    }

    private Task<AuthResult> signIn(boolean anonymous) {
        final FirebaseUser user;
        synchronized (this) {
            // If someone is already signed in, they are kept, so after an anonymous sign-in an
            // email sign-in still leaves isAnonymous() true.
            if (currentUser == null) currentUser = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), anonymous);
            user = currentUser;
        }
        notifyListeners();
        return Tasks.<AuthResult>forResult(() -> user);
    }

    public void signOut() {
        synchronized (this) {
            currentUser = null;
        }
        notifyListeners();
    }

    public void addAuthStateListener(final AuthStateListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }

    public synchronized void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        final List<AuthStateListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        if (copy.isEmpty()) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (AuthStateListener l : copy) l.onAuthStateChanged(this);
        });
    }
}
