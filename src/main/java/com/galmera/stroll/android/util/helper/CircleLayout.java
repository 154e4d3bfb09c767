/*
 * Lays out children on a circle in two passes. onMeasure fixes the layout's own size and caps each
 * visible child's size. onLayout then counts the visible children, picks a radius that keeps the
 * largest child inside the padded area, and centres child number i at angle 2πi/count, starting at
 * the top. Children that are GONE are skipped in both passes and take no slot.
 */
package com.galmera.stroll.android.util.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Places its children evenly on a circle, the first one at the top and the rest clockwise. Each
 * child is measured at most a quarter of the smaller side, and the circle runs through the
 * children's centres.
 */
public class CircleLayout extends ViewGroup {

    public CircleLayout(Context context) {
        super(context);
    }

    public CircleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // An unspecified side copies the other one, so in a vertical scroll the layout becomes
        // square.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = width;
        }
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = height;
        }
        // The cap uses the full measured size, before padding. For example, 400 by 300 gives a
        // limit of 75 for each child.
        int childMax = Math.max(0, Math.min(width, height) / 4);
        int childSpec = MeasureSpec.makeMeasureSpec(childMax, MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children are not measured, and onLayout skips them too, so they take no slot on
            // the circle.
            if (child.getVisibility() != GONE) {
                child.measure(childSpec, childSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The first pass counts visible children and finds the longest side among them, which the
        // radius needs.
        int count = 0;
        int largest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                count++;
                largest = Math.max(largest, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
            }
        }
        // Returns early with no visible children, which also avoids dividing by zero in the angle.
        if (count == 0) {
            return;
        }
        // Padding is removed here, so the circle sits inside the padded area.
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int height = b - t - getPaddingTop() - getPaddingBottom();
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + height / 2f;
        // The radius shrinks by half the largest child, so that child stays inside the padded
        // area. For a 400 by 300 area with a largest child of 60: 150 minus 30 gives a radius of
        // 120.
        float radius = Math.max(0, Math.min(width, height) / 2f - largest / 2f);

        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Subtracting π/2 puts index 0 at the top, and angles grow clockwise on screen. With 4
            // children, index 1 lies at angle 0, to the right of the centre.
            double angle = 2 * Math.PI * index / count - Math.PI / 2;
            int childCenterX = Math.round(centerX + (float) (radius * Math.cos(angle)));
            int childCenterY = Math.round(centerY + (float) (radius * Math.sin(angle)));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Centres the child on the computed point. For example, centre (320, 150) and a 60 by
            // 60 child give bounds 290, 120, 350, 180.
            child.layout(childCenterX - w / 2, childCenterY - h / 2,
                    childCenterX - w / 2 + w, childCenterY - h / 2 + h);
            index++;
        }
    }
}
