/*
 * Draws one filled rounded rectangle from the left padding edge, whose width grows with a progress
 * fraction from a 16dp minimum to the full padded width. Each onDraw recomputes the rectangle from
 * the current size, padding and progress, so setProgress and setColor only store state and
 * invalidate.
 */
package com.galmera.stroll.android.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

public class RoundedProgressView extends View {

    private Paint paint;
    private RectF bounds;
    private float cornerRadius;
    private float minWidth;

    private float progress;

    public RoundedProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        DisplayMetrics dm = this.getContext().getResources().getDisplayMetrics();
        // Dip values become pixels through the display density: at density 2 this is 32px, and the
        // radius below is 4px.
        minWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, dm);
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, dm);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        bounds = new RectF();
    }

    private void updateBounds() {
        bounds.left = this.getPaddingLeft();
        bounds.top = this.getPaddingTop();
        bounds.bottom = this.getHeight() - this.getPaddingBottom();
        bounds.right = this.getWidth() - this.getPaddingRight();
        // This must follow the line above, because getProgressWidth reads right minus left and so
        // sees the full padded width before right is overwritten. With 200px available, a 32px
        // minimum and progress 0.5, right becomes left plus 32 + 168 * 0.5 = 116; progress 0 gives
        // the minimum and 1 the full width.
        bounds.right = bounds.left + getProgressWidth();
    }

    private float getProgressWidth() {
        float width = bounds.right - bounds.left;
        return minWidth + (width - minWidth) * progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        updateBounds();
        float rx = cornerRadius;
        float ry = cornerRadius;

        canvas.drawRoundRect(bounds, rx, ry, paint);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
