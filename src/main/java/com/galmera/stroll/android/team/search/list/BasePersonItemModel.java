/*
 * Base Epoxy model for one person row in team search: its holder wraps the data-binding class of
 * team_search_list_person_item, and bind fills the row from user and isInKms, putting the weekly
 * distance in the name slot and the username in the subtitle.
 */
package com.galmera.stroll.android.team.search.list;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.TeamSearchListPersonItemBinding;
import com.galmera.stroll.android.team.data.TeamMember;
import com.galmera.stroll.android.util.Utils;

import java.util.Locale;

public abstract class BasePersonItemModel extends EpoxyModelWithHolder<BasePersonItemModel.Holder> {

    TeamMember user;

    boolean isInKms;

    private String formatDistance(Context c) {
        // Locale.US keeps a dot as the decimal separator on any device; 3.456 km prints as "3.46",
        // and for miles the km value is converted before formatting.
        String distanceStr = String.format(
                Locale.US,
                "%.2f",
                isInKms ? user.getWeeklyKms() : Utils.kmToMiles(user.getWeeklyKms()));

        if (isInKms) {
            return c.getString(R.string.x_kms_this_week, distanceStr);
        } else {
            return c.getString(R.string.x_miles_this_week, distanceStr);
        }
    }

    @Override
    public void bind(Holder holder) {
        // user must be set before bind; a null user fails at getUsername.
        Context c = holder.binding.getRoot().getContext();
        holder.binding.setPersonSubtitle(user.getUsername());
        holder.binding.setPersonName(formatDistance(c));
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.team_search_list_person_item;
    }

    static class Holder extends EpoxyHolder {
        TeamSearchListPersonItemBinding binding;

        @Override
        protected void bindView(View itemView) {
            // The binding is created once per row view here and reused by every later bind of that
            // holder.
            binding = TeamSearchListPersonItemBinding.bind(itemView);
        }
    }
}
