/*
 * Builds the rows of a team's challenge screen with Epoxy: a challenges header, the team's
 * challenges or an empty placeholder, a footer, and optionally a history section. The hosting
 * fragment calls the setters, which store state and request a rebuild, and buildModels then reads
 * that state. The challenge list is recomputed only once both myTeam and teamsData are set, and
 * whichever of the two arrives second triggers it. It filters teamsData's challenges by type and
 * by whether they include myTeam, in step, weight, then activity order. History shows a loader
 * while no response is held, nothing more for the shared empty response, and totals plus one row
 * per closed challenge otherwise.
 */
package com.galmera.stroll.android.team.teamdetails.challenges;

import android.view.View;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.challenge.ChallengeSource;
import com.galmera.stroll.android.challenge2.ChallengeEntity;
import com.galmera.stroll.android.challenge2.TeamChallenge;
import com.galmera.stroll.android.challenge.model.TeamChallengeHistoriesResponse;
import com.galmera.stroll.android.teamchallenges.ChallengeListBuilder;
import com.galmera.stroll.android.stepchallenge.ChallengeFormatter;
import com.galmera.stroll.android.challenge3.Match;
import com.galmera.stroll.android.challenge3.MatchRequest;
import com.galmera.stroll.android.challenge3.TeamMatch;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Goal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.StopPlan;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.WeightedGoal;
import com.galmera.stroll.android.common.epoxymodels.ListLoaderEpoxyModel;
import com.galmera.stroll.android.common.epoxymodels.ListSectionEpoxyModel;
import com.galmera.stroll.android.team.teamdetails.challenges.challengehistory.ChallengeHistoryItemModel;
import com.galmera.stroll.android.team.teamdetails.challenges.challengehistory.ChallengeHistoryPremiumLockedModel;
import com.galmera.stroll.android.team.teamdetails.challenges.challengehistory.ChallengeHistoryTotalModel_;
import com.galmera.stroll.android.team.teamlist.models.GeneratedFooterModel;
import com.galmera.stroll.android.team.teamlist.models.GeneratedHeaderModel;
import com.galmera.stroll.android.team.teamlist.models.challenge.NoChallengeItemModel;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamsData;
import com.galmera.stroll.android.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeamChallengeListController extends EpoxyController {
	@AutoModel
	ListSectionEpoxyModel historySection;
	@AutoModel
	ListLoaderEpoxyModel loader;
	@AutoModel
	ChallengeHistoryPremiumLockedModel challengeHistoryPremiumLocked;
	@AutoModel
	ChallengeHistoryTotalModel_ challengeHistoryTotal;
	@AutoModel
	NoChallengeItemModel noChallengeItem;

	private String userId;
	private Team myTeam;
	private boolean isPremium;
	private TeamChallengeHistoriesResponse challengeHistories;
	/**
	 * Reused list: updateChallengesList clears it and the update methods append to it, so its
	 * order is the order handed to ChallengeListBuilder.
	 */
	private List<ChallengeSource> challenges = new ArrayList<>();
	@AutoModel
	GeneratedHeaderModel headerChallenges;
	/**
	 * Stays false until the fragment sets it, so the history section is left out of builds until
	 * then.
	 */
	private boolean showChallengeHistories;
	private ChallengeListCallback callback;
	private TeamsData teamsData;

	TeamChallengeListController(ChallengeListCallback callback) {
		this.callback = callback;
	}

	private boolean weightChallengeHasMyTeam(WeightedGoal challenge) {
		return challenge.getTeams().contains(myTeam);
	}

	/**
	 * Passes the result of isTeamAdmin to the fragment, where it becomes the first argument of
	 * ChallengeSelectFragment.newInstance.
	 */
	private void onFooterClicked(View view) {
		callback.onChallengeFooterAction(isTeamAdmin());
	}

	/**
	 * headerChallenges must already be configured by buildModels, because the auto model is new on
	 * each build.
	 */
	private void addChallengesSection() {
		add(headerChallenges);
		// challenges only gains entries after myTeam is set, so whenever the builder branch runs,
		// myTeam.getId() has a team to read.
		if (challenges.isEmpty()) {
			noChallengeItem.decoration(R.raw.challenges_decor);
			noChallengeItem.addTo(this);
		} else {
			// build challenge items
			new ChallengeListBuilder(this,
					isPremium,
					userId,
					Collections.singletonList(myTeam.getId()),
					challenges,
					callback
			).buildItems();
		}
		// add footer
		GeneratedFooterModel footer = new GeneratedFooterModel();
		// A new footer is made on each build, and the fixed string id lets Epoxy treat it as the
		// same row every time.
		footer
				.id("challenge_footer")
				.clickable(true)
				.showDivider(true)
				.clickListener(this::onFooterClicked)
				.addTo(this);
	}

	/**
	 * The section title row is always added, even when nothing follows it.
	 */
	private void addHistorySection() {
		historySection
				.title(R.string.team_challenge_history_section)
				.backgroundColor(R.color.team_member_list_divider)
				.textColor(R.color.team_member_list_divider_text)
				.addTo(this);

		if (isPremium) {
			// show history
			if (challengeHistories == TeamChallengeHistoriesResponse.empty) {
				return;
			}
			// A null value means no response has arrived yet.
			if (challengeHistories == null) {
				loader.addTo(this);
			} else {
				// The total is the number of closed challenges, and the four category counts come
				// from ChallengeFormatter over the same response.
				challengeHistoryTotal
						.total(challengeHistories.histories.closedTeamChallenges.size())
						.statusOneCount(ChallengeFormatter.countStatusOne(challengeHistories))
						.statusTwoCount(ChallengeFormatter.countStatusTwoPositive(challengeHistories))
						.statusThreeCount(ChallengeFormatter.countStatusThreePositive(challengeHistories))
						.negativeCount(ChallengeFormatter.countNegativeEntries(challengeHistories))
						.addTo(this);
				for (TeamChallengeHistoriesResponse.TeamChallengeHistories.ClosedTeamChallenge challenge : challengeHistories.histories.closedTeamChallenges) {
					ChallengeHistoryItemModel model = new ChallengeHistoryItemModel();
					// Each row's id is built from a fixed prefix and teamChallengeId, so rows keep
					// their identity across rebuilds.
					model
							.id("challengeHistory", challenge.teamChallengeId)
							.hostTeam(challenge.hostTeam)
							.opponentTeams(challenge.opponentTeams)
							.rank(challenge.rank)
							.victoryMarkers(challenge.achievedVictoryMarkers)
							.addTo(this);
				}
			}
		} else {
			// not premium
			challengeHistoryPremiumLocked
					.clickListener(this::onPremiumLockedClicked)
					.addTo(this);
		}

	}

	/**
	 * The locked history row sends the user to the fragment's info action.
	 */
	private void onPremiumLockedClicked(View view) {
		callback.onInfoClicked();
	}

	private boolean activityChallengeHasMyTeam(TeamChallenge challenge) {
		return challenge.getTeamsByScore().contains(myTeam);
	}

	private boolean isTeamAdmin() {
		return Utils.containsTeamId(userId, myTeam);
	}

	private boolean stepChallengeHasMyTeam(MatchRequest matchRequest) {
		return matchRequest.getAllPlayers().contains(myTeam);
	}

	private boolean groupStepChallengeHasMyTeam(TeamMatch teamMatch) {
		return teamMatch.getParticipantIds().contains(myTeam);
	}

	/**
	 * Keeps only ChallengeEntity sources that are TeamChallenge and whose getTeamsByScore list
	 * contains myTeam, and appends them after the step and weight challenges.
	 */
	private void updateActivityChallenges() {
		List<ChallengeEntity> challengeEntities = com.annimon.stream.Stream.of(teamsData.getChallenges())
				.filter(challengeSource -> challengeSource instanceof ChallengeEntity)
				.map(challengeSource -> ((ChallengeEntity) challengeSource))
				.toList();
		// team vs team challenges
		challenges.addAll(com.annimon.stream.Stream.of(challengeEntities)
				.filter(challengeEntity -> challengeEntity instanceof TeamChallenge)
				.map(challengeEntity -> (TeamChallenge) challengeEntity)
				.filter(this::activityChallengeHasMyTeam)
				.toList()
		);
	}

	private void updateChallengesList() {
		// Each update method appends to the list, so clearing it first keeps repeated calls from
		// duplicating entries.
		challenges.clear();
		// step
		updateStepChallenges();
		// weight
		updateWeightChallenges();
		// activity
		updateActivityChallenges();
		// A single rebuild is requested after all three groups are collected, not one per group.
		requestModelBuild();
	}

	/**
	 * Single-step MatchRequest entries are appended before group-step TeamMatch entries, each
	 * filtered for myTeam.
	 */
	private void updateStepChallenges() {
		List<Match> stepChallenges = com.annimon.stream.Stream.of(teamsData.getChallenges())
				.filter(challengeSource -> challengeSource instanceof Match)
				.map(challengeSource -> ((Match) challengeSource))
				.toList();
		// single steps
		challenges.addAll(com.annimon.stream.Stream.of(stepChallenges)
				.filter(stepChallenge -> stepChallenge instanceof MatchRequest)
				.map(stepChallenge -> (MatchRequest) stepChallenge)
				.filter(this::stepChallengeHasMyTeam)
				.toList()
		);
		// group steps
		challenges.addAll(com.annimon.stream.Stream.of(stepChallenges)
				.filter(stepChallenge -> stepChallenge instanceof TeamMatch)
				.map(stepChallenge -> (TeamMatch) stepChallenge)
				.filter(this::groupStepChallengeHasMyTeam)
				.toList()
		);
	}

	/**
	 * StopPlan entries are appended before WeightedGoal entries, and each is kept only when its
	 * target or team list contains myTeam.
	 */
	private void updateWeightChallenges() {
		List<Goal> weightChallenges = com.annimon.stream.Stream.of(teamsData.getChallenges())
				.filter(challengeSource -> challengeSource instanceof Goal)
				.map(challengeSource -> ((Goal) challengeSource))
				.toList();
		// weight stops
		challenges.addAll(com.annimon.stream.Stream.of(weightChallenges)
				.filter(weightChallenge -> weightChallenge instanceof StopPlan)
				.map(weightChallenge -> (StopPlan) weightChallenge)
				.filter(this::weightLossChallengeHasMyTeam)
				.toList()
		);
		// weight tracks
		challenges.addAll(com.annimon.stream.Stream.of(weightChallenges)
				.filter(weightChallenge -> weightChallenge instanceof WeightedGoal)
				.map(weightChallenge -> (WeightedGoal) weightChallenge)
				.filter(this::weightChallengeHasMyTeam)
				.toList()
		);
	}

	private boolean weightLossChallengeHasMyTeam(StopPlan challenge) {
		return challenge.getAllTargets().contains(myTeam);
	}

	/**
	 * Epoxy calls this on each rebuild: the header is always configured and added, and history
	 * follows only when enabled.
	 */
	@Override
	protected void buildModels() {
		headerChallenges
				.title(R.string.team_challenges_header)
				.titleColor(R.color.team_list_challenges_header_color)
				.decoration(R.raw.challenges_decor);
		addChallengesSection();

		if (showChallengeHistories) {
			addHistorySection();
		}
	}

	/**
	 * Stores null (loading), the shared empty response (nothing to show) or a loaded response,
	 * then rebuilds.
	 */
	void setChallengeHistory(TeamChallengeHistoriesResponse challengeHistories) {
		this.challengeHistories = challengeHistories;
		requestModelBuild();
	}

	void setIsPremium(boolean isPremium) {
		this.isPremium = isPremium;
		requestModelBuild();
	}

	/**
	 * This does not request a rebuild by itself unless teamsData is already present, which is the
	 * case where the list gets recomputed.
	 */
	void setMyTeam(Team myTeam) {
		this.myTeam = myTeam;
		// get in case something has happened
		if (teamsData != null) {
			updateChallengesList();
		}
	}

	void setShowChallengeHistories(boolean showChallengeHistories) {
		this.showChallengeHistories = showChallengeHistories;
		requestModelBuild();
	}

	void setTeamsDataResponse(TeamsResponse teamsDataResponse) {
		// The response is converted into TeamsData before filtering, so the raw response is not
		// kept.
		this.teamsData = TeamsData.fromTeamsDataResponse(teamsDataResponse);
		// only update when team is available. if team is still null it'll come in a separate callback
		if (myTeam != null) {
			updateChallengesList();
		}
	}

	void setUserId(String userId) {
		this.userId = userId;
		requestModelBuild();
	}

	/**
	 * Adds the footer action to the item callbacks that ChallengeListBuilder uses, and the
	 * fragment implements it.
	 */
	interface ChallengeListCallback extends ChallengeListBuilder.ChallengeCallback {

		/**
		 * Receives the value of isTeamAdmin from the footer click.
		 */
		void onChallengeFooterAction(boolean shouldOpenCreateFlow);
	}
}
