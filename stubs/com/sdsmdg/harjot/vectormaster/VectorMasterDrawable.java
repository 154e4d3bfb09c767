// Stand-in for VectorMaster (com.sdsmdg.harjot:vectormaster), not the real library.
package com.sdsmdg.harjot.vectormaster;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.sdsmdg.harjot.vectormaster.models.PathModel;

/**
 * A vector drawable whose named paths can be read and recoloured. The paths follow the bounds:
 * after setBounds, getPathModelByName(name).getPath() is in the bounds' pixel size. A resource
 * that is not a vector gives a plain triangle for any name.
 */
public class VectorMasterDrawable extends Drawable {
    private final VectorModel model;

    public VectorMasterDrawable(Context context, int resID) {
        model = VectorModel.load(context, resID);
    }

    public PathModel getPathModelByName(String name) {
        return model.find(name);
    }

    public void update() {
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        model.applyBounds(new RectF(0, 0, bounds.width(), bounds.height()));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        int save = canvas.save();
        canvas.translate(b.left, b.top);
        model.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) model.viewportWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) model.viewportHeight;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
