// Stand-in for Firebase Storage (com.google.firebase:firebase-storage), not the real library.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.InputStream;

/** An upload into the local store; it has finished (or failed) by the time the caller gets it. */
public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    private final StorageReference storageRef;

    public class TaskSnapshot extends StorageTask<UploadTask.TaskSnapshot>.SnapshotBase {
        private final long bytes;

        TaskSnapshot(Exception error, long bytes) {
            super(error);
            this.bytes = bytes;
        }

        public long getBytesTransferred() {
            return bytes;
        }

        public long getTotalByteCount() {
            return bytes;
        }

        public StorageMetadata getMetadata() {
            return new StorageMetadata(storageRef, bytes);
        }

        public Uri getUploadSessionUri() {
            return null;
        }
    }

    /**
     * Stores the stream at once on the caller's thread and is finished on return, unlike Firebase,
     * whose upload runs in the background and reports progress.
     */
    UploadTask(StorageReference storageRef, InputStream in) {
        this.storageRef = storageRef;
        long bytes = 0;
        Exception error = null;
        try {
            bytes = storageRef.store(in);
        } catch (Exception e) {
            error = new StorageException(StorageException.ERROR_UNKNOWN, "An unknown error occurred, please check the HTTP result code and inner exception for server response.", e);
        }
        finish(new TaskSnapshot(error, bytes));
    }

    @Override
    StorageReference getStorageRef() {
        return storageRef;
    }
}
