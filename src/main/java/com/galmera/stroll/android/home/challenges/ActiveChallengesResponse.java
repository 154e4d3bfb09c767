/*
 * Gson-mapped response carrying a status flag, a message, an error code and three challenge
 * groups: weight loss, step and activity. collectChallenges flattens these groups into one list of
 * ChallengeSource entries in a fixed order: friend duels, team matches, the three weight-loss
 * kinds, then activity solo and team challenges. The boolean argument decides between two modes.
 * When false, only team step challenges are taken, filtered by opponent count; when true, every
 * active group is included. Equality, hashing and text cover all six fields.
 */
package com.galmera.stroll.android.home.challenges;

import com.galmera.stroll.android.challenge.ChallengeSource;
import com.galmera.stroll.android.challenge2.SoloChallenge;
import com.galmera.stroll.android.challenge.model.ChallengeListResponse;
import com.galmera.stroll.android.challenge.model.TeamChallenge;
import com.galmera.stroll.android.challenge.activity.ActivityChallenges;
import com.galmera.stroll.android.challenge.weightloss.ChallengeCollection;
import com.galmera.stroll.android.challenge3.Duel;
import com.galmera.stroll.android.challenge3.TeamMatch;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.MilestoneGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.TargetGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.WeightedGoal;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveChallengesResponse {

  @SerializedName(value = "status")
  private boolean status;
  @SerializedName(value = "message")
  private String message;
  @SerializedName(value = "error")
  private int error;

  @SerializedName(value = "weight_loss")
  private ChallengeCollection weightLossChallengeDetails;

  @SerializedName(value = "step_challenges")
  private ChallengeListResponse stepChallenges;
  @SerializedName(value = "activity_challenges")
  private ActivityChallenges activityChallenges;

  /**
   * Nested collections are read without null checks, so a missing stepChallenges throws a
   * NullPointerException. With the flag true, missing weight-loss or activity groups also throw.
   * Every factory here is called with false as its second argument.
   */
  public final List<ChallengeSource> collectChallenges(boolean includeSoloChallenges) {
    var challenges = new ArrayList<ChallengeSource>();
    if (includeSoloChallenges) {
      for(var it:stepChallenges.youVsFriends.activeYouVsFriendChallenges) {
        challenges.add(Duel.FACTORY.fromInvitation(it, false));
      }
    }

    // Team step challenges are the only group read in both modes. Example: with the flag false, a
    // challenge with three opponents is skipped while one with two is converted through
    // TeamMatch.fromSummary. With the flag true, the opponent count is not checked.
    for (TeamChallenge teamChallenge:stepChallenges.multiTeam.activeTeamChallenges) {
      // Otherwise only team challenges with at most two opponents are kept
      if (!includeSoloChallenges && teamChallenge.opponents.size() > 2) {
        continue;
      }
      var match = TeamMatch.fromSummary(teamChallenge);
      challenges.add(match);
    }

    // Each weight-loss group maps to one goal type: friend competitions become MilestoneGoal,
    // team-vs-team becomes WeightedGoal, and solo journeys become TargetGoal.
    if (includeSoloChallenges) {
      for(var it:weightLossChallengeDetails.competeWithFriends.active) {
        var g = MilestoneGoal.create(it, false);
        challenges.add(g);
      }

      for(var it:weightLossChallengeDetails.teamVsTeams.active) {
        var g = WeightedGoal.create(it, false);
        challenges.add(g);
      }

      for (var it:weightLossChallengeDetails.soloJourneys.active) {
        var g = TargetGoal.create(it, false);
        challenges.add(g);
      }
    }

    if(includeSoloChallenges) {
      for (var it : activityChallenges.activityFriends.active) {
        var solo = SoloChallenge.factory.create(it, false);
        challenges.add(solo);
      }

      for (var it : activityChallenges.activityTeams.active) {
        // Fully qualified because the imported TeamChallenge is the step-challenge model, a
        // different type.
        var team = com.galmera.stroll.android.challenge2.TeamChallenge.factory.create(it, false);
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
    if(!Intrinsics.areEqual(message, activeChallengesResponse.message)) return false;
    if(error != activeChallengesResponse.error) return false;
    if(!Intrinsics.areEqual(weightLossChallengeDetails, activeChallengesResponse.weightLossChallengeDetails)) return false;
    if(!Intrinsics.areEqual(stepChallenges, activeChallengesResponse.stepChallenges)) return false;
    if(!Intrinsics.areEqual(activityChallenges, activeChallengesResponse.activityChallenges)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // message and the three challenge groups are dereferenced directly, so hashing an instance
    // with any of them null throws. equals, by contrast, tolerates nulls through
    // Intrinsics.areEqual.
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
