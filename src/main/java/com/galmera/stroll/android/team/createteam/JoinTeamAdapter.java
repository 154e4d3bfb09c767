/*
 * Binds suggested teams to rows that show a name and a join button, and routes taps to an
 * OnTeamActionListener. The join handler reads the team's privacy at tap time: "private" in any
 * letter case leads to onRequestJoinClick, and anything else, null included, leads to onJoinClick.
 * The button is disabled while the team is marked as requested.
 */
package com.galmera.stroll.android.team.createteam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.model.Team;

import java.util.List;

/**
 * Suggested teams on the name step of team creation. Open teams are joined at once; private teams
 * get a join request, after which the row's button stays disabled. The list is the caller's own
 * instance, so the caller notifies after changing it.
 */
public class JoinTeamAdapter extends RecyclerView.Adapter<JoinTeamAdapter.ViewHolder> {

    /**
     * Each callback receives the adapter position of the row that was tapped.
     */
    public interface OnTeamActionListener {
        void onTeamClick(int position);

        void onRequestJoinClick(int position);

        void onJoinClick(int position);
    }

    private final Context context;
    /**
     * Stored by reference, not copied; getItemCount and every bind read it directly.
     */
    private final List<Team> teams;
    private final OnTeamActionListener listener;

    public JoinTeamAdapter(Context context, List<Team> teams, OnTeamActionListener listener) {
        this.context = context;
        this.teams = teams;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so its layout params apply, but not attached, because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_join_team_suggestion, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Team team = teams.get(position);
        holder.teamName.setText(team.getName());
        // Set on every bind because holders are recycled; without this, a recycled button would
        // keep the previous row's enabled state.
        holder.joinButton.setEnabled(!team.isRequested());
        // The position is read when tapped, not taken from the bind argument, so it stays correct
        // after rows move without a rebind.
        holder.itemView.setOnClickListener(v -> listener.onTeamClick(holder.getAdapterPosition()));
        holder.joinButton.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            // NO_POSITION is returned when the row is being removed or its position is not yet
            // known; using it as an index would throw.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The constant comes first, so a null privacy gives false instead of throwing. For
            // example, "PRIVATE" goes to onRequestJoinClick, while "public" or null goes to
            // onJoinClick.
            if ("private".equalsIgnoreCase(teams.get(adapterPosition).getPrivacy())) {
                listener.onRequestJoinClick(adapterPosition);
            } else {
                listener.onJoinClick(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView teamName;
        final Button joinButton;

        ViewHolder(View itemView) {
            super(itemView);
            teamName = itemView.findViewById(R.id.team_name);
            joinButton = itemView.findViewById(R.id.join_button);
        }
    }
}
