/*
 * Sends the app's challenge actions to the server and keeps a shared local cache entry current. It
 * covers several challenge families: team-vs-team weight loss, solo journey, friend weight loss,
 * team step, team activity, friend activity and friend step. Each method builds a request body
 * from ids, team lists, dates or weights and passes the service call through
 * ObservableExtensionsKt.strollNetworkCall. Most write operations then remove the
 * "TEAMS_DATA_RESPONSE" entry from the cache after a successful response, so later reads fetch
 * fresh data. The fields are assigned from outside and read through getters when each method runs.
 * The methods ending in 2 delegate unchanged to their counterparts.
 */
package com.galmera.stroll.android.challenge;

import com.galmera.stroll.android.challenge2.TeamChallenge;
import com.galmera.stroll.android.challenge.model.TeamChallengeRequestBody;
import com.galmera.stroll.android.challenge.model.FriendChallengeRequestIdBody;
import com.galmera.stroll.android.challenge.model.FriendChallengeRequestIdWrapper;
import com.galmera.stroll.android.challenge.model.TeamChallengeOpponentsRequest;
import com.galmera.stroll.android.challenge.model.TeamChallengeHostRequest;
import com.galmera.stroll.android.challenge.model.TeamChallengeIdRequest;
import com.galmera.stroll.android.challenge.model.TeamChallengeRequestIdBody;
import com.galmera.stroll.android.challenge.model.TeamChallengeRequestInfo;
import com.galmera.stroll.android.challenge.model.TeamChallengeIdInfo;
import com.galmera.stroll.android.challenge.model.TeamChallengeRequestRef;
import com.galmera.stroll.android.challenge.model.YouVsFriendChallengeRequestRef;
import com.galmera.stroll.android.challenge.model.YouVsFriendChallengeOpponentsRequest;
import com.galmera.stroll.android.challenge.model.YouVsFriendChallengeIdRequest;
import com.galmera.stroll.android.challenge.weightloss.TeamVsTeamChallengeRequestSummary;
import com.galmera.stroll.android.challenge.weightloss.ChallengeReference;
import com.galmera.stroll.android.challenge.weightloss.ChallengeRequestReference;
import com.galmera.stroll.android.challenge3.MatchRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamVsTeamChallengeRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.FriendChallengeWeightRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.FriendChallengeOpponentsRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.ChallengeDetailsRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.FriendChallengeCreateRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.SoloJourneyRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.FriendChallengeIdRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamVsTeamChallengeIdRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamVsTeamCreateRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamChallengeMembersResponse;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamVsTeamChallengeJoinRequest;
import com.galmera.stroll.android.common.ExpiringCache;
import com.galmera.stroll.android.common.ObservableExtensionsKt;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.api.ApiService;
import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.model.request.CreateChallengeRequest;
import com.galmera.stroll.android.api.model.StatusMessageResponse;
import com.galmera.stroll.android.team.data.Team;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields are public, mutable and have no constructor that sets them, so cache and
 * challengeService must be assigned before any method runs. If getChallengeService() returns null,
 * the method throws a NullPointerException while building its call. If getCache() returns null,
 * the success callback throws instead.
 */
public final class ChallengeRepository {


    /**
     * This is the shared cache whose "TEAMS_DATA_RESPONSE" key the write methods remove. It is
     * read through getCache() inside each success callback, so the cache held at response time is
     * the one cleared, not the one held when the method was called.
     */
    public ExpiringCache cache;


    /**
     * Every request in this class goes through this service via getChallengeService(), which is
     * evaluated when a method is called, before the returned Single is subscribed.
     */
    public ApiService challengeService;

    public ApiService2 challengeRemoteSource;
    public com.google.gson.Gson gson;

    public PreferenceStore localDataSource;


    /* TvT Weight loss*/

