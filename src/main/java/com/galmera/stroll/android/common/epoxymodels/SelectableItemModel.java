/*
 * Epoxy model for a selectable member row: bind shows memberName, sets the checkbox's checked
 * state, visibility and enabled flag, and attaches the row and checkbox listeners. The holder's
 * view fields are filled by butterknife from the ids in their BindView annotations.
 */
package com.galmera.stroll.android.common.epoxymodels;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseEpoxyModel;

public abstract class SelectableItemModel extends EpoxyModelWithHolder<SelectableItemModel.Holder> {
    String memberName;

    View.OnClickListener onClickListener;

    CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    boolean checked;

    boolean checkBoxVisible = true;

    boolean checkBoxEnabled = true;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.memberName.setText(memberName);
        // Clearing the listener first keeps setChecked from reporting the bound state as a user
        // change through a listener left from an earlier bind.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(checked);
        holder.checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
        holder.checkBox.setVisibility(checkBoxVisible ? View.VISIBLE : View.GONE);
        holder.checkBox.setEnabled(checkBoxEnabled);

        holder.getBoundView().setOnClickListener(onClickListener);
    }

    static class Holder extends BaseEpoxyModel {
        @BindView(R.id.member_name)
        TextView memberName;

        @BindView(R.id.checkbox)
        CheckBox checkBox;

    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.group_add_member_list_member_item;
    }
}
