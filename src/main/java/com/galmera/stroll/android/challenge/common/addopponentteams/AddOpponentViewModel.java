/*
 * Holds the state for adding opponent teams to one of three kinds of challenge, and sends that
 * request. The fragment fills the selected and excluded lists and one context through the setters.
 * addOpponents then picks a path by which context is set. Each path subtracts excluded teams from
 * selected ones and either calls ChallengeRepository or returns an error Observable when nothing
 * is left. The repository is injected by DaggerAddOpponentComponent inside the constructor.
 */
package com.galmera.stroll.android.challenge.common.addopponentteams;

import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.base.BaseViewModel;
import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.challenge2.TeamChallenge;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.StopPlan;
import com.galmera.stroll.android.challenge3.MatchRequest;
import com.galmera.stroll.android.challenge.model.TeamChallengeRequestInfo;
import com.galmera.stroll.android.challenge.weightloss.TeamVsTeamChallengeRequestSummary;
import com.galmera.stroll.android.team.data.Team;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddOpponentViewModel extends BaseViewModel {
  private TeamChallenge challenge;
  private StopPlan eventContext;
  private Team toggledTeam;
  private List<Team> selectedOpponents;
  private List<Team> excludedOpponents;
  private MatchRequest challengeContext;

  /**
   * Package-private so AddOpponentViewModelFieldInjector can assign it; it is null until the
   * constructor's inject call finishes.
   */
  ChallengeRepository repository;

  public AddOpponentViewModel() {
    DaggerAddOpponentComponent.builder()
      .appComponent(StrollApp.getInstance().getAppComponent())
      .build()
      .inject(this);
  }

  /**
   * The contexts are checked in a fixed order: challengeContext first, then eventContext, then
   * challenge. If a match request and a challenge are both set, only the team-challenge path runs.
   */
  Observable<StatusResponse> addOpponents() {
    if (challengeContext != null) {
      return addToTeamChallenge();
    } else if (eventContext != null) {
      return addToEvent();
    } else if (challenge != null) {
      return addToChallenge();
    } else {
      throw new IllegalStateException("No challenge set to add opponents to");
    }
  }

  private Observable<StatusResponse> addToChallenge() {
    List<Team> targets = getNewOpponents();
    if (!targets.isEmpty()) {
      // This path sends Team objects as they are, while the other two paths send only their ids.
      return repository.tvtActivityAddOpponents2(challenge, targets).toObservable();
    }

    return Observable.error(new IllegalArgumentException("Opponents were all already added"));
  }

  private Observable<StatusResponse> addToTeamChallenge() {
    List<Team> targets = getNewOpponents();
    if (!targets.isEmpty()) {
      // Ids keep the order of the selected list after exclusions are removed.
      List<Long> ids = new ArrayList<>();
      for (Team target : targets) {
        ids.add(target.getId());
      }

      TeamChallengeRequestInfo info = new TeamChallengeRequestInfo();
      // The request id and host team both come from the MatchRequest, so challengeContext and its
      // host must be non-null here.
      info.requestId = challengeContext.getId();
      info.hostTeamId = challengeContext.getHost().getId();
      info.opponentTeamIds = ids;

      return repository.tvtStepAddOpponents2(info).toObservable();
    }

    return Observable.error(new IllegalArgumentException("Opponents were all already added"));
  }

  private Observable<StatusResponse> addToEvent() {
    List<Team> targets = getNewOpponents();
    if (!targets.isEmpty()) {
      List<Long> ids = new ArrayList<>();
      for (Team target : targets) {
        ids.add(target.getId());
      }

      TeamVsTeamChallengeRequestSummary summary = new TeamVsTeamChallengeRequestSummary();
      // The StopPlan's own id and its target's id become the request id and host team.
      summary.id = eventContext.getId();
      summary.hostTeamId = eventContext.getTarget().getId();
      summary.opponentTeamIds = ids;

      return repository.tvtWeightLossAddOpponents2(summary).toObservable();
    }

    return Observable.error(new IllegalArgumentException("Opponents were all already added"));
  }

  /**
   * Gets all the enabled opponents. This is the list of selectedOpponents minus excludedOpponents.
   * @return A list of all the enabled participants
   */
  private List<Team> getNewOpponents() {
    // This reads the raw fields, not the null-safe getters, so both lists must be set. Removal
    // uses Team.equals; for example, selected [A, B, C] with excluded [B] gives [A, C].
    List<Team> newOpponents = new ArrayList<>(selectedOpponents);

    // teams which should be discarded
    newOpponents.removeAll(excludedOpponents);

    return newOpponents;
  }

  /**
   * Matching here is by id rather than equals, and only the first team with that id is removed
   * from the selected list in place.
   */
  private void removeToggledTeam() {
    if (toggledTeam == null || selectedOpponents == null) {
      return;
    }

    long selectedId = toggledTeam.getId();
    Team removable = null;
    for (Team selectedOpponent : selectedOpponents) {
      if (selectedId == selectedOpponent.getId()) {
        removable = selectedOpponent;
        break;
      }
    }

    if (removable != null) {
      selectedOpponents.remove(removable);
    }
  }

  /**
   * @return the toggledTeam
   */
  public Team getToggledTeam() {
    return toggledTeam;
  }

  /**
   * @return the excludedOpponents
   */
  List<Team> getExcludedOpponents() {
    // Null is reported as an empty list, which is what the fragment's isEmpty check relies on.
    return excludedOpponents == null ? Collections.emptyList() : excludedOpponents;
  }

  public int getSelectedCount() {
    return selectedOpponents == null ? 0 : selectedOpponents.size();
  }

  public List<Team> getSelectedOpponents() {
    // Returns the live list, not a copy, so changes to it reach this view model.
    return selectedOpponents == null ? Collections.emptyList() : selectedOpponents;
  }

  public void setChallengeContext(MatchRequest challenge) {
    challengeContext = challenge;
  }

  public void setToggledTeam(Team team) {
    // The removal happens as soon as the team is set; a team not in the selection leaves the
    // selection unchanged.
    this.toggledTeam = team;
    removeToggledTeam();
  }

  public void setExcludedOpponents(List<Team> excludedOpponents) {
    this.excludedOpponents = excludedOpponents;
  }

  public void setSelectedOpponents(List<Team> selectedOpponents) {
    this.selectedOpponents = selectedOpponents;
  }

  /**
   * Sets the {@link TeamChallenge} to which the opponents should be added.
   * @param challenge challenge to which the opponents should be added
   */
  public void setChallenge(TeamChallenge challenge) {
    this.challenge = challenge;
  }

  public void setEventContext(StopPlan eventContext) {
    this.eventContext = eventContext;
  }
}
