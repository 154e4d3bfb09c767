/*
 * Holds the team shown on the details screens and wraps TeamRepository2 calls as Observables for
 * them. The constructor injects the repository, a PreferenceStore and a Gson instance; the current
 * user is rebuilt from the stored "user_details" JSON on every getUserDetails call. Loading
 * members by week fetches the team, stores it and publishes it on teamSubject, which observeTeam
 * exposes. Most membership and admin checks read that stored team and return false while it is
 * null. A block of methods near the end forwards to earlier ones under other names.
 */
package com.galmera.stroll.android.team.teamdetails;

import android.text.TextUtils;

import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.model.request.JoinTeamRequest;
import com.galmera.stroll.android.model.request.RemoveMemberRequest;
import com.galmera.stroll.android.model.request.TeamAdminRequest;
import com.galmera.stroll.android.model.request.TeamNameRequest;
import com.galmera.stroll.android.model.request.TeamTransferRequest;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.api.model.ErrorStatusResponse;
import com.galmera.stroll.android.api.model.InvitationResponse;
import com.galmera.stroll.android.api.model.LeaderboardUser;
import com.galmera.stroll.android.api.model.MemberResponse;
import com.galmera.stroll.android.api.model.ResultResponse;
import com.galmera.stroll.android.api.model.ResultStatusResponse;
import com.galmera.stroll.android.api.model.StatusResponse;
import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.api.model.TeamResponse2;
import com.galmera.stroll.android.api.model.UserStats;
import com.galmera.stroll.android.base.BaseViewModel;
import com.galmera.stroll.android.challenge.model.TeamChallengeHistoriesResponse;
import com.galmera.stroll.android.challenge.model.TeamChallengeMembership;
import com.galmera.stroll.android.challenge.model.TeamChallengesResponse;
import com.galmera.stroll.android.challenge3.TeamMatch;
import com.galmera.stroll.android.team.TeamRepository2;
import com.galmera.stroll.android.team.model.leaderboard.LeaderboardEntry;
import com.galmera.stroll.android.group.api.ActionStatusResponse;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.team.teamdetails.members.memberlist.MemberData;

import com.google.gson.Gson;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.temporal.TemporalAdjusters;

public class TeamDetailsViewModel extends BaseViewModel {
  /**
   * These are package-private so TeamDetailsViewModelMembersInjector can assign them; they are
   * null until the constructor's inject call finishes.
   */
  TeamRepository2 teamRepository;
  PreferenceStore preferenceStore;
  Gson challengeApi;
  private Team team;
  /**
   * Subscribers receive only teams set after they subscribe; the current team is not replayed.
   */
  private PublishSubject<Team> teamSubject = PublishSubject.create();

  /**
   * The no-argument constructor injects its own dependencies, so every field is ready before any
   * other method runs.
   */
  public TeamDetailsViewModel() {
    DaggerTeamDetailsComponent.builder()
        .appComponent(StrollApp.getInstance().getAppComponent())
        .build()
        .inject(this);

  }

  private void setTeam(Team team) {
    this.team = team;
    teamSubject.onNext(team);
  }

  public boolean isTeamNotInGroup() {
    // With no group this returns true without touching the team; with a group, the stored team
    // must be non-null because its id is read.
    if (teamRepository.getCurrentGroup() == null) {
      return true;
    }
    final List<Team> teams = teamRepository.getCurrentGroup().getTeams();
    final Team currentTeam = getTeam();
    for (Team team : teams) {
      if (currentTeam.getId().equals(team.getId())) {
        return false;
      }
    }
    return true;
  }

  public boolean isMemberOfTeam(String userId) {

    final Team team = getTeam();
    if (team == null) {
      return false;
    }
    // Both repository checks must pass: the team must be one the repository reports membership of,
    // and the user must be a current member there.
    final String teamId = team.getId().toString();
    final boolean teamMember = teamRepository.isTeamMember(teamId);
    if (teamMember) {
      return teamRepository.isCurrentUserTeamMember(userId);
    }
    return false;
  }

  boolean isLastAdmin(String userId) {
    // An admin with admin list [user] has size 1, which gives true; with two admins it gives
    // false. A non-admin gets false before the size is read.
    return isAdmin(userId) && getTeam().getAdminUsers().size() <= 1;
  }

  public boolean isCurrentUserMember() {
    final String userId = getUserDetails().getUserId();
    // An empty or null stored user id counts as not a member.
    if (TextUtils.isEmpty(userId)) {
      return false;
    }
    final Team team = getTeam();
    if (team == null) {
      return false;
    }
    for (UserStats user : team.getMembers()) {
      // Member ids are turned into strings with String.valueOf, so numeric ids are compared as
      // decimal text against userId.
      if (userId.equals(String.valueOf(user.getUserId()))) {
        return true;
      }
    }
    return false;
  }

