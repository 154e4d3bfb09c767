/*
 * Shows seven daily values as bars with text labels inside an inflated constraint layout, where
 * guidelines set where each bar starts. Callers store the values and a daily target with the
 * setters, and nothing is shown from them until a size change posts updateBars. updateBars
 * re-inflates the layout and scales every value against the larger of the highest value and the
 * target. It then moves each guideline and colours each bar green, or pink when it is below the
 * target.
 */
package com.galmera.stroll.android.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.galmera.stroll.android.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WeeklyHistoryView extends FrameLayout {

    /**
     * Prints at most two decimals and no trailing zeros, so 3.456 shows as "3.46" and 5.0 as "5".
     */
    private static DecimalFormat valueFormat = new DecimalFormat("##.##");

    private float maxGuidelinePercent = 0.9f;
    private List<TextView> valueViews;
    private List<View> barViews;
    private List<Guideline> guidelines;

    private double dailyTarget;
    private List<Double> values;

    private View rootView;

    public WeeklyHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateViews(context);
    }

    private void updateBars() {
        // Rebuilding the layout from scratch means no colour or guideline position from an earlier
        // pass carries over.
        removeAllViews();
        inflateViews(getContext());
        // Values must hold at least seven entries by the time this runs, and Collections.max
        // throws on an empty list. Using the target as a floor for the maximum means that with a
        // peak of 8 and a target of 10, the scale is 10.
        double maxValue = Collections.max(values);
        if (maxValue < dailyTarget)
            maxValue = dailyTarget;

        for (int i = 0; i < 7; i++) {
            double value = values.get(i);
            TextView valueView = this.valueViews.get(i);
            valueView.setText(valueFormat.format(value));
            float ratio = (float)(value / maxValue);
            // A ratio of 0.5 with maxGuidelinePercent 0.9 gives a guideline percent of 0.45; ratio
            // 1 gives 0, and ratio 0 gives the full 0.9.
            updateGuideline(i, ratio);
            setGreenBar(i);
        }

        // This second pass runs after every bar is green and overwrites the below-target bars with
        // pink.
        for (int i = 0; i < 7; i++) {
            if (values.get(i) < dailyTarget) {
                setPinkBar(i);
            }
        }
    }

    private void updateGuideline(int index, float ratio) {
        float percent = (1f - ratio) * maxGuidelinePercent;
        Guideline gl = guidelines.get(index);
        gl.setGuidelinePercent(percent);
    }

    // Fraction of the view height left after subtracting two 12sp lines and 26dp.
    private float getMaxGuidelinePercentage() {
        // With a height of 400px and both densities at 2, this subtracts 24 + 24 + 52 = 100px and
        // returns 0.75; each part is truncated to whole pixels first.
        int height = getHeight();
        int barTopPadding = (int)(12f * getResources().getDisplayMetrics().scaledDensity);
        int barTopSpaceDp = 13 + 13;
        int barTopSpacePxDisplay = (int)(barTopSpaceDp * getResources().getDisplayMetrics().density);
        int barTopSpaceTotalPx = barTopPadding + barTopPadding + barTopSpacePxDisplay;
        int maxHeight = height - barTopSpaceTotalPx;
        return (float)maxHeight / height;
    }

    private List<View> getBarViews() {
        List<View> list = new ArrayList<>();
        list.add(rootView.findViewById(R.id.bar1bar));
        list.add(rootView.findViewById(R.id.bar2bar));
        list.add(rootView.findViewById(R.id.bar3bar));
        list.add(rootView.findViewById(R.id.bar4bar));
        list.add(rootView.findViewById(R.id.bar5bar));
        list.add(rootView.findViewById(R.id.bar6bar));
        list.add(rootView.findViewById(R.id.bar7bar));
        return list;
    }

    private List<Guideline> getGuidelines() {
        List<Guideline> list = new ArrayList<>();
        list.add(rootView.findViewById(R.id.guideline1));
        list.add(rootView.findViewById(R.id.guideline2));
        list.add(rootView.findViewById(R.id.guideline3));
        list.add(rootView.findViewById(R.id.guideline4));
        list.add(rootView.findViewById(R.id.guideline5));
        list.add(rootView.findViewById(R.id.guideline6));
        list.add(rootView.findViewById(R.id.guideline7));
        return list;
    }

    private List<TextView> getValueViews() {
        List<TextView> list = new ArrayList<>();
        list.add((TextView)rootView.findViewById(R.id.value1));
        list.add((TextView)rootView.findViewById(R.id.value2));
        list.add((TextView)rootView.findViewById(R.id.value3));
        list.add((TextView)rootView.findViewById(R.id.value4));
        list.add((TextView)rootView.findViewById(R.id.value5));
        list.add((TextView)rootView.findViewById(R.id.value6));
        list.add((TextView)rootView.findViewById(R.id.value7));
        return list;
    }

    private void setGreenBar(int index) {
        View view = barViews.get(index);
        Drawable barDrawable = getResources().getDrawable(R.drawable.shape_history_rounded_rect_green);
        view.setBackground(barDrawable);
    }

    private void setPinkBar(int index) {
        View view = barViews.get(index);
        Drawable barDrawable = getResources().getDrawable(R.drawable.shape_history_rounded_rect_pink);
        view.setBackground(barDrawable);
    }

    void inflateViews(Context context) {
        // With attachToRoot false the inflated layout itself is returned, so the lookups below
        // search it; it is added explicitly at the end.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_weekly_history_view, this, false);
        // The lists are indexed 0 to 6 and map to the layout ids numbered 1 to 7.
        valueViews = getValueViews();
        barViews = getBarViews();
        guidelines = getGuidelines();
        this.addView(rootView);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // This must be set before the posted updateBars runs, because updateGuideline reads it.
        maxGuidelinePercent = getMaxGuidelinePercentage();
        // After the layout pass, so that the re-inflated bars are measured and laid out.
        post(this::updateBars);
    }

    /**
     * Both setters only store their values; the bars change only on the next size change.
     */
    public void setDailyTarget(double dailyTarget) {
        this.dailyTarget = dailyTarget;
    }

    public void setValues(List<Double> values) {
        this.values = values;
    }
}
