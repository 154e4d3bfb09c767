/*
 * Binds one challenge-history row in the Epoxy style. Each chained setter records a value after
 * calling onMutation, bind writes the values into the Holder's text views, and equals and hashCode
 * cover every field. Epoxy uses that comparison to decide whether a row must be bound again.
 */
package com.galmera.stroll.android.team.teamdetails.challenges.challengehistory;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;

import java.util.List;

/**
 * One closed challenge of the team's history: the host team against its opponents, the rank the
 * team reached and the victory markers it earned.
 */
public class ChallengeHistoryItemModel extends EpoxyModelWithHolder<ChallengeHistoryItemModel.Holder> {

  String hostTeam;
  List<String> opponentTeams;
  int rank;
  int victoryMarkers;

  /**
   * Overridden only to return this type, so the id can be chained with the setters below.
   */
  @Override
  public ChallengeHistoryItemModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * onMutation comes before each assignment, so Epoxy can detect a change made after the model was
   * added to a controller.
   */
  public ChallengeHistoryItemModel hostTeam(String hostTeam) {
    onMutation();
    this.hostTeam = hostTeam;
    return this;
  }

  public ChallengeHistoryItemModel opponentTeams(List<String> opponentTeams) {
    onMutation();
    this.opponentTeams = opponentTeams;
    return this;
  }

  public ChallengeHistoryItemModel rank(int rank) {
    onMutation();
    this.rank = rank;
    return this;
  }

  public ChallengeHistoryItemModel victoryMarkers(int victoryMarkers) {
    onMutation();
    this.victoryMarkers = victoryMarkers;
    return this;
  }

  @Override
  public void bind(Holder holder) {
    holder.hostTeam.setText(hostTeam);
    // The opponents are joined with a comma and a space: ["A", "B"] shows as "A, B", and a null
    // list shows as empty text.
    holder.opponentTeams.setText(opponentTeams == null ? "" : TextUtils.join(", ", opponentTeams));
    holder.rank.setText(String.valueOf(rank));
    holder.victoryMarkers.setText(String.valueOf(victoryMarkers));
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.team_detail_challenges_history_item;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // super.equals also compares the id and layout, so two rows with equal fields but different
    // ids still differ.
    if (!(o instanceof ChallengeHistoryItemModel) || !super.equals(o)) {
      return false;
    }
    ChallengeHistoryItemModel that = (ChallengeHistoryItemModel) o;
    if (rank != that.rank || victoryMarkers != that.victoryMarkers) {
      return false;
    }
    // Null-safe string comparison: two null host names count as equal, but null and "A" do not.
    if (hostTeam != null ? !hostTeam.equals(that.hostTeam) : that.hostTeam != null) {
      return false;
    }
    return opponentTeams != null ? opponentTeams.equals(that.opponentTeams) : that.opponentTeams == null;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the factor 31 in the same order as equals, so equal models
    // always give equal hashes.
    int result = super.hashCode();
    result = 31 * result + (hostTeam != null ? hostTeam.hashCode() : 0);
    result = 31 * result + (opponentTeams != null ? opponentTeams.hashCode() : 0);
    result = 31 * result + rank;
    result = 31 * result + victoryMarkers;
    return result;
  }

  /**
   * Looks up the four text views once per inflated row.
   */
  static class Holder extends EpoxyHolder {
    TextView hostTeam;
    TextView opponentTeams;
    TextView rank;
    TextView victoryMarkers;

    @Override
    protected void bindView(View itemView) {
      hostTeam = itemView.findViewById(R.id.history_host_team);
      opponentTeams = itemView.findViewById(R.id.history_opponent_teams);
      rank = itemView.findViewById(R.id.history_rank);
      victoryMarkers = itemView.findViewById(R.id.history_victory_markers);
    }
  }
}