  public boolean isAdmin(String userId) {
    if (getTeam() == null) {
      return false;
    }
    // userId must be non-null because equals is called on it.
    for (LeaderboardEntry user : getTeam().getAdminUsers()) {
      if (userId.equals(String.valueOf(user.getUserId()))) {
        return true;
      }
    }

    return false;
  }

  public boolean hasNoGroup() {
    return teamRepository.getCurrentGroup() == null;
  }

  public Observable<InvitationResponse> fetchTeamDetails(String teamName) {
    return teamRepository.fetchTeamDetails(teamName);
  }

  public Observable<MemberResponse> fetchTeamStatus() {
    return teamRepository.fetchTeamStatus(getTeam().getName());
  }

  Observable<MemberResponse> leaveTeam(String teamName) {
    // The fragment's leave action uses this; it passes the team name to the repository's
    // fetchTeamHistory.
    return teamRepository.fetchTeamHistory(teamName);
  }

  public Observable<TeamResponse2> resetTeam(TeamAdminRequest request) {
    return teamRepository.resetTeam(request);
  }

  public Observable<ErrorStatusResponse> fetchTeamActivity(TeamTransferRequest request) {
    return teamRepository.fetchTeamActivity(request);
  }

  public Observable<StatusResponse> fetchTeamActivityFeed(JoinTeamRequest request) {
    return teamRepository.fetchTeamActivityFeed(request);
  }

  public Observable<StatusResponse> joinTeam(JoinTeamRequest request) {
    return teamRepository.joinTeam(request);
  }

  public Observable<TeamResponse2> deleteTeam(TeamAdminRequest request) {
    return teamRepository.deleteTeam(request);
  }

  public Observable<ActionStatusResponse> submitTeamMembers(List<String> selectedUserList) {
    String teamId = getTeam().getId().toString();
    return teamRepository.submitTeamMembers(teamId, selectedUserList);
  }

  public Observable<TeamResponse2> updateTeam(RemoveMemberRequest request) {
    return teamRepository.updateTeam(request);
  }

  public Observable<Team> observeTeam() {
    return teamSubject;
  }

  public Observable<ResultStatusResponse> renameTeam(String newName) {

    // flatMap issues one rename request for every emission of observeTeams, not just the first.
    // The helper returns a raw ObservableSource, so the element type is unchecked.
    return teamRepository.observeTeams()
        .flatMap(response -> renameTeamFor(newName, response));
  }

  private ObservableSource renameTeamFor(String newName, TeamsResponse response) {
    // The group id comes from response.group.getInfo().getGroup(); a null anywhere on that chain
    // surfaces as a stream error.
    return teamRepository.renameTeam(response.group.getInfo().getGroup().getId().toString(), newName);
  }

  boolean canDeleteTeam(String userId) {
    Team team = getTeam();
    if (team == null) {
      return false;
    }
    // If the repository reports membership of this team, the answer is whether the user is a
    // current member; otherwise it is admin status. For example, a non-member team with the user
    // as admin gives true.
    final boolean isAdmin = isAdmin(userId);
    final boolean isMember = teamRepository.isCurrentUserTeamMember(userId);
    final boolean teamMember = teamRepository.isTeamMember(team.getId().toString());
    if (teamMember) {
      return isMember;
    }
    return isAdmin;
  }

  Observable<ResultResponse> requestTeamAccess(TeamNameRequest request) {
    return teamRepository.requestTeamAccess(request);
  }

  public Observable<TeamChallengeHistoriesResponse> fetchUserTeams() {

    return teamRepository.fetchUserTeams(getTeam().getId());
  }

  public Observable<List<MemberData>> fetchMembers(TeamMatch team) {
    TeamChallengeMembership teamChallengeMembership = new TeamChallengeMembership();
    // The challenge id comes from the match's timestamp and the team id from the stored team,
    // which must be loaded.
    teamChallengeMembership.teamChallengeId = team.getTimestamp();
    teamChallengeMembership.teamId = getTeam().getId();
    return teamRepository.fetchTeamStats(teamChallengeMembership)
        .map(response -> {
          if (!response.status) {
            // Throwing inside map turns a false status into onError carrying the server's message,
            // so subscribers never receive a partial list.
            throw new Exception(response.message);
          }
          return response.teamMembers;
        })
        .map(this::sortByPerDayKms)
        .map(this::toMemberItems);
  }

