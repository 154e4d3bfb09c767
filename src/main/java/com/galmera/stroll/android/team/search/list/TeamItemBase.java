/*
 * Renders one team row in a team search list as an Epoxy model. bind fills the row's data binding
 * from the team and from three flags, and picks a background and accent colour by whether the team
 * is a group team. For a team that is not the user's own, it chooses at most one action button:
 * join, withdraw or request. Each action button and the whole row report back through the callback
 * with the bound team. The fields are package-private and filled by the subclass setters before
 * binding.
 */
package com.galmera.stroll.android.team.search.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.TeamSearchListTeamItemBinding;
import com.galmera.stroll.android.team.data.Team;

/**
 * Subclasses supply the field values; bind reads them all, so team and callback must be set before
 * the row is bound or clicked.
 */
public abstract class TeamItemBase extends EpoxyModelWithHolder<TeamItemBase.TeamItemHolder> {
    /**
     * Chooses between the group-team and outside-team background and colour set.
     */
    boolean isGroupTeam;

    /**
     * When true, bind skips the action button entirely and marks the row selected.
     */
    boolean isMyTeam;

    boolean isRequested;

    /**
     * Must be non-null with a non-empty name, since bind takes its first character.
     */
    Team team;

    /**
     * Dereferenced on every click, so a null callback fails only when the user taps.
     */
    TeamItemCallbacks callback;

    /**
     * Every method receives the model's current team, not a copy taken at bind time.
     */
    public interface TeamItemCallbacks {
        void onJoin(Team team);

        void onWithdraw(Team team);

        void onRequest(Team team);

        void onTeamClick(Team team);
    }

    /**
     * Each handler reads team and callback when the click happens, not when the listener was set.
     */
    private void onJoinClicked(View view) {
        callback.onJoin(team);
    }

    private void onWithdrawClicked(View view) {
        callback.onWithdraw(team);
    }

    private void onRequestClicked(View view) {
        callback.onRequest(team);
    }

    private void onItemClicked(View view) {
        callback.onTeamClick(team);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.team_search_list_team_item;
    }

    @Override
    public void bind(TeamItemHolder holder) {
        // Used to resolve colours and plural strings below.
        Context context = holder.binding.getRoot().getContext();

        // Shows the upper-cased first letter in the default locale. A name of "alpha" shows "A",
        // and an empty name throws StringIndexOutOfBoundsException.
        holder.binding.inviteText.setText(team.getName().substring(0, 1).toUpperCase());
        // Reset on every bind because the withdraw branch below overrides the colour, and a
        // recycled view would otherwise keep it.
        holder.binding.descriptionText.setTextColor(Color.WHITE);

        // A public team shows the avatar image and a private one shows the status icon. A team
        // that is neither hides both.
        holder.binding.avatarImage.setVisibility(team.isPublic() ? View.VISIBLE : View.GONE);
        holder.binding.statusIcon.setVisibility(team.isPrivate() ? View.VISIBLE : View.GONE);
        // Starts inactive; only the not-my-team branch sets it active.
        holder.binding.setActive(false);

        // One colour tints both the initial letter and the status icon, so the two always match.
        if (isGroupTeam) {
            holder.binding.itemContainer.setBackgroundResource(R.drawable.team_list_group_team_bg);
            int color = ContextCompat.getColor(context, R.color.team_list_group_header_color);
            holder.binding.inviteText.setTextColor(color);
            ImageViewCompat.setImageTintList(holder.binding.statusIcon, ColorStateList.valueOf(color));
        } else {
            holder.binding.itemContainer.setBackgroundResource(R.drawable.team_list_outside_team_bg);
            int color = ContextCompat.getColor(context, R.color.team_list_teams_header_color);
            holder.binding.inviteText.setTextColor(color);
            ImageViewCompat.setImageTintList(holder.binding.statusIcon, ColorStateList.valueOf(color));
        }

        holder.binding.setTeamName(team.getName());
        // The same value picks the plural form, cast to int, and fills the format argument as a
        // long.
        holder.binding.setTeamDescription(context.getResources().getQuantityString(R.plurals.b2b_x_members, (int) team.getCreatedAt(), team.getCreatedAt()));
        holder.binding.setInvited(team.isPublic());
        holder.binding.setSelected(isMyTeam);

        // Action choice: a public team gets join, a private default team gets withdraw, and a
        // private non-default team gets request. A team that is neither gets no text or listener.
        if (!isMyTeam) {
            holder.binding.setActive(true);

            if (team.isPublic()) {
                holder.binding.descriptionText.setText(R.string.str_join);
                if (isGroupTeam) {
                    holder.binding.descriptionText.setBackgroundResource(R.drawable.team_search_list_join_group_team_bg_step);
                } else {
                    holder.binding.descriptionText.setBackgroundResource(R.drawable.team_search_list_join_other_team_bg_step);
                }
                holder.binding.descriptionText.setOnClickListener(this::onJoinClicked);
            } else if (team.isPrivate()) {
                // The withdraw button uses the group header colour whatever isGroupTeam is.
                if (team.isDefault()) {
                    holder.binding.descriptionText.setText(R.string.str_withdraw);
                    holder.binding.descriptionText.setTextColor(ContextCompat.getColor(context, R.color.team_list_group_header_color));
                    holder.binding.descriptionText.setBackgroundResource(R.drawable.team_search_list_withdraw_request_bg_step);
                    holder.binding.descriptionText.setOnClickListener(this::onWithdrawClicked);
                } else {
                    holder.binding.descriptionText.setText(R.string.str_request);
                    if (isGroupTeam) {
                        holder.binding.descriptionText.setBackgroundResource(R.drawable.team_search_list_join_group_team_bg_step);
                    } else {
                        holder.binding.descriptionText.setBackgroundResource(R.drawable.team_search_list_join_other_team_bg_step);
                    }
                    holder.binding.descriptionText.setOnClickListener(this::onRequestClicked);
                }
            }

        }

        // The row click is set on every bind and fires separately from the action button.
        holder.binding.getRoot().setOnClickListener(this::onItemClicked);
    }

    /**
     * Holds the row's data binding, created once per view when Epoxy calls bindView.
     */
    static class TeamItemHolder extends EpoxyHolder {
        TeamSearchListTeamItemBinding binding;

        @Override
        protected void bindView(View view) {
            binding = TeamSearchListTeamItemBinding.bind(view);
        }
    }
}
