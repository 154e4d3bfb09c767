/*
 * Shows a team's challenges in a RecyclerView driven by TeamChallengeListController, and turns the
 * controller's callbacks into navigation. onCreate takes the activity-scoped TeamDetailsViewModel
 * and sets premium status and user id on the controller. onCreateView binds the view, attaches the
 * adapter and decorations, then subscribes to teams data and my-team updates, and every
 * subscription is kept in disposables. Each team change hands the controller its team and, when
 * the view model allows histories, subscribes to load them. Navigation callbacks replace
 * R.id.frame and add to the back stack, and three of them do nothing in view-only mode.
 */
package com.galmera.stroll.android.team.teamdetails.challenges;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.challenge.activity.ongoing.tvt.TvtFragment;
import com.galmera.stroll.android.challenge.activity.upcoming.tvt.TeamVsTeamChallengeFragment;
import com.galmera.stroll.android.challenge.steps.ongoing.multichallengeongoing.OngoingChallengeFragment;
import com.galmera.stroll.android.challenge.steps.result.multiresult.MultiChallengeResultFragment;
import com.galmera.stroll.android.challenge.steps.upcoming.multchallengeupcoming.MultiChallengeUpcomingFragment;
import com.galmera.stroll.android.challenge.weightloss.ongoing.balloon.BalloonFragment;
import com.galmera.stroll.android.challenge.ChallengeSelectFragment;
import com.galmera.stroll.android.challenge.ChallengeState;
import com.galmera.stroll.android.challenge2.ChallengeEntity;
import com.galmera.stroll.android.challenge2.TeamChallenge;
import com.galmera.stroll.android.challenge.tvt.detail.TeamChallengeFragment;
import com.galmera.stroll.android.challenge.model.TeamChallengeHistoriesResponse;
import com.galmera.stroll.android.challenge3.Match;
import com.galmera.stroll.android.challenge3.TeamMatch;
import com.galmera.stroll.android.challenge.weightloss.invite.WeightLossInviteFragment;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Goal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Plan;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.TargetGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.TargetPlan;
import com.galmera.stroll.android.leaderboard.ui.ChallengeLeaderboardFragment;
import com.galmera.stroll.android.leaderboard.ui.SoloResultFragment;
import com.galmera.stroll.android.market.MarketFragment;
import com.galmera.stroll.android.team.teamdetails.TeamDetailsViewModel;
import com.galmera.stroll.android.team.teamlist.decoration.DividerDecoration;
import com.galmera.stroll.android.team.teamlist.decoration.SpacingDecoration;
import com.galmera.stroll.android.team.teamlist.decoration.TopSpacingDecoration;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;
import com.galmera.stroll.android.team.data.Team;

/**
 * The controller is created with this fragment as its callback, so item clicks arrive in the
 * overrides below.
 */
public class TeamChallengesFragment extends BaseFragment implements TeamChallengeListController.ChallengeListCallback {
	@BindView(R.id.challenge_details_list)
	RecyclerView recyclerView;

	private TeamDetailsViewModel teamViewModel;
	private TeamChallengeListController challengeListController;
	/**
	 * Read from the arguments in onCreate, and it stays false when none are given.
	 */
	private boolean isViewOnly;

	/**
	 * Teams data passes through loadingTransformer() before each result or error reaches the
	 * controller or the error handler.
	 */
	private void observeTeamsData() {
		io.reactivex.disposables.Disposable teamsDataDispose = teamViewModel.getTeamsData()
				.compose(loadingTransformer())
				.subscribe(
						this::onTeamsDataLoaded,
						this::onTeamsDataError
				);
		disposables.add(teamsDataDispose);
	}

	/**
	 * This subscribes again on every applyMyTeam call that allows histories, and results replace
	 * the controller's previous history.
	 */
	private void observeChallengeHistories() {
		io.reactivex.disposables.Disposable challengeHistoriesDispose = teamViewModel.fetchUserTeams()
				.subscribe(
						this::onChallengeHistoriesLoaded,
						this::onChallengeHistoriesError
				);
		disposables.add(challengeHistoriesDispose);
	}

