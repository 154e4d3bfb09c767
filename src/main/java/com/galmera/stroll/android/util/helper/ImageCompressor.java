/*
 * Produces a smaller JPEG copy of an image file in two decoding passes. The first reads only the
 * size; the second decodes at a power-of-two sample chosen from it, and the bitmap is then scaled
 * so its longer side is at most 1280 px. Handing back the input path is the failure signal that
 * FileUtils.prepareImageFile tests for.
 */
package com.galmera.stroll.android.util.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a chat image before it is uploaded.
 */
public class ImageCompressor {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * Writes a JPEG copy of the image, at most 1280 px on its longer side, into the cache and
     * returns its path. The original file is left untouched; if it can't be read or the copy
     * can't be written, the original path is returned.
     */
    public static String compressImage(String imagePath, Context context) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the header and allocates no pixels; for a missing or undecodable file the
        // sizes stay non-positive and the path comes back at once.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return imagePath;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample while the halved size would still reach 1280, so the decoded bitmap
        // is never shorter than that unless the image already is. A 4000×3000 photo stops at 2
        // (4000/4 = 1000 is too small) and decodes to about 2000×1500.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) {
            return imagePath;
        }

        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > MAX_SIDE) {
            float scale = (float) MAX_SIDE / longSide;
            // 2000×1500 scales by 0.64 to 1280×960. createScaledBitmap may hand back the same
            // bitmap, which then must not be recycled.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }

        File dir = new File(context.getCacheDir(), "images");
        if (!dir.exists() && !dir.mkdirs()) {
            bitmap.recycle();
            return imagePath;
        }
        File out = new File(dir, "compressed_" + System.currentTimeMillis() + "_" + new File(imagePath).getName() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } catch (IOException e) {
            return imagePath;
        } finally {
            // Runs on every exit from the try, so the bitmap's memory is released even when
            // writing fails.
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
