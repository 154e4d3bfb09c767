/*
 * Shows today's distance and step count with a triangle progress ring and a check mark for the
 * daily target, built from one layout inflated in the constructor. Each setter updates its child
 * view and also keeps the last value it was given in a field.
 */
package com.galmera.stroll.android.home.triangle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galmera.stroll.android.R;

public class TodayDistanceView extends FrameLayout {
    private TriangleProgressView progressView;
    private TextView distanceText;
    private TextView stepsText;
    private View checkMark;
    /**
     * Copies of the last values given to setDailyTargetMet, setTodayDistance and setTodaySteps.
     */
    private boolean dailyTargetMet;
    private String todayDistance;
    private String todaySteps;

    public TodayDistanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    void initViews(Context context) {
        // With attachToRoot false the call returns the layout root itself, so the lookups run on
        // it before addView puts it under this frame.
        View root = LayoutInflater.from(context).inflate(R.layout.home_today_distance_view_layout, this, false);
        progressView = root.findViewById(R.id.triangle_progress);
        distanceText = root.findViewById(R.id.today_distance_text);
        checkMark = root.findViewById(R.id.today_check_mark);
        stepsText = root.findViewById(R.id.today_steps);
        addView(root);
    }

    public void setDailyTargetMet(boolean isMet) {
        dailyTargetMet = isMet;
        // INVISIBLE keeps the mark's space in the layout when the target is not met.
        int visibility = View.INVISIBLE;
        if (isMet) {
            visibility = View.VISIBLE;
        }
        checkMark.setVisibility(visibility);
    }

    public void setProgress(float progress) {
        progressView.setProgress(progress);
    }

    public void setTodayDistance(String distance) {
        todayDistance = distance;
        distanceText.setText(distance);
    }

    public void setTodaySteps(String steps) {
        todaySteps = steps;
        stepsText.setText(steps);
    }
}
