/*
 * Base Epoxy model for the row shown when there is no team. bind loads an optional decoration
 * image into the row's illustration view and attaches the click listener to the row root. The
 * holder's binding is made in bindView, which Epoxy calls before bind, so bind can read it
 * directly.
 */
package com.galmera.stroll.android.team.teamlist.models.teamitems;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.TeamListNoTeamItemBinding;
import com.galmera.stroll.android.team.teamlist.views.HeaderCropTransform;
import com.galmera.stroll.android.util.GlideHelper;

public abstract class NoTeamItemBase extends EpoxyModelWithHolder<NoTeamItemBase.NoTeamItemHolder> {

    int decorRes;

    View.OnClickListener clickListener;

    @Override public void bind(NoTeamItemHolder holder) {
        Context context = holder.binding.getRoot().getContext();

        // Zero means no decoration. The load is skipped and illustrationView is left as it is,
        // with no visibility change.
        if (decorRes != 0) {
            GlideHelper.withContext(context)
                       .load(decorRes)
                       .signature(new com.bumptech.glide.signature.ObjectKey(102))
                       .transform(new HeaderCropTransform(context))
                       .into(holder.binding.illustrationView);
        }

        // Set on every bind, so a null listener replaces the one left from the view's last bind.
        holder.binding.getRoot().setOnClickListener(clickListener);
    }

    @Override protected int getDefaultLayout() {
        return R.layout.team_list_no_team_item;
    }

    static class NoTeamItemHolder extends EpoxyHolder {
        TeamListNoTeamItemBinding binding;

        @Override protected void bindView(View itemView) {
            binding = TeamListNoTeamItemBinding.bind(itemView);
        }
    }
}
