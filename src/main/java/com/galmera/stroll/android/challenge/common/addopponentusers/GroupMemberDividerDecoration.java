/*
 * Draws thin dividers under rows of the add-member list, only between two neighbouring rows that
 * are both member, selected-member or group-header layouts. The paint colour, a 1dp stroke and the
 * 40dp left and 8dp right insets are resolved to pixels once in the constructor. onDraw walks the
 * attached children, checks each one's view type and the next item's view type through the
 * adapter, and moves the line inward for rows whose Epoxy model has a background.
 */
package com.galmera.stroll.android.challenge.common.addopponentusers;

import android.content.Context;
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

public class GroupMemberDividerDecoration extends RecyclerView.ItemDecoration {
    private float leftInset;
    private float rightInset;
    private Paint dividerPaint = new Paint();

    public GroupMemberDividerDecoration(Context context) {
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.group_member_list_divider));
        dividerPaint.setAntiAlias(true);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // With a display density of 2 this stroke is 2 pixels, and the 40dp inset below becomes 80
        // pixels.
        dividerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics));

        // convert insets from dp to pixels
        leftInset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, metrics);
        rightInset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, metrics);
    }

    /**
     * The group header counts as a member row, so a divider can appear between a header and the
     * member under it.
     */
    private boolean isMemberItemViewType(int viewType) {
        return viewType == R.layout.group_add_member_list_member_item
                || viewType == R.layout.group_add_member_list_selected_member_item
                || viewType == R.layout.common_list_group_header;
    }

    /**
     * Compares the adapter position with the total item count rather than using the child index,
     * so the final item never gets a divider, even when it is on screen.
     */
    private boolean isLastItem(View child, RecyclerView parent, RecyclerView.State state) {
        int adapterPos = parent.getChildAdapterPosition(child);
        return adapterPos == state.getItemCount() - 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int pos = 0; pos < childCount; pos++) {

            View child = parent.getChildAt(pos);
            if (isLastItem(child, parent, state)) {
                continue;
            }

            int adapterPos = parent.getChildAdapterPosition(child);
            // -1 is RecyclerView.NO_POSITION, given for a child with no adapter position, such as
            // one being removed; its view type cannot be looked up.
            if (adapterPos == -1) {
                continue;
            }

            // skip if normal item
            int viewType = parent.getAdapter().getItemViewType(adapterPos);

            // adapterPos + 1 stays in range because the last item was skipped above.
            if (!isMemberItemViewType(viewType) || !isMemberItemViewType(parent.getAdapter().getItemViewType(adapterPos + 1))) {
                continue;
            }

            // The cast assumes an Epoxy adapter; the model is needed to decide the inset.
            EpoxyViewHolder holder = (EpoxyViewHolder) parent.getChildViewHolder(child);

            int leftX = child.getLeft();
            int rightX = child.getRight();

            // inset the divider for items with a background
            boolean shouldInsetX = (holder.getModel() instanceof SelectedBgItemModel)
                    || (holder.getModel() instanceof GroupHeaderModel && ((GroupHeaderModel) holder.getModel()).backgroundRes != 0);
            if (shouldInsetX) {
                leftX = (int) (leftX + leftInset);
                rightX = (int) (rightX - rightInset);
            }
            // Adding translationY keeps the line under the child while an animation moves it.
            c.drawLine(leftX, child.getBottom() + child.getTranslationY(), rightX, child.getBottom() + child.getTranslationY(), dividerPaint);
        }
    }
}