  private List<UserStats> sortByPerDayKms(List<UserStats> users) {
    // Sorts a copy in descending challenge kilometres, so 5.0, 12.5, 8.0 becomes 12.5, 8.0, 5.0
    // without reordering the repository's list.
    ArrayList<UserStats> teamMembers = new ArrayList<>(users);
    Collections
        .sort(teamMembers, (o1, o2) -> Double.compare(o2.getTeamChallengeKilometers(), o1.getTeamChallengeKilometers()));
    return teamMembers;
  }

  public Observable<com.galmera.stroll.android.team.model.TeamsResponse> getGroupTeams() {
    return teamRepository.observeTeams()
        .map(r -> r.group);
  }

  public Observable<List<LeaderboardUser>> getLeaderboard() {
    return teamRepository.fetchLeaderboard();
  }

  public Observable<List<String>> getTeamNames() {
    return teamRepository.fetchTeamNames();
  }

  public Observable<List<TeamMatch>> getMatches() {
    return teamRepository.observeTeams()
        .map(this::buildMatches);
  }

  private List<TeamMatch> buildMatches(TeamsResponse response) {
    TeamChallengesResponse challengesResponse = new TeamChallengesResponse();
    // The response is assembled locally from the multiTeam closed and active challenge lists, with
    // status set true so TeamMatch.fromList treats it as successful.
    challengesResponse.status = true;
    challengesResponse.closedTeamsChallenges = response.stepChallenges.multiTeam.closedTeamsChallenges;
    challengesResponse.teamsChallenges = response.stepChallenges.multiTeam.activeTeamChallenges;


    return TeamMatch.fromList(challengesResponse);
  }

  public Team getTeam() {

    return team;
  }

  public Observable<TeamsResponse> getTeamsData() {
    return teamRepository.observeTeams();
  }

  public AuthSessionResponse getUserDetails() {
    // The stored JSON is parsed again on every call, so callers always see the latest saved user.
    return challengeApi.fromJson(preferenceStore.getString("user_details", ""), AuthSessionResponse.class);
  }

  public Observable<List<MemberData>> getMembersByWeek(String teamId) {
    // On a Monday the reference day is the Monday seven days earlier; on any other day it is this
    // week's Monday, such as two days back on a Wednesday. LocalDate.now uses the device's default
    // time zone. Both branches then sort and convert the same way for that day.
    final org.threeten.bp.LocalDate now = org.threeten.bp.LocalDate.now();
    if (now.getDayOfWeek() == org.threeten.bp.DayOfWeek.MONDAY) {
      final org.threeten.bp.LocalDate on = now.with(TemporalAdjusters.previous(org.threeten.bp.DayOfWeek.MONDAY));
      return fetchTeam(teamId).map(t -> sortMembersMonday(on, t))
          .map(team -> toItemsMonday(on, team));
    } else {
      final org.threeten.bp.LocalDate on = now.with(TemporalAdjusters.previousOrSame(org.threeten.bp.DayOfWeek.MONDAY));
      return fetchTeam(teamId).map(t -> sortMembers(on, t))
          .map(team -> toItems(on, team));
    }
  }

  private Observable<Team> fetchTeam(String teamId) {
    // doOnNext stores and publishes the team before the members are built, so the isAdmin and
    // isMemberOfTeam checks in the item conversion see this team.
    return teamRepository.getTeam(teamId)
        .doOnNext(this::setTeam);
  }

  private List sortMembersMonday(org.threeten.bp.LocalDate on, Team t) {
    return sortByDistance(t, on);
  }

  private List sortMembers(org.threeten.bp.LocalDate on, Team t) {
    return sortByDistance(t, on);
  }

  private List toItemsMonday(org.threeten.bp.LocalDate on, List t) {
    return toMemberItemsOn(t, on);
  }

  private List toItems(org.threeten.bp.LocalDate on, List sortByDistance) {
    return toMemberItemsOn(sortByDistance, on);
  }

  private List<MemberData> toMemberItems(List<UserStats> members) {
    List<MemberData> result = new ArrayList<>();
    // The current user is read once per list. Each item's me flag comes from isAdmin, its inKms
    // flag from isMemberOfTeam, and its teamAdmin flag from matching the current user's id.
    final String adminUserId = getUserDetails().getUserId();
    for (UserStats member : members) {
      MemberData memberData = new MemberData();
      memberData.setName(member.getUsername());
      memberData.setUserId(member.getUserId());
      memberData.setDistanceKms(member.getTeamChallengeKilometers());
      memberData.setPerDayKms(member.getTotalPerDaysKms());
      memberData.setMe(isAdmin(String.valueOf(member.getUserId())));
      memberData.setInKms(isMemberOfTeam(String.valueOf(member.getUserId())));
      memberData.setTeamAdmin(adminUserId.equals(String.valueOf(member.getUserId())));
      result.add(memberData);
    }
    return result;
  }

