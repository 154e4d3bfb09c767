/*
 * A frame view holding the plane, which sits at a height matching a weight within a range and can
 * fly off to the left. moveToValue sets its top margin, setWeight sets its label, and startFlight
 * animates it across.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.balloon;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galmera.stroll.android.databinding.WeightLossPlaneViewBinding;

public class SoloJourneyPlaneView extends FrameLayout {

    private WeightLossPlaneViewBinding binding;

    public SoloJourneyPlaneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        final LayoutInflater inflater = LayoutInflater.from(context);

        binding = WeightLossPlaneViewBinding.inflate(inflater, this, false);

        // The layout is inflated without attaching and then added, which makes it this frame's
        // only child.
        addView(binding.getRoot());
    }

    public void moveToValue(Pair<Float, Float> range, float weight) {
        // With range (60, 80) and weight 70 the position is 0.5; in a 1000-pixel view with
        // 100-pixel content the top margin becomes 500 - 50 = 450. A position of 0, which includes
        // any weight at or below the start, leaves the plane where it is.
        float pct = weight - range.first;
        pct /= range.second - range.first;
        pct = Math.min(pct, 1);
        pct = Math.max(pct, 0);

        if (pct == 0) {
            return;
        }

        int contentHeight = binding.contentLayout.getMeasuredHeight();
        int marginTop = (int) (getHeight() * pct) - contentHeight / 2;

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        layoutParams.topMargin = marginTop;
        binding.contentLayout.setLayoutParams(layoutParams);

        requestLayout();
    }

    public void startFlight() {
        // Moving left by the view's width plus the plane's width over 3000 ms at constant speed
        // takes the plane fully past the left edge.
        binding.contentLayout.animate()
                .xBy(-(getWidth() + binding.contentLayout.getWidth()))
                .setDuration(3000)
                .setInterpolator(new LinearInterpolator())
                .start();
    }

    public void setWeight(String weight) {
        binding.setPlaneTitle(weight);
    }
}
