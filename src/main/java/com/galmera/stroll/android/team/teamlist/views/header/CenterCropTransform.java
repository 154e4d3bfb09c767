/*
 * Glide transformation that scales a bitmap to fill the requested size like a center crop,
 * centering sideways but pinning the top edge so any vertical overflow is cut from the bottom. All
 * instances are interchangeable: equals, hashCode and the disk cache key are constant.
 */
package com.galmera.stroll.android.team.teamlist.views.header;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CenterCropTransform extends BitmapTransformation {
    private static final byte[] cacheKey = "com.galmera.stroll.android.team.teamlist.views.header.2".getBytes(Key.CHARSET);
    private static final Paint paint = new Paint(6);

    /**
     * Draws through a temporary Canvas onto the pooled target, then detaches the canvas from it.
     */
    private static void drawBitmap(Bitmap source, Bitmap target, Matrix matrix) {
        Canvas drawBitmapCanvas = new Canvas(target);
        drawBitmapCanvas.drawBitmap(source, matrix, paint);
        drawBitmapCanvas.setBitmap((Bitmap)null);
    }

    /**
     * Falls back to ARGB_8888 when the source reports no config, so pool.get receives a non-null
     * config.
     */
    private static Bitmap.Config getConfigOrDefault(Bitmap bitmap) {
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKey);
    }

    // Scales like a center crop but keeps the top edge aligned vertically
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Already the requested size: the source itself is returned, with no new bitmap.
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        } else {
            Matrix m = new Matrix();
            float dx = 0.0F;
            float dy = 0.0F;
            float scale;
            // Cross-multiplying compares aspect ratios without division; a relatively wider source
            // is scaled to fill the height and cropped at the sides, otherwise it fills the width.
            if (toTransform.getWidth() * outHeight > toTransform.getHeight() * outWidth) {
                scale = (float)outHeight / (float)toTransform.getHeight();
                // Example: 1000x500 into 400x400 gives scale 0.8, scaled width 800 and dx -200,
                // trimming 200px from each side.
                dx = ((float)outWidth - (float)toTransform.getWidth() * scale) * 0.5F;
            } else {
                scale = (float)outWidth / (float)toTransform.getWidth();
                // Multiplying by zero keeps dy at 0, so a 500x1000 source into 400x400 scales to
                // 400x800 and loses its bottom 400px.
                dy = ((float)outHeight - (float)toTransform.getHeight() * scale) * 0.0F;
            }

            m.setScale(scale, scale);
            // Offsets are snapped to whole pixels by adding 0.5 and truncating.
            m.postTranslate((float)((int)(dx + 0.5F)), (float)((int)(dy + 0.5F)));
            Bitmap result = pool.get(outWidth, outHeight, getConfigOrDefault(toTransform));
            // Copies the source's alpha flag onto the pooled result before drawing into it.
            TransformationUtils.setAlpha(toTransform, result);
            drawBitmap(toTransform, result, m);
            return result;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropTransform;
    }

    @Override
    public int hashCode() {
        return -251807352;
    }
}
