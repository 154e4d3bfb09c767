// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), not the real library.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
