package com.galmera.stroll.android.team.teamlist.models.teamitems;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.galmera.stroll.android.databinding.TeamListSubscriptionExpiredItemBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the binding for the expired-subscription row. The binding is set only once
 * bindView(itemView) has run.
 */
public final class BindingHolder extends EpoxyHolder {
    public TeamListSubscriptionExpiredItemBinding binding;

    @Override
    protected void bindView(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        TeamListSubscriptionExpiredItemBinding b = TeamListSubscriptionExpiredItemBinding.bind(itemView);
        Intrinsics.checkNotNullExpressionValue(b, "bind(itemView)");
        setBinding(b);
    }

    /**
     * Before bindView(itemView) has set the binding, this never returns a value. The throw null
     * line raises an exception if Intrinsics.throwUninitializedPropertyAccessException returns.
     */
    public final TeamListSubscriptionExpiredItemBinding getBinding() {
        TeamListSubscriptionExpiredItemBinding teamListSubscriptionExpiredItemBinding = this.binding;
        if (teamListSubscriptionExpiredItemBinding != null) {
            return teamListSubscriptionExpiredItemBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("b");
        throw null;
    }

    public final void setBinding(TeamListSubscriptionExpiredItemBinding teamListSubscriptionExpiredItemBinding) {
        Intrinsics.checkNotNullParameter(teamListSubscriptionExpiredItemBinding, "<set-?>");
        this.binding = teamListSubscriptionExpiredItemBinding;
    }
}
