/*
 * Draws a thin divider under member rows of an Epoxy-backed RecyclerView, leaving none after the
 * last row of a run of member rows and none after the final adapter item. onDraw walks the
 * attached child views, reads each one's Epoxy model and adapter position, and draws through
 * drawDivider; a run ends where the next item's view type is not the member row layout id.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.galmera.stroll.android.R;

public class MemberDividerDecoration extends RecyclerView.ItemDecoration {

    private float dividerHeightPx;
    private Paint dividerPaint;


    public MemberDividerDecoration(Context context) {
        // 1 dp converted to pixels for this screen, e.g. 2.0 px at density 2.0; fractional values
        // are kept as float.
        dividerHeightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.team_member_list_divider));
    }

    private void drawDivider(Canvas c, View view, Paint dividerPaint) {
        // Adding translationY keeps the strip under the row while the row is being animated or
        // moved.
        RectF rect = new RectF(view.getLeft(), view.getBottom() + view.getTranslationY(), view.getRight(), view.getBottom() + dividerHeightPx + view.getTranslationY());
        c.drawRect(rect, dividerPaint);
    }

    private boolean isMemberModel(EpoxyModel model) {
        return model instanceof MemberModel;
    }

    private boolean isLastInSection(View view, RecyclerView parent, RecyclerView.State state) {
        if (isLastItem(view, parent, state)) {
            return true;
        }
        int position = parent.getChildAdapterPosition(view);
        // Only valid because onDraw returns on the last item first, which keeps position + 1 a
        // real adapter position.
        int nextItemViewType = parent.getAdapter().getItemViewType(position + 1);
        return nextItemViewType != R.layout.team_detail_member_list_member;
    }

    private boolean isLastItem(View view, RecyclerView parent, RecyclerView.State state) {
        int itemCount = parent.getAdapter().getItemCount();
        int position = parent.getChildAdapterPosition(view);
        return position == itemCount - 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int pos = 0; pos < count; pos++) {
            View view = parent.getChildAt(pos);
            // The cast requires the RecyclerView's adapter to be an Epoxy adapter whose holders
            // are EpoxyViewHolder.
            EpoxyViewHolder epoxyHolder = (EpoxyViewHolder) parent.getChildViewHolder(view);
            // return, not continue, ends the whole pass, so children that come after the last item
            // in child order get no divider either.
            if (isLastItem(view, parent, state)){
                // Do not draw dividers for last item
                return;
            }
            if (isMemberModel(epoxyHolder.getModel()) && !isLastInSection(view, parent, state)) {
                drawDivider(c, view, dividerPaint);
            }
        }
    }
}
