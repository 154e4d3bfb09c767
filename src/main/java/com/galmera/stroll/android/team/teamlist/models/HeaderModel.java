/*
 * Draws a team list header: a title from a string resource, the title's colour from a colour
 * resource, and an icon that is loaded through GlideHelper only when decorRes is non-zero.
 * HeaderHolder's bindView fills the binding before bind reads it.
 */
package com.galmera.stroll.android.team.teamlist.models;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.TeamListHeaderItemBinding;
import com.galmera.stroll.android.team.teamlist.views.header.CenterCropTransform;
import com.galmera.stroll.android.util.GlideHelper;

public abstract class HeaderModel extends EpoxyModelWithHolder<HeaderModel.HeaderHolder> {

    int title;
    /**
     * This default is used until a setter overrides it, and it must be a colour resource id for
     * getColor.
     */
    int titleTextColor = R.color.team_list_challenges_header_color;
    int decorRes;

    @Override
    public void bind(HeaderHolder holder) {
        Context context = holder.binding.getRoot().getContext();

        holder.binding.titleView.setText(title);
        holder.binding.titleView.setTextColor(ContextCompat.getColor(context, titleTextColor));

        // When decorRes is 0, no load starts and the icon view is not touched.
        if (decorRes != 0) {
            // The fixed signature object becomes part of Glide's cache key for this load.
            GlideHelper.withView(holder.binding.icon)
                    .load(decorRes)
                    .signature(new com.bumptech.glide.signature.ObjectKey(102))
                    .transform(new CenterCropTransform())
                    .into(holder.binding.icon);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.team_list_header_item;
    }

    /**
     * binding stays null until Epoxy calls bindView with the inflated item view.
     */
    static class HeaderHolder extends EpoxyHolder {
        TeamListHeaderItemBinding binding;

        @Override
        protected void bindView(View itemView) {
            binding = TeamListHeaderItemBinding.bind(itemView);
        }
    }
}
