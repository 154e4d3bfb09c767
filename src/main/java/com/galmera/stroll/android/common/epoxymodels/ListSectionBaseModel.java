/*
 * Epoxy model for a section header. bind writes the header text and tints the text and both
 * dividers from resource ids held in the model's fields, using a fixed fallback color when no
 * color is set.
 */
package com.galmera.stroll.android.common.epoxymodels;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.CommonListSectionBinding;

public abstract class ListSectionBaseModel extends EpoxyModelWithHolder<ListSectionBaseModel.ListSectionHolder> {
    /**
     * The shown text; when null or empty, bind shows the textRes string resource instead. color
     * and textColor are color resource ids, where 0 means unset.
     */
    String text;
    int textRes;
    int textColor;
    int color;

    class ListSectionHolder extends EpoxyHolder {
        CommonListSectionBinding binding;

        @Override
        protected void bindView(View itemView) {
            binding = CommonListSectionBinding.bind(itemView);
        }
    }

    @Override
    public void bind(ListSectionHolder holder) {
        Context context = holder.binding.getRoot().getContext();
        if (!TextUtils.isEmpty(text)) {
            holder.binding.headerText.setText(text);
        } else {
            holder.binding.headerText.setText(textRes);
        }

        int color;
        if (this.color != 0)
            color = ContextCompat.getColor(context, this.color);
        else
            color = Color.parseColor("#0084FF");
        holder.binding.headerText.setTextColor(color);
        holder.binding.topDivider.setBackgroundColor(color);
        holder.binding.bottomDivider.setBackgroundColor(color);

        // Runs after the shared tint, so it overrides only the text. Example: color 0 with
        // textColor set leaves the dividers in the fallback color and the text in textColor.
        if (this.textColor != 0) {
            int textColor = ContextCompat.getColor(context, this.textColor);
            holder.binding.headerText.setTextColor(textColor);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.common_list_section;
    }
}
