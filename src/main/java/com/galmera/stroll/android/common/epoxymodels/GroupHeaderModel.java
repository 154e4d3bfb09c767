/*
 * Epoxy model for a collapsible group header: bind turns the arrow to show the expanded state and
 * shows the title. It also sets the checkbox's state and enabled flag, wires the header and
 * checkbox listeners, and chooses where a background drawable goes. Every bind resets listeners
 * and backgrounds, so a recycled view carries nothing over from the item it showed before.
 */
package com.galmera.stroll.android.common.epoxymodels;

import android.view.View;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.CommonListGroupHeaderBinding;

public abstract class GroupHeaderModel extends EpoxyModelWithHolder<GroupHeaderModel.GroupHeaderHolder> {

    String title;

    View.OnClickListener onClickListener;

    CompoundButton.OnCheckedChangeListener checkedChangeListener;

    boolean isSelected;

    boolean isExpanded;

    /**
     * Defaults to true, so the checkbox is enabled unless a caller turns it off.
     */
    boolean showCheckBox = true;

    /**
     * Zero means no background; a nonzero value is a drawable resource id.
     */
    public int backgroundRes;

    @Override
    public void bind(GroupHeaderHolder holder) {

        // Compares the view's current rotation with the target, which is 180 when expanded and 0
        // when collapsed, so a rebind with an unchanged state starts no animation.
        boolean isArrowOrientationChanged = (holder.binding.arrowIcon.getRotation() != (isExpanded ? 180 : 0));
        if (isArrowOrientationChanged) {
            holder.binding.arrowIcon.animate().rotation(isExpanded ? 180 : 0).setDuration(200).start();
        }

        holder.binding.setTitle(title);
        holder.binding.setCheckboxEnabled(showCheckBox);
        //to avoid callback when setChecked is called
        holder.binding.checkBox.setOnCheckedChangeListener(null);
        holder.binding.checkBox.setChecked(isSelected);
        holder.binding.checkBox.setOnCheckedChangeListener(checkedChangeListener);
        holder.binding.headerLayout.setOnClickListener(onClickListener);

        // clear backgrounds left from a previous bind
        holder.binding.getRoot().setBackgroundResource(0);
        holder.binding.groupLayout.setBackgroundResource(0);

        if (backgroundRes != 0) {
            // the rounded background goes on the group layout, any other on the root
            if (backgroundRes == R.drawable.group_add_member_selected_bg_rounded) {
                holder.binding.groupLayout.setBackgroundResource(backgroundRes);
            } else {
                holder.binding.getRoot().setBackgroundResource(backgroundRes);
            }
        }
    }

    /**
     * binding is set in bindView, which bind relies on.
     */
    static class GroupHeaderHolder extends EpoxyHolder {
        CommonListGroupHeaderBinding binding;

        @Override
        protected void bindView(View itemView) {
            binding = CommonListGroupHeaderBinding.bind(itemView);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.common_list_group_header;
    }

}