	/**
	 * prevTeam is applied right away when present, and later updates equal to it are dropped so
	 * the same team is not applied twice. The comparison is always against that first value, not
	 * the latest team.
	 */
	private void observeMyTeam() {
		final TeamChallengesFragment fragment = this;
		com.galmera.stroll.android.api.model.Team prevTeam = teamViewModel.getTeam();
		if (prevTeam != null) {
			applyMyTeam(prevTeam);
		}
		io.reactivex.disposables.Disposable myTeamDisposable = teamViewModel
				.getMyTeamUpdates()
				.filter(team -> !team.equals(prevTeam)) // only if myTeam actually changed
				.subscribe(fragment::applyMyTeam, Throwable::printStackTrace);
		disposables.add(myTeamDisposable);
	}

	/**
	 * setShowChallengeHistories runs last, so its rebuild sees the new team together with the
	 * history flag.
	 */
	private void applyMyTeam(com.galmera.stroll.android.api.model.Team myNewTeam) {
		challengeListController.setMyTeam(Team.fromTeamData(myNewTeam));
		boolean showHistories = teamViewModel.shouldShowChallengeHistories();
		if (showHistories) {
			observeChallengeHistories();
		}
		challengeListController.setShowChallengeHistories(showHistories);
	}

	private void onTeamsDataLoaded(TeamsResponse teamsDataResponse) {
		challengeListController.setTeamsDataResponse(teamsDataResponse);
	}

	private void onTeamsDataError(Throwable throwable) {
		showServerError2();
		throwable.printStackTrace();
	}

	/**
	 * On an unsuccessful status, the message is shown and the shared empty response is stored, so
	 * the controller stops showing its loader.
	 */
	private void onChallengeHistoriesLoaded(TeamChallengeHistoriesResponse challengeHistoriesResponse) {
		if (challengeHistoriesResponse.status) {
			// update list
			challengeListController.setChallengeHistory(challengeHistoriesResponse);
		} else {
			showMessageOrDefault(challengeHistoriesResponse.message);
			challengeListController.setChallengeHistory(TeamChallengeHistoriesResponse.empty);
		}
	}

	/**
	 * The empty sentinel also ends the loading state when the request itself fails.
	 */
	private void onChallengeHistoriesError(Throwable throwable) {
		challengeListController.setChallengeHistory(TeamChallengeHistoriesResponse.empty);
		showServerError2();
		throwable.printStackTrace();
	}

	/**
	 * Team id and view-only flag go into the arguments under the keys that onCreate reads back.
	 */
	public static TeamChallengesFragment newInstance(String teamId, boolean isViewOnly) {
		Bundle args = new Bundle();
		args.putString("TEAM_ID", teamId);
		args.putBoolean("VIEW_ONLY", isViewOnly);

		TeamChallengesFragment fragment = new TeamChallengesFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void openWeightRequest(Plan challenge) {
		// TargetPlan requests are ignored, and any other Plan opens the invite screen by name.
		if (challenge instanceof TargetPlan) {
			return;
		}
		WeightLossInviteFragment fragment = WeightLossInviteFragment.newInstance(challenge.getName());
		FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.frame, fragment);
		transaction.addToBackStack(null);
		transaction.commit();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		teamViewModel = new ViewModelProvider(requireActivity()).get(TeamDetailsViewModel.class);
		challengeListController = new TeamChallengeListController(this);
		// Premium status and user id reach the controller before any view or data exists.
		challengeListController.setIsPremium(isPremium());
		challengeListController.setUserId(getUserDetails().getUserId());
		if (getArguments() != null) {
			getArguments().getString("TEAM_ID");
			isViewOnly = getArguments().getBoolean("VIEW_ONLY");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.team_detail_challenges_fragment, container, false);
		unbinder = ButterKnife.bind(this, view);

		recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
		recyclerView.setAdapter(challengeListController.getAdapter());
		recyclerView.addItemDecoration(new SpacingDecoration(requireContext()));
		recyclerView.addItemDecoration(new DividerDecoration(requireContext()));
		recyclerView.addItemDecoration(new TopSpacingDecoration(requireContext()));
		// Teams data is subscribed before my-team updates, and the controller handles either
		// result arriving first.
		observeTeamsData();
		observeMyTeam();
		return view;
	}

