/*
 * Looks up the six child views of a team row by id and stores them in a
 * MultiChallengeUpcomingListModel.Holder. Each lookup throws if the view is missing or of the
 * wrong type. unbind clears every field and the target, and a second call throws
 * IllegalStateException.
 */
package com.galmera.stroll.android.challenge.steps.upcoming.multchallengeupcoming;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class MultiChallengeUpcomingListModel$Holder_ViewBinding implements Unbinder {
    private MultiChallengeUpcomingListModel.Holder target;

    public MultiChallengeUpcomingListModel$Holder_ViewBinding(MultiChallengeUpcomingListModel.Holder holder, View view) {
        this.target = holder;
        // The description string names the field, so it shows up in the error message when the
        // lookup fails.
        holder.cardView = Utils.findRequiredViewAsType(view, R.id.card_view, "field 'cardView'", CardView.class);
        holder.teamName = Utils.findRequiredViewAsType(view, R.id.team_name, "field 'teamName'", TextView.class);
        holder.teamShield = Utils.findRequiredViewAsType(view, R.id.team_shield, "field 'teamShield'", ImageView.class);
        holder.teamMembers = Utils.findRequiredViewAsType(view, R.id.team_members, "field 'teamMembers'", TextView.class);
        holder.teamIcon = Utils.findRequiredViewAsType(view, R.id.team_icon, "field 'teamIcon'", ImageView.class);
        holder.teamMembersAverage = Utils.findRequiredViewAsType(view, R.id.team_members_average, "field 'teamMembersAverage'", TextView.class);
    }

    @Override
    public void unbind() {
        MultiChallengeUpcomingListModel.Holder holder = this.target;
        // A null target means unbind already ran, which leads to the exception below.
        if (holder != null) {
            this.target = null;
            holder.cardView = null;
            holder.teamName = null;
            holder.teamShield = null;
            holder.teamMembers = null;
            holder.teamIcon = null;
            holder.teamMembersAverage = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
