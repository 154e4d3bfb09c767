/*
 * Draws a rounded grey track over the padded content area, then a green rounded bar from its left
 * edge whose length is the progress clamped to 0..1. setProgress stores the value and asks for a
 * redraw.
 */
package com.galmera.weightlossprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar with round ends showing how much of the weight goal is reached: progress 0 is
 * empty and 1 (or more) is full.
 */
public class WeightLossProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Kept as set; onDraw limits it to 0..1, so 1.3 draws a full bar and negatives draw nothing.
     */
    private float progress;

    /**
     * The two-argument constructor is the one layout inflation calls.
     */
    public WeightLossProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E0E0E0"));
        progressPaint.setColor(Color.parseColor("#43A047"));
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Nothing is drawn when padding leaves no width or height.
        if (right <= left || bottom <= top) {
            return;
        }
        // Half the height, so both ends are semicircles.
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);

        float portion = Math.max(0f, Math.min(1f, progress));
        if (portion > 0f) {
            // Width scales with the portion: 400 px of track at 0.25 fills 100 px.
            rect.set(left, top, left + (right - left) * portion, bottom);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
