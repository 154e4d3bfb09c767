/*
 * Draws a vertical bar filling the bottom of the view to a height set by a 0–100 percentage, with
 * only the top corners rounded. setData stores the values and invalidates. onMeasure records the
 * size, and onDraw turns the percentage into pixels through calculateHeight. When progress is not
 * positive, a small sliver is drawn instead of nothing.
 */
package com.galmera.stroll.android.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galmera.stroll.android.util.helper.DebugLog;

public class RoundedRectangleHistoryTopView extends View {

    int viewWidth = 0, viewHeight = 0;
    float fillTop = 0;
    int progress = 50, progressStep = 0;
    int cornerRadius = 6; //corner radius, change me!
    int gap = 6;

    private RectF progressRect, fillRect;
    private Paint fillPaint;

    public RoundedRectangleHistoryTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Integer arithmetic. For example, progress 50 with viewHeight 200 gives 100. When progress ≤
     * 0, progressStep capped at 5 gives a minimum bar: 3 with height 200 gives 6 pixels. Before
     * setData runs, progressStep is 0 and the bar height is 0.
     */
    private float calculateHeight(int progress) {

        int max;
        if (progress > 0) {
            max = (progress * viewHeight) / 100;
        } else {
            max = (progressStep >= 5 ? 5 : progressStep) * viewHeight / 100;
        }

        return max;
    }

    private void initPaints() {
        progressRect = new RectF();
        fillRect = new RectF();

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#ffab15"));
        fillPaint.setAntiAlias(true);
    }

    public void setData(String metDay, int progress, int progressStep, int color) {
        this.progress = progress;
        // Values below 1 are raised to 1, so zero progress still draws at least a 1% sliver.
        this.progressStep = (progressStep<1 ? 1 : progressStep);
        fillPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        DebugLog.log("calculateProgress-->"+calculateHeight(progress));

        fillTop = viewHeight - calculateHeight(progress);
        progressRect.set(0, fillTop, viewWidth, viewHeight);
        fillRect.set(0, fillTop + gap, viewWidth, viewHeight);
        // The rounded rectangle gives rounded top corners. The plain rectangle, starting gap
        // pixels lower, then covers the rounded bottom corners so they appear square.
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, fillPaint);
        canvas.drawRect(fillRect, fillPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stores the spec sizes that calculateHeight and onDraw use.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setProgress(int progress) {
        // Only stores the value without invalidating, so the change appears on the next redraw.
        this.progress = progress;
    }
}
