/*
 * Turns weight-loss screen input into server calls and hands each result back as an RxJava
 * Observable. Create methods fill a request object with a numeric mode, participant ids and
 * yyyy-MM-dd dates, then send it through challengeApi. Leave, accept, delete and status calls go
 * through weightLossRepository, and lookups fetch the teams data through repository and search its
 * weight-loss collection for a matching cache key. The current user's id is parsed from JSON in
 * local preferences on each use. The friend create methods read the member list, so setTeamMembers
 * must run before them.
 */
package com.galmera.stroll.android.weightloss;

import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.base.BaseViewModel;
import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.challenge.weightloss.ChallengeCollection;
import com.galmera.stroll.android.challenge.weightloss.FriendChallenge;
import com.galmera.stroll.android.challenge.weightloss.FriendChallengeRequest;
import com.galmera.stroll.android.challenge.weightloss.SoloJourney;
import com.galmera.stroll.android.challenge.weightloss.TeamVsTeamChallenge;
import com.galmera.stroll.android.challenge.weightloss.TeamVsTeamChallengeRequest;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Goal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Milestone;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.MilestoneGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Plan;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.StopPlan;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.TargetGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.WeightedGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.ChallengeSummaryImpl;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamChallengeMembersResponse;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.home.HomeRepository;
import com.galmera.stroll.android.home.calories.DailyWeight;
import com.galmera.stroll.android.team.TeamRepository2;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;
import com.galmera.stroll.android.util.Utils;
import com.galmera.stroll.android.feature.weightloss.data.request.FriendChallengeCreateRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamVsTeamCreateRequest;
import com.galmera.stroll.android.team.data.TeamMember;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Builds and sends the weight-loss create requests. It also holds challengeType, the
 * team-challenge mode that WeightLossTeamFragment saves and restores across screens.
 * The fields are package-private so WeightLossFieldInjector can write them. The constructor fills
 * all five, so they are set before any public method runs.
 */
public class WeightLossViewModel extends BaseViewModel {

    /**
     * Signals that the current user belongs to none of the milestone teams of the team challenge
     * they are leaving.
     */
    public static class MissingTeamException extends IllegalStateException {

    }

    /**
     * Source of the teams data that every lookup and joinTeams starts from.
     */
    TeamRepository2 repository;
    HomeRepository homeRepository;
    /**
     * Carries the leave, accept, delete and status calls; the create methods use challengeApi
     * instead.
     */
    ChallengeRepository weightLossRepository;
    /**
     * Holds the user_details JSON that getUserDetails parses.
     */
    PreferenceStore localStorage;
    @Inject
    public Gson gson;

    @Inject
    public TeamRepository2 weightRepository;

    @Inject
    public PreferenceStore preferences;

    /**
     * All six create methods send their requests through this repository.
     */
    @Inject
    public ChallengeRepository challengeApi;

    /**
     * Null until setTeamMembers is called; getOpponentIds iterates it, so the friend create
     * methods need it set first.
     */
    private List<TeamMember> teamMembers;

    //Team Challenge
    public Plan.Mode challengeType;
    /**
     * Starts at 0 and is sent only by createTargetChallenge, which reads whatever setTargetValue
     * last stored.
     */
    private float targetValue;

    /**
     * Injects itself from the app-wide AppComponent, so StrollApp must already hold its component
     * when this is constructed.
     * Dependencies come from WeightLossComponent here, so StrollApp's app component must already
     * exist.
     */
    public WeightLossViewModel() {
        WeightLossComponent.Builder builder = WeightLossComponent.builder();
        builder.setAppComponent(StrollApp.getInstance().getAppComponent());
        builder.build().injectActivity(this);
        builder.build().injectFragment(this);
    }

