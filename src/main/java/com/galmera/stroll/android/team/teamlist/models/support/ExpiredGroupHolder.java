/*
 * Holder for the expired-group row. bindView wraps the row view in a TeamListExpiredItemBinding
 * and stores it through setBinding, and ExpiredGroupBase.bind later reads it via getBinding to
 * reach badgeImage.
 */
package com.galmera.stroll.android.team.teamlist.models.support;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.galmera.stroll.android.databinding.TeamListExpiredItemBinding;

public final class ExpiredGroupHolder extends EpoxyHolder {

    public TeamListExpiredItemBinding binding;

    @Override
    protected void bindView(View itemView) {
        TeamListExpiredItemBinding teamListExpiredItemBinding = TeamListExpiredItemBinding.bind(itemView);
        setBinding(teamListExpiredItemBinding);
    }

    public final TeamListExpiredItemBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(TeamListExpiredItemBinding teamListExpiredItemBinding) {
        this.binding = teamListExpiredItemBinding;
    }
}
