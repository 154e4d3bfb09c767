/*
 * Draws a white panel whose top two corners are rounded by 8dp, with a square bottom edge.
 * onSizeChanged rebuilds one path from the new size, and that path serves three purposes: it clips
 * the children in dispatchDraw, it is filled white behind them, and on Lollipop and later it
 * becomes the elevation outline. Until the first size change the path is empty.
 */
package com.galmera.stroll.android.team.teamlist.views.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class HeaderFrameLayout extends FrameLayout{
    private Path clipPath = new Path();
    private RectF bounds = new RectF();
    private Paint fillPaint = new Paint();

    public HeaderFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            applyOutlineProvider();
        }

        fillPaint.setColor(Color.WHITE);
    }

    private void applyOutlineProvider() {
        super.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setConvexPath(clipPath);
            }
        });
    }

    /**
     * Recomputed from the display metrics on each call; at density 3.0 it returns 24px.
     */
    private float getCornerRadiusDp() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int restoreTo = canvas.save();
        canvas.clipPath(clipPath);
        // Filling before super.dispatchDraw puts the white background under the children, all
        // inside the clip.
        canvas.drawPath(clipPath, fillPaint);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(restoreTo);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reset first, because addRoundRect appends to whatever the path already holds.
        clipPath.reset();
        bounds.set(0f, 0f, w, h);
        float r = getCornerRadiusDp();
        // Specifies radii in pixels
        // {topLeftX, topLeftY, topRightX, topRightY, bottomRightX, bottomRightY, bottomLeftX, bottomLeftY}
        float[] radii = {
                r, r,
                r, r,
                0f, 0f,
                0f, 0f
        };
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        // Re-installs the outline provider so the outline is taken from the rebuilt clipPath.
        initialize();
    }
}