    /**
     * Collects every member's user id in list order, then drops the current user's id so the user
     * is not listed among their own opponents. For members 5, 7 and 9 with a stored user id of
     * "7", the result is [5, 9]. List.remove takes out only the first match, and Long.parseLong
     * throws NumberFormatException if the stored id is not numeric.
     */
    private List<Long> getOpponentIds() {
        List<Long> ids = new ArrayList<>();
        for (TeamMember teamMember : teamMembers) {
            ids.add(teamMember.getUserId());
        }
        ids.remove(Long.valueOf(Long.parseLong(getUserDetails().getUserId())));
        return ids;
    }


    public void setTeamMembers(List<TeamMember> teamMembers) {
        this.teamMembers = teamMembers;
    }

    /**
     * Returns 0 when no member list has been set, instead of failing on null.
     */
    public int getTeamMemberCount() {
        return teamMembers == null ? 0 : teamMembers.size();
    }

    /**
     * The host team id comes from toggledTeam, and the opponent team ids come from
     * selectedOpponents in list order. Mode 2 is the only difference from
     * createWeightTeamChallenge, which sends mode 1.
     */
    public Observable<StatusResponse> createPercentTeamChallenge(Team toggledTeam, List<Team> selectedOpponents, LocalDate startDate, LocalDate endDate) {

        long competitorGroupId1 = toggledTeam.getId();
        List<Long> ids = new ArrayList<>();
        for (Team team : selectedOpponents) {
            ids.add(team.getId());
        }

        TeamVsTeamCreateRequest request = new TeamVsTeamCreateRequest();
        request.mode = 2;
        request.hostTeamId = competitorGroupId1;
        request.opponentTeamIds = ids;
        request.startDate = DateTimeFormatter.ISO_LOCAL_DATE.format(startDate);
        request.endDate = DateTimeFormatter.ISO_LOCAL_DATE.format(endDate);
        return challengeApi.tvtWeightLossCreate2(request).toObservable();
    }

    /**
     * Has the same request shape as createTargetChallenge and createSoloChallenge; only mode 2 and
     * the absence of a target weight set it apart.
     */
    public Observable<StatusResponse> createOpponentsChallenge(LocalDate startDate, LocalDate endDate) {
        FriendChallengeCreateRequest request = new FriendChallengeCreateRequest();
        request.mode = 2;
        request.opponentUserIds = getOpponentIds();
        request.startDate = DateTimeFormatter.ISO_LOCAL_DATE.format(startDate);
        request.endDate = DateTimeFormatter.ISO_LOCAL_DATE.format(endDate);

        return challengeApi.fvfWeightLossCreate2(request).toObservable();
    }

    /**
     * Unlike the other creates, this builds no request object: the dates and both weights go to
     * the repository as they are, and the parameter names give the weights in kilograms.
     */
    public Observable<StatusResponse> createSoloWeightChallenge(LocalDate startDate, LocalDate endDate,
                                                  float currentWeightInKgs, float targetWeightInKgs) {
        return challengeApi.sjWeightLossCreate2(startDate, endDate, currentWeightInKgs, targetWeightInKgs).toObservable();

    }

    /**
     * Mode 3 makes this the only friend create that also sends targetValue.
     */
    public Observable<StatusResponse> createTargetChallenge(LocalDate startDate, LocalDate endDate) {
        FriendChallengeCreateRequest request = new FriendChallengeCreateRequest();
        request.mode = 3;
        request.opponentUserIds = getOpponentIds();
        request.startDate = DateTimeFormatter.ISO_LOCAL_DATE.format(startDate);
        request.endDate = DateTimeFormatter.ISO_LOCAL_DATE.format(endDate);
        request.targetWeight = targetValue;

        return challengeApi.fvfWeightLossCreate2(request).toObservable();
    }

    /**
     * Mode 1 still sends the opponent ids from the member list, so the list must be set here too.
     */
    public Observable<StatusResponse> createSoloChallenge(LocalDate startDate, LocalDate endDate) {
        FriendChallengeCreateRequest request = new FriendChallengeCreateRequest();
        request.mode = 1;
        request.opponentUserIds = getOpponentIds();
        request.startDate = DateTimeFormatter.ISO_LOCAL_DATE.format(startDate);
        request.endDate = DateTimeFormatter.ISO_LOCAL_DATE.format(endDate);

        return challengeApi.fvfWeightLossCreate2(request).toObservable();
    }

