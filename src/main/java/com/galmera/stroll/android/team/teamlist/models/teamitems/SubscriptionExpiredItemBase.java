/*
 * Base Epoxy model for the expired-subscription row, bound through BindingHolder. bind shows the
 * image and loads the decoration into it when decorRes is set, and hides the image otherwise.
 * decorRes is private and is reached through getDecorRes and setDecorRes, which the model's
 * setters, equals, hashCode and toString use.
 */
package com.galmera.stroll.android.team.teamlist.models.teamitems;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.team.teamlist.views.HeaderCropTransform;
import com.galmera.stroll.android.util.GlideHelper;

import kotlin.jvm.internal.Intrinsics;

public abstract class SubscriptionExpiredItemBase extends EpoxyModelWithHolder<BindingHolder> {
    private int decorRes;

    @Override
    public void bind(BindingHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getBinding throws if bindView has not yet run on this holder.
        Context context = holder.getBinding().getRoot().getContext();

        if (decorRes != 0) {
            holder.getBinding().image.setVisibility(View.VISIBLE);
            GlideHelper.withView(holder.getBinding().image)
                    .load(decorRes)
                    .signature(new com.bumptech.glide.signature.ObjectKey(102))
                    .transform(new HeaderCropTransform(context))
                    .into(holder.getBinding().image);
        } else {
            // GONE rather than INVISIBLE, so the image takes no space in the layout.
            holder.getBinding().image.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.team_list_subscription_expired_item;
    }

    public final int getDecorRes() {
        return decorRes;
    }

    /**
     * This is a plain write. withDecorRes in the model calls onMutation() before it.
     */
    public final void setDecorRes(int i) {
        this.decorRes = i;
    }
}
