/*
 * Draws a bar rising from the bottom of the view to a 0–100 percentage of its height, with a text
 * label centred above the bar's top edge. setData sets text, progress, minimum step and colour,
 * then invalidates. The default progress of 100 fills the whole height. When progress is not
 * positive, progressMax (capped at 5) sets a small minimum height.
 */
package com.galmera.stroll.android.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.util.helper.DebugLog;

public class RoundedRectangleTopView extends View {

    int viewWidth = 0, viewHeight = 0;
    float progressHeight = 0;
    int progress = 100, progressMax = 0;
    int cornerRadius = 6; //corner radius, change me!

    private RectF progressRect;
    private Rect textBounds;
    private Paint fillPaint, textPaint;
    private String text = "10.5";

    public RoundedRectangleTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    /**
     * For example, progress 40 with viewHeight 300 gives 120. With progress 0 and progressMax 2 it
     * gives 6. Integer division truncates the result.
     */
    private float calculateHeight(int progress) {

        int max;
        if (progress > 0) {
            max = (progress * viewHeight) / 100;
        } else {
            max = (progressMax >= 5 ? 5 : progressMax) * viewHeight / 100;
        }

        DebugLog.log("progressHeight-->"+max);
        return max;
    }

    private void initPaints(Context context) {
        Typeface segoeUiTypeFace = ResourcesCompat.getFont(context, R.font.segoeui_regular);

        progressRect = new RectF();
        textBounds = new Rect();

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#4ecf95"));
        fillPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.BLACK);
        textPaint.setAntiAlias(true);
        // A fixed size of 36 pixels until setTextSize changes it.
        textPaint.setTextSize(36);
        textPaint.setTypeface(segoeUiTypeFace);
    }

    public void setData(String text, int progress, int progressMax, int color) {
        this.text = text;
        this.progress = progress;
        // Values below 1 are raised to 1, so a zero progress still shows a 1% bar.
        this.progressMax = (progressMax<1 ? 1 : progressMax);
        fillPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // This is the y coordinate of the bar's top edge, not its height. It is also the baseline
        // reference for the label.
        progressHeight = viewHeight - calculateHeight(progress);

        DebugLog.log("height-->"+progressHeight);
        progressRect.set(0, progressHeight, viewWidth, viewHeight);
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, fillPaint);

        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Centres the label horizontally and places its baseline 12 pixels above the bar top. A
        // full-height bar puts the label above the view's top edge.
        canvas.drawText(text,
                (viewWidth - textBounds.width()) / 2, progressHeight-12, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Changes the paint only and does not redraw until the next invalidate.
     */
    public void setTextSize(int textSize) {
        textPaint.setTextSize(textSize);
    }
}