    /**
     * Same as createPercentTeamChallenge except that it sends mode 1.
     */
    public Observable<StatusResponse> createWeightTeamChallenge(Team toggledTeam, List<Team> selectedOpponents, LocalDate startDate, LocalDate endDate) {
        long competitorGroupId1 = toggledTeam.getId();
        List<Long> ids = new ArrayList<>();
        for (Team team : selectedOpponents) {
            ids.add(team.getId());
        }

        TeamVsTeamCreateRequest request = new TeamVsTeamCreateRequest();
        request.mode = 1;
        request.hostTeamId = competitorGroupId1;
        request.opponentTeamIds = ids;
        request.startDate = DateTimeFormatter.ISO_LOCAL_DATE.format(startDate);
        request.endDate = DateTimeFormatter.ISO_LOCAL_DATE.format(endDate);
        return challengeApi.tvtWeightLossCreate2(request).toObservable();
    }

    public float getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(float targetValue) {
        this.targetValue = targetValue;
    }


    /**
     * Finds which milestone team of the challenge contains the current user, then leaves the
     * challenge on behalf of that team.
     */
    private Observable<StatusResponse> leaveTeamChallenge(WeightedGoal weightedGoal) {
        String userId = getUserDetails().getUserId();
        Team userTeam = null;
        // The loop does not stop at a match, so if the user is in several milestone teams, the
        // last matching one is used.
        for (Milestone<Team> teamMilestone : weightedGoal.getMilestones()) {
            if (Utils.containsTeamId(userId, teamMilestone.getValue())) {
                userTeam = teamMilestone.getValue();
            }
        }
        // Passed to Observable.error instead of being thrown, so leaving does not throw from this
        // call.
        if (userTeam == null) {
            return Observable.error(new MissingTeamException());
        }
        return weightLossRepository.tvtWeightLossLeave2(weightedGoal.getId(),
                userTeam.getId())
                .toObservable();
    }

    /**
     * Searches friend challenges, then team-versus-team challenges, then solo journeys, checking
     * the active entries before the closed ones in each. The first cache key equal to teamId wins,
     * and the boolean passed to create marks whether the match came from the closed list. Throws
     * IllegalStateException when the response has no weight-loss collection or nothing matches;
     * because this runs inside map, subscribers receive that as onError.
     */
    private Goal findChallengeById(TeamsResponse teamsResponse, String teamId) {
        ChallengeCollection collection = teamsResponse.weightLoss;
        if (collection == null)
            throw new IllegalStateException("No weight loss details found");
        if (collection.competeWithFriends != null) {
            List<FriendChallenge> challenges = new ArrayList<>(collection.competeWithFriends.active);
            for (FriendChallenge challenge : challenges) {
                if (teamId.equals(challenge.cacheKey())) {
                    return MilestoneGoal.create(challenge, false);
                }
            }
            // clear empties only the copied list, leaving the response's active list intact,
            // before the copy is refilled with the closed entries.
            challenges.clear();
            challenges.addAll(collection.competeWithFriends.closed);
            for (FriendChallenge challenge : challenges) {
                if (teamId.equals(challenge.cacheKey())) {
                    return MilestoneGoal.create(challenge, true);
                }
            }
        }
        if (collection.teamVsTeams != null) {
            List<TeamVsTeamChallenge> challenges = new ArrayList<>(collection.teamVsTeams.active);
            for (TeamVsTeamChallenge challenge : challenges) {
                if (teamId.equals(challenge.cacheKey())) {
                    return WeightedGoal.create(challenge, false);
                }
            }
            challenges.clear();
            challenges.addAll(collection.teamVsTeams.closed);
            for (TeamVsTeamChallenge challenge : challenges) {
                if (teamId.equals(challenge.cacheKey())) {
                    return WeightedGoal.create(challenge, true);
                }
            }
        }
        if (collection.soloJourneys != null) {
            List<SoloJourney> challenges = new ArrayList<>(collection.soloJourneys.active);
            for (SoloJourney challenge : challenges) {
                if (teamId.equals(challenge.cacheKey())) {
                    return TargetGoal.create(challenge, false);
                }
            }
            challenges.clear();
            challenges.addAll(collection.soloJourneys.closed);
            for (SoloJourney challenge : challenges) {
                if (teamId.equals(challenge.cacheKey())) {
                    return TargetGoal.create(challenge, true);
                }
            }
        }
        throw new IllegalStateException("No weight loss details found with the id " + teamId);
    }

