/*
 * Lays balloons out with a fixed 28 dp radius inside the padded view. centerX and centerY map each
 * balloon's x and y onto the free area. drawBalloon paints the string, body, clipped fill and
 * texts from those centres, and findBalloon reuses the same mapping to hit-test taps, so drawing
 * and tapping always agree on where a balloon is. The list given to setBalloons is copied, and the
 * setters that change the look request a redraw.
 */
package com.galmera.weightlossview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws each balloon as a circle on a string: x places it from left to right, y lifts it from the
 * bottom. The filled part of a balloon follows its progress, its text is written inside and the
 * name under it. The current user's balloon has its own colour. A tap on a balloon is reported to
 * the click listener.
 */
public class WeightLossView extends View {

    private static final int BALLOON_COLOR = Color.parseColor("#90CAF9");
    private static final int BALLOON_FILL_COLOR = Color.parseColor("#1E88E5");
    private static final int USER_BALLOON_COLOR = Color.parseColor("#FFCC80");
    private static final int USER_BALLOON_FILL_COLOR = Color.parseColor("#FB8C00");

    private final Paint balloonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint stringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint namePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint balloonTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Fixed in dp at construction; it sets both the balloon size and the margins kept by centerX
     * and centerY.
     */
    private final float radius;

    /**
     * The view's own copy of the data; setBalloons replaces it, and null just empties it.
     */
    private final List<BalloonData> balloons = new ArrayList<>();
    /**
     * While null, touches go to the default View handling and no balloon is hit-tested.
     */
    private OnBalloonClickListener clickListener;

    public WeightLossView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = dp(28);
        stringPaint.setColor(Color.GRAY);
        stringPaint.setStrokeWidth(dp(1));
        namePaint.setColor(Color.DKGRAY);
        namePaint.setTextAlign(Paint.Align.CENTER);
        namePaint.setTextSize(sp(12));
        balloonTextPaint.setColor(Color.WHITE);
        balloonTextPaint.setTextAlign(Paint.Align.CENTER);
        balloonTextPaint.setTextSize(sp(12));
    }

    public void setBalloons(List<BalloonData> balloons) {
        this.balloons.clear();
        if (balloons != null) {
            this.balloons.addAll(balloons);
        }
        invalidate();
    }

    public void setClickListener(OnBalloonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setNameTextTypeface(Typeface typeface) {
        namePaint.setTypeface(typeface);
        invalidate();
    }

    public void setBaloonTextTypeface(Typeface typeface) {
        balloonTextPaint.setTypeface(typeface);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Strings run down to the bottom of the padded area, whatever the balloon's height.
        float bottom = getHeight() - getPaddingBottom();
        // The current user's balloon is drawn last, so it stays on top of the others.
        for (BalloonData balloon : balloons) {
            if (!balloon.isCurrentUser()) {
                drawBalloon(canvas, balloon, bottom);
            }
        }
        for (BalloonData balloon : balloons) {
            if (balloon.isCurrentUser()) {
                drawBalloon(canvas, balloon, bottom);
            }
        }
    }

    private void drawBalloon(Canvas canvas, BalloonData balloon, float bottom) {
        float cx = centerX(balloon);
        float cy = centerY(balloon);
        // The string starts at the lowest point of the circle and ends at the padded bottom.
        canvas.drawLine(cx, cy + radius, cx, bottom, stringPaint);

        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        balloonPaint.setColor(balloon.isCurrentUser() ? USER_BALLOON_COLOR : BALLOON_COLOR);
        canvas.drawOval(oval, balloonPaint);

        float progress = Math.max(0f, Math.min(1f, balloon.getProgress()));
        if (progress > 0f) {
            canvas.save();
            // The clip keeps only the lower part of the oval, of height 2·radius·progress: at 0.25
            // with a 56 px radius, that is the bottom 28 px. save and restore keep the clip from
            // cutting the texts and later balloons.
            canvas.clipRect(cx - radius, cy + radius - 2 * radius * progress, cx + radius, cy + radius);
            balloonPaint.setColor(balloon.isCurrentUser() ? USER_BALLOON_FILL_COLOR : BALLOON_FILL_COLOR);
            canvas.drawOval(oval, balloonPaint);
            canvas.restore();
        }

        if (balloon.getBalloonText() != null) {
            // ascent is negative, so this baseline puts the text's vertical middle on the centre.
            float baseline = cy - (balloonTextPaint.descent() + balloonTextPaint.ascent()) / 2f;
            canvas.drawText(balloon.getBalloonText(), cx, baseline, balloonTextPaint);
        }
        if (balloon.getName() != null) {
            // Subtracting ascent moves the baseline down so the text's top sits 2 dp below the
            // circle.
            canvas.drawText(balloon.getName(), cx, cy + radius - namePaint.ascent() + dp(2), namePaint);
        }
    }

    /**
     * The balloon centres stay a radius away from the left and right edges.
     */
    private float centerX(BalloonData balloon) {
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        // With a 400 px wide view, no padding and a 56 px radius, x 0.5 gives 56 + 288 × 0.5 =
        // 200.
        return left + (right - left) * balloon.getX();
    }

    /**
     * y 0 sits just above the bottom (room for the name), y 1 a radius below the top.
     */
    private float centerY(BalloonData balloon) {
        float top = getPaddingTop() + radius;
        // The lowest centre leaves room for a radius, the name's text size and 4 dp, which fits
        // the name drawn 2 dp under the circle.
        float lowest = getHeight() - getPaddingBottom() - radius - namePaint.getTextSize() - dp(4);
        return lowest - (lowest - top) * balloon.getY();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clickListener == null || balloons.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A DOWN is taken only on a balloon, which keeps the later events of that gesture
            // here. A DOWN elsewhere is refused, so this view gets nothing more from that gesture.
            return findBalloon(event.getX(), event.getY()) != null;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            BalloonData balloon = findBalloon(event.getX(), event.getY());
            if (balloon != null) {
                // performClick runs the View's own click handling and accessibility event before
                // the balloon listener is told.
                performClick();
                clickListener.onBalloonClick(balloon);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * The current user's balloon wins where balloons overlap, as it is drawn on top.
     */
    private BalloonData findBalloon(float x, float y) {
        BalloonData found = null;
        for (BalloonData balloon : balloons) {
            float dx = x - centerX(balloon);
            float dy = y - centerY(balloon);
            // The first hit in list order is kept unless a later hit belongs to the current user,
            // which replaces it.
            if (dx * dx + dy * dy <= radius * radius && (found == null || balloon.isCurrentUser())) {
                found = balloon;
            }
        }
        return found;
    }

    private float dp(float value) {
        // dp and sp read the view's resource display metrics; sp also follows the user's font
        // scale.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public interface OnBalloonClickListener {
        void onBalloonClick(BalloonData balloon);
    }
}
