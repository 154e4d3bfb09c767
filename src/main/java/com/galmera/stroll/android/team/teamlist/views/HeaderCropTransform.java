/*
 * Glide bitmap transformation that cuts a fixed band off the top of a loaded image, using
 * dimension resources read once in the constructor.
 */
package com.galmera.stroll.android.team.teamlist.views;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.galmera.stroll.android.R;

import java.security.MessageDigest;
import java.util.Objects;

public class HeaderCropTransform extends BitmapTransformation {
    private int headerHeight;
    private int decorWidth;

    public HeaderCropTransform(Context context) {
        headerHeight = context.getResources().getDimensionPixelSize(R.dimen.team_list_header_decor_height);
        decorWidth = context.getResources().getDimensionPixelSize(R.dimen.team_list_decor_width);
    }

    /**
     * Appends both dimensions as decimal text to a fixed prefix, so changing either resource
     * changes the disk cache key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("com.galmera.stroll.android.team.teamlist.views.2" + headerHeight + decorWidth).getBytes(Key.CHARSET));
    }

    /**
     * Drops the top headerHeight rows and keeps the full width, ignoring outWidth, outHeight and
     * the pool; a 600x500 image with headerHeight 120 becomes 600x380. The image must be taller
     * than headerHeight, or createBitmap throws IllegalArgumentException.
     */
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int height = toTransform.getHeight();
        return Bitmap.createBitmap(toTransform, 0, headerHeight, toTransform.getWidth(), height - headerHeight);
    }

    /**
     * Compares the same two fields the cache key uses, so instances with equal dimensions match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || HeaderCropTransform.class != o.getClass()) return false;
        HeaderCropTransform that = (HeaderCropTransform) o;
        return headerHeight == that.headerHeight &&
                decorWidth == that.decorWidth;
    }

    @Override
    public int hashCode() {
        return Objects.hash(headerHeight, decorWidth);
    }
}
