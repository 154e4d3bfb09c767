/*
 * A RecyclerView adapter that lists teams, showing for each an icon chosen from its category, its
 * name and its member count. Tapping a row passes that team to the listener when one is set. The
 * list is held by reference and may be null, which counts as empty.
 */
package com.galmera.stroll.android.home.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.model.Team;

import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.TeamViewHolder> {

    /**
     * Held by reference, not copied. A null list gives a count of zero.
     */
    private List<Team> teams;
    private OnTeamClickListener listener;

    TeamAdapter(List<Team> teams) {
        this.teams = teams;
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.share_team_item_layout, parent, false);
        TeamViewHolder viewHolder = new TeamViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, int position) {
        Team team = this.teams.get(position);

        holder.bind(team);

        // A new listener is set on every bind and captures the team for this position at that
        // moment, so recycled rows always report their current team.
        holder.itemView.setOnClickListener(v -> onTeamClicked(team, v));
    }

    public void setListener(OnTeamClickListener listener) {
        this.listener = listener;
    }

    private void onTeamClicked(Team team, View view) {
        // Taps before setListener has been called are ignored.
        if (listener != null) {
            listener.onTeamSelected(team);
        }
    }

    @Override
    public int getItemCount() {
        return this.teams == null ? 0 : this.teams.size();
    }

    public interface OnTeamClickListener {
        void onTeamSelected(Team team);
    }

    public class TeamViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView members;

        public TeamViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.team_image);
            name = itemView.findViewById(R.id.team_name);
            members = itemView.findViewById(R.id.team_members);
        }

        /**
         * Receives the category already lowercased by bind, so "EDU" also matches "edu". Unknown
         * categories get ic_friend.
         */
        private int iconFor(String category) {
            switch (category) {
                case "edu":
                    return R.drawable.ic_school;
                case "country":
                    return R.drawable.ic_message_chat_group;
                case "city":
                    return R.drawable.ic_city;
                case "state":
                    return R.drawable.ic_region;
                default:
                    return R.drawable.ic_friend;
            }
        }

        void bind(Team team) {
            Context context = itemView.getContext();

            // getCategory() must not be null, since toLowerCase is called on it directly.
            image.setImageResource(iconFor(team.getCategory().toLowerCase()));
            name.setText(team.getName());

            // The count and the string are joined with nothing between them: for example, 1 uses
            // R.string.member and 5 uses R.string.members. Any spacing has to come from the string
            // resource.
            String membersDescription = team.getMembersCount() + context.getString(team.getMembersCount() == 1L ? R.string.member : R.string.members);
            members.setText(membersDescription);
        }
    }
}
