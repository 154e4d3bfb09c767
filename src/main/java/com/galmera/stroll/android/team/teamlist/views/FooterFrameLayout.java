/*
 * Draws a white card whose bottom two corners are rounded by 8dp and whose white fill and shadow
 * outline start 16dp below the top. onSizeChanged builds two paths from the new size. clipPath
 * covers the whole view and clips all drawing. outlinePath is the same shape with its top moved
 * down by topOffset, and it serves as the white fill and, on Lollipop and later, as the elevation
 * outline. Both paths stay empty until the first size change.
 */
package com.galmera.stroll.android.team.teamlist.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class FooterFrameLayout extends FrameLayout{
    private Path clipPath = new Path();
    private Path outlinePath = new Path();
    private RectF bounds = new RectF();
    private Paint fillPaint = new Paint();

    private float cornerRadius;
    private float topOffset;

    public FooterFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            applyOutlineProvider();
        }

        fillPaint.setColor(Color.WHITE);
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // Converts dp to pixels for this display; at density 2.0 the radius is 16px and the offset
        // 32px.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, metrics);
        topOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, metrics);
    }

    private void applyOutlineProvider() {
        super.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setConvexPath(outlinePath);
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int restoreTo = canvas.save();
        canvas.clipPath(clipPath);
        // Paints white only inside the shifted outline, leaving the top topOffset band transparent
        // before the children draw over it.
        canvas.drawPath(outlinePath, fillPaint);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(restoreTo);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0f, 0f, w, h);
        float r = cornerRadius;
        // Radii pairs run top-left, top-right, bottom-right, bottom-left, so only the bottom
        // corners are rounded.
        float[] radii = {
                0f, 0f,
                0f, 0f,
                r, r,
                r, r
        };
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);

        // Moving the top after clipPath is built makes outlinePath the same shape minus the top
        // band; h=200px with a 32px offset gives an outline from y=32 to 200.
        bounds.top += topOffset;

        outlinePath.reset();
        outlinePath.addRoundRect(bounds, radii, Path.Direction.CW);

        // Re-running initialize re-installs the outline provider so the outline is taken from the
        // rebuilt outlinePath; it also recomputes the dp values.
        initialize();
    }
}
