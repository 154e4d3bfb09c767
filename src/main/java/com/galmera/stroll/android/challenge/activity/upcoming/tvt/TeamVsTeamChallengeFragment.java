/*
 * Shows an upcoming team-versus-team challenge found by request id, and lets the user join it, add
 * opponents, edit it or leave for the market. onCreateView binds the layout and subscribes to the
 * repository. Each response is searched for the request whose cache key matches requestId, and
 * applyChallenge stores that match in challengeRequest, which most other methods read. The title,
 * joined count, start-time text and join button are redrawn from that challenge on every emission.
 * Joining goes through the presenter, and a successful join subscribes to the challenge again so
 * the screen refreshes.
 */
package com.galmera.stroll.android.challenge.activity.upcoming.tvt;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.challenge.common.addopponentteams.AddOpponentFragment;
import com.galmera.stroll.android.challenge.common.addopponentteams.AddOpponentViewModel;
import com.galmera.stroll.android.challenge.steps.ongoing.multichallengeongoing.ChallengeActionFragment;
import com.galmera.stroll.android.challenge.activity.ActivityChallenges.ActivityTeamChallengeRequest;
import com.galmera.stroll.android.challenges.activitychallenge.ActivityChallengePresenter;
import com.galmera.stroll.android.challenge2.TeamChallenge;
import com.galmera.stroll.android.stepchallenge.ChallengeFormatter;
import com.galmera.stroll.android.databinding.MultiChallengeUpcomingBinding;
import com.galmera.stroll.android.market.MarketFragment;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.team.teamdetails.TeamDetailsFragment;
import com.galmera.stroll.android.team.TeamRepository;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDateTime;

