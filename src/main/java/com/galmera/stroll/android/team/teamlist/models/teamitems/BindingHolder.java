package com.galmera.stroll.android.team.teamlist.models.teamitems;

import android.view.View;

import com.airbnb.epoxy.p_2;
import com.galmera.stroll.android.databinding.TeamListSubscriptionExpiredItemBinding;

import l.z.c.k_2;

/**
 * Holds the binding for the expired-subscription row. The binding is set only once a(itemView) has
 * run.
 */
public final class BindingHolder extends p_2 {
    public TeamListSubscriptionExpiredItemBinding binding;

    @Override
    protected void a(View itemView) {
        k_2.e(itemView, "itemView");
        TeamListSubscriptionExpiredItemBinding b = TeamListSubscriptionExpiredItemBinding.bind(itemView);
        k_2.d(b, "bind(itemView)");
        setBinding(b);
    }

    /**
     * Before a(itemView) has set the binding, this never returns a value. The throw null line
     * raises an exception if k_2.q returns.
     */
    public final TeamListSubscriptionExpiredItemBinding getBinding() {
        TeamListSubscriptionExpiredItemBinding teamListSubscriptionExpiredItemBinding = this.binding;
        if (teamListSubscriptionExpiredItemBinding != null) {
            return teamListSubscriptionExpiredItemBinding;
        }
        k_2.q("b");
        throw null;
    }

    public final void setBinding(TeamListSubscriptionExpiredItemBinding teamListSubscriptionExpiredItemBinding) {
        k_2.e(teamListSubscriptionExpiredItemBinding, "<set-?>");
        this.binding = teamListSubscriptionExpiredItemBinding;
    }
}
