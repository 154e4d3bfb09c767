/*
 * Shows a team's members, pending join requests, match leaderboard tabs and the join, chat and
 * add-member buttons, and sends member actions to the activity-scoped TeamDetailsViewModel.
 * onCreate reads the team name, and onCreateView binds the views, starts the first load through
 * reloadMembers and subscribes to TeamRepository state so that each emission reloads again. The
 * first load builds a MemberListController and then runs refreshViews. Later reloads refresh
 * either the current week or the match held in selectedLeaderBoardEntry. Join, admin, removal and
 * subscription actions call reloadMembers on success, and each subscription is added to
 * disposables.
 */
package com.galmera.stroll.android.team.teamdetails.members;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.model.request.JoinTeamRequest;
import com.galmera.stroll.android.model.request.RemoveMemberRequest;
import com.galmera.stroll.android.model.request.TeamAdminRequest;
import com.galmera.stroll.android.api.model.InvitationResponse;
import com.galmera.stroll.android.api.model.LeaderboardUser;
import com.galmera.stroll.android.api.model.MemberResponse;
import com.galmera.stroll.android.api.model.ResultStatusResponse;
import com.galmera.stroll.android.api.model.StatusResponse;
import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.api.model.TeamResponse2;
import com.galmera.stroll.android.api.model.UserStats;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.challenge3.TeamMatch;
import com.galmera.stroll.android.chat.ChatMessagesViewModel;
import com.galmera.stroll.android.chat.TeamChatFragment;
import com.galmera.stroll.android.team.TeamRepository;
import com.galmera.stroll.android.group.api.ActionStatusResponse;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;
import com.galmera.stroll.android.databinding.TeamDetailMembersFragmentBinding;
import com.galmera.stroll.android.team.addmember.AddMemberFragment;
import com.galmera.stroll.android.team.common.DialogTeamLimit;
import com.galmera.stroll.android.team.common.JoinGroupTeamFragment;
import com.galmera.stroll.android.team.common.ShareTextFragment;
import com.galmera.stroll.android.team.group.b2b.admin.movemember.MoveTeamMemberFragment;
import com.galmera.stroll.android.team.teamdetails.TeamDetailsViewModel;
import com.galmera.stroll.android.team.teamdetails.members.leaderboardtabs.LeaderBoardTabsAdapter;
import com.galmera.stroll.android.team.teamdetails.members.leaderboardtabs.LeaderBoardTabsSpacingDecoration;
import com.galmera.stroll.android.team.teamdetails.members.memberlist.MemberDividerDecoration;
import com.galmera.stroll.android.team.teamdetails.members.memberlist.MemberData;
import com.galmera.stroll.android.team.teamdetails.members.memberlist.MemberListController;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Callbacks from the join-request adapter, the member detail dialog, the leaderboard tabs and the
 * member list controller all land in this fragment and are turned into view-model calls.
 */
