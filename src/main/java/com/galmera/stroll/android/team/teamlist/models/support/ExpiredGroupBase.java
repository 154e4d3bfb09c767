package com.galmera.stroll.android.team.teamlist.models.support;

import com.airbnb.epoxy.r;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.util.GlideHelper;

/**
 * Expired-group row. Binding loads only the decor image into badgeImage; the title goes through C0
 * in ExpiredGroupItem.
 */
public abstract class ExpiredGroupBase extends r<ExpiredGroupHolder> {

    @Override
    public void q0(ExpiredGroupHolder holder) {
        GlideHelper.withContext(holder.getBinding().p().getContext())
                .s(R.raw.group_decor)
                .h0(new com.bumptech.glide.s.d_2(102))
                .A0(holder.getBinding().badgeImage);
    }

    @Override
    protected int u0() {
        return R.layout.team_list_group_expired_item;
    }
}
