/*
 * A flexbox list of opponent chips followed by one trailing action chip. In team mode, opponents
 * carry a remove icon and the trailing chip invites teams; otherwise, opponents carry an edit icon
 * and the trailing chip adds an opponent. Once at least one opponent exists, that trailing chip
 * switches to a separate premium layout. Icon clicks are reported to the OnChipActionListener,
 * except removals, which change the opponent list here and notify the RecyclerView.
 */
package com.galmera.stroll.android.challenge.common.createchallenge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.chip.Chip;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.team.data.Team;

import java.util.List;

public class OpponentsChipListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: the standard chip layout, which gets bound, and the premium add chip layout,
     * which is shown exactly as inflated.
     */
    private static final int ITEM_CHIP = 1;
    private static final int ITEM_PREMIUM_CHIP = 2;

    public interface OnChipActionListener {

        void onAddTeamsRequested();

        void onOpponentRequested();

    }

    class ChipViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.chip)
        Chip chip;

        ChipViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    class PremiumChipViewHolder extends RecyclerView.ViewHolder {

        PremiumChipViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * May be null before setOpponents is called; getOpponentCount then treats it as empty.
     */
    private List<Team> opponents;
    private OnChipActionListener listener;
    /**
     * When true, the trailing chip invites teams and opponent chips can be removed.
     */
    private boolean teamMode;

    public OpponentsChipListAdapter(boolean teamMode, OnChipActionListener listener) {
        this.teamMode = teamMode;
        this.listener = listener;
    }

    public void setOpponents(List<Team> opponents) {
        this.opponents = opponents;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The trailing action chip is always counted, so the list is never empty.
        int nAdd = 1;
        int nOpponents = getOpponentCount();

        return nOpponents + nAdd;
    }

    @Override
    public int getItemViewType(int position) {
        int count = getItemCount();

        // last is Add opponents chip, needs special style
        if (position == count - 1) {
            if (teamMode) {
                return ITEM_CHIP;
            } else if (getOpponentCount() == 0) {
                // add opponent chip is not premium - standard style - ITEM_CHIP
                return ITEM_CHIP;
            }
            // add opponent chip for premium, it has special style - PREMIUM
            return ITEM_PREMIUM_CHIP;
        }
        // regular added opponent, standard style - ITEM_CHIP
        return ITEM_CHIP;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // PremiumChipViewHolder rows are skipped, since their layout needs no data.
        if (holder instanceof ChipViewHolder) {
            ChipViewHolder chipHolder = (ChipViewHolder) holder;
            bindItem(chipHolder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Any view type other than ITEM_CHIP falls through to the premium layout.
        if (viewType == ITEM_CHIP) {
            View view = layoutInflater.inflate(R.layout.challenge_chip, parent, false);
            return new ChipViewHolder(view);
        }

        View view = layoutInflater.inflate(R.layout.challenge_premium_chip, parent, false);
        return new PremiumChipViewHolder(view);
    }

    private int getOpponentCount() {
        return opponents == null ? 0 : opponents.size();
    }

    private void bindItem(ChipViewHolder holder, int position) {
        // The last position is the action chip; every earlier position indexes straight into
        // opponents.
        if (position == getItemCount() - 1) {
            bindChipForMode(holder);
        } else {
            Team opponent = opponents.get(position);
            bindOpponentItem(holder, opponent);
        }
    }

    /**
     * In team mode the opponent chip can be removed, otherwise it is an edit chip.
     *
     * @param holder   holder of the chip
     * @param opponent the opponent shown by the chip
     */
    private void bindOpponentItem(ChipViewHolder holder, Team opponent) {
        if(teamMode) {
            bindOpponentChip(holder, opponent);
        } else {
            bindTeamChip(holder, opponent);
        }
    }

    private void bindInviteTeamsChip(ChipViewHolder holder) {
        Chip chip = holder.chip;
        chip.setText(holder.itemView.getContext().getString(R.string.challenge_invite_teams));
        chip.setCloseIconResource(R.drawable.ic_add_circle);
        chip.setCloseIconTintResource(R.color.challenge_green_close_icon_tint);
        chip.setOnCloseIconClickListener(this::onAddTeamsClick);
    }

    private void bindChipForMode(ChipViewHolder holder) {
        if(teamMode) {
            bindInviteTeamsChip(holder);
        } else {
            bindAddOpponentChip(holder);
        }
    }

    private void bindAddOpponentChip(ChipViewHolder holder) {
        Chip chip = holder.chip;
        chip.setText(holder.itemView.getContext().getString(R.string.challenge_opponent));
        chip.setCloseIconResource(R.drawable.ic_add_circle);
        chip.setCloseIconTintResource(R.color.challenge_green_close_icon_tint);
        chip.setCloseIconVisible(true);
        chip.setOnCloseIconClickListener(this::onOpponentClick);
    }

    private void bindTeamChip(ChipViewHolder holder, Team team) {
        Chip chip = holder.chip;
        chip.setText(team.getName());
        chip.setCloseIconResource(R.drawable.ic_pencil);
        chip.setCloseIconTintResource(R.color.challenge_grey_close_icon_tint);
        // The edit icon reports onOpponentRequested, the same callback as the add chip, so it
        // reopens opponent selection.
        chip .setOnCloseIconClickListener(this::onEditClick);
    }

    private void bindOpponentChip(ChipViewHolder holder, Team team) {
        Chip chip = holder.chip;
        chip.setText(team.getName());
        chip.setCloseIconResource(R.drawable.ic_cancel_filled);
        chip.setCloseIconTintResource(R.color.challenge_maroon_close_icon_tint);
        // The lambda captures this row's team, so a rebound holder removes the team it currently
        // shows.
        chip .setOnCloseIconClickListener(view -> removeOpponent(team, view));
    }

    private void onOpponentClick(View view) {
        listener.onOpponentRequested();
    }

    private void onEditClick(View view) {
        listener.onOpponentRequested();
    }

    private void removeOpponent(Team team, View view) {
        // Looks up the list index first so that notifyItemRemoved animates the right row; a team
        // that is no longer present is ignored.
        int index = opponents.indexOf(team);
        if (index >= 0) {
            opponents.remove(team);
            notifyItemRemoved(index);
        }
    }

    private void onAddTeamsClick(View view) {
        listener.onAddTeamsRequested();
    }
}