public class TeamMembersFragment extends BaseFragment
    implements JoinTeamRequestAdapter.Listener, TeamMemberDetailDialog.Listener,
    LeaderBoardTabsAdapter.OnTabSelectedListener, MemberListController.Callback {

  /**
   * These ButterKnife fields are only set after ButterKnife.bind in onCreateView. They point at
   * the same views as the binding fields that bindClickListeners uses.
   */
  @BindView(R.id.add_member_button) View addMemberButton;
  @BindView(R.id.members) RecyclerView membersList;
  @BindView(R.id.join_requests) RecyclerView joinRequestList;
  @BindView(R.id.leaderboard_confetti) View leaderBoardConfetti;
  @BindView(R.id.join_button) View joinButton;
  @BindView(R.id.chat_button) View chatButton;
  @BindView(R.id.join_error) View joinError;
  @BindView(R.id.join_request_button) View joinRequestButton;
  @BindView(R.id.requested) View requested;
  @BindView(R.id.team_chat_count) TextView teamChatCount;
  @BindView(R.id.leaderboard_tabs_layout) View leaderBoardTabsLayout;
  @BindView(R.id.leaderboard_tabs) RecyclerView leaderBoardTabs;

  /**
   * Scoped to the activity through requireActivity, so other screens of the same activity get this
   * same instance and the team it holds.
   */
  private TeamDetailsViewModel teamViewModel;
  private TeamDetailMembersFragmentBinding binding;
  private JoinTeamRequestAdapter joinRequestAdapter;
  /**
   * Used as the key for loading members and as the team field of every join, remove and admin
   * request.
   */
  private String teamName;
  /**
   * Null while the current-week view is shown. It is set when a match tab is chosen, and
   * reloadMembers uses it to decide what to reload.
   */
  private TeamMatch selectedLeaderBoardEntry;
  /**
   * Null until the first member load finishes, which is why loadLeaderBoardTabs and
   * showLeaderBoardTabs check it before setting the header.
   */
  private MemberListController memberListController;

  /**
   * The name is stored under the key that onCreate reads back, so this factory is the only way to
   * create the fragment without onCreate throwing.
   */
  public static TeamMembersFragment newInstance(String teamName) {
    Bundle args = new Bundle();
    args.putString("TEAM_NAME", teamName);

    TeamMembersFragment fragment = new TeamMembersFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The view model is looked up before the argument check. A fragment created without arguments
    // still fails right after this with IllegalStateException.
    teamViewModel = new ViewModelProvider(requireActivity()).get(
        TeamDetailsViewModel.class);
    if (getArguments() == null) {
      throw new IllegalStateException("Use newInstance method to create this fragment");
    }
    teamName = getArguments().getString("TEAM_NAME");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The binding root is used both for view binding and for ButterKnife, so both sets of fields
    // refer to the same inflated views.
    binding = TeamDetailMembersFragmentBinding.inflate(inflater, container, false);
    unbinder = ButterKnife.bind(this, binding.getRoot());

    // Each list gets its layout manager here, before any adapter is attached by the load
    // callbacks.
    membersList.setLayoutManager(new LinearLayoutManager(getContext()));
    joinRequestList.setLayoutManager(new LinearLayoutManager(getContext()));
    leaderBoardTabs.setLayoutManager(
        new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    leaderBoardTabs.addItemDecoration(new LeaderBoardTabsSpacingDecoration(requireContext()));
    // A freshly inflated members list has no adapter, so this call takes the first-load path that
    // builds the controller.
    reloadMembers();
    bindClickListeners();

    // Each state emission from TeamRepository triggers a reload. Errors from this stream are only
    // printed and do not end the screen.
    Disposable d = new ViewModelProvider(requireActivity()).get(TeamRepository.class)
        .observeState()
        .subscribe(this::onTeamsLoaded, Throwable::printStackTrace);

    disposables.add(d);

    return binding.getRoot();
  }

  private void onTeamsLoaded(TeamsResponse teamsResponse) {
    reloadMembers();
  }

  /**
   * First-load result: builds the list first and then runs refreshViews, which needs the team
   * already loaded in the view model.
   */
  private void onMembersLoaded(List<MemberData> members) {
    showMembers(members);
    refreshViews();
  }

  private void onLeaderBoardTabsError(Throwable throwable) {
    throwable.printStackTrace();
    showServerError2();
  }

  private void onLeaderBoardError(Throwable throwable) {
    showServerError2();
    throwable.printStackTrace();
  }

  private void setTeamChatCount(String count) {
    teamChatCount.setText(count);
  }

  private void onJoinRequestError(Throwable throwable) {
    showServerError2();
    throwable.printStackTrace();
  }

  /**
   * On success the request row is removed and members are reloaded because the list gained
   * someone. On failure a non-empty server message is shown; otherwise the generic server error is
   * shown.
   */
  private void onJoinRequestAccepted(LeaderboardUser member, StatusResponse response) {
    if (response.isSuccess()) {
      joinRequestAdapter.removeRequest(member);
      reloadMembers();
    } else if (!TextUtils.isEmpty(response.getMessage())) {
      showMessage(response.getMessage());
    } else {
      showServerError2();
    }
  }

  /**
   * Declining adds no member, so there is no reload. The request list is hidden once getItemCount()
   * on the adapter returns 0.
   */
  private void onJoinRequestDeclined(LeaderboardUser member, StatusResponse response) {
    if (response.isSuccess()) {
      joinRequestAdapter.removeRequest(member);
      joinRequestList.setVisibility(
          joinRequestAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    } else {
      String errorMessage = !TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : getString(
          R.string.server_error);
      showMessage(errorMessage);
    }
  }

  private void onJoinRequestDeclineError(Throwable throwable) {
    showServerError2();
    throwable.printStackTrace();
  }

  private void onJoinRequestsLoadError(Throwable throwable) {
    showMessage(getString(R.string.server_error));
    throwable.printStackTrace();
  }

  /**
   * Success reuses onMemberRemoved, which only reloads, so the admin badge comes from the fresh
   * member data.
   */
  private void onMakeAdminResult(TeamResponse2 response) {
    if (response.isSuccess()) {
      onMemberRemoved();
    } else if (TextUtils.isEmpty(response.getMessage())) {
      showServerError2();
    } else {
      showMessage(response.getMessage());
    }
  }

  private void onRevokeAdminResult(TeamResponse2 response) {
    if (response.isSuccess()) {
      onMemberRemoved();
    } else if (TextUtils.isEmpty(response.getMessage())) {
      showServerError2();
    } else {
      showMessage(response.getMessage());
    }
  }

  private void onMembersLoadError(Throwable throwable) {
    showMessage(getString(R.string.server_error));
    throwable.printStackTrace();
  }

  private void onMembersReloadError(Throwable throwable) {
    showServerError2();
    throwable.printStackTrace();
  }

  /**
   * Current-week result on later reloads: challenge opponents are cleared and the section header
   * depends on the weekday. For example, on a Monday the header reads final results, the list is
   * flagged final and the confetti shows. On any other day the header is the plain leaderboard and
   * the confetti is hidden.
   */
  private void showCurrentWeekMembers(List<MemberData> members) {
    memberListController.setChallengeOpponents(Collections.emptyList());

    String who = TeamMemberUtils.getCurrentWeekWhoDistance(isUsingKms());

    memberListController.setWhoDistance(who);
    memberListController.updateMembers(members);

    boolean isMonday =  LocalDate.now().getDayOfWeek() == DayOfWeek.MONDAY;
    memberListController.setSectionHeader(
        getString(isMonday ? R.string.team_detail_final_results : R.string.team_detail_leaderboard));
    memberListController.setIsFinalResults(isMonday);
    leaderBoardConfetti.setVisibility(isMonday ? View.VISIBLE : View.GONE);
  }

  /**
   * Match result: opponents come from the match and the team. The header uses isClosed, while the
   * final-results flag and the confetti use isFinished, so a closed but unfinished match gets the
   * final header without confetti.
   */
  private void showLeaderBoardMembers(TeamMatch entry, List<MemberData> members) {
    memberListController.setChallengeOpponents(
        TeamMemberUtils.getChallengeOpponents(entry, teamViewModel.getTeam()));
    memberListController.setSectionHeader(getString(entry.isClosed() ? R.string.team_detail_final_results
        : R.string.team_detail_leaderboard_updated_hourly));
    // Days from the match start until now; TeamMemberUtils turns this count into the distance hint
    // line.
    long days =
        ChronoUnit.DAYS.between(entry.getStartDate(), LocalDateTime.now());

    String who = TeamMemberUtils.getMatchWhoDistance(days, isUsingKms());
    memberListController.setWhoDistance(who);
    memberListController.updateMembers(members);
    memberListController.setIsFinalResults(entry.isFinished());
    leaderBoardConfetti.setVisibility(entry.isFinished() ? View.VISIBLE : View.GONE);
  }

  /**
   * A new adapter is built on each load, replacing the earlier one. The list is hidden when there
   * are no requests.
   */
  private void showJoinRequests(List<LeaderboardUser> users) {
    joinRequestAdapter = new JoinTeamRequestAdapter(users, isUsingKms(), this);
    joinRequestList.setAdapter(joinRequestAdapter);
    joinRequestList.setVisibility(users.isEmpty() ? View.GONE : View.VISIBLE);
  }

  /**
   * Runs only on the first load. The B2B, admin, group-manager and unit flags are captured once in
   * the new controller and stay as they are until the list view is recreated. isB2b is false when
   * the view model has no team yet.
   */
  private void showMembers(List<MemberData> members) {
    Team team = teamViewModel.getTeam();
    boolean isTeamAdmin = teamViewModel.isTeamAdmin(getUserDetails().getId());
    boolean isGroupManager = teamViewModel.isGroupManager(getUserDetails().getId());
    boolean usingKms = isUsingKms();
    boolean isB2b = team != null && team.isB2b();

    memberListController =
        new MemberListController(isB2b, isTeamAdmin, isGroupManager, usingKms, this);
    membersList.setAdapter(memberListController.getAdapter());
    membersList.addItemDecoration(new MemberDividerDecoration(requireContext()));

    memberListController.setWhoDistance(TeamMemberUtils.getCurrentWeekWhoDistance(usingKms));
    memberListController.updateMembers(members);

    boolean isMonday = LocalDate.now().getDayOfWeek() == DayOfWeek.MONDAY;
    memberListController.setSectionHeader(getString(isMonday ? R.string.team_detail_final_results : R.string.team_detail_leaderboard));
    memberListController.setIsFinalResults(isMonday);
    leaderBoardConfetti.setVisibility(isMonday ? View.VISIBLE : View.GONE);
  }

  /**
   * Each step reads teamViewModel.getTeam() and calls methods on it directly, so a team must
   * already be loaded. The join-request and tab steps start network loads, and the others update
   * visibility right away.
   */
  private void refreshViews() {
    updateJoinButtons();
    loadJoinRequests();
    updateChatButton();
    loadLeaderBoardTabs();
    updateAddMemberButton();
  }

  /**
   * On B2B teams only a team admin or group manager sees the button. On other teams any member
   * sees it.
   */
  private void updateAddMemberButton() {
    Team team = teamViewModel.getTeam();
    boolean isB2b = team.isB2b();
    boolean isMember = teamViewModel.isMember();
    boolean isTeamAdmin = teamViewModel.isTeamAdmin(getUserDetails().getId());
    boolean isGroupAdmin = teamViewModel.isGroupManager(getUserDetails().getId());
    if (isB2b) {
      addMemberButton.setVisibility(isTeamAdmin || isGroupAdmin ? View.VISIBLE : View.GONE);
    } else {
      addMemberButton.setVisibility(isMember ? View.VISIBLE: View.GONE);
    }
  }

  /**
   * The button is visible only to members, but the unread count is fetched either way. Any error
   * in that stream becomes an empty string, so the counter simply shows blank.
   */
  private void updateChatButton() {
    String teamId = teamViewModel.getTeam().getId().toString();
    chatButton.setVisibility(teamViewModel.isMember() ? View.VISIBLE : View.GONE);

    Disposable disposable =
        new ViewModelProvider(requireActivity()).get(ChatMessagesViewModel.class)
            .getUnreadCount(teamId)
            .map(String::valueOf)
            .onErrorReturnItem("")
            .subscribe(this::setTeamChatCount);
    disposables.add(disposable);
  }

  /**
   * Members see none of the three controls. Non-members of a public team get the direct join
   * button. For a private team, a pending request shows the requested label; otherwise a group
   * manager gets the direct join button and everyone else gets the request button.
   */
  private void updateJoinButtons() {
    boolean isMember = teamViewModel.isMember();
    boolean isPublic = "public".equalsIgnoreCase(teamViewModel.getTeam().getVisibility());
    boolean requested = teamViewModel.getTeam().isJoinRequested();
    boolean isGroupManager = teamViewModel.isGroupManager(getUserDetails().getId());

    if (isMember) {
      this.requested.setVisibility(View.GONE);
      joinButton.setVisibility(View.GONE);
      joinRequestButton.setVisibility(View.GONE);
    } else if (isPublic) {
      this.requested.setVisibility(View.GONE);
      joinRequestButton.setVisibility(View.GONE);
      joinButton.setVisibility(View.VISIBLE);
    } else {
      if (requested) {
        this.requested.setVisibility(View.VISIBLE);
        joinRequestButton.setVisibility(View.GONE);
        joinButton.setVisibility(View.GONE);
      } else {
        this.requested.setVisibility(View.GONE);
        joinRequestButton.setVisibility(isGroupManager ? View.GONE : View.VISIBLE);
        joinButton.setVisibility(isGroupManager ? View.VISIBLE : View.GONE);
      }
    }
  }

  /**
   * The result always replaces the join-request adapter through showJoinRequests, even when the
   * list is empty.
   */
  private void loadJoinRequests() {
    Disposable d = teamViewModel.getJoinRequests()
        .compose(loadingTransformer())
        .subscribe(this::showJoinRequests, this::onJoinRequestsLoadError);

    disposables.add(d);
  }

  /**
   * Non-premium users and non-members get no match tabs. The header falls back to this week, but
   * only if the controller already exists.
   */
  private void loadLeaderBoardTabs() {
    if (!isPremium() || !teamViewModel.isMember()) {
      if (memberListController != null) {
        memberListController.setSectionHeader(getString(R.string.team_detail_this_week));
      }
      return;
    }

    Disposable disposable =
        teamViewModel.getMatches().compose(loadingTransformer())
            .map(this::filterLeaderBoardForTeam)
            .subscribe(this::showLeaderBoardTabs, this::onLeaderBoardTabsError);

    disposables.add(disposable);
  }

  /**
   * Keeps only matches whose team list contains the current team converted to the data-layer Team,
   * so it relies on that type's equals. For example, with match A having teams X and Y, match B
   * having Z and W, and the current team X, only A is kept.
   */
  private List<TeamMatch> filterLeaderBoardForTeam(List<TeamMatch> teamMatches) {
    Team team = teamViewModel.getTeam();
    List<TeamMatch> filtered = new ArrayList<>();
    for (TeamMatch match : teamMatches) {
      if (match.getTeams().contains(
          com.galmera.stroll.android.team.data.Team.fromTeamData(team))) {
        filtered.add(match);
      }
    }
    return filtered;
  }

  /**
   * With no matching entries, the tab strip is hidden and the header falls back to this week.
   * Otherwise the Monday flag and the converted team are passed to a new tabs adapter.
   */
  private void showLeaderBoardTabs(List<TeamMatch> entries) {
    if (entries.size() == 0) {
      leaderBoardTabsLayout.setVisibility(View.GONE);
      if (memberListController != null) {
        memberListController.setSectionHeader(getString(R.string.team_detail_this_week));
      }
      return;
    }

    boolean isMonday = LocalDate.now().getDayOfWeek() == DayOfWeek.MONDAY;
    leaderBoardTabsLayout.setVisibility(View.VISIBLE);
    LeaderBoardTabsAdapter adapter = new LeaderBoardTabsAdapter(isMonday,
        com.galmera.stroll.android.team.data.Team.fromTeamData(teamViewModel.getTeam()),
        this);

    adapter.setMembers(entries);
    leaderBoardTabs.setAdapter(adapter);
  }

  /**
   * There are three paths: no adapter yet means a full first load; no selected match means the
   * current week is refreshed; otherwise the selected match is refreshed.
   */
  private void reloadMembers() {
    if (membersList.getAdapter() == null) {
      Disposable d = teamViewModel.getMembers(teamName)
          .compose(loadingTransformer())
          .subscribe(this::onMembersLoaded, this::onMembersLoadError);
      disposables.add(d);
    } else if (selectedLeaderBoardEntry == null) {
      loadCurrentWeekMembers();
    } else {
      loadLeaderBoardMembers(selectedLeaderBoardEntry);
    }
  }

  private void loadLeaderBoardMembers(TeamMatch teamMatch) {
    // The selection is stored before the request, so later reloads target this match even if this
    // load fails.
    selectedLeaderBoardEntry = teamMatch;
    Disposable d = teamViewModel.getMatchMembers(teamMatch)
        .compose(loadingTransformer())
        .subscribe(members -> showLeaderBoardMembers(teamMatch, members),
            this::onLeaderBoardError);

    disposables.add(d);
  }

  private void loadCurrentWeekMembers() {
    Disposable d = teamViewModel.getMembers(teamName)
        .compose(loadingTransformer())
        .subscribe(this::showCurrentWeekMembers, this::onMembersReloadError);

    disposables.add(d);
  }

  /**
   * Clicks are bound through the binding fields; these views are the same objects as the
   * ButterKnife fields.
   */
  private void bindClickListeners() {
    setClickListener(binding.addMemberButton, this::onInviteClicked);
    setClickListener(binding.joinButton, this::onJoinClicked);
    setClickListener(binding.chatButton, this::onChatClicked);
    setClickListener(binding.joinRequestButton, this::onRequestClicked);
  }

  private void onInviteClicked(View view) {
    inviteFriends();
  }

  private void onJoinClicked(View view) {
    joinTeam();
  }

  private void onChatClicked(View view) {
    openTeamChat();
  }

  private void onRequestClicked(View view) {
    requestJoinTeam();
  }

  /**
   * Replaces the activity's frame container and adds to the back stack, so Back returns to this
   * screen. The other navigation methods here use the same pattern.
   */
  private void openAddMember() {
    AddMemberFragment addMember =
        AddMemberFragment.newInstance(teamViewModel.getTeam().getId(), teamName);
    FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
    fragmentTransaction.replace(R.id.frame, addMember);
    fragmentTransaction.addToBackStack(null);
    fragmentTransaction.commit();
  }

  /**
   * Team admins and group managers go to the add-member screen. Everyone else gets a share screen
   * with an invite text naming the team.
   */
  void inviteFriends() {
    boolean isAdmin = teamViewModel.isTeamAdmin(getUserDetails().getId());
    boolean isGroupAdmin = teamViewModel.isGroupManager(getUserDetails().getId());

    if (isAdmin || isGroupAdmin) {
      openAddMember();
      return;
    }

    String message = getString(R.string.team_join_us_in_x, teamName);
    ShareTextFragment shareTextFragment = ShareTextFragment.create(message);
    FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.frame, shareTextFragment);
    transaction.addToBackStack(null);
    transaction.commit();
  }

  void openTeamChat() {
    TeamChatFragment chatFragment = new TeamChatFragment();
    Team team = teamViewModel.getTeam();
    chatFragment.setChannelInfo(team.getName(), team.getId().toString(), -1);
    FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.frame, chatFragment);
    transaction.addToBackStack(null);
    transaction.commit();
  }

  /**
   * The user's current teams are loaded first so that the team-limit check can run before any join
   * call.
   */
  void joinTeam() {
    Disposable d = teamViewModel.getUserTeams()
        .subscribe(this::onJoinReady, this::onTeamCheckLoadError);
    disposables.add(d);
  }

  private void onTeamCheckLoadError(Throwable throwable) {
    showServerError2();
  }

  /**
   * The checks run in order: first the team limit for the user's team count and premium state,
   * then a required group join for B2B teams, and only then the join itself. Public teams use the
   * open-join call; other teams add the current user's id directly.
   */
  private void onJoinReady(List<Team> teams) {
    if (DialogTeamLimit.shouldShowLimit(teams.size(), isPremium())) {
      new DialogTeamLimit().show(requireActivity().getSupportFragmentManager(), "teamLimitDialog");
      return;
    }

    if (teamViewModel.getTeam().isB2b() && teamViewModel.needsGroupJoin()) {
      FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.frame,
          JoinGroupTeamFragment.newInstance(teamViewModel.getGroup()));
      transaction.addToBackStack(null);
      transaction.commit();
      return;
    }
    if ("public".equalsIgnoreCase(teamViewModel.getTeam().getVisibility())) {
      joinPublicTeam();
    } else {
      joinPrivateTeam();
    }
  }

  void requestJoinTeam() {
    Disposable d = teamViewModel.getUserTeams()
        .subscribe(this::onRequestJoinReady, this::onTeamCheckError);
    disposables.add(d);
  }

  private void onTeamCheckError(Throwable throwable) {
    showServerError2();
  }

  /**
   * Same limit and group-join checks as onJoinReady, but this ends by sending a join request
   * instead of joining.
   */
  private void onRequestJoinReady(List<Team> teams) {
    if (DialogTeamLimit.shouldShowLimit(teams.size(), isPremium())) {
      new DialogTeamLimit().show(requireActivity().getSupportFragmentManager(), "teamLimitDialog");
      return;
    }

    if (teamViewModel.getTeam().isB2b() && teamViewModel.needsGroupJoin()) {
      FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.frame,
          JoinGroupTeamFragment.newInstance(teamViewModel.getGroup()));
      transaction.addToBackStack(null);
      transaction.commit();
      return;
    }

    requestToJoinTeam();
  }

  private void joinPublicTeam() {
    Disposable d = teamViewModel.joinOpenTeam()
        .subscribe(this::onTeamStatusLoaded, this::onTeamStatusError);
    disposables.add(d);
  }

  /**
   * The request holds just the current user's id. A failure goes through onTeamCheckLoadError,
   * which shows the generic server error.
   */
  private void joinPrivateTeam() {
    Disposable d = teamViewModel.addUsersToTeam(Collections.singletonList(getUserDetails().getId()))
        .subscribe(this::onJoinPrivateResult, this::onTeamCheckLoadError);
    disposables.add(d);
  }

  /**
   * A true status reloads so the viewer appears as a member. Otherwise the server message is
   * passed to showMessageOrDefault.
   */
  private void onJoinPrivateResult(ActionStatusResponse actionStatusResponse) {
    if (actionStatusResponse.status) {
      reloadMembers();
    } else {
      showMessageOrDefault(actionStatusResponse.message);
    }
  }

  private void onTeamStatusError(Throwable throwable) {
    showServerError2();
  }

  private void requestToJoinTeam() {
    Disposable d = teamViewModel.sendJoinRequest(teamName)
        .subscribe(this::onRequestJoinResult, this::onRequestJoinError);

    disposables.add(d);
  }

  private void onTeamStatusLoaded(MemberResponse response) {
    if (response.isSuccess()) {
      reloadMembers();
    } else {
      showMessageOrDefault(response.getMessage());
    }
  }

  /**
   * On success the server message is shown as is and members are reloaded, which re-runs
   * updateJoinButtons against the reloaded team.
   */
  private void onRequestJoinResult(InvitationResponse response) {
    boolean isSuccess = response.isSuccess();
    String message = response.getMessage();
    if (isSuccess) {
      showMessage(message);
      reloadMembers();
    } else {
      showMessageOrDefault(message);
    }
  }

  private void onRequestJoinError(Throwable throwable) {
    showServerError2();
  }

  /**
   * The action is a menu item id from the member list. Unknown ids are ignored.
   */
  @Override public void onMemberRankClicked(MemberData member, int action) {
    switch (action) {
      case R.id.remove_from_team: {
        removeMember(member);
        break;
      }

      case R.id.change_admin_state: {
        changeAdminState(member);
        break;
      }

      case R.id.move: {
        moveMember(member);
        break;
      }

      case R.id.remove_subscription: {
        removeSubscription(member);
        break;
      }

      default: break;
    }
  }

  private void moveMember(MemberData member) {
    // The user id is converted to a string because the move screen takes it in that form, together
    // with the username.
    MoveTeamMemberFragment moveMemberFragment =
        MoveTeamMemberFragment.newInstance(String.valueOf(member.getUserId()), member.getUsername());
    FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.frame, moveMemberFragment);
    transaction.addToBackStack(null);
    transaction.commit();
  }

  /**
   * Subscription results use a public status flag and message. Success reloads through
   * onMemberRemoved, and an empty message falls back to the generic error.
   */
  private void removeSubscription(MemberData member) {
    String userId = String.valueOf(member.getUserId());
    Disposable d =
        teamViewModel.cancelSubscription(userId)
            .compose(loadingTransformer())
            .subscribe(this::onRemoveSubscriptionResult, this::onRemoveSubscriptionError);

    disposables.add(d);
  }

  private void onRemoveSubscriptionResult(ResultStatusResponse response) {
    if (response.status) {
      onMemberRemoved();
    } else if (TextUtils.isEmpty(response.message)) {
      showServerError2();
    } else {
      showMessage(response.message);
    }
  }

  private void onRemoveSubscriptionError(Throwable throwable) {
    showServerError2();
    throwable.printStackTrace();
  }

  /**
   * Removal is keyed by team name and username, not by user id.
   */
  private void removeMember(MemberData member) {
    RemoveMemberRequest request = new RemoveMemberRequest(teamName, member.getUsername());
    Disposable d =
        teamViewModel.kickMember(request)
            .compose(loadingTransformer())
            .subscribe(this::onRemoveMemberResult, this::onRemoveMemberError);

    disposables.add(d);
  }

  private void onRemoveMemberResult(TeamResponse2 response) {
    if (response.isSuccess()) {
      onMemberRemoved();
    } else if (TextUtils.isEmpty(response.getMessage())) {
      showServerError2();
    } else {
      showMessage(response.getMessage());
    }
  }

  private void onRemoveMemberError(Throwable throwable) {
    showServerError2();
    throwable.printStackTrace();
  }

  /**
   * Toggles admin rights: the member's numeric id is checked as a string against the team's
   * admins, so an admin is revoked and anyone else is granted.
   */
  private void changeAdminState(MemberData member) {
    boolean isAdmin = teamViewModel.isTeamAdmin(String.valueOf(member.getUserId()));
    if (isAdmin) {
      revokeAdmin(member);
    } else {
      makeAdmin(member);
    }
  }

  private void makeAdmin(MemberData member) {
    TeamAdminRequest teamAdminRequest = new TeamAdminRequest(teamName, member.getUsername());
    Disposable d = teamViewModel.grantAdmin(teamAdminRequest)
        .compose(loadingTransformer())
        .subscribe(this::onMakeAdminResult, this::onAdminChangeError);
    disposables.add(d);
  }

  private void revokeAdmin(MemberData member) {
    TeamAdminRequest teamAdminRequest = new TeamAdminRequest(teamName, member.getUsername());
    Disposable d = teamViewModel.removeAdmin(teamAdminRequest)
        .compose(loadingTransformer())
        .subscribe(this::onRevokeAdminResult, this::onAddAdminError);
    disposables.add(d);
  }

  private void onAdminChangeError(Throwable throwable) {
    showServerError2();
    throwable.printStackTrace();
  }

  private void onAddAdminError(Throwable throwable) {
    showServerError2();
    throwable.printStackTrace();
  }

  /**
   * Approving passes the member along with the result, so the callback can remove that exact row
   * from the request adapter.
   */
  @Override public void onAdd(LeaderboardUser member) {
    JoinTeamRequest joinTeamRequest = new JoinTeamRequest(teamName, member.getUsername());
    Disposable d = teamViewModel.approveJoinRequest(joinTeamRequest)
        .compose(loadingTransformer())
        .subscribe(joinResult -> onJoinRequestAccepted(member, joinResult), this::onJoinRequestError);
    disposables.add(d);
  }

  /**
   * Rejecting also keeps the member, so onJoinRequestDeclined can drop the row and hide the list
   * when it becomes empty.
   */
  @Override public void onIgnore(LeaderboardUser member) {
    JoinTeamRequest joinTeamRequest = new JoinTeamRequest(teamName, member.getUsername());

    Disposable d = teamViewModel.rejectJoinRequest(joinTeamRequest)
        .compose(loadingTransformer())
        .subscribe(declineResult -> onJoinRequestDeclined(member, declineResult),
            this::onJoinRequestDeclineError);

    disposables.add(d);
  }

  /**
   * Linear scan of the team's member stats by user id. It returns null when no entry matches, and
   * the click is then ignored.
   */
  private UserStats findMemberStats(MemberData memberData) {
    long userId = memberData.getUserId();
    for (UserStats stats : teamViewModel.getTeam().getMemberStats()) {
      if (stats.getUserId() == userId) {
        return stats;
      }
    }
    return null;
  }

  @Override public void onMemberClicked(MemberData member) {
    UserStats stats = findMemberStats(member);
    if (stats == null) {
      return;
    }
    boolean isMember = teamViewModel.isMember();
    // the detail dialog is shown only for other members, and only to team members
    if (!String.valueOf(stats.getUserId()).equals(getUserDetails().getId()) && isMember) {
      showMemberDetail(stats);
    }
  }

  /**
   * The dialog cannot be dismissed by tapping outside. The admin flag passed to it is the
   * viewer's, not the clicked member's. It is shown on the child fragment manager.
   */
  private void showMemberDetail(UserStats stats) {
    TeamMemberDetailDialog dialog = new TeamMemberDetailDialog();
    dialog.setCancelable(false);
    dialog.setMemberData(teamViewModel.getTeam(), stats, teamViewModel.isTeamAdmin(
        getUserDetails().getId()), isUsingKms(), this);
    dialog.show(getChildFragmentManager(), "teamMemberDialog");
  }

  @Override
  public void onTabSelected(int position, TeamMatch entry) {
    RecyclerView.SmoothScroller smoothScroller =
        new CenterSmoothScroller(requireContext());
    smoothScroller.setTargetPosition(position);
    leaderBoardTabs.getLayoutManager().startSmoothScroll(smoothScroller);

    if (entry != null) {
      loadLeaderBoardMembers(entry);
    } else {
      selectedLeaderBoardEntry = null;
      loadCurrentWeekMembers();
    }
  }

  @Override
  public void onMemberRemoved() {
    reloadMembers();
  }

  /**
   * Opens an explanatory dialog on the activity's fragment manager, tagged with its class name.
   */
  @Override public void onWhoLineClicked() {
    new BlankDialogFragment().show(requireActivity().getSupportFragmentManager(), BlankDialogFragment.class.getSimpleName());
  }

  // scrolls so that the selected tab ends up in the middle of the list
  private static class CenterSmoothScroller extends LinearSmoothScroller {
    CenterSmoothScroller(Context context) {super(context);}

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
      int viewCenter = viewStart + (viewEnd - viewStart) / 2;
      int boxCenter = boxStart + (boxEnd - boxStart) / 2;

      return boxCenter - viewCenter;
    }
  }
}