	@Override
	public void openChallenge(Match challenge) {
		if (isViewOnly) {
			return;
		}
		// Expects a TeamMatch: closed matches open results, and any other state opens the ongoing
		// screen.
		TeamMatch teamMatch = (TeamMatch) challenge;
		BaseFragment fragment = teamMatch.isClosed() ? MultiChallengeResultFragment.newInstance(teamMatch) : OngoingChallengeFragment.newInstance(teamMatch);
		FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.frame, fragment);
		transaction.addToBackStack(null);
		transaction.commit();
	}

	@Override
	public void openChallengeRequest(Match challenge) {
		if (isViewOnly) {
			return;
		}
		// The upcoming screen is found by challenge name alone.
		MultiChallengeUpcomingFragment fragment = MultiChallengeUpcomingFragment.newInstance(challenge.getName());
		FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.frame, fragment);
		transaction.addToBackStack(null);
		transaction.commit();
	}

	@Override
	public void onChallengeFooterAction(boolean openChallengeTypeSelection) {
		if (isViewOnly) {
			return;
		}
		// The flag from the controller's footer is passed as the first argument, and the other
		// three are fixed to false.
		ChallengeSelectFragment fragment = ChallengeSelectFragment.newInstance(
				openChallengeTypeSelection,
				false,
				false,
				false
		);
		FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.frame, fragment);
		transaction.addToBackStack(null);
		transaction.commit();
	}

	@Override
	public void openActivity(ChallengeEntity entity) {
		// The entity is expected to be a TeamChallenge. REQUEST opens the upcoming screen, CLOSED
		// opens the detail screen, and any other state opens the ongoing screen.
		TeamChallenge challenge = (TeamChallenge) entity;
		FragmentTransaction transaction;
		BaseFragment fragment;

		if (entity.getState() == ChallengeState.REQUEST) {
			fragment = TeamVsTeamChallengeFragment.newInstance(entity.getName());
			transaction = requireActivity().getSupportFragmentManager().beginTransaction();
		} else if (entity.getState() == ChallengeState.CLOSED) {
			fragment = TeamChallengeFragment.factory.newInstance(challenge);
			transaction = requireActivity().getSupportFragmentManager().beginTransaction();
		} else {
			fragment = TvtFragment.Companion.newInstance(challenge);
			transaction = requireActivity().getSupportFragmentManager().beginTransaction();
		}
		transaction.replace(R.id.frame, fragment);
		transaction.addToBackStack(null);
		transaction.commit();
	}

	@Override
	public void openWeight(Goal goal) {
		FragmentTransaction transaction;
		BaseFragment fragment;

		// For closed goals, a TargetGoal opens a solo result and any other goal opens a
		// leaderboard, while open goals open the balloon screen.
		if (goal.isClosed()) {
			if (goal instanceof TargetGoal) {
				fragment = SoloResultFragment.newInstance(goal.getName());
				transaction = requireActivity().getSupportFragmentManager().beginTransaction();
			} else {
				fragment = ChallengeLeaderboardFragment.newInstance(goal.getName());
				transaction = requireActivity().getSupportFragmentManager().beginTransaction();
			}
		} else {
			fragment = BalloonFragment.newInstance(goal.getName());
			transaction = requireActivity().getSupportFragmentManager().beginTransaction();
		}
		transaction.replace(R.id.frame, fragment);
		transaction.addToBackStack(null);
		transaction.commit();
	}

	@Override
	public void onInfoClicked() {
		// Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so with a null name the whole back
		// stack is popped before the market screen is shown.
		requireActivity().getSupportFragmentManager().popBackStack(null, 1);
		MainActivity activity = (MainActivity) requireActivity();
		activity.showFragment(new MarketFragment(), false, false);
	}
}