public class TeamVsTeamChallengeFragment extends BaseFragment
        implements MultiChallengeUpcomingListController.Callback {

  private static final String REQUEST_ID = "REQUEST_ID";

  /**
   * Matched against each request's cacheKey() in handleChallengeResponse.
   */
  private String requestId;
  /**
   * Null until the first response with a matching request reaches applyChallenge; click handlers
   * and helpers that read it assume that has already happened.
   */
  private TeamChallenge challengeRequest;
  private MultiChallengeUpcomingBinding binding;
  private TeamRepository viewModel;
  private MultiChallengeUpcomingListController listController;

  /**
   * Always build through this factory, so the request id travels in the bundle under REQUEST_ID,
   * where onCreate reads it back.
   */
  public static TeamVsTeamChallengeFragment newInstance(String requestId) {
    final Bundle bundle = new Bundle();
    bundle.putString(REQUEST_ID, requestId);
    TeamVsTeamChallengeFragment fragment = new TeamVsTeamChallengeFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestId = getArguments().getString(REQUEST_ID);
    // ViewModelProvider returns the same TeamRepository instance to every caller using
    // requireActivity() as owner, so this repository is shared with other screens using that owner.
    viewModel = new ViewModelProvider(requireActivity()).get(TeamRepository.class);

    // Built once per fragment in onCreate, while onCreateView can run again for a new view and
    // reattaches this controller's adapter to the new RecyclerView.
    listController = new MultiChallengeUpcomingListController(isUsingKms(), this);

  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                 ViewGroup container,
                 Bundle savedInstanceState) {
    // binding must be set before loadChallenge, because the response handlers write straight into
    // its views.
    binding = MultiChallengeUpcomingBinding.inflate(inflater, container, false);

    binding.participantList.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.participantList.setAdapter(listController.getAdapter());

    loadChallenge();
    bindClickListeners();
    return binding.getRoot();
  }

  private void bindClickListeners() {
    // View names do not match their actions here: the challenge image goes back, and the share
    // button runs the join flow through loadTeams.
    setDebouncedClickListener(binding.challengeImage, this::onBackClick);
    setDebouncedClickListener(binding.shareButton, this::onStartClick);

    setDebouncedClickListener(binding.actionButton, this::onInviteClick);
    setDebouncedClickListener(binding.joinButton, this::onAddOpponentsClick);

    // The details layout leaves for the market, and the badge, which is visible only to host-team
    // members, opens the options menu.
    setDebouncedClickListener(binding.detailsLayout, this::onMarketClick);
    setDebouncedClickListener(binding.badgeImage, this::onOptionsClick);
  }

  private void onEmptyAction() {
    //at the moment do nothing
  }

  private void onMarketClick(View view) {
    openMarket();
  }

  private void onOptionsClick(View view) {
    showOptionsMenu();
  }

  /**
   * Checks only the host team, so a member of an opponent team does not count as a participant
   * here.
   */
  private boolean isCurrentUserParticipant() {
    return Utils.containsTeamId(getUserDetails().getUserId(), challengeRequest.getHostTeam());
  }

  private void onInviteClick(View view) {
    onEmptyAction();
  }

  private void onStartClick(View view) {
    loadTeams();
  }

  private void onAddOpponentsClick(View view) {
    openAddOpponentsScreen();
  }

  private void onBackClick(View backButton) {
    popBackStack();
  }

  private void bindTitle(String teamName) {
    // Read even when more than two teams take part, so at least one team besides the host is
    // assumed, since get(0) on an empty list throws.
    String opponentName = challengeRequest.getOtherTeams(challengeRequest.getHostTeam()).get(0).getName();
    String output;
    // With three or more teams, for example the host plus two opponents, the generic "vs teams"
    // string is used instead of naming a single opponent.
    if (challengeRequest.getTeamsByScore().size() > 2) {
      output = getString(R.string.challenge_x_vs_teams, teamName);
    } else {
      output = getString(R.string.challenge_x_vs_y, teamName, opponentName);
    }
    SpannableStringBuilder title = new SpannableStringBuilder(output);
    // Both spans cover the first teamName.length() characters, which lines up with the team name
    // only when the format string puts it at the start.
    title.setSpan(new RelativeSizeSpan(1.2f), 0, teamName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    title.setSpan(new StyleSpan(Typeface.BOLD), 0, teamName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    binding.challengeTitle.setText(title);
  }

  private void loadTeams() {
    // The user's active teams come back through handleTeamsResult, which hands them to joinTeams.
    io.reactivex.disposables.Disposable disposable = viewModel.observeActive()
            .compose(loadingTransformer())
            .subscribe(this::handleTeamsResult, this::handleTeamsError);
    disposables.add(disposable);
  }

  private void loadChallenge() {
    // RxJava's startWith(Observable) emits everything from observeActive first and subscribes to
    // observeState only after observeActive completes, so both sources reach the same handler in
    // that order.
    io.reactivex.disposables.Disposable disposable = viewModel.observeState()
            .startWith(viewModel.observeActive())
            .subscribe(this::handleChallengeResponse, this::onRequestError);
    disposables.add(disposable);
  }

  private void handleChallengeResponse(TeamsResponse challengesResponse) {
    // A false status carries no challenge data, so only the message is shown and the current
    // screen state stays as it is.
    if (challengesResponse.status) {

      boolean foundRequest = false;
      // Stops at the first request whose cacheKey equals requestId, so any later duplicates are
      // ignored.
      for (ActivityTeamChallengeRequest request : challengesResponse.activityChallenges.activityTeams.requests) {
        if (request.cacheKey().equals(requestId)) {
          applyChallenge(TeamChallenge.Companion.fromRequest(request));
          foundRequest = true;
          break;
        }
      }
      // Without a match the screen closes by popping the back stack, and it returns before the
      // list and join views, which need challengeRequest, are touched.
      if (!foundRequest) {
        requireActivity().getSupportFragmentManager().popBackStack();
        return;
      }
      listController.setUserTeams(Team.fromTeamDataList(challengesResponse.teams));

      // updateJoinStatus must run before updateJoinButton, because when the join button shows,
      // showStartTime overwrites any pending-acceptance text set here.
      updateJoinStatus(Team.fromTeamDataList(challengesResponse.teams));
      updateJoinButton();
    } else {
      showMessageOrDefault(challengesResponse.message);
    }
  }

  private void onRequestError(Throwable throwable) {
    showServerError2();
  }

  private void updateJoinButton() {
    // The share button, used here as the join button, appears only when a challenge team
    // containing the user is still pending.
    List<Team> pending = challengeRequest.getPendingTeams();
    boolean showJoinButton = false;
    if (!pending.isEmpty()) {
      List<Team> myPending = new ArrayList<>();
      String userId = getUserDetails().getUserId();
      // Example: teams by score [A, B, C], user in A and C, pending [C] gives myPending [A, C],
      // which overlaps pending, so the button shows; the overlap test uses Team.equals.
      for (Team team : challengeRequest.getTeamsByScore()) {
        if (Utils.containsTeamId(userId, team)) {
          myPending.add(team);
        }
      }
      if (!myPending.isEmpty() && !Collections.disjoint(myPending, pending)) {
        showJoinButton = true;
        binding.shareButton.setVisibility(View.VISIBLE);
        showStartTime();
      }
    }
    if (!showJoinButton) {
      binding.shareButton.setVisibility(View.GONE);
    }
  }

  private void updateJoinStatus(List<Team> userTeams) {
    // If none of the user's teams has joined yet, the pending text is shown, otherwise the start
    // time.
    if (Collections.disjoint(challengeRequest.getJoinedTeams(), userTeams)) {
      showPendingAcceptance();
    } else {
      showStartTime();
    }
  }

  private void showStartTime() {
    String relativeDay = ChallengeFormatter.formatRelativeDay(challengeRequest.getLink(), false);
    String startTime = getString(R.string.challenge_starts_in_x, relativeDay);
    // A start in the past switches to the "started" wording with the same relative day.
    if (challengeRequest.getLink().isBefore(LocalDateTime.now())) {
      startTime = getString(R.string.challenge_stared_x, relativeDay);
    }

    SpannableStringBuilder time = new SpannableStringBuilder(startTime);
    // Colour and bold run from the first occurrence of relativeDay to the end; for "Starts in 2
    // days" with relativeDay "in 2 days" that is indexes 7 to 16, and if the format left the day
    // out, indexOf would give -1, which setSpan rejects.
    time.setSpan(
            new ForegroundColorSpan(Color.parseColor("#0070ba")),
            startTime.indexOf(relativeDay),
            startTime.length(),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    time.setSpan(new StyleSpan(Typeface.BOLD),
            startTime.indexOf(relativeDay),
            startTime.length(),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    binding.dateText.setText(time);
  }

  private void showPendingAcceptance() {
    binding.dateText.setText(R.string.challenge_pending_acceptance);
  }

  private void handleTeamsResult(TeamsResponse myTeamsResponse) {
    if (myTeamsResponse.status) {
      // Only a true status goes on to the join, and the teams are converted first because
      // joinTeams compares Team objects.
      List<Team> userTeams = Team.fromTeamDataList(myTeamsResponse.teams);
      joinTeams(userTeams);
    } else {
      showMessageOrDefault(myTeamsResponse.message);
    }
  }

  private void handleTeamsError(Throwable throwable) {
    showServerError2();
  }

  private void joinTeams(List<Team> userTeams) {
    // Of the challenge's pending teams, only those among the user's active teams that contain the
    // user are kept; pending [A, B] with user teams [B, C] joins only B.
    List<Team> toJoin = challengeRequest.getPendingTeams();
    List<Team> pending = new ArrayList<>();
    String uid = getUserDetails().getUserId();
    for (Team team : userTeams) {
      if (Utils.containsTeamId(uid, team)) {
        pending.add(team);
      }
    }
    toJoin.retainAll(pending);
    // The presenter comes from the activity-scoped ViewModelProvider, so it is shared in the same
    // way as the repository.
    io.reactivex.disposables.Disposable disposable = new ViewModelProvider(requireActivity())
            .get(ActivityChallengePresenter.class)
            .joinChallenge(challengeRequest.getTimestamp(), toJoin)
            .compose(this.<StatusResponse>unpackLce())
            .subscribe(this::handleJoinResult, this::handleJoinError);

    disposables.add(disposable);
  }

  private void handleJoinResult(StatusResponse statusResponse) {
    if (statusResponse.status) {
      // A successful join subscribes to the challenge again so that counts, texts and buttons
      // redraw.
      loadChallenge();
    } else {
      showMessageOrDefault(statusResponse.message);
    }
  }

  private void handleJoinError(Throwable throwable) {
    showServerError2();
  }

  private void openAddOpponentsScreen() {
    AddOpponentViewModel viewModel = new ViewModelProvider(requireActivity())
            .get(AddOpponentViewModel.class);

    // AddOpponentListController gives the toggled team no row and disables excluded ones, so the
    // host never appears as a candidate and the current opponents start checked and locked.
    viewModel.setToggledTeam(challengeRequest.getHostTeam());
    viewModel.setSelectedOpponents(challengeRequest.getOtherTeams(challengeRequest.getHostTeam()));
    viewModel.setExcludedOpponents(challengeRequest.getOtherTeams(challengeRequest.getHostTeam()));
    viewModel.setChallenge(challengeRequest);

    // Added to the back stack so that back returns to this challenge.
    FragmentTransaction q = requireActivity().getSupportFragmentManager().beginTransaction();
    q.replace(R.id.frame, new AddOpponentFragment());
    q.addToBackStack(null);
    q.commit();
  }

  /**
   * The parameter shadows the field, and the field is set first so that the helpers called below
   * read the new challenge.
   */
  private void applyChallenge(TeamChallenge challengeRequest) {
    this.challengeRequest = challengeRequest;
    listController.setChallengeRequest(challengeRequest);
    bindTitle(challengeRequest.getLabel());
    int joinedTeams = challengeRequest.getJoinedTeams().size();
    // The quantity string picks its plural form from joinedTeams and also formats the same number
    // into the text.
    binding.statusText.setText(getResources().getQuantityString(R.plurals.challenge_x_teams_joined, joinedTeams, joinedTeams));
    // Non-premium users see the empty state instead of the challenge card, and the invite area is
    // updated only for premium users.
    if (isPremium()) {
      updateInviteVisibility();
      binding.emptyStateFrame.setVisibility(View.GONE);
      binding.challengeCard.setVisibility(View.VISIBLE);
    } else {
      binding.emptyStateFrame.setVisibility(View.VISIBLE);
      binding.challengeCard.setVisibility(View.GONE);
    }
    binding.badgeImage.setVisibility(isCurrentUserParticipant() ? View.VISIBLE : View.GONE);
  }

  private void popBackStack() {
    requireActivity().getSupportFragmentManager().popBackStack();
  }

  private void openMarket() {
    // A null name with POP_BACK_STACK_INCLUSIVE clears the whole back stack before the market is
    // shown; the cast requires the host activity to be MainActivity.
    requireActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    ((MainActivity) requireActivity()).showFragment(new MarketFragment(), false, false);
  }

  private void showEditFragment() {
    FragmentTransaction q = requireActivity().getSupportFragmentManager().beginTransaction();
    // This replace is not added to the back stack, so back from the edit screen does not return to
    // this challenge view.
    q.replace(R.id.frame, ChallengeActionFragment.newInstance(true, challengeRequest.getTimestamp(), true));
    q.commit();
  }

  private void showOptionsMenu() {
    PopupMenu optionsMenu = new PopupMenu(requireContext(), binding.badgeImage);
    optionsMenu.inflate(R.menu.challenge_on_going_options);
    optionsMenu.setOnMenuItemClickListener(this::onOptionsItemClick);
    optionsMenu.show();
  }

  private boolean onOptionsItemClick(MenuItem menuItem) {

    // The clicked item is not checked: any menu entry opens the edit screen, and returning true
    // marks the click as handled.
    showEditFragment();
    return true;
  }

  private void updateInviteVisibility() {
    // Like the badge, the invite container shows only for host-team members.
    binding.upcomingContainer.setVisibility(isCurrentUserParticipant() ? View.VISIBLE : View.GONE);
  }

  @Override public void onTeamClicked(Team team) {
    // The id is passed as a string, and ownTeam is always true for teams opened from this list.
    String teamUid = String.valueOf(team.getId());
    boolean ownTeam = true;
    TeamDetailsFragment teamDetailsFragment =
                    TeamDetailsFragment.newInstance(ownTeam, team.getName(), teamUid, team.getCreatedAt());

    FragmentTransaction q = requireActivity().getSupportFragmentManager().beginTransaction();
    q.replace(R.id.frame, teamDetailsFragment);
    q.addToBackStack(null);
    q.commit();
  }
}
