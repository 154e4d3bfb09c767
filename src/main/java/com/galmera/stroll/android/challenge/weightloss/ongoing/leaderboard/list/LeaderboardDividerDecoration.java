/*
 * Draws a 1dp divider under leaderboard rows in an Epoxy-backed RecyclerView. The paint is
 * prepared once in the constructor. onDraw then walks the attached children and draws a line along
 * each child's bottom edge. It skips the adapter's last item, section headers, loaders and rows
 * whose GoalConfig is enabled.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.common.epoxymodels.ListLoaderBaseModel;
import com.galmera.stroll.android.common.epoxymodels.ListSectionBaseModel;

public class LeaderboardDividerDecoration extends RecyclerView.ItemDecoration {

    private Paint dividerPaint;

    public LeaderboardDividerDecoration(Context context) {
        // Converts 1dp to pixels for the stroke width, so at a density of 2.0 the line is 2px
        // thick.
        float dividerHeightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());
        dividerPaint = new Paint();
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.group_member_list_divider));
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(dividerHeightPx);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            EpoxyViewHolder itemHolder = (EpoxyViewHolder) parent.getChildViewHolder(child);
            EpoxyModel model = itemHolder.getModel();

            // The instanceof checks short-circuit first, so the cast is only reached for other
            // models. Every other row type in this list therefore has to be a
            // LeaderboardItemModel.
            if (!isLastChild(child, parent, state) && !(model instanceof ListSectionBaseModel) && !(model instanceof ListLoaderBaseModel) && !((LeaderboardItemModel) model).item.isEnabled()) {
                final int left = child.getLeft();
                final int right = child.getRight();
                // Adding translationY keeps the line with a row while it animates. A bottom of 300
                // with a translationY of -20 draws the line at 280.
                final float top = child.getBottom() + child.getTranslationY();
                c.drawLine(left, top, right, top, dividerPaint);
            }
        }
    }

    private boolean isLastChild(View view, RecyclerView parent, RecyclerView.State state) {
        // Compares adapter positions, not child indexes. With 10 items only position 9 counts as
        // last, whatever child index it has on screen.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