    /**
     * Looks only at pending requests, not at active or closed challenges. Friend requests are
     * checked first and become a ChallengeSummaryImpl; a team request becomes a StopPlan. Throws
     * IllegalStateException when nothing matches.
     */
    private Plan findWeightLossDetailById(TeamsResponse teamsResponse, String goalId) {
        ChallengeCollection collection = teamsResponse.weightLoss;
        if (collection == null)
            throw new IllegalStateException("No weight loss details found");
        if (collection.competeWithFriends != null && collection.competeWithFriends.requests != null) {
            for (FriendChallengeRequest request : collection.competeWithFriends.requests) {
                if (request.cacheKey().equals(goalId)) {
                    return ChallengeSummaryImpl.fromResponse(request);
                }
            }
        }
        if (collection.teamVsTeams != null && collection.teamVsTeams.requests != null) {
            for (TeamVsTeamChallengeRequest request : collection.teamVsTeams.requests) {
                if (request.cacheKey().equals(goalId)) {
                    return StopPlan.create(request);
                }
            }
        }
        throw new IllegalStateException("No weight loss details found with the id " + goalId);
    }

    // User details are kept as JSON in the local preferences
    public AuthSessionResponse getUserDetails() {
        return gson.fromJson(localStorage.getString("user_details", ""), AuthSessionResponse.class);
    }

    /**
     * Joins, in one accept call, every team that is both open in the plan and has the current user
     * as a member. For targets A, B and C and a user in teams B and D, the accept sends [B];
     * retainAll relies on Team equality to match them. An empty intersection throws, and flatMap
     * turns that into an error for the subscriber.
     */
    private ObservableSource joinAvailableTeams(StopPlan stopPlan, TeamsResponse teamsResponse) {
        List<Team> userTeams = Team.fromTeamDataList(teamsResponse.teams);
        List<Team> teams = new ArrayList<>();
        String userId = getUserDetails().getUserId();
        for (Team team : userTeams) {
            if (Utils.containsTeamId(userId, team)) {
                teams.add(team);
            }
        }
        List<Team> availableTeams = stopPlan.getOpenCloseTargets();
        List<Team> commonList = new ArrayList<>(availableTeams);
        commonList.retainAll(teams);
        if (commonList.isEmpty()) {
            throw new IllegalStateException("No teams left to join");
        }
        List<Long> teamIds = new ArrayList<>();
        for (Team availableTeam : commonList) {
            teamIds.add(availableTeam.getId());
        }
        return weightLossRepository.tvtWeightLossAccept2(stopPlan.getId(), teamIds)
                .toObservable();
    }

    private Goal resolveChallenge(String teamId, TeamsResponse teamsResponse) {
        return findChallengeById(teamsResponse, teamId);
    }

    private Plan resolveWeightLossDetail(String goalId, TeamsResponse teamsResponse) {
        return findWeightLossDetailById(teamsResponse, goalId);
    }

