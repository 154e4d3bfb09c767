package com.galmera.stroll.android.team.teamlist.models.support;

import android.view.View;

import com.airbnb.epoxy.p_2;
import com.airbnb.epoxy.r;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.TeamListSupportItemBinding;

/**
 * Support row with no fields. Its only bind step passes the support text and 15 to e.h.k.g.b.c.
 */
public abstract class SupportBase extends r<SupportBase.SupportHolder> {

    @Override
    public void q0(SupportHolder holder) {
        e.h.k.g.b.c(holder.binding.supportText, 15);
    }

    @Override
    protected int u0() {
        return R.layout.team_list_support_item;
    }

    static class SupportHolder extends p_2 {

        TeamListSupportItemBinding binding;

        @Override
        protected void a(View view) {
            binding = TeamListSupportItemBinding.bind(view);
        }
    }
}