  private List<UserStats> sortByDistance(Team t, org.threeten.bp.LocalDate on) {
    // Sorts a copy of the team's members in descending kilometres on the given day.
    ArrayList<UserStats> teamMembers = new ArrayList<>(t.getMembers());
    Collections.sort(teamMembers, (o1, o2) -> Double
        .compare(o2.getKilometresOnDay(on), o1.getKilometresOnDay(on)));
    return teamMembers;
  }

  private List<MemberData> toMemberItemsOn(List<UserStats> members, org.threeten.bp.LocalDate on) {
    List<MemberData> result = new ArrayList<>();
    final String adminUserId = getUserDetails().getUserId();
    for (UserStats member : members) {
      MemberData memberData = new MemberData();
      memberData.setName(member.getUsername());
      memberData.setUserId(member.getUserId());
      // Distance here is the kilometres on the reference Monday rather than the challenge total
      // used by toMemberItems.
      memberData.setDistanceKms(member.getKilometresOnDay(on));
      memberData.setPerDayKms(member.getTotalPerDaysKms());
      memberData.setMe(isAdmin(String.valueOf(member.getUserId())));
      memberData.setInKms(isMemberOfTeam(String.valueOf(member.getUserId())));
      memberData.setTeamAdmin(adminUserId.equals(String.valueOf(member.getUserId())));
      result.add(memberData);
    }
    return result;
  }

  /*
   * The members screen reads the same checks and streams under these names.
   */

  public boolean isMember() {
    return isCurrentUserMember();
  }

  public boolean isTeamAdmin(String userId) {
    return isAdmin(userId);
  }

  public boolean isGroupManager(String userId) {
    return isMemberOfTeam(userId);
  }

  public boolean needsGroupJoin() {
    return isTeamNotInGroup();
  }

  /**
   * The user's current group, or null without one.
   */
  public com.galmera.stroll.android.team.model.TeamsResponse getGroup() {
    return teamRepository.getCurrentGroup();
  }

  public Observable<List<MemberData>> getMembers(String teamId) {
    return getMembersByWeek(teamId);
  }

  public Observable<List<MemberData>> getMatchMembers(TeamMatch team) {
    return fetchMembers(team);
  }

  /**
   * The user's own teams, from the same data.teams list that getTeamNames reads.
   */
  public Observable<List<Team>> getUserTeams() {
    // Reads the repository's own getTeamsData stream, not this class's getTeamsData, and keeps
    // only its teams list.
    return teamRepository.getTeamsData()
        .map(response -> response.teams);
  }

  public Observable<List<LeaderboardUser>> getJoinRequests() {
    // Returns the same leaderboard stream as getLeaderboard.
    return getLeaderboard();
  }

  public Observable<List<TeamMatch>> getTeamMatches() {
    return getMatches();
  }

  public Observable<MemberResponse> joinOpenTeam() {
    // Forwards to fetchTeamStatus, which reads the stored team's name, so a team must be loaded.
    return fetchTeamStatus();
  }

  public Observable<ActionStatusResponse> addUsersToTeam(List<String> selectedUserList) {
    return submitTeamMembers(selectedUserList);
  }

  public Observable<InvitationResponse> sendJoinRequest(String teamName) {
    return fetchTeamDetails(teamName);
  }

  public Observable<ResultStatusResponse> cancelSubscription(String userId) {
    // Passes userId as the new-name argument of renameTeam.
    return renameTeam(userId);
  }

  public Observable<TeamResponse2> kickMember(RemoveMemberRequest request) {
    return updateTeam(request);
  }

  public Observable<TeamResponse2> grantAdmin(TeamAdminRequest request) {
    // grantAdmin and makeAdmin both call resetTeam with the request unchanged.
    return resetTeam(request);
  }

  public Observable<TeamResponse2> removeAdmin(TeamAdminRequest request) {
    return deleteTeam(request);
  }

  public Observable<TeamResponse2> makeAdmin(TeamAdminRequest request) {
    return resetTeam(request);
  }

  public Observable<TeamResponse2> removeMember(RemoveMemberRequest request) {
    return updateTeam(request);
  }

  public Observable<Team> getMyTeamUpdates() {
    return observeTeam();
  }

  public boolean shouldShowChallengeHistories() {
    return isCurrentUserMember();
  }

  public Observable<StatusResponse> approveJoinRequest(JoinTeamRequest request) {
    return joinTeam(request);
  }

  public Observable<StatusResponse> rejectJoinRequest(JoinTeamRequest request) {
    return fetchTeamActivityFeed(request);
  }
}
