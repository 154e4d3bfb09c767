// Stand-in for Firebase Storage (com.google.firebase:firebase-storage), not the real library.
package com.google.firebase.storage;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The entry point. Files are kept in the app's own files folder (files/firebase-storage/...),
 * keyed by path only, so a file uploaded under one bucket is found again from a gs:// URL that
 * names another. Download URLs are file:// URLs of those local files.
 */
public class FirebaseStorage {
    /**
     * A fixed bucket name, whereas the real default bucket comes from the app's Firebase options.
     */
    static final String DEFAULT_BUCKET = "local-storage.invalid";
    private static final Map<String, FirebaseStorage> INSTANCES = new HashMap<>();

    private final String bucket;

    private FirebaseStorage(String bucket) {
        this.bucket = bucket;
    }

    public static FirebaseStorage getInstance() {
        return getInstance("gs://" + DEFAULT_BUCKET);
    }

    public static synchronized FirebaseStorage getInstance(String url) {
        String bucket = url.startsWith("gs://") ? url.substring(5) : url;
        if (bucket.endsWith("/")) bucket = bucket.substring(0, bucket.length() - 1);
        FirebaseStorage storage = INSTANCES.get(bucket);
        if (storage == null) {
            storage = new FirebaseStorage(bucket);
            INSTANCES.put(bucket, storage);
        }
        return storage;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }

    /** Takes gs://bucket/path, an https download URL (.../b/bucket/o/encoded-path) or a file:// URL given out by getDownloadUrl(). */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        Uri uri = Uri.parse(fullUrl);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        if (scheme.equals("gs")) {
            String path = fullUrl.substring(5);
            int slash = path.indexOf('/');
            String b = slash < 0 ? path : path.substring(0, slash);
            return getInstance("gs://" + b).getReference(slash < 0 ? "" : path.substring(slash));
        }
        if (scheme.equals("file")) {
            String root = new File(storageRoot(), "").getAbsolutePath();
            String path = uri.getPath() == null ? "" : uri.getPath();
            if (!path.startsWith(root)) throw new IllegalArgumentException("The storage Uri is not in the local store: " + fullUrl);
            return getReference(path.substring(root.length()));
        }
        if (scheme.equals("http") || scheme.equals("https")) {
            String path = uri.getPath() == null ? "" : uri.getPath();
            int b = path.indexOf("/b/");
            int o = path.indexOf("/o/");
            if (b >= 0 && o > b) {
                return getInstance("gs://" + path.substring(b + 3, o)).getReference(path.substring(o + 3));
            }
        }
        throw new IllegalArgumentException("The storage Uri could not be parsed.");
    }

    public String getBucket() {
        return bucket;
    }

    static Context appContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) return (Application) app;
        } catch (ReflectiveOperationException ignored) {
        }
        throw new IllegalStateException("No application context for the local storage");
    }

    static File storageRoot() {
        return new File(appContext().getFilesDir(), "firebase-storage");
    }

    /**
     * Retry times are always 0 and the setters ignore their argument, whereas the real library
     * keeps the value that was set.
     */
    public long getMaxUploadRetryTimeMillis() {
        return 0;
    }

    public void setMaxUploadRetryTimeMillis(long maxTransferRetryMillis) {
    }

    public long getMaxDownloadRetryTimeMillis() {
        return 0;
    }

    public void setMaxDownloadRetryTimeMillis(long maxTransferRetryMillis) {
    }
}
