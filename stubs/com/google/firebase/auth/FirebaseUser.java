// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), not the real library.
package com.google.firebase.auth;

/** The local user that sign-in gives. */
public class FirebaseUser {
    private final String uid;
    private final boolean anonymous;

    FirebaseUser(String uid, boolean anonymous) {
        this.uid = uid;
        this.anonymous = anonymous;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public String getDisplayName() {
        return null;
    }

    public String getEmail() {
        // Always null in this stub, even after email sign-in, whereas Firebase gives the address.
        return null;
    }

    public String getProviderId() {
        return "firebase";
    }
}
