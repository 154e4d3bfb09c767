package com.galmera.stroll.android.team.teamlist.models.teamitems;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.r;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.team.teamlist.views.HeaderCropTransform;
import com.galmera.stroll.android.util.GlideHelper;

import l.z.c.k_2;

/**
 * Base for the expired-subscription row. decorRes is private, so subclasses use getDecorRes and
 * setDecorRes.
 */
public abstract class SubscriptionExpiredItemBase extends r<BindingHolder> {
    private int decorRes;

    @Override
    public void q0(BindingHolder holder) {
        k_2.e(holder, "holder");
        Context context = holder.getBinding().p().getContext();

        // Visibility is set on both branches because a recycled view may carry the other state. A
        // decorRes of 0 hides the image with GONE so it takes no space.
        if (decorRes != 0) {
            holder.getBinding().image.setVisibility(View.VISIBLE);
            GlideHelper.withView(holder.getBinding().image)
                    .s(decorRes)
                    .h0(new com.bumptech.glide.s.d_2(102))
                    .k0(new HeaderCropTransform(context))
                    .A0(holder.getBinding().image);
        } else {
            holder.getBinding().image.setVisibility(View.GONE);
        }
    }

    @Override
    protected int u0() {
        return R.layout.team_list_subscription_expired_item;
    }

    public final int getDecorRes() {
        return decorRes;
    }

    /**
     * This is a plain write. withDecorRes in the model calls I0() before it.
     */
    public final void setDecorRes(int i) {
        this.decorRes = i;
    }
}
