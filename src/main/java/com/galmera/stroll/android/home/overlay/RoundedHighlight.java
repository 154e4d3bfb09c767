/*
 * Draws a pill-shaped cut-out at a fixed rectangle, optionally surrounded by a larger shadow pill.
 * The shadow is painted first and the erasing mask second, so the mask clears the middle of the
 * shadow and leaves a 30-pixel ring.
 */
package com.galmera.stroll.android.home.overlay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundedHighlight extends OverlayDrawable {

    private int left, top, width, height;

    public RoundedHighlight(int left, int top, int width, int height) {

        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    private static void drawRoundRect(Canvas canvas, float left, float top, float right, float bottom, Paint paint) {

        // The radius is half the height, so the short sides become full semicircles; for top 100
        // and bottom 160 the radius is 30.
        float r = (bottom - top) / 2;
        canvas.drawRoundRect(new RectF(left, top, right, bottom), r, r, paint);
    }

    @Override
    public void draw(Canvas canvas) {
        if (isEnabled()) {
            float shadowOffset = 30;
            // The shadow rectangle grows 30 on every side; for left 40 and width 200 it spans 10
            // to 270 instead of 40 to 240.
            drawRoundRect(canvas, getLeft() - shadowOffset, getTop() - shadowOffset, getLeft() + getWidth() + shadowOffset, getTop() + getHeight() + shadowOffset, getShadowPaint());
        }
        drawRoundRect(canvas, getLeft(), getTop(), getLeft() + getWidth(), getTop() + getHeight(), maskPaint);
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }
}
