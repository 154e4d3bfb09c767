/*
 * Shows today's calorie total next to a triangle progress ring and a check mark for the daily
 * target, all inflated from one layout in the constructor; each setter passes its value straight
 * to one of those child views.
 */
package com.galmera.stroll.android.home.triangle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galmera.stroll.android.R;

public class TodayCalorieView extends FrameLayout {
    private TriangleProgressView progressView;
    private TextView distanceText;
    private View checkMark;

    public TodayCalorieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    void initViews(Context context) {
        // With attachToRoot false the call returns the layout's own root, which addView then
        // places inside this frame; the three lookups search that root.
        View root = LayoutInflater.from(context).inflate(R.layout.home_today_calorie_view_layout, this, false);
        progressView = root.findViewById(R.id.triangle_progress);
        distanceText = root.findViewById(R.id.today_distance_text);
        checkMark = root.findViewById(R.id.today_check_mark);
        addView(root);
    }

    /**
     * INVISIBLE hides the mark but keeps its space in the layout.
     */
    public void setDailyTargetMet(boolean isMet) {
        int visibility = View.INVISIBLE;
        if (isMet) {
            visibility = View.VISIBLE;
        }
        checkMark.setVisibility(visibility);
    }

    public void setProgress(float progress) {
        progressView.setProgress(progress);
    }

    /**
     * The text goes into the view with id today_distance_text.
     */
    public void setTodayCalories(String calories) {
        distanceText.setText(calories);
    }
}
