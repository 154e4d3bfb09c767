package com.galmera.stroll.android.home.challenges;

import com.galmera.stroll.android.challenge.ChallengeSource;
import com.galmera.stroll.android.challenge2.SoloChallenge;
import com.galmera.stroll.android.challenge.model.ChallengeListResponse;
import com.galmera.stroll.android.challenge.api.model.TeamChallenge;
import com.galmera.stroll.android.challenge.activity.ActivityChallenges;
import com.galmera.stroll.android.challenge.weightloss.ChallengeCollection;
import com.galmera.stroll.android.challenge3.Duel;
import com.galmera.stroll.android.challenge3.TeamMatch;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.MilestoneGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.TargetGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.WeightedGoal;

import java.util.ArrayList;
import java.util.List;

import l.z.c.k_2;

/**
 * Ongoing challenges grouped by kind. collectChallenges flattens the groups into one list.
 */
public final class ActiveChallengesResponse {

  @g.f.d.x.c(value = "status")
  private boolean status;
  @g.f.d.x.c(value = "message")
  private String message;
  @g.f.d.x.c(value = "error")
  private int error;

  @g.f.d.x.c(value = "weight_loss")
  private ChallengeCollection weightLossChallengeDetails;

  @g.f.d.x.c(value = "step_challenges")
  private ChallengeListResponse stepChallenges;
  @g.f.d.x.c(value = "activity_challenges")
  private ActivityChallenges activityChallenges;

  /**
   * Builds the list in a fixed order: step duels, step team matches, the three weight-loss groups,
   * then the activity groups. With includeSoloChallenges false, only step team matches with at
   * most two opponents are returned. stepChallenges must be non-null in both modes; the
   * weight-loss and activity groups only when includeSoloChallenges is true.
   */
  public final List<ChallengeSource> collectChallenges(boolean includeSoloChallenges) {
    var challenges = new ArrayList<ChallengeSource>();
    if (includeSoloChallenges) {
      for(var it:stepChallenges.fvf.onGoing) {
        challenges.add(Duel.FACTORY.fromInvitation(it, false));
      }
    }

    // Team matches are the only group read in both modes.
    for (TeamChallenge teamChallenge:stepChallenges.tvt.onGoingChallenges) {
      // Otherwise only team challenges with at most two opponents are kept
      if (!includeSoloChallenges && teamChallenge.opponents.size() > 2) {
        continue;
      }
      var match = TeamMatch.fromSummary(teamChallenge);
      challenges.add(match);
    }

    if (includeSoloChallenges) {
      for(var it:weightLossChallengeDetails.competeWithFriends.activeFriendChallenge) {
        var g = MilestoneGoal.create(it, false);
        challenges.add(g);
      }

      for(var it:weightLossChallengeDetails.teamVsTeams.activeTeamVTeamChallenges) {
        var g = WeightedGoal.create(it, false);
        challenges.add(g);
      }

      for (var it:weightLossChallengeDetails.soloJourneys.activeSoloJourneyChallenges) {
        var g = TargetGoal.create(it, false);
        challenges.add(g);
      }
    }

    if(includeSoloChallenges) {
      for (var it : activityChallenges.activityFriends.onGoing) {
        var solo = SoloChallenge.FACTORY.create(it, false);
        challenges.add(solo);
      }

      for (var it : activityChallenges.activityTeams.onGoingChallenges) {
        var team = com.galmera.stroll.android.challenge.activity.items.TeamChallenge.FACTORY.create(it, false);
        challenges.add(team);
      }
    }
    return challenges;
  }

  public final String getMessage() {
    return message;
  }

  public final boolean isStatus() {
    return status;
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) return true;
    if(!(other instanceof ActiveChallengesResponse)) return false;
    var activeChallengesResponse = (ActiveChallengesResponse)other;
    if(status != activeChallengesResponse.status) return false;
    if(!k_2.a(message, activeChallengesResponse.message)) return false;
    if(error != activeChallengesResponse.error) return false;
    if(!k_2.a(weightLossChallengeDetails, activeChallengesResponse.weightLossChallengeDetails)) return false;
    if(!k_2.a(stepChallenges, activeChallengesResponse.stepChallenges)) return false;
    if(!k_2.a(activityChallenges, activeChallengesResponse.activityChallenges)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Requires message and all three groups to be non-null.
    var result = status ? 1 : 0;
    result = 31*result + message.hashCode();
    result = 31*result + Integer.hashCode(error);
    result = 31*result + weightLossChallengeDetails.hashCode();
    result = 31*result + stepChallenges.hashCode();
    result = 31*result + activityChallenges.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "ActiveChallengesResponse(status="+status+", message="+message+", error="+error+", weightLossChallengeDetails="+weightLossChallengeDetails+", stepChallenges="+stepChallenges+", activityChallenges="+activityChallenges+')';
  }
}
