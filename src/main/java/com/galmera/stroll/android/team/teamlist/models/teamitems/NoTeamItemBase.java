package com.galmera.stroll.android.team.teamlist.models.teamitems;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.p_2;
import com.airbnb.epoxy.r;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.TeamListNoTeamItemBinding;
import com.galmera.stroll.android.team.teamlist.views.HeaderCropTransform;
import com.galmera.stroll.android.util.GlideHelper;

/**
 * Base for the row shown when there is no team. decorRes and clickListener are written by
 * NoTeamItemModel's setters and read on every bind.
 */
public abstract class NoTeamItemBase extends r<NoTeamItemBase.NoTeamItemHolder> {

    int decorRes;

    View.OnClickListener clickListener;

    @Override public void q0(NoTeamItemHolder holder) {
        Context context = holder.binding.p().getContext();

        // A decorRes of 0 loads nothing and leaves the illustration view as it is.
        if (decorRes != 0) {
            GlideHelper.withContext(context)
                       .s(decorRes)
                       .h0(new com.bumptech.glide.s.d_2(102))
                       .k0(new HeaderCropTransform(context))
                       .A0(holder.binding.illustrationView);
        }

        // A null clickListener removes any listener left on a recycled view.
        holder.binding.p().setOnClickListener(clickListener);
    }

    @Override protected int u0() {
        return R.layout.team_list_no_team_item;
    }

    static class NoTeamItemHolder extends p_2 {
        TeamListNoTeamItemBinding binding;

        @Override protected void a(View itemView) {
            binding = TeamListNoTeamItemBinding.bind(itemView);
        }
    }
}
