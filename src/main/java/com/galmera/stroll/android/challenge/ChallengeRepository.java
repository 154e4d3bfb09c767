package com.galmera.stroll.android.challenge;

import com.galmera.stroll.android.challenge.activity.model.TvtActivityChallenge;
import com.galmera.stroll.android.challenge.data.model.AcceptRejectChallengeRequest;
import com.galmera.stroll.android.challenge.data.model.ActivityFvfAcceptRequest;
import com.galmera.stroll.android.challenge.data.model.ActivityFvfAddMoreOpponents;
import com.galmera.stroll.android.challenge.data.model.ActivityFvfDeleteRequest;
import com.galmera.stroll.android.challenge.data.model.ActivityTvtAcceptRequest;
import com.galmera.stroll.android.challenge.data.model.ActivityTvtAddMoreOpponents;
import com.galmera.stroll.android.challenge.data.model.ActivityTvtDeleteChallenge;
import com.galmera.stroll.android.challenge.data.model.ActivityTvtDeleteRequest;
import com.galmera.stroll.android.challenge.data.model.AddMoreOpponentsRequest;
import com.galmera.stroll.android.challenge.data.model.CancelOnGoingChallenge;
import com.galmera.stroll.android.challenge.data.model.CancelUpComingChallengeRequest;
import com.galmera.stroll.android.challenge.data.model.SendFvfRequestRequest;
import com.galmera.stroll.android.challenge.data.model.StepFvfAcceptRequest;
import com.galmera.stroll.android.challenge.data.model.StepFvfAddMoreOpponents;
import com.galmera.stroll.android.challenge.data.model.StepFvfDeleteRequest;
import com.galmera.stroll.android.challenge.data.model.weightloss.AddMoreOpponentsToTeamVTeamRequest;
import com.galmera.stroll.android.challenge.data.model.weightloss.CancelOnGoingWeightLoss;
import com.galmera.stroll.android.challenge.data.model.weightloss.CancelUpcomingWeightLoss;
import com.galmera.stroll.android.challenge.step.model.TvtStepChallengeRequest;
import com.galmera.stroll.android.challenge.weightloss.data.model.AcceptTeamVTeamChallengeRequest;
import com.galmera.stroll.android.challenge.weightloss.data.model.AcceptWithFriendsChallengeRequest;
import com.galmera.stroll.android.challenge.weightloss.data.model.AddMoreOpponentsToFriendChallengeRequest;
import com.galmera.stroll.android.challenge.weightloss.data.model.CreateSoloJourneyRequest;
import com.galmera.stroll.android.challenge.weightloss.data.model.CreateWeightLossWithFriendsRequest;
import com.galmera.stroll.android.challenge.weightloss.data.model.DeleteSoloJourneyRequest;
import com.galmera.stroll.android.challenge.weightloss.data.model.LeaveFriendChallengeRequest;
import com.galmera.stroll.android.challenge.weightloss.data.model.LeaveTeamVTeamChallengeRequest;
import com.galmera.stroll.android.challenge.weightloss.data.model.NewWeightLossTeamVTeamRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamChallengeMembersResponse;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamVsTeamChallengeJoinRequest;
import com.galmera.stroll.android.common.ExpiringCache;
import com.galmera.stroll.android.common.ObservableExtensionsKt;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.api.ApiService;
import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.network.api.CommonResponse;
import com.galmera.stroll.android.network.model.request.ChallengeTeamRequest;
import com.galmera.stroll.android.network.model.response.ChallengeTeamResponse;
import com.galmera.stroll.android.team.data.Team;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the challenge endpoints. Every call that changes a challenge drops the
 * "TEAMS_DATA_RESPONSE" cache entry once it succeeds, so the next read of team data goes back to
 * the server. Any new mutating call needs the same eviction with the same key string.
 */
public final class ChallengeRepository {


    /**
     * Public and never assigned in this class. It must be set before any mutating call, or the
     * eviction step throws a NullPointerException inside the Single.
     */
    public ExpiringCache cache;


    /**
     * Also assigned from outside. Every method reaches it through getChallengeService(), so it
     * must be non-null before the first call.
     */
    public ApiService challengeService;

    public ApiService2 challengeRemoteSource;
    public g.f.d.f_2 gson;

    public PreferenceStore localDataSource;


    /* TvT Weight loss*/