    //Create
    public Single<StatusResponse> tvtWeightLossCreate(TeamVsTeamCreateRequest request) {
        // strollNetworkCall wraps the service Single. doOnSuccess runs before the subscriber
        // receives the response. An error emission skips it, so a failed network call leaves the
        // cached teams data in place.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .sendTvtChallengeRequest(request))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        // The cache is cleared only when the server reports status true, so a
                        // response that arrives but reports failure keeps the cached entry.
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Delete
    public Single<StatusResponse> tvtWeightLossDelete(long id) {
        // ChallengeReference also serves fvfWeightLossDelete, which sets friendChallengeId
        // instead. Here only teamVsTeamChallengeId is assigned, and the other field keeps whatever
        // default the class gives it.
        ChallengeReference request = new ChallengeReference();
        request.teamVsTeamChallengeId = id;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .deleteTvtChallenge(request))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Leave
    public Single<StatusResponse> tvtWeightLossLeave(long challengeId, long teamId) {
        // The body carries both the challenge id and the id of the team that is leaving, taken in
        // the same order as the parameters.
        TeamVsTeamChallengeIdRequest request = new TeamVsTeamChallengeIdRequest();
        request.teamVsTeamChallengeId = challengeId;
        request.teamId = teamId;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .leaveTvtChallenge(request))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }

    //Add opponent
    public Single<StatusResponse> tvtWeightLossAddOpponents(TeamVsTeamChallengeRequestSummary request) {
        // The caller builds the summary body, and it is passed to the service unchanged.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .addMoreOpponentsToTvtChallengeRequest(request))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Cancel request
    public Single<StatusResponse> tvtWeightLossDeleteRequest(long requestId) {
        // ChallengeRequestReference is shared with fvfWeightLossDeleteRequest. This method fills
        // only teamVsTeamChallengeRequestId, which identifies a pending request rather than a
        // running challenge.
        ChallengeRequestReference request = new ChallengeRequestReference();
        request.teamVsTeamChallengeRequestId = requestId;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .deleteTvtChallengeRequest(request))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Accept request
    public Single<StatusResponse> tvtWeightLossAccept(long requestId, List<Long> opponentTeams) {
        // The body holds the caller's opponentTeams list by reference, not as a copy. Unlike
        // tvtStepAccept, an empty list is not intercepted here and is sent as is.
        TeamVsTeamChallengeRequest request = new TeamVsTeamChallengeRequest();
        request.teamVsTeamChallengeRequestId = requestId;
        request.opponentTeamIds = opponentTeams;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .acceptTvtChallengeRequest(request))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }

    //TvT challenge status fetch
    public Single<TeamChallengeMembersResponse> fetchTvtStatus(long challengeId, long teamId) {
        // This is a read-only fetch. It adds no doOnSuccess step, so the cached teams data is left
        // untouched whatever the response says.
        TeamVsTeamChallengeJoinRequest request = new TeamVsTeamChallengeJoinRequest();
        request.teamVsTeamChallengeId = challengeId;
        request.teamId = teamId;
        // The response type is TeamChallengeMembersResponse rather than StatusResponse, and it is
        // returned exactly as strollNetworkCall emits it.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .getTeamMemberChallengeDetails(request));
    }


    /* sj:  solo journey */

