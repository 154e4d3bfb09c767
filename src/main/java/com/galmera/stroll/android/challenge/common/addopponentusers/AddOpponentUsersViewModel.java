/*
 * Backs the screen that adds opponents to an existing challenge: it exposes team, team-detail,
 * group and people-search streams from the team repository, and sends the ids of newly chosen
 * users to the challenge repository. The caller sets a challenge of one of three kinds, the
 * selected users and the members already in the challenge. getNewOpponents subtracts the existing
 * members from the selection by user id, and both hasNewOpponents and addOpponentsToChallenge rely
 * on it. Repository fields are filled by injection in the constructor, and the list and detail
 * streams wrap results in Lce values that start with loading.
 */
package com.galmera.stroll.android.challenge.common.addopponentusers;

import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.base.BaseViewModel;
import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.challenge2.ChallengeEntity;
import com.galmera.stroll.android.challenge3.Match;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Plan;
import com.galmera.stroll.android.common.Lce;
import com.galmera.stroll.android.team.TeamRepository2;
import com.galmera.stroll.android.team.data.Group;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamMember;
import com.galmera.stroll.android.team.data.TeamsData;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AddOpponentUsersViewModel extends BaseViewModel {
  /**
   * Public so injection and the AddOpponentUsersKt setter can assign it; read through
   * getChallengeRepository, which throws while it is still null.
   */
  public ChallengeRepository challengeRepository;

  /**
   * Weight-loss, step and activity targets; addOpponentsToChallenge uses the first non-null one in
   * this field order.
   */
  private Plan weightLossChallenge;

  private Match stepChallenge;

  private ChallengeEntity activityChallenge;

  public TeamRepository2 teamRepository;

  /**
   * Users picked on screen; may include people already in the challenge, who are filtered out by
   * getNewOpponents.
   */
  private List<? extends TeamMember> selectedUsers;

  /**
   * Members already in the challenge, matched against selectedUsers by user id only.
   */
  private List<? extends TeamMember> existingMembers;

  /**
   * Maps every teams response from the repository into one list: the user's teams first, then
   * group teams not already among them.
   */
  private final Observable<List<Team>> getMyTeamsAndOtherGroupTeams() {
    Observable obs = this.getTeamRepository().getTeamsData().map(new Function<TeamsResponse, List<? extends Team>>() {
      @Override()
      public final List<Team> apply(TeamsResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return getSortedTeamsList(it);
      }
    });
    Intrinsics.checkNotNullExpressionValue(obs, "private fun getMyTeamsAndOtherGroupTeams(): Observable<List<Team>> {\n        return teamRepository\n                .teamsData\n                .map { getSortedTeamsList(it) }\n    }");
    return obs;
  }

  /**
   * Collects, in selection order, the user ids of selected users not found in existingMembers. For
   * selected ids 1, 2, 3 and existing id 2 the result is [1, 3]; a user selected twice yields its
   * id twice. A new list is built on each call, at a cost of selected count times existing count.
   */
  private final List<Long> getNewOpponents() {
    List<Long> opponents = new ArrayList<Long>();
    Iterator<? extends TeamMember> iterator = selectedUsers.iterator();
    while (iterator.hasNext()) {
      TeamMember member = iterator.next();
      if(!isExistingMember(member)) {
        opponents.add(member.getUserId());
      }
    }
    return opponents;
  }

  /**
   * Injection runs first so the repository fields are set before any stream is requested; both
   * user lists start empty so getNewOpponents works before the setters are called.
   */
  public AddOpponentUsersViewModel() {
    final AddOpponentComponent.Builder builder = AddOpponentComponent.builder();
    builder.setComponent(StrollApp.getInstance().getAppComponent());
    final ViewModelInjector component = builder.build();
    component.inject(this);
    selectedUsers = new ArrayList<TeamMember>();
    existingMembers = new ArrayList<TeamMember>();
  }

  @org.jetbrains.annotations.NotNull()
  public final ChallengeRepository getChallengeRepository() {
    // Throws an uninitialized-property exception instead of returning null when injection did not
    // set the field.
    ChallengeRepository challengeRepository = this.challengeRepository;
    if (challengeRepository != null) {
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("challengeRepository");
      throw null;
    }
    return challengeRepository;
  }

  public final void setWeightLossChallenge(@org.jetbrains.annotations.Nullable()
  Plan weightLossChallenge) {
    this.weightLossChallenge = weightLossChallenge;
  }

  public final void setStepChallenge(@org.jetbrains.annotations.Nullable()
  Match stepChallenge) {
    this.stepChallenge = stepChallenge;
  }

  public final void setActivityChallenge(@org.jetbrains.annotations.Nullable()
  ChallengeEntity activityChallenge) {
    this.activityChallenge = activityChallenge;
  }

  @org.jetbrains.annotations.NotNull()
  public final TeamRepository2 getTeamRepository() {
    // Same guard as getChallengeRepository: an unset field throws rather than returning null.
    TeamRepository2 teamRepository = this.teamRepository;
    if (teamRepository != null) {
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("teamRepository");
      throw null;
    }
    return teamRepository;
  }

  @org.jetbrains.annotations.NotNull()
  public final List<TeamMember> getSelectedUsers() {
    // Returns the stored list itself, so changes made by the caller are seen here.
    return (List<TeamMember>)this.selectedUsers;
  }

  public final void setSelectedUsers(@org.jetbrains.annotations.NotNull()
  List<? extends TeamMember> selectedUsers) {
    // Null is rejected with an exception; an empty list is allowed and means there are no new
    // opponents.
    Intrinsics.checkNotNullParameter(selectedUsers, "<set-?>");
    this.selectedUsers = selectedUsers;
  }

  @org.jetbrains.annotations.NotNull()
  public final List<TeamMember> getExistingMembers() {
    return (List<TeamMember>)this.existingMembers;
  }

  public final void setExistingMembers(@org.jetbrains.annotations.NotNull()
  List<? extends TeamMember> existingMembers) {
    Intrinsics.checkNotNullParameter(existingMembers, "<set-?>");
    this.existingMembers = existingMembers;
  }

  @org.jetbrains.annotations.NotNull()
  public final Observable<Lce<List<Team>>> getMyTeamsState() {
    // Emits loading first, then one data value per teams emission; an error becomes a single error
    // value after which the stream completes, so the subscriber never receives onError.
    Observable obs = this.getMyTeamsAndOtherGroupTeams().map(new Function<List<? extends Team>, Lce<List<? extends Team>>>() {
      @Override()
      public final Lce<List<? extends Team>> apply(List<? extends Team> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Lce.data(it);
      }
    }).startWith(Lce.loading()).onErrorReturn(new Function<Throwable, Lce<List<? extends Team>>>() {
      @Override()
      public final Lce<List<? extends Team>> apply(Throwable it) {
        return Lce.error(it);
      }
    });
    Intrinsics.checkNotNullExpressionValue(obs, "getMyTeamsAndOtherGroupTeams()\n                .map { Lce.data(it) }\n                .startWith(Lce.loading())\n                .onErrorReturn { error: Throwable? -> Lce.error(error) }");
    return obs;
  }

  @org.jetbrains.annotations.NotNull()
  public final Observable<Lce<Team>> getTeamDetails2(@org.jetbrains.annotations.NotNull()
  String teamName) {
    Intrinsics.checkNotNullParameter(teamName, "teamName");
    // Loads one team by name and converts the API model to the screen's Team type, with the same
    // loading, data and error wrapping as getMyTeamsState.
    Observable obs = this.getTeamRepository().getTeam(teamName).map(new Function<com.galmera.stroll.android.api.model.Team, Lce<Team>>() {
      @Override()
      public final Lce<Team> apply(com.galmera.stroll.android.api.model.Team it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Lce.data(Team.Companion.createFromTeamData(it));
      }
    }).startWith(Lce.loading()).onErrorReturn(new Function<Throwable, Lce<Team>>() {
      @Override()
      public final Lce<Team> apply(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Lce.error(it);
      }
    });
    Intrinsics.checkNotNullExpressionValue(obs, "teamRepository\n                .getTeamDetails(teamName)\n                .map { Lce.data(Team.createFromTeamData(it)) }\n                .startWith(Lce.loading<Team>())\n                .onErrorReturn {Lce.error(it) }");
    return obs;
  }

  @org.jetbrains.annotations.NotNull()
  public final Observable<List<TeamMember>> searchPeople(@org.jetbrains.annotations.NotNull()
  String query) {
    // Passes the query straight to the repository's member lookup, with no loading or error
    // wrapping.
    Observable obs = this.getTeamRepository().fetchTeamMembers(query);
    Intrinsics.checkNotNullExpressionValue(obs, "teamRepository.searchPeople(query)");
    return obs;
  }

  @org.jetbrains.annotations.NotNull()
  public final Observable<Group> getGroup() {
    // Reads the same teams data as the team list but keeps only its group, built through
    // TeamsData.
    Observable obs = this.getTeamRepository().getTeamsData().map(new Function<TeamsResponse, TeamsData>() {
      @Override()
      public final TeamsData apply(TeamsResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TeamsData.Companion.createFromTeamsDataResponse(it);
      }
    }).map(new Function<TeamsData, Group>() {
      @Override()
      public final Group apply(TeamsData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getGroup();
      }
    });
    Intrinsics.checkNotNullExpressionValue(obs, "teamRepository\n                .teamsData\n                .map {\n                    TeamsData.createFromTeamsDataResponse(it)\n                }\n                .map {\n                    it.group\n                }");
    return obs;
  }

  @org.jetbrains.annotations.NotNull()
  public final Observable<StatusResponse> addOpponentsToChallenge() {
    Observable obs;
    String message;
    // Weight-loss wins over step, and step over activity; the activity branch runs whenever the
    // first two are null.
    if(weightLossChallenge != null) {
      // The id list is computed at call time from the current selections, and the single result is
      // turned into an Observable for callers.
      obs = this.getChallengeRepository().fvfWeightLossAddOpponents(weightLossChallenge.getId(), getNewOpponents()).toObservable();
      message = "{\n            challengeRepository.fvfWeightLossAddOpponents(wlcr!!.getId(), getNewOpponents())\n                    .toObservable()\n        }";
    } else {
      if(stepChallenge != null) {
        obs = this.getChallengeRepository().fvfStepAddMoreOpponents(stepChallenge.getId(), getNewOpponents()).toObservable();
        message = "{\n            challengeRepository.fvfStepAddMoreOpponents(stcr!!.getId(), getNewOpponents())\n                    .toObservable()\n        }";
      } else {
        obs = this.getChallengeRepository().fvfActivityAddMoreOpponents(activityChallenge.getId(), getNewOpponents()).toObservable();
        message = "{\n            challengeRepository.fvfActivityAddMoreOpponents(calcr!!.getId(), getNewOpponents())\n                    .toObservable()\n        }";
      }
    }
    Intrinsics.checkNotNullExpressionValue(obs, message);
    return obs;
  }

  /**
   * True when a weight-loss, step or activity challenge is set to receive the opponents.
   */
  public final boolean hasChallenge() {
    return weightLossChallenge != null || stepChallenge != null || activityChallenge != null;
  }

  /**
   * Rebuilds the new-opponent list on each call; false when nobody is selected or every selected
   * user is already a member.
   */
  public final boolean hasNewOpponents() {
    boolean hasOpponents = !getNewOpponents().isEmpty();
    return hasOpponents;
  }

  private final List<Team> getSortedTeamsList(TeamsResponse response) {
    // A failed status yields an empty team list instead of an error, so subscribers get a data
    // value with no teams rather than an error value.
    if(!response.status) {
      return CollectionsKt.emptyList();
    }
    // Copies both lists so the response itself is not changed. Group teams equal to one of the
    // user's teams are dropped and the rest are appended: teams [A, B] and group teams [B, C] give
    // [A, B, C].
    List otherGroupMembers = new ArrayList(response.group.getTeamGroups());
    List teams = new ArrayList(response.teams);
    otherGroupMembers.removeAll(teams);
    teams.addAll(otherGroupMembers);
    return Team.Companion.fromTeamDataList(teams);
  }

  /**
   * Linear scan that stops at the first existing member with the same user id.
   */
  private final boolean isExistingMember(TeamMember member) {
    Iterator<? extends TeamMember> iterator = existingMembers.iterator();
    while (iterator.hasNext()) {
      TeamMember existingMember = iterator.next();
      if(member.getUserId() == existingMember.getUserId()) {
        return true;
      }
    }
    return false;
  }
}
