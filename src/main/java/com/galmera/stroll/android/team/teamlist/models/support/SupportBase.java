/*
 * Epoxy model for the support row, inflating team_list_support_item and running link detection on
 * supportText each time it is bound. SupportHolder creates the TeamListSupportItemBinding once per
 * view in bindView, and bind reads supportText from it.
 */
package com.galmera.stroll.android.team.teamlist.models.support;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.TeamListSupportItemBinding;

/**
 * Support row with no fields. Its only bind step passes the support text and 15 to
 * LinkifyCompat.addLinks.
 */
public abstract class SupportBase extends EpoxyModelWithHolder<SupportBase.SupportHolder> {

    @Override
    public void bind(SupportHolder holder) {
        androidx.core.text.util.LinkifyCompat.addLinks(holder.binding.supportText, 15);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.team_list_support_item;
    }

    static class SupportHolder extends EpoxyHolder {

        TeamListSupportItemBinding binding;

        @Override
        protected void bindView(View view) {
            binding = TeamListSupportItemBinding.bind(view);
        }
    }
}