    //Create
    public Single<StatusResponse> sjWeightLossCreate(LocalDate startDate, LocalDate endDate,
                                                     float currentWeight, float targetWeight) {
        ChallengeDetailsRequest request = new ChallengeDetailsRequest();
        // ISO_LOCAL_DATE writes a year, a two-digit month and a two-digit day joined by hyphens. A
        // null date throws at this point, while the request is built, rather than through the
        // returned Single.
        request.startDate = DateTimeFormatter.ISO_LOCAL_DATE.format(startDate);
        request.endDate = DateTimeFormatter.ISO_LOCAL_DATE.format(endDate);
        // The caller's currentWeight is sent as referenceWeight. The target weight is sent
        // alongside it with no check that it differs from or lies below the current one.
        request.referenceWeight = currentWeight;
        request.targetWeight = targetWeight;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .createSoloJourney(request))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        // A created solo journey also clears the teams cache entry, the same key
                        // that the team and friend methods use.
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }

    //Delete
    public Single<StatusResponse> sjWeightLossDelete(long id) {
        // Only the solo journey id is set, and the response handling matches the other delete
        // methods.
        SoloJourneyRequest request = new SoloJourneyRequest();
        request.soloJourneyId = id;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .deleteSoloJourney(request))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    /* fvf:  your friend's list */

    //Create
    public Single<StatusResponse> fvfWeightLossCreate(FriendChallengeCreateRequest request) {
        // The body comes from the feature.weightloss request package. The activity and step friend
        // methods further down take a different FriendChallengeCreateRequest from challenge.model.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .sendFriendChallengeRequest(request))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Delete
    public Single<StatusResponse> fvfWeightLossDelete(long id) {
        // This reuses ChallengeReference, but fills friendChallengeId where tvtWeightLossDelete
        // fills teamVsTeamChallengeId.
        ChallengeReference request = new ChallengeReference();
        request.friendChallengeId = id;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .deleteFriendChallenge(request))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Leave
    public Single<StatusResponse> fvfWeightLossLeave(long challengeId) {
        // Leaving a friend challenge needs only the challenge id, with no team id as in
        // tvtWeightLossLeave.
        FriendChallengeIdRequest request = new FriendChallengeIdRequest();
        request.friendChallengeId = challengeId;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .leaveFriendChallenge(request))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Add opponent
    public Single<StatusResponse> fvfWeightLossAddOpponents(long challengeId, List<Long> opponents) {
        // The opponents list is stored by reference. The challengeId argument is sent as
        // friendChallengeRequestId, so callers pass the pending request's id here.
        FriendChallengeOpponentsRequest request = new FriendChallengeOpponentsRequest();
        request.opponentUserIds = opponents;
        request.friendChallengeRequestId = challengeId;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .addMoreOpponentsToFriendChallengeRequest(request))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Cancel request
    public Single<StatusResponse> fvfWeightLossDeleteRequest(long requestId) {
        // Fills friendChallengeRequestId of the shared ChallengeRequestReference. The team-vs-team
        // field stays unset.
        ChallengeRequestReference request = new ChallengeRequestReference();
        request.friendChallengeRequestId = requestId;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .deleteFriendChallengeRequest(request))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Accept request
    public Single<StatusResponse> fvfWeightLossAccept(long requestId, float targetWeight) {
        // Accepting a friend weight challenge sends the accepter's own target weight together with
        // the request id.
        FriendChallengeWeightRequest request = new FriendChallengeWeightRequest();
        request.friendChallengeRequestId = requestId;
        request.targetWeight = targetWeight;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .acceptFriendChallengeRequest(request))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }



    /* tvt: your team's list */

    //Create
    public Single<StatusMessageResponse> tvtStepCreate(Team myTeam, List<Team> opponents,
                                                       LocalDate startDate, LocalDate endDate) {
        // Collects component1() from each opponent in list order. An empty opponents list produces
        // an empty id list and is still sent, since this method has no emptiness guard.
        List<Long> list = new ArrayList<>();
        for (Team team : opponents) {
            list.add(team.component1());
        }
        // The pattern gives a four-digit year, a two-digit month and a two-digit day separated by
        // hyphens. A new formatter is built on each call.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        // The host team's id comes from getId(), while the opponent ids above come from
        // component1(). Both values end up in CreateChallengeRequest together with the formatted
        // dates.
        CreateChallengeRequest request = new CreateChallengeRequest(
                myTeam.getId(), list,
                formatter.format(startDate), formatter.format(endDate)
        );
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .sendTeamChallengeRequest(request))
                .doOnSuccess(new Consumer<StatusMessageResponse>() {
                    @Override
                    public void accept(StatusMessageResponse it) {
                        // This endpoint returns StatusMessageResponse, so the flag is read through
                        // isStatus() rather than the status field the other methods check.
                        if (it.isStatus()) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Delete
    public Single<StatusResponse> tvtStepDelete(long challengeId) {
        // Only teamChallengeId is set on the body before it is sent to deleteTeamChallenge.
        TeamChallengeIdInfo request = new TeamChallengeIdInfo();
        request.teamChallengeId = challengeId;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .deleteTeamChallenge(request))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Delete request
    public Single<StatusResponse> tvtStepDeleteRequest(long requestId) {
        // TeamChallengeRequestRef identifies a pending step challenge request, not a running
        // challenge, so this is separate from tvtStepDelete.
        TeamChallengeRequestRef request = new TeamChallengeRequestRef();
        request.teamChallengeRequestId = requestId;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .deleteTeamChallengeRequest(request))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Accept request
    public Single<StatusResponse> tvtStepAccept(MatchRequest cr, List<Team> teams) {
        // With no teams, Single.never() is returned. No request is sent, the cache is not touched,
        // and a subscriber receives neither success nor error, so any waiting UI stays pending
        // unless the caller adds its own timeout.
        if (teams.isEmpty()) return Single.never();
        List<Long> teamIds = new ArrayList<>();
        for (Team team : teams) {
            teamIds.add(team.component1());
        }
        TeamChallengeRequestBody request = new TeamChallengeRequestBody();
        // The MatchRequest's getId() becomes teamChallengeRequestId, and the teams' component1()
        // values become the opponent ids.
        request.teamChallengeRequestId = cr.getId();
        request.opponentTeamIds = teamIds;
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .acceptTeamChallengeRequest(request))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Accept ongoing request
    public Single<StatusResponse> tvtStepJoinOnGoing(MatchRequest cr, List<Team> teams) {
        // This builds the same body as tvtStepAccept, including the Single.never() result for an
        // empty list, but sends it to joinTeamChallenge for a challenge that is already running.
        if (teams.isEmpty()) return Single.never();
        List<Long> teamIds = new ArrayList<>();
        for (Team team : teams) {
            teamIds.add(team.component1());
        }
        TeamChallengeRequestBody request = new TeamChallengeRequestBody();
        request.teamChallengeRequestId = cr.getId();
        request.opponentTeamIds = teamIds;
        // Only the endpoint differs from tvtStepAccept. Success handling and cache removal are
        // identical.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .joinTeamChallenge(request))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Add Opponent
    public Single<StatusResponse> tvtStepAddOpponents(TeamChallengeRequestInfo request) {
        // The caller prepares the whole TeamChallengeRequestInfo body, and it is forwarded without
        // changes.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .addMoreOpponentsToTeamChallengeRequest(request))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    /* tvt activity: team vs team activity challenges */

    //Create
    public Single<StatusResponse> tvtActivityCreate(Team myTeam, List<Team> opponents,
                                                    LocalDate startDate, LocalDate endDate) {
        // The list is presized to the opponent count. Unlike tvtStepCreate, ids are read with
        // getId(), and an empty opponents list is still sent.
        List<Long> list = new ArrayList<>(opponents.size());
        for (Team team : opponents) {
            list.add(team.getId());
        }
        // Uses the same yyyy-MM-dd pattern as tvtStepCreate, but sends to the activity endpoint,
        // and the response is a plain StatusResponse.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        CreateChallengeRequest request = new CreateChallengeRequest(
                myTeam.getId(), list,
                formatter.format(startDate), formatter.format(endDate)
        );
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .sendActivityTeamRequest(request))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Delete
    public Single<StatusResponse> tvtActivityDelete(long challengeId) {
        // deleteActivityTeamRequest receives a TeamChallengeIdRequest here and a
        // TeamChallengeRequestIdBody in tvtActivityDeleteRequest. The body type passed decides
        // which kind of id the call carries.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .deleteActivityTeamRequest(new TeamChallengeIdRequest(challengeId)))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Delete challenge request
    public Single<StatusResponse> tvtActivityDeleteRequest(long requestId) {
        // Wrapping requestId in TeamChallengeRequestIdBody selects the pending-request form of the
        // same delete call used by tvtActivityDelete.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .deleteActivityTeamRequest(new TeamChallengeRequestIdBody(requestId)))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Accept challenge request
    public Single<StatusResponse> tvtActivityAccept(long requestId, List<Team> teams) {
        // An empty team list short-circuits to Single.never(), exactly as in tvtStepAccept:
        // nothing is sent and nothing is emitted.
        if (teams.isEmpty()) return Single.never();
        List<Long> teamIds = new ArrayList<>(teams.size());
        for (Team team : teams) {
            teamIds.add(team.getId());
        }
        // The request id and opponent ids are passed straight into the
        // TeamChallengeOpponentsRequest constructor, in that order.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .acceptActivityTeamRequest(new TeamChallengeOpponentsRequest(requestId, teamIds)))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Add opponents
    public Single<StatusResponse> tvtActivityAddOpponents(TeamChallenge challengeRequest, List<Team> opponentTeams) {
        // Both ids are read from the TeamChallenge itself. If getHostTeam() returns null, the
        // following line throws a NullPointerException before any request exists.
        long challengeId = challengeRequest.getId();
        long hostTeamId = challengeRequest.getHostTeam().getId();
        List<Long> opponentTeamIds = new ArrayList<>(opponentTeams.size());
        for (Team team : opponentTeams) {
            opponentTeamIds.add(team.getId());
        }
        // The constructor arguments are the challenge id, the host team id, then the opponent ids.
        // For example, challenge 7 hosted by team 3 adding teams 5 and 9 gives (7, 3, [5, 9]).
        TeamChallengeHostRequest request = new TeamChallengeHostRequest(challengeId, hostTeamId, opponentTeamIds);
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .addMoreOpponentsToActivityTeamRequest(request))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    /* fvf: your's and activity friends list */

    //Create
    public Single<StatusResponse> createFvFActivityChallenge(com.galmera.stroll.android.challenge.model.FriendChallengeCreateRequest request) {
        // This lambda has no status check, so the cache entry is removed on every successful
        // response, even one whose status is false. The same holds for
        // fvfActivityAddMoreOpponents, fvfStepCreateChallenge and fvfStepAddMoreOpponents.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .sendActivityFriendRequest(request))
                .doOnSuccess(it -> {
                    getCache().remove("TEAMS_DATA_RESPONSE");
                });
    }


    //Delete request
    public Single<StatusResponse> fvfActivityDeleteChallengeRequest(long id) {
        // The id is wrapped in FriendChallengeRequestIdWrapper for deletion, while acceptance
        // below wraps it in FriendChallengeRequestIdBody.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .deleteActivityFriendRequest(new FriendChallengeRequestIdWrapper(id)))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Accept request
    public Single<StatusResponse> fvfActivityAcceptChallengeRequest(long id) {
        // The cache is cleared only when status is true, unlike the create and add-opponent
        // activity calls, which clear it on any success.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .acceptActivityFriendRequest(new FriendChallengeRequestIdBody(id)))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Add opponents
    public Single<StatusResponse> fvfActivityAddMoreOpponents(long id, List<Long> opponents) {
        // The fully qualified FriendChallengeOpponentsRequest comes from challenge.model and takes
        // the id and the list in its constructor. It is distinct from the imported weight-loss
        // class of the same name, which uses fields.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .addMoreOpponentsToActivityFriendRequest(new com.galmera.stroll.android.challenge.model.FriendChallengeOpponentsRequest(id, opponents)))
                .doOnSuccess(it -> {
                    getCache().remove("TEAMS_DATA_RESPONSE");
                });
    }


    /* step-fvf: step competition with your friends */

    //Create
    public Single<StatusResponse> fvfStepCreateChallenge(com.galmera.stroll.android.challenge.model.FriendChallengeCreateRequest request) {
        // Takes the same challenge.model create body as createFvFActivityChallenge but sends it to
        // the you-vs-friend step endpoint, clearing the cache on any success.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .sendYouVsFriendRequest(request))
                .doOnSuccess(it -> {
                    getCache().remove("TEAMS_DATA_RESPONSE");
                });
    }


    //Delete request
    public Single<StatusResponse> fvfStepDeleteChallengeRequest(long id) {
        // The request id is wrapped in YouVsFriendChallengeIdRequest. The cache is cleared only
        // when the server reports status true.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .deleteYouVsFriendRequest(new YouVsFriendChallengeIdRequest(id)))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Accept request
    public Single<StatusResponse> fvfStepAcceptChallengeRequest(long id) {
        // Acceptance uses YouVsFriendChallengeRequestRef, a different wrapper from the delete call
        // above, with the same status-gated cache removal.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .acceptYouVsFriendRequest(new YouVsFriendChallengeRequestRef(id)))
                .doOnSuccess(new Consumer<StatusResponse>() {
                    @Override
                    public void accept(StatusResponse it) {
                        if (it.status) {
                            getCache().remove("TEAMS_DATA_RESPONSE");
                        }
                    }
                });
    }


    //Add opponents
    public Single<StatusResponse> fvfStepAddMoreOpponents(long id, List<Long> opponents) {
        // The id and opponent ids are passed in that order to
        // YouVsFriendChallengeOpponentsRequest. The lambda clears the cache whatever the status
        // says.
        return ObservableExtensionsKt.strollNetworkCall(getChallengeService()
                .addMoreOpponentsToYouVsFriendRequest(new YouVsFriendChallengeOpponentsRequest(id, opponents)))
                .doOnSuccess(it -> {
                    getCache().remove("TEAMS_DATA_RESPONSE");
                });
    }

    /* The same calls under the names with the suffix 2 that some screens use. */

    public Single<StatusResponse> tvtWeightLossCreate2(TeamVsTeamCreateRequest request) {
        // Pure delegation, so the status-gated cache removal of tvtWeightLossCreate applies
        // unchanged.
        return tvtWeightLossCreate(request);
    }

    /**
     * Forwards the id to tvtWeightLossDelete. The call and its cache removal are identical to the
     * original method.
     */
    public Single<StatusResponse> tvtWeightLossDelete2(long id) {
        return tvtWeightLossDelete(id);
    }

    /**
     * Arguments are forwarded in the same order, challenge id then team id.
     */
    public Single<StatusResponse> tvtWeightLossLeave2(long challengeId, long teamId) {
        return tvtWeightLossLeave(challengeId, teamId);
    }

    public Single<StatusResponse> tvtWeightLossAddOpponents2(TeamVsTeamChallengeRequestSummary request) {
        return tvtWeightLossAddOpponents(request);
    }

    public Single<StatusResponse> tvtWeightLossDeleteRequest2(long requestId) {
        return tvtWeightLossDeleteRequest(requestId);
    }

    /**
     * Delegates to tvtWeightLossAccept, so an empty opponentTeams list is still sent here, with no
     * Single.never() guard.
     */
    public Single<StatusResponse> tvtWeightLossAccept2(long requestId, List<Long> opponentTeams) {
        return tvtWeightLossAccept(requestId, opponentTeams);
    }

    /**
     * Forwards the four values unchanged. Date formatting, and any exception from a null date,
     * happen inside sjWeightLossCreate.
     */
    public Single<StatusResponse> sjWeightLossCreate2(LocalDate startDate, LocalDate endDate, float currentWeight, float targetWeight) {
        return sjWeightLossCreate(startDate, endDate, currentWeight, targetWeight);
    }

    public Single<StatusResponse> sjWeightLossDelete2(long id) {
        return sjWeightLossDelete(id);
    }

    /**
     * Delegates to fvfWeightLossCreate with the same feature.weightloss body type.
     */
    public Single<StatusResponse> fvfWeightLossCreate2(FriendChallengeCreateRequest request) {
        return fvfWeightLossCreate(request);
    }

    public Single<StatusResponse> fvfWeightLossDelete2(long id) {
        return fvfWeightLossDelete(id);
    }

    /**
     * Forwards only the challenge id, matching fvfWeightLossLeave, which takes no team id.
     */
    public Single<StatusResponse> fvfWeightLossLeave2(long challengeId) {
        return fvfWeightLossLeave(challengeId);
    }

    public Single<StatusResponse> fvfWeightLossDeleteRequest2(long requestId) {
        return fvfWeightLossDeleteRequest(requestId);
    }

    /**
     * The target weight passes through unchanged to fvfWeightLossAccept.
     */
    public Single<StatusResponse> fvfWeightLossAccept2(long requestId, float targetWeight) {
        return fvfWeightLossAccept(requestId, targetWeight);
    }

    /**
     * Forwards to tvtStepDelete, which sends the id as teamChallengeId.
     */
    public Single<StatusResponse> tvtStepDelete2(long challengeId) {
        return tvtStepDelete(challengeId);
    }

    /**
     * Delegates to tvtActivityDelete, so this is the challenge-id form of
     * deleteActivityTeamRequest, not the request-id form.
     */
    public Single<StatusResponse> tvtActivityDelete2(long challengeId) {
        return tvtActivityDelete(challengeId);
    }

    /**
     * Inherits tvtStepAccept's rule that an empty team list returns a Single that never emits.
     */
    public Single<StatusResponse> tvtStepAccept2(MatchRequest cr, List<Team> teams) {
        return tvtStepAccept(cr, teams);
    }

    /**
     * Inherits the same empty-list Single.never() behaviour, by way of tvtStepJoinOnGoing.
     */
    public Single<StatusResponse> tvtStepJoinOnGoing2(MatchRequest cr, List<Team> teams) {
        return tvtStepJoinOnGoing(cr, teams);
    }

    public Single<StatusResponse> tvtStepAddOpponents2(TeamChallengeRequestInfo request) {
        return tvtStepAddOpponents(request);
    }

    /**
     * A TeamChallenge with a null host team throws inside tvtActivityAddOpponents before any
     * request is made.
     */
    public Single<StatusResponse> tvtActivityAddOpponents2(TeamChallenge challengeRequest, List<Team> opponentTeams) {
        return tvtActivityAddOpponents(challengeRequest, opponentTeams);
    }

    /**
     * Returns the field as it stands at call time. The success callbacks call this when the
     * response arrives, so reassigning the field in between changes which cache is cleared.
     */
    public ExpiringCache getCache() {
        return cache;
    }

    /**
     * Each method calls this while building its request, so the service assigned at that moment
     * handles the call, even if the field is reassigned before subscription.
     */
    public ApiService getChallengeService() {
        return challengeService;
    }
}
