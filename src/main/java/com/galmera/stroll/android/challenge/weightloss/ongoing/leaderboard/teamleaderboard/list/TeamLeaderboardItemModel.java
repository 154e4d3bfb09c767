/*
 * Epoxy model for one team row. The holder caches a LeaderboardItemBase binding, and bind copies
 * the item's name, code, subtitle and rank, plus color choices from its flags, into that binding.
 * Only the avatar image takes the click listener.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.teamleaderboard.list;

import android.graphics.Color;
import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.GoalConfig;
import com.galmera.stroll.android.databinding.LeaderboardItemBase;

public abstract class TeamLeaderboardItemModel extends EpoxyModelWithHolder<TeamLeaderboardItemModel.TeamLeaderboardItemHolder> {
    /**
     * One holder per created view; bindView keeps the binding for later binds.
     */
    class TeamLeaderboardItemHolder extends EpoxyHolder {
        LeaderboardItemBase binding;

        @Override
        protected void bindView(View itemView) {
            binding = LeaderboardItemBase.bind(itemView);
        }
    }

    /**
     * The divider decoration in this package reads this directly to decide whether a line is
     * drawn.
     */
    GoalConfig item;

    int rank;

    /**
     * The subclass includes this in equals and hashCode, so changing it makes Epoxy treat the
     * model as changed.
     */
    boolean showUpdateWeight;

    View.OnClickListener onClickListener;

    @Override
    public void bind(TeamLeaderboardItemHolder holder) {
        holder.binding.setTeamName(item.getName());
        
        // Enabled items get a tinted card; 0 is the transparent color int, so other cards have no
        // fill.
        holder.binding.rootCard.setCardBackgroundColor(item.isEnabled()
                ? Color.parseColor("#AAFFFFFF") : 0);
        
        // The points color is picked by isRequired.
        holder.binding.pointsText.setTextColor(Color.parseColor(item.isRequired() ? "#4ecf95" : "#ff668c"));
                
        holder.binding.setHighlighted(item.isEnabled());
        
        holder.binding.setSubtitle(item.getSubtitle());
        holder.binding.setTitle(item.getCode());
        holder.binding.setRank(rank);
        // Only the avatar takes clicks here, not the whole row.
        holder.binding.avatarImage.setOnClickListener(onClickListener);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.weightloss_ongoing_challenge_team_leaderboard_item;
    }
}