    //Create
    public Single<CommonResponse> tvtWeightLossCreate(NewWeightLossTeamVTeamRequest request) {
        // doOnSuccess runs before the subscriber's success callback. A caller that reloads team
        // data in that callback therefore already finds the cache entry gone. An exception thrown
        // here reaches the subscriber as an error instead of the response.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .tvtWeightLossCreate(request))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        // The entry is evicted only when the server reports success. A response
                        // with status false leaves the cached team data untouched.
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Delete
    public Single<CommonResponse> tvtWeightLossDelete(long id) {
        // The same request class serves the friends delete, which fills friendChallengeId instead.
        // Here only teamVTeamChallengeId is set, and the other field keeps its default.
        CancelOnGoingWeightLoss request = new CancelOnGoingWeightLoss();
        request.teamVTeamChallengeId = id;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .tvtWeightLossDelete(request))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Leave
    public Single<CommonResponse> tvtWeightLossLeave(long challengeId, long teamId) {
        // Both ids are needed because leaving applies to one team within the challenge.
        LeaveTeamVTeamChallengeRequest request = new LeaveTeamVTeamChallengeRequest();
        request.challengeId = challengeId;
        request.teamId = teamId;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .tvtWeightLossLeave(request))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }

    //Add opponent
    public Single<CommonResponse> tvtWeightLossAddOpponents(AddMoreOpponentsToTeamVTeamRequest request) {
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .tvtWeightLossAddOpponents(request))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Cancel request
    public Single<CommonResponse> tvtWeightLossDeleteRequest(long requestId) {
        // The same request class serves the friends cancel, which sets friendChallengeRequestId.
        // Only the team-vs-team field is set here.
        CancelUpcomingWeightLoss request = new CancelUpcomingWeightLoss();
        request.teamVTeamChallengeRequestId = requestId;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .tvtWeightLossDeleteRequest(request))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Accept request
    public Single<CommonResponse> tvtWeightLossAccept(long requestId, List<Long> opponentTeams) {
        // The caller's list is stored in the request as given, not copied. Changing it before the
        // request is serialized changes what is sent.
        AcceptTeamVTeamChallengeRequest request = new AcceptTeamVTeamChallengeRequest();
        request.requestId = requestId;
        request.opponentTeamIds = opponentTeams;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .tvtWeightLossAccept(request))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }

    //TvT challenge status fetch
    public Single<TeamChallengeMembersResponse> fetchTvtStatus(long challengeId, long teamId) {
        // This is a read, so nothing is evicted from the cache. The response is returned as the
        // service delivers it.
        TeamVsTeamChallengeJoinRequest request = new TeamVsTeamChallengeJoinRequest();
        request.teamVsTeamChallengeId = challengeId;
        request.teamId = teamId;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .getTeamMemberChallengeDetails(request));
    }


    /* sj:  solo journey */

    //Create
    public Single<CommonResponse> sjWeightLossCreate(LocalDate startDate, LocalDate endDate,
                                                     float currentWeight, float targetWeight) {
        CreateSoloJourneyRequest request = new CreateSoloJourneyRequest();
        // ISO_LOCAL_DATE gives a four-digit year and a zero-padded two-digit month and day, joined
        // by hyphens. The end date is formatted the same way and is not checked against the start
        // date.
        request.startDate = DateTimeFormatter.ISO_LOCAL_DATE.format(startDate);
        request.endDate = DateTimeFormatter.ISO_LOCAL_DATE.format(endDate);
        request.currentWeight = currentWeight;
        request.targetWeight = targetWeight;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .sjWeightLossCreateSoloJourney(request))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }

    //Delete
    public Single<CommonResponse> sjWeightLossDelete(long id) {
        // Only the solo journey id is sent. On success the same team data entry is evicted as for
        // the team and friend challenges.
        DeleteSoloJourneyRequest request = new DeleteSoloJourneyRequest();
        request.soloJourneyId = id;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .sjWeightLossDeleteSoloJourney(request))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    /* fvf:  your friend's list */

    //Create
    public Single<CommonResponse> fvfWeightLossCreate(CreateWeightLossWithFriendsRequest request) {
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .fvfWeightLossCreate(request))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Delete
    public Single<CommonResponse> fvfWeightLossDelete(long id) {
        // This is the same class used by the team-vs-team delete, but here friendChallengeId
        // carries the id.
        CancelOnGoingWeightLoss request = new CancelOnGoingWeightLoss();
        request.friendChallengeId = id;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .fvfWeightLossDelete(request))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Leave
    public Single<CommonResponse> fvfWeightLossLeave(long challengeId) {
        LeaveFriendChallengeRequest request = new LeaveFriendChallengeRequest();
        request.challengeId = challengeId;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .fvfWeightLossLeave(request))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Add opponent
    public Single<CommonResponse> fvfWeightLossAddOpponents(long challengeId, List<Long> opponents) {
        // The challengeId parameter is stored in the request's requestId field.
        AddMoreOpponentsToFriendChallengeRequest request = new AddMoreOpponentsToFriendChallengeRequest();
        request.opponents = opponents;
        request.requestId = challengeId;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .fvfWeightLossAddOpponents(request))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Cancel request
    public Single<CommonResponse> fvfWeightLossDeleteRequest(long requestId) {
        CancelUpcomingWeightLoss request = new CancelUpcomingWeightLoss();
        // This is the same class as the team-vs-team cancel, but here friendChallengeRequestId
        // carries the id.
        request.friendChallengeRequestId = requestId;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .fvfWeightLossDeleteRequest(request))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Accept request
    public Single<CommonResponse> fvfWeightLossAccept(long requestId, float targetWeight) {
        // The target weight is sent as the caller gives it, with no range check here.
        AcceptWithFriendsChallengeRequest request = new AcceptWithFriendsChallengeRequest();
        request.requestId = requestId;
        request.targetWeight = targetWeight;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .fvfWeightLossAccept(request))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }



    /* tvt: your team's list */

    //Create
    public Single<ChallengeTeamResponse> tvtStepCreate(Team myTeam, List<Team> opponents,
                                                       LocalDate startDate, LocalDate endDate) {
        // Opponent ids are taken from each Team's component1(). The activity create below uses
        // getId() instead. An empty opponents list is still sent.
        List<Long> list = new ArrayList<>();
        for (Team team : opponents) {
            list.add(team.component1());
        }
        // The explicit "yyyy-MM-dd" pattern produces the same shape as ISO_LOCAL_DATE for
        // four-digit years.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        ChallengeTeamRequest request = new ChallengeTeamRequest(
                myTeam.getId(), list,
                formatter.format(startDate), formatter.format(endDate)
        );
        // Unlike the other calls, this one checks isStatus() on a ChallengeTeamResponse rather
        // than the status field of CommonResponse.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .tvtStepCreate(request))
                .doOnSuccess(new Consumer<ChallengeTeamResponse>() {
                    @Override
                    public void accept(ChallengeTeamResponse it) {
                        if (it.isStatus()) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Delete
    public Single<CommonResponse> tvtStepDelete(long challengeId) {
        CancelOnGoingChallenge request = new CancelOnGoingChallenge();
        request.challengeId = challengeId;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .tvtStepDelete(request))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Delete request
    public Single<CommonResponse> tvtStepDeleteRequest(long requestId) {
        CancelUpComingChallengeRequest request = new CancelUpComingChallengeRequest();
        request.challengeRequestId = requestId;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .tvtStepDeleteRequest(request))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Accept request
    public Single<CommonResponse> tvtStepAccept(TvtStepChallengeRequest cr, List<Team> teams) {
        // With no teams, no request is sent and the returned Single never emits success or error.
        // Callers must not wait on a terminal event for an empty list.
        if (teams.isEmpty()) return Single.never();
        List<Long> teamIds = new ArrayList<>();
        for (Team team : teams) {
            teamIds.add(team.component1());
        }
        AcceptRejectChallengeRequest request = new AcceptRejectChallengeRequest();
        // The accepted request is identified by cr.getId(), and every selected team id goes into
        // the teamId list.
        request.requestId = cr.getId();
        request.teamId = teamIds;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .tvtStepAccept(request))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Accept ongoing request
    public Single<CommonResponse> tvtStepJoinOnGoing(TvtStepChallengeRequest cr, List<Team> teams) {
        // Same empty-list rule as tvtStepAccept. Only the endpoint differs: this one joins a
        // challenge that has already started.
        if (teams.isEmpty()) return Single.never();
        List<Long> teamIds = new ArrayList<>();
        for (Team team : teams) {
            teamIds.add(team.component1());
        }
        AcceptRejectChallengeRequest request = new AcceptRejectChallengeRequest();
        request.requestId = cr.getId();
        request.teamId = teamIds;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .tvtStepJoinOnGoing(request))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Add Opponent
    public Single<CommonResponse> tvtStepAddOpponents(AddMoreOpponentsRequest request) {
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .tvtStepAddOpponents(request))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    /* tvt activity: team vs team activity challenges */

    //Create
    public Single<CommonResponse> tvtActivityCreate(Team myTeam, List<Team> opponents,
                                                    LocalDate startDate, LocalDate endDate) {
        // The list is presized to the opponent count. Ids come from getId() here, and an empty
        // opponents list is still sent.
        List<Long> list = new ArrayList<>(opponents.size());
        for (Team team : opponents) {
            list.add(team.getId());
        }
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        ChallengeTeamRequest request = new ChallengeTeamRequest(
                myTeam.getId(), list,
                formatter.format(startDate), formatter.format(endDate)
        );
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .tvtActivityCreate(request))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Delete
    public Single<CommonResponse> tvtActivityDelete(long challengeId) {
        // The challenge id is wrapped in ActivityTvtDeleteChallenge, which is a different class
        // from the request-cancel wrapper below.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .tvtActivityDelete(new ActivityTvtDeleteChallenge(challengeId)))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Delete challenge request
    public Single<CommonResponse> tvtActivityDeleteRequest(long requestId) {
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .tvtActivityDeleteRequest(new ActivityTvtDeleteRequest(requestId)))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Accept challenge request
    public Single<CommonResponse> tvtActivityAccept(long requestId, List<Team> teams) {
        // An empty team list returns a Single that never emits, so no accept request is made.
        if (teams.isEmpty()) return Single.never();
        List<Long> teamIds = new ArrayList<>(teams.size());
        for (Team team : teams) {
            teamIds.add(team.getId());
        }
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .tvtActivityAccept(new ActivityTvtAcceptRequest(requestId, teamIds)))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Add opponents
    public Single<CommonResponse> tvtActivityAddOpponents(TvtActivityChallenge challengeRequest, List<Team> opponentTeams) {
        // The host team id is read from the challenge itself, not from the caller, so only the
        // opponent list comes from outside.
        long challengeId = challengeRequest.getId();
        long hostTeamId = challengeRequest.getHostTeam().getId();
        List<Long> opponentTeamIds = new ArrayList<>(opponentTeams.size());
        for (Team team : opponentTeams) {
            opponentTeamIds.add(team.getId());
        }
        ActivityTvtAddMoreOpponents request = new ActivityTvtAddMoreOpponents(challengeId, hostTeamId, opponentTeamIds);
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .tvtActivityAddOpponents(request))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    /* fvf: your's and activity friends list */

    //Create
    public Single<CommonResponse> createFvFActivityChallenge(SendFvfRequestRequest request) {
        // This lambda has no status check. The entry is evicted on any successful response,
        // including one whose status is false.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .fvfActivityCreate(request))
                .doOnSuccess(it -> {
                    getCache().remove("TEAMS_DATA_RESPONSE");
                });
    }


    //Delete request
    public Single<CommonResponse> fvfActivityDeleteChallengeRequest(long id) {
        // Cancels a pending friend activity request by its id. Eviction depends on the status
        // flag.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .fvfActivityDeleteRequest(new ActivityFvfDeleteRequest(id)))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Accept request
    public Single<CommonResponse> fvfActivityAcceptChallengeRequest(long id) {
        // Accepts by request id alone. No team or target value is sent.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .fvfActivityAccept(new ActivityFvfAcceptRequest(id)))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Add opponents
    public Single<CommonResponse> fvfActivityAddMoreOpponents(long id, List<Long> opponents) {
        // Eviction here does not depend on the status flag, unlike the delete and accept calls in
        // this group.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .fvfActivityAddOpponents(new ActivityFvfAddMoreOpponents(id, opponents)))
                .doOnSuccess(it -> {
                    getCache().remove("TEAMS_DATA_RESPONSE");
                });
    }


    /* step-fvf: step competition with your friends */

    //Create
    public Single<CommonResponse> fvfStepCreateChallenge(SendFvfRequestRequest request) {
        // As with the activity create, the cache entry is removed whatever the response's status.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .fvfStepCreate(request))
                .doOnSuccess(it -> {
                    getCache().remove("TEAMS_DATA_RESPONSE");
                });
    }


    //Delete request
    public Single<CommonResponse> fvfStepDeleteChallengeRequest(long id) {
        // Same shape as the activity delete request, but it goes to the step endpoint with its own
        // wrapper class.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .fvfStepDeleteRequest(new StepFvfDeleteRequest(id)))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Accept request
    public Single<CommonResponse> fvfStepAcceptChallengeRequest(long id) {
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .fvfStepAccept(new StepFvfAcceptRequest(id)))
                .doOnSuccess(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Add opponents
    public Single<CommonResponse> fvfStepAddMoreOpponents(long id, List<Long> opponents) {
        // The opponent list is handed to the wrapper as given. Eviction does not depend on the
        // status flag.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .fvfStepAddOpponents(new StepFvfAddMoreOpponents(id, opponents)))
                .doOnSuccess(it -> {
                    getCache().remove("TEAMS_DATA_RESPONSE");
                });
    }

    /**
     * All evictions go through this getter, so they read the field at call time, not at
     * construction.
     */
    public ExpiringCache getCache() {
        return cache;
    }

    /**
     * Every network call resolves the service through this getter when the method runs, not when
     * the returned Single is subscribed.
     */
    public ApiService getChallengeService() {
        return challengeService;
    }
}
