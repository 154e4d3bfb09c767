/*
 * Draws a 1 dp line under each visible RecyclerView row when both that row's view type and the
 * next item's view type are member rows, selected member rows or group headers. No divider is
 * drawn after the last item or above a row of another type. Rows bound to a SelectedBgItemModel or
 * GroupHeaderModel get a line inset 40 dp on the left and 8 dp on the right; other rows get a
 * full-width line. Each line is placed at the row's bottom plus its translationY, so it moves with
 * a translated row.
 */
package com.galmera.stroll.android.team.group.addmember.memberlist;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.common.epoxymodels.GroupHeaderModel;
import com.galmera.stroll.android.common.epoxymodels.SelectedBgItemModel;

public class MemberDividerDecoration extends RecyclerView.ItemDecoration {
    private Paint dividerPaint = new Paint();
    private float leftInset;
    private float rightInset;

    /**
     * Converts the fixed dp sizes to pixels once, using the display density. At density 2.0, for
     * example, the stroke is 2 px, the left inset is 80 px and the right inset is 16 px.
     */
    public MemberDividerDecoration(Context context) {
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.group_member_list_divider));
        dividerPaint.setAntiAlias(true);
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        dividerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, metrics));
        leftInset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, metrics);
        rightInset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, metrics);
    }

    /**
     * Compares the adapter's item view type against layout resource ids, so it matches only when
     * the view types equal those layout ids.
     */
    private boolean isMemberLayout(int layout) {
        return layout == R.layout.group_add_member_list_member_item
                || layout == R.layout.group_add_member_list_selected_member_item
                || layout == R.layout.common_list_group_header;

    }

    /**
     * Uses state.getItemCount, so the check follows the adapter's item count rather than the
     * number of attached children.
     */
    private boolean isLastItem(View child, RecyclerView parent, RecyclerView.State state) {
        return parent.getChildAdapterPosition(child) == state.getItemCount() - 1;
    }


    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

        int childCount = parent.getChildCount();
        for (int pos = 0; pos < childCount; pos++) {
            View child = parent.getChildAt(pos);
            // Skipping the last item also keeps currentPosition + 1 below the item count when the
            // next view type is looked up.
            if (isLastItem(child, parent, state)) continue;
            int currentPosition = parent.getChildAdapterPosition(child);
            // A child with no adapter position is skipped; without this step, -1 would be passed
            // to getItemViewType.
            if (currentPosition == RecyclerView.NO_POSITION) continue;

            // only proceed if current item is list
            if (isMemberLayout(parent.getAdapter().getItemViewType(currentPosition))) {
                // only proceed if the next item is list
                if (isMemberLayout(parent.getAdapter().getItemViewType(currentPosition + 1))) {
                    // The cast requires the adapter's view holders to be EpoxyViewHolder
                    // instances.
                    EpoxyViewHolder holder = (EpoxyViewHolder) parent.getChildViewHolder(child);


                    int left;
                    int right;
                    left = child.getLeft();
                    right = child.getRight();

                    if (holder.getModel() instanceof SelectedBgItemModel || holder.getModel() instanceof GroupHeaderModel){
                        left += leftInset;
                        right -= rightInset;
                    }

                    // Adding getTranslationY keeps the line at the row's drawn bottom while the
                    // row is translated.
                    canvas.drawLine(left, child.getBottom() + child.getTranslationY(),
                            right, child.getBottom() + child.getTranslationY(), dividerPaint);
                }
            }

        }

    }


}
