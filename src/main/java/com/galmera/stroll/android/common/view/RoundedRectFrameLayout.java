/*
 * Clips the children's drawing to a rectangle with 16dp rounded corners that covers the whole
 * view. The clip path is rebuilt in onSizeChanged and applied in dispatchDraw around the
 * children's drawing.
 */
package com.galmera.stroll.android.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class RoundedRectFrameLayout extends FrameLayout {

    private RectF bounds;
    private Path clipPath;

    public RoundedRectFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        clipPath = new Path();
        bounds = new RectF();
    }

    private float getCornerRadiusDp() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int checkpoint = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        // Restoring to the saved count removes the clip, so drawing done after the children is not
        // cut.
        canvas.restoreToCount(checkpoint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Reset drops the shape for the previous size; without it, each resize would add another
        // rounded rectangle to the path.
        clipPath.reset();
        bounds.set(0f, 0f, w, h);
        float cornerRadius = getCornerRadiusDp();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }
}
