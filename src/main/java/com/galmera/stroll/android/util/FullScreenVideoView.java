/*
 * Makes a VideoView take its size straight from the parent's measure specs, ignoring the size
 * VideoView computed.
 */
package com.galmera.stroll.android.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overwrites the measurement super just set by passing the raw spec values as the measured
        // size.
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
