/*
 * Epoxy model for a selected member row: bind fills the name and checkbox the same way as the
 * selectable row, then sets the row's background from selectedBackgroundRes. Its holder's views
 * are found by id through butterknife, and the layout comes from getDefaultLayout.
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

public abstract class SelectedBgItemModel extends EpoxyModelWithHolder<SelectedBgItemModel.Holder> {

    String memberName;

    CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    boolean checked;

    boolean checkBoxVisible = true;

    boolean checkBoxEnabled = true;
    
    /**
     * Zero means no background; any other value is a drawable resource id.
     */
    int selectedBackgroundRes;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.memberName.setText(memberName);
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(checked);
        holder.checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
        holder.checkBox.setVisibility(checkBoxVisible ? View.VISIBLE : View.GONE);
        holder.checkBox.setEnabled(checkBoxEnabled);
        
        int selectedBgRes = selectedBackgroundRes;
        View holderBoundView = holder.getBoundView();

        // Both branches set the background, so a recycled row whose new value is zero loses the
        // drawable from its earlier bind.
        if (selectedBgRes != 0) {
            holderBoundView.setBackgroundResource(selectedBackgroundRes);
        } else {
            holderBoundView.setBackgroundResource(0);
        }

    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.group_add_member_list_selected_member_item;
    }

    static class Holder extends BaseEpoxyModel {
        @BindView(R.id.member_name)
        TextView memberName;

        @BindView(R.id.checkbox)
        CheckBox checkBox;
    }
}
