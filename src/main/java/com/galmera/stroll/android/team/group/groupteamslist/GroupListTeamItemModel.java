/*
 * Binds one team row: name, member count, victory markers and two optional buttons. Subclasses
 * must supply createNewHolder and getDefaultLayout, because this class declares neither. bind
 * copies the fields into the Holder's views, and unbind removes the listeners again.
 */
package com.galmera.stroll.android.team.group.groupteamslist;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;

/**
 * One team of a group: name, member count and victory markers, with optional add-challenge and
 * chat buttons. The click listener is set on the row and on both buttons, so the receiver tells
 * them apart by the clicked view's id.
 */
public abstract class GroupListTeamItemModel extends EpoxyModelWithHolder<GroupListTeamItemModel.Holder> {

    /**
     * These are read only by bind; this class has no setters for them.
     */
    String teamName;
    long memberCount;
    int victoryMarkers;
    boolean shouldDisplayAddChallenge;
    boolean shouldDisplayChatButton;
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        holder.teamName.setText(teamName);
        // Converted to decimal text; a count of 12 shows as "12".
        holder.memberCount.setText(String.valueOf(memberCount));
        holder.victoryMarkers.setText(String.valueOf(victoryMarkers));
        // GONE rather than INVISIBLE, so a hidden button leaves no empty space in the row.
        holder.addChallenge.setVisibility(shouldDisplayAddChallenge ? View.VISIBLE : View.GONE);
        holder.chat.setVisibility(shouldDisplayChatButton ? View.VISIBLE : View.GONE);
        // The same listener goes on all three views, so one handler covers the row and both
        // buttons.
        holder.itemView.setOnClickListener(clickListener);
        holder.addChallenge.setOnClickListener(clickListener);
        holder.chat.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(Holder holder) {
        // Clearing the listeners keeps a recycled row from firing a listener that belongs to its
        // previous team.
        holder.itemView.setOnClickListener(null);
        holder.addChallenge.setOnClickListener(null);
        holder.chat.setOnClickListener(null);
    }

    /**
     * Looks up the views once per inflated row, so bind does no lookups.
     */
    static class Holder extends EpoxyHolder {
        View itemView;
        TextView teamName;
        TextView memberCount;
        TextView victoryMarkers;
        View addChallenge;
        View chat;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            teamName = itemView.findViewById(R.id.team_name);
            memberCount = itemView.findViewById(R.id.member_count);
            victoryMarkers = itemView.findViewById(R.id.victory_markers);
            addChallenge = itemView.findViewById(R.id.add_challenge);
            chat = itemView.findViewById(R.id.chat);
        }
    }
}