    /**
     * Friend challenges are left by id alone, while team challenges also need the user's team. Any
     * other Goal type throws at once, before any Observable exists, so callers see an exception
     * rather than onError.
     */
    public Observable<StatusResponse> leaveChallenge(Goal weightLossDetail) {
        if (weightLossDetail instanceof MilestoneGoal) {
            return weightLossRepository.fvfWeightLossLeave2(weightLossDetail.getId())
                    .toObservable();
        } else if (weightLossDetail instanceof WeightedGoal) {
            return leaveTeamChallenge((WeightedGoal) weightLossDetail);
        } else {
            throw new IllegalStateException("Challenge of type " + weightLossDetail.getClass()
                    .getName() + " not handled for leave challenge");
        }
    }

    public Observable<StatusResponse> updateWeight(float weight) {
        return homeRepository.fetchWithValue(weight);
    }

    /**
     * Sends the summary's id and the given weight as a friend-challenge accept.
     */
    public Observable<StatusResponse> submitProgress(ChallengeSummaryImpl challengeSummary, float weight) {
        return weightLossRepository.fvfWeightLossAccept2(challengeSummary.getId(),
                weight)
                .toObservable();

    }

    /**
     * Fetches the teams data first, because joinAvailableTeams needs the user's teams to pick
     * which ones to join.
     */
    public Observable<StatusResponse> joinTeams(StopPlan selectedPosition) {
        return repository.getTeamsData().flatMap(teamsResponse -> joinAvailableTeams(selectedPosition, teamsResponse));
    }

    /**
     * Sends a team-versus-team delete for the given id.
     */
    public Observable<StatusResponse> fetchChallenge(long tvtWeightLossId) {
        return weightLossRepository.tvtWeightLossDelete2(tvtWeightLossId).toObservable();
    }

    /**
     * Sends a friend-challenge delete for the given id.
     */
    public Observable<StatusResponse> startChallenge(long fvfSoloJourneyId) {
        return weightLossRepository.fvfWeightLossDelete2(fvfSoloJourneyId).toObservable();
    }

    /**
     * Sends a team-versus-team delete request for the given id.
     */
    public Observable<StatusResponse> finishChallenge(long tvtWeightLossId) {
        return weightLossRepository.tvtWeightLossDeleteRequest2(tvtWeightLossId).toObservable();
    }

    /**
     * Sends a friend-challenge delete request for the given id.
     */
    public Observable<StatusResponse> cancelChallenge(long fvfWeightLossId) {
        return weightLossRepository.fvfWeightLossDeleteRequest2(fvfWeightLossId).toObservable();
    }

    public Observable<StatusResponse> deleteChallenge(long sjWeightLossId) {
        return weightLossRepository.sjWeightLossDelete2(sjWeightLossId).toObservable();
    }

    /**
     * Lookup failures from findChallengeById are thrown inside map, so they arrive as onError
     * rather than from this call.
     */
    public Observable<Goal> getChallengeById(String teamId) {
        return repository.getTeamsData()
                .map(teamsResponse -> resolveChallenge(teamId, teamsResponse));
    }

    /**
     * Unlike getChallengeById, this searches only pending requests.
     */
    public Observable<Plan> getWeightLossDetail(String teamId) {
        return repository.getTeamsData()
                .map(teamsResponse -> resolveWeightLossDetail(teamId, teamsResponse));
    }

    public Observable<List<DailyWeight>> getHomeCards() {
        return homeRepository.observeValuesAll();
    }

    /**
     * Returns the raw API team list from the teams response, not the converted Team models that
     * joinAvailableTeams uses.
     */
    public Observable<List<com.galmera.stroll.android.api.model.Team>> getChallengeItems() {
        return repository.getTeamsData()
                .map(teamsResponse -> teamsResponse.teams);
    }

    /**
     * Fetches the status of one team's members within a team-versus-team challenge.
     */
    public Observable<TeamChallengeMembersResponse> fetchChallengeProgress(long challengeId, long teamId) {
        return weightLossRepository.fetchTvtStatus(challengeId, teamId).toObservable();
    }
}
