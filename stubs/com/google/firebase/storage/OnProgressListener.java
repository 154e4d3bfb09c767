// Stand-in for Firebase Storage (com.google.firebase:firebase-storage), not the real library.
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
