/*
 * Epoxy model that shows one GoalConfig row of the leaderboard through a data-binding object. The
 * holder binds its view once and caches the binding, and each bind copies the item's fields, the
 * rank and the flags into it. The fields are package-private so that the concrete subclass's
 * setters and the divider decoration in this package can reach them.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.list;

import android.graphics.Color;
import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.GoalConfig;
import com.galmera.stroll.android.databinding.WeightLossLeaderboardItemBinding;

public abstract class LeaderboardItemModel extends EpoxyModelWithHolder<LeaderboardItemModel.LeaderboardItemHolder> {

    /**
     * One holder per created view; bindView caches the binding so that later binds reuse it.
     */
    class LeaderboardItemHolder extends EpoxyHolder {
        WeightLossLeaderboardItemBinding binding;

        @Override
        protected void bindView(View itemView) {
            binding = WeightLossLeaderboardItemBinding.bind(itemView);
        }
    }

    GoalConfig item;

    boolean isFinalResults;

    int rank;

    boolean showArrow;

    View.OnClickListener onClickListener;

    // Ranks 1 to 3 map to their medal drawables.
    private int getRankDrawable(int rank) {
        int[] drawables = new int[]{
                R.drawable.ic_challenge_winner,
                R.drawable.ic_challenge_second,
                R.drawable.ic_challenge_third,
        };

        // The index is rank minus one, so rank 2 picks the second entry. Callers must pass 1 to 3,
        // and bind only calls it for ranks below 4 because ranks start at 1.
        return drawables[rank - 1];
    }

    @Override
    public void bind(LeaderboardItemHolder holder) {
        holder.binding.setTitle(item.getName());
        
        // Enabled items get a tinted card; 0 is the transparent color int, so other cards have no
        // fill.
        holder.binding.card.setCardBackgroundColor(item.isEnabled()
                ? Color.parseColor("#AAFFFFFF") : 0);
        
        // Points and status text share one color choice, picked by isRequired.
        holder.binding.pointsView.setTextColor(Color.parseColor(item.isRequired() ? "#4ecf95" : "#ff668c"));
        holder.binding.statusView.setTextColor(Color.parseColor(item.isRequired() ? "#4ecf95" : "#ff668c"));
        
        holder.binding.setHighlighted(item.isEnabled());
        holder.binding.setSubtitle(item.getSubtitle());
        holder.binding.setTeamName(item.getCode());
        holder.binding.setRank(rank);
        
        if (isFinalResults) {
            // Ranks 1 to 3 swap the name for a medal image, while rank 4 and below show the name
            // and icon. Both branches set all three views because a recycled view may have shown
            // the other kind. Outside final results, none of these visibilities is set here.
            if (rank < 4) {
                holder.binding.nameView.setVisibility(View.INVISIBLE);
                holder.binding.avatar.setVisibility(View.VISIBLE);
                holder.binding.avatar.setImageResource(getRankDrawable(rank));
                holder.binding.icon.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.nameView.setVisibility(View.VISIBLE);
                holder.binding.avatar.setVisibility(View.INVISIBLE);
                holder.binding.icon.setVisibility(View.VISIBLE);
            }
        }
        
        holder.binding.setSelected(showArrow);
        // The weight feeds both the binding's progress value and the progress bar directly.
        holder.binding.setProgress(item.getWeight());
        holder.binding.progressBar.setProgress(item.getWeight());
        holder.binding.setImageUrl(item.getTag());
        // The whole row is clickable and uses the listener that the controller set.
        holder.binding.getRoot().setOnClickListener(onClickListener);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.weightloss_ongoing_challenge_leaderboard_item;
    }
}
