/*
 * Holds the paints subclasses use in draw(Canvas): an erasing mask paint and a filling shadow
 * paint. It also holds an enabled flag that subclasses can read to decide whether to paint the
 * shadow.
 */
package com.galmera.stroll.android.home.overlay;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * A base class for drawing overlays on to a Canvas.
 */
public abstract class OverlayDrawable {

    protected Paint maskPaint;
    private Paint shadowPaint;

    private int clearColor = Color.argb(0, 0, 0, 0);
    private int shadowColor = Color.parseColor("#AA999999");

    private boolean enabled = false;

    public OverlayDrawable() {
        maskPaint = new Paint();
        maskPaint.setColor(getClearColor());
        maskPaint.setAntiAlias(true);
        // With DST_ATOP the result alpha equals the source alpha. The source here is the fully
        // transparent clear colour, so any shape drawn with this paint leaves the pixels under it
        // transparent.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(shadowColor);

    }

    public abstract void draw(Canvas canvas);

    public Paint getShadowPaint() {
        return shadowPaint;
    }

    /**
     * The {@link Color} used by the mask paint.
     */
    public int getClearColor() {
        return clearColor;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
