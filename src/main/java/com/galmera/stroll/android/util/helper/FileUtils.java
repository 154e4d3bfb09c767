/*
 * Gives callers a real file path for what the user picked or shared. getFilePath copies a content
 * Uri's bytes into the cache and passes plain paths through. prepareImageFile takes that path and
 * asks ImageCompressor.compressImage for a shrunken copy. When the compressor hands back the same
 * path, it copies the file itself instead, so the caller ends with a cache file of its own or
 * null.
 */
package com.galmera.stroll.android.util.helper;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * A path is returned as it is; a content Uri is first copied into the cache, so the result
     * can always be opened as a file. Null when the content can't be read.
     */
    public static String getFilePath(String uriOrPath, Context context) {
        if (uriOrPath == null || !uriOrPath.startsWith("content://")) {
            return uriOrPath;
        }
        File out = new File(context.getCacheDir(), "shared_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uriOrPath));
             OutputStream os = new FileOutputStream(out)) {
            // openInputStream can give null instead of throwing, and that counts as unreadable.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read reports -1 at the end of the stream.
            while ((read = in.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return null;
        }
        return out.getAbsolutePath();
    }

    /**
     * Makes the file to upload: a compressed copy in the cache, which the caller may delete once
     * it is sent.
     */
    public static String prepareImageFile(String filePath, Context context) {
        String path = getFilePath(filePath, context);
        String compressed = ImageCompressor.compressImage(path, context);
        // compressImage answers with its own argument when it fails, so an equal path means no
        // compressed copy exists; null is passed straight on.
        if (compressed == null || !compressed.equals(path)) {
            return compressed;
        }
        // Not shrinkable: a plain copy is sent instead, so deleting it never removes the original.
        File out = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + "_" + new File(path).getName());
        try (InputStream in = new java.io.FileInputStream(path);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return null;
        }
        return out.getAbsolutePath();
    }
}
