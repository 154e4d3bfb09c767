/*
 * Draws a team list section divider: a label from a string resource, the label and both side
 * dividers tinted with one colour resource, and an optional decor icon. The icon is loaded through
 * GlideHelper when decorRes is non-zero and hidden otherwise. SectionHolder's bindView fills the
 * binding before bind reads it.
 */
package com.galmera.stroll.android.team.teamlist.models;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.TeamListSectionBinding;
import com.galmera.stroll.android.team.teamlist.views.HeaderCropTransform;
import com.galmera.stroll.android.util.GlideHelper;

public abstract class SectionModel extends EpoxyModelWithHolder<SectionModel.SectionHolder> {
    int decorRes;
    int color;
    int text;

    @Override
    protected int getDefaultLayout() {
        return R.layout.team_list_section;
    }

    @Override
    public void bind(SectionHolder holder) {
        Context context = holder.binding.getRoot().getContext();

        // Both branches set the icon's visibility, so a recycled row never keeps the previous
        // item's state; GONE also removes the icon's space from the layout.
        if (decorRes != 0) {
            holder.binding.decorIcon.setVisibility(View.VISIBLE);
            // The fixed signature object becomes part of Glide's cache key, and
            // HeaderCropTransform is built with the current context.
            GlideHelper.withView(holder.binding.decorIcon)
                    .load(decorRes)
                    .signature(new com.bumptech.glide.signature.ObjectKey(102))
                    .transform(new HeaderCropTransform(context))
                    .into(holder.binding.decorIcon);
        } else {
            holder.binding.decorIcon.setVisibility(View.GONE);
        }
        // color is a colour resource id, resolved once here; the same value colours the label and
        // both dividers, so they always match.
        int textColor = ContextCompat.getColor(context, color);
        holder.binding.labelText.setText(text);
        holder.binding.labelText.setTextColor(textColor);
        holder.binding.leftDivider.setBackgroundColor(textColor);
        holder.binding.rightDivider.setBackgroundColor(textColor);
    }

    /**
     * binding stays null until bindView(itemView) runs; bind reads it without a null check.
     */
    static class SectionHolder extends EpoxyHolder {
        TeamListSectionBinding binding;

        @Override
        protected void bindView(View itemView) {
            binding = TeamListSectionBinding.bind(itemView);
        }
    }
}
