/*
 * Draws a 1dp translucent grey line under each visible row of a RecyclerView whose holders are
 * Epoxy view holders. The paint and the line height are prepared once in the constructor. onDraw
 * then checks each attached child and calls drawDivider for the ones that qualify. A row gets no
 * line if its model is a section header, if it is the adapter's last item, or if the next adapter
 * item is a section header.
 */
package com.galmera.stroll.android.challenge.weightloss.upcoming.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.common.epoxymodels.ListSectionBaseModel;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Paint dividerPaint;
    private float dividerHeight;

    public DividerItemDecoration(Context context) {
        // Converting 1dp through the display metrics gives a pixel thickness that scales with
        // screen density.
        dividerHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        dividerPaint = new Paint();
        dividerPaint.setColor(Color.parseColor("#33838383"));
        dividerPaint.setAntiAlias(true);
    }

    private void drawDivider(Canvas c, View childView, Paint paint) {
        // The rectangle starts at the child's bottom edge and adds translationY, so the line moves
        // with rows that are being animated.
        RectF r = new RectF(childView.getLeft() + 0,
                childView.getBottom() + childView.getTranslationY(),
                childView.getRight() - 0,
                (childView.getBottom() + dividerHeight) + childView.getTranslationY());
        c.drawRect(r, paint);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = parent.getChildAt(i);
            // The cast assumes every child holder is an EpoxyViewHolder; any other holder type
            // throws ClassCastException.
            EpoxyViewHolder holder = (EpoxyViewHolder) parent.getChildViewHolder(childView);
            // Because || short-circuits, isBeforeSection only runs for rows that are not last, so
            // it never asks for the view type one past the end.
            boolean hideDivider = holder.getModel() instanceof ListSectionBaseModel
                    || isLastItem(childView, parent)
                    || isBeforeSection(childView, parent);

            if (!hideDivider) {
                drawDivider(c, childView, dividerPaint);
            }
        }
    }

    private boolean isLastItem(View child, RecyclerView parentRV) {
        int currentIndex = parentRV.getChildAdapterPosition(child);
        return currentIndex == parentRV.getAdapter().getItemCount() - 1;
    }

    private boolean isBeforeSection(View child, RecyclerView parentRV) {
        int currentIndex = parentRV.getChildAdapterPosition(child);
        int nextViewType = parentRV.getAdapter().getItemViewType(currentIndex + 1);
        // This relies on a section row's view type being equal to its layout resource id.
        return nextViewType == R.layout.common_list_section;
    }
}
