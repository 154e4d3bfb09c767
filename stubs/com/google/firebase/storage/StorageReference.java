// Stand-in for Firebase Storage (com.google.firebase:firebase-storage), not the real library.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A path in the local store (see FirebaseStorage). */
public class StorageReference implements Comparable<StorageReference> {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = normalize(path);
    }

    private static String normalize(String path) {
        StringBuilder sb = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (sb.length() > 0) sb.append('/');
            sb.append(part);
        }
        return sb.toString();
    }

    public StorageReference child(String pathString) {
        if (pathString == null || pathString.isEmpty()) throw new IllegalArgumentException("childName cannot be null or empty");
        return new StorageReference(storage, path + "/" + pathString);
    }

    public StorageReference getParent() {
        if (path.isEmpty()) return null;
        int slash = path.lastIndexOf('/');
        return new StorageReference(storage, slash < 0 ? "" : path.substring(0, slash));
    }

    public StorageReference getRoot() {
        return new StorageReference(storage, "");
    }

    public String getName() {
        int slash = path.lastIndexOf('/');
        return path.substring(slash + 1);
    }

    /** The path from the root, starting with "/". */
    public String getPath() {
        return "/" + path;
    }

    public String getBucket() {
        return storage.getBucket();
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    File localFile() {
        // Objects are kept as plain files under a local folder, one file per path, whereas
        // Firebase Storage keeps them in the cloud bucket that getBucket names.
        return new File(FirebaseStorage.storageRoot(), path);
    }

    long store(InputStream in) throws IOException {
        if (path.isEmpty()) throw new IOException("Cannot upload to the root");
        File file = localFile();
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) throw new IOException("Cannot create " + parent);
        long total = 0;
        try (InputStream src = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = src.read(buf)) > 0) {
                out.write(buf, 0, n);
                total += n;
            }
        }
        return total;
    }

    // ---------------------------------------------------------------- uploads

    public UploadTask putFile(Uri uri) {
        InputStream in;
        // The content is read through the content resolver rather than sent to a server; a Uri
        // that cannot be opened becomes a stream that throws on its first read, so the error shows
        // up in the UploadTask.
        try {
            in = FirebaseStorage.appContext().getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            in = new FailingStream(e);
        }
        return new UploadTask(this, in);
    }

    public UploadTask putBytes(byte[] bytes) {
        return new UploadTask(this, new ByteArrayInputStream(bytes));
    }

    public UploadTask putStream(InputStream stream) {
        return new UploadTask(this, stream);
    }

    // ---------------------------------------------------------------- downloads

    private StorageException notFound() {
        return new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location.", null);
    }

    /** A file:// URL of the stored copy. */
    public Task<Uri> getDownloadUrl() {
        // The task is already complete when returned, unlike Firebase Storage, which asks the
        // server for an https URL and completes later.
        File file = localFile();
        if (!file.isFile()) return Tasks.forException(notFound());
        return Tasks.forResult(Uri.fromFile(file));
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        File file = localFile();
        if (!file.isFile()) return Tasks.forException(notFound());
        if (file.length() > maxDownloadSizeBytes) {
            return Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, "the maximum allowed buffer size was exceeded.", null));
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return Tasks.forResult(out.toByteArray());
        } catch (IOException e) {
            return Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, e.getMessage(), e));
        }
    }

    public Task<StorageMetadata> getMetadata() {
        File file = localFile();
        if (!file.isFile()) return Tasks.forException(notFound());
        return Tasks.forResult(new StorageMetadata(this, file.length()));
    }

    public Task<Void> delete() {
        File file = localFile();
        if (!file.isFile()) return Tasks.forException(notFound());
        file.delete();
        return Tasks.forResult(null);
    }

    // ---------------------------------------------------------------- identity

    @Override
    public int compareTo(StorageReference other) {
        return toString().compareTo(other.toString());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && other.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    /** gs://bucket/path */
    @Override
    public String toString() {
        return "gs://" + getBucket() + "/" + path;
    }

    private static final class FailingStream extends InputStream {
        private final IOException error;

        FailingStream(IOException error) {
            this.error = error;
        }

        @Override
        public int read() throws IOException {
            throw error;
        }
    }
}
