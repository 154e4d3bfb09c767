/*
 * Lists teams, each with a name, a daily distance in kilometres or miles, and a checkbox, and
 * allows one selected team at a time. The full list is kept alongside a filtered copy that backs
 * every position, and filterTeams rebuilds that copy by name prefix. The selection lives in one
 * adapter field shared by all holders. Checking a row replaces it and redraws the previously
 * selected row so that row's checkbox clears.
 */
package com.galmera.stroll.android.team.group.b2b.admin.movemember;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MoveTeamMemberAdapter extends RecyclerView.Adapter<MoveTeamMemberAdapter.ViewHolder> {

  /**
   * teams is the caller's list, kept by reference. filteredTeams is the adapter's own list, and it
   * is the list that positions index.
   */
  private List<Team> teams;
  private List<Team> filteredTeams;
  private Team selectedTeam;
  private boolean useKilometers;

  public MoveTeamMemberAdapter(List<Team> teams, boolean useKilometers) {
    this.teams = teams;
    filteredTeams = new ArrayList<>(teams);
    this.useKilometers = useKilometers;
  }

  /**
   * Finds the team by equals in the filtered list. If the team is filtered out, nothing is
   * redrawn; it is bound with the current selection once it is shown again.
   */
  private void refreshTeam(Team team) {
    int index = filteredTeams.indexOf(team);
    if (index >= 0) {
      notifyItemChanged(index);
    }
  }

  /**
   * The prefix match is case-sensitive: "Run" keeps "Runners" but not "runners", and an empty
   * string keeps every team. The selection is kept even while the selected team is filtered out.
   */
  public void filterTeams(String searchItem) {
    filteredTeams.clear();
    for (Team team : teams) {
      if (team.getName().startsWith(searchItem)) {
        filteredTeams.add(team);
      }
    }
    notifyDataSetChanged();
  }

  public Team getSelectedTeam() {
    return selectedTeam;
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    holder.bind(filteredTeams.get(position));
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.b2b_move_team_select_team_item, parent, false);
    return new ViewHolder(view);
  }

  @Override public int getItemCount() {
    return filteredTeams == null ? 0 : filteredTeams.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.team_name) TextView teamName;
    @BindView(R.id.team_distance) TextView teamDistance;
    @BindView(R.id.checkbox) CheckBox checkBox;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    /**
     * Checking a row takes over the selection. Unchecking clears the selection only when this
     * row's team is the selected one, compared by identity.
     */
    private void onSelectionChanged(Team team, CompoundButton compoundButton, boolean isChecked) {
      Team oldSel = selectedTeam;
      if (isChecked) {
        selectedTeam = team;
        if (oldSel != null && oldSel != selectedTeam) {
          refreshTeam(oldSel);
        }
      } else {
        if (team == oldSel) {
          selectedTeam = null;
        }
      }
    }

    void bind(Team team) {
      Context context = itemView.getContext();

      teamName.setText(team.getName());
      double distance = team.getStats().getDailyDistance();
      if (!useKilometers) {
        // The distance is converted before formatting, and String.valueOf prints the double
        // without rounding.
        distance = Utils.kmToMiles(distance);
      }
      String distanceText = useKilometers ? context.getString(R.string.x_kms_per_day, String.valueOf(distance)) : context.getString(
          R.string.x_miles_per_day, String.valueOf(distance));
      teamDistance.setText(distanceText);
      // The listener is removed before setChecked, so restoring a recycled row's checked state
      // does not fire onSelectionChanged for the team this holder showed before.
      checkBox.setOnCheckedChangeListener(null);
      checkBox.setChecked(team == selectedTeam);
      checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
        onSelectionChanged(team, buttonView, isChecked);
      });
    }
  }
}
