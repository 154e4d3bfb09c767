// Stand-in for Firebase Storage (com.google.firebase:firebase-storage), not the real library.
package com.google.firebase.storage;

/** What is known of a stored file: its reference and size. */
public class StorageMetadata {
    private final StorageReference reference;
    private final long sizeBytes;

    StorageMetadata(StorageReference reference, long sizeBytes) {
        this.reference = reference;
        this.sizeBytes = sizeBytes;
    }

    public StorageReference getReference() {
        return reference;
    }

    public String getName() {
        return reference.getName();
    }

    public String getPath() {
        return reference.getPath();
    }

    public String getBucket() {
        return reference.getBucket();
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    /**
     * Uses the file's last-modified time, so it equals the update time, unlike the real metadata.
     */
    public long getCreationTimeMillis() {
        return reference.localFile().lastModified();
    }

    public long getUpdatedTimeMillis() {
        return reference.localFile().lastModified();
    }
}
