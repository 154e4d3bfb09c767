/*
 * Full-size view that paints the overlay colour across its whole area, then draws each registered
 * highlight on top in the order it was added.
 */
package com.galmera.stroll.android.home.tutorial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.galmera.stroll.android.home.overlay.OverlayDrawable;
import com.galmera.stroll.android.home.overlay.RoundedHighlight;

import java.util.ArrayList;
import java.util.List;

class HighlightView extends View {

    List<OverlayDrawable> highlights;

    /**
     * Default is black at alpha 200 of 255, which dims the content beneath without hiding it.
     */
    int overlayColor = Color.argb(200, 0, 0, 0);

    public HighlightView(Context context) {
        super(context);
        init();
    }

    private void init() {
        highlights = new ArrayList<OverlayDrawable>();
        // On Honeycomb and later, a software layer is forced so the highlights draw on a
        // software-rendered bitmap instead of the hardware pipeline.
        setDrawingCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void addHighlight(RoundedHighlight highlightPosition) {
        highlights.add(highlightPosition);
    }

    public void setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(overlayColor);
        for (var d:highlights) {
            d.draw(canvas);
        }
    }
}
