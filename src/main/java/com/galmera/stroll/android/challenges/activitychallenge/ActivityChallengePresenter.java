/*
 * Gives the screen RxJava streams for one activity challenge: it looks the challenge up by cache
 * key in the teams data, and it accepts, joins, cancels or deletes it through the challenge
 * repository. The constructor injects both repositories before it returns, so any method can be
 * called straight away. The lookup, accept, join and fvf delete streams first emit a loading Lce
 * and then the mapped result. The two tvt cancel and delete calls pass on the raw StatusResponse.
 */
package com.galmera.stroll.android.challenges.activitychallenge;

import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.base.BaseViewModel;
import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.challenge2.ChallengeEntity;
import com.galmera.stroll.android.challenge2.SoloChallenge;
import com.galmera.stroll.android.challenge2.TeamChallenge;
import com.galmera.stroll.android.challenge.activity.ActivityChallenges.ActivityTeamChallengeRequest;
import com.galmera.stroll.android.challenge.activity.ActivityFriendChallenge;
import com.galmera.stroll.android.challenge.activity.ActivityFriendChallengeRequest;
import com.galmera.stroll.android.challenge.activity.ActivityTeamChallenge;
import com.galmera.stroll.android.common.Lce;
import com.galmera.stroll.android.team.TeamRepository2;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityChallengePresenter extends BaseViewModel {
    public ChallengeRepository challengeRepository;

    public TeamRepository2 teamRepository;

    /**
     * Builds a component from the app's AppComponent and fills both repository fields; a null app
     * component fails in setAppComponent.
     */
    public ActivityChallengePresenter() {
        ChallengeComponent component =
                DaggerChallengeComponent.create().setAppComponent(StrollApp.getInstance().getAppComponent()).build();
        component.injectPresenter(this);
    }

    /**
     * Each teams-data emission is searched for a pending request with this key and emitted as data
     * after the loading item. For example, a key found among friend requests yields loading, then
     * data holding a SoloChallenge-built entity. A key found nowhere throws IllegalStateException,
     * which ends the stream with that error.
     */
    public final Observable<Lce<ChallengeEntity>> getChallengeRequest(String uniqueId) {
        Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
        return getTeamRepository().getTeamsData().map(new Function<TeamsResponse, ChallengeEntity>() {
            @Override
            public final ChallengeEntity apply(TeamsResponse it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return getActivityChallengeRequest(uniqueId, it);
            }
        }).map(GetChallengeRequestMapper.INSTANCE).startWith(Lce.loading());
    }


    /**
     * Works like getChallengeRequest but searches active and closed challenges instead of pending
     * requests.
     */
    public final Observable<Lce<ChallengeEntity>> getChallenge(String uniqueId) {
        Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
        return getTeamRepository().getTeamsData().map(new Function<TeamsResponse, ChallengeEntity>() {
            @Override
            public final ChallengeEntity apply(TeamsResponse it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return getActivityChallenge(uniqueId, it);
            }
        }).map(GetChallengeMapper.INSTANCE).startWith(Lce.loading());
    }

    /**
     * The subscriber sees loading first, then an Lce derived from the reply's status and message.
     */
    public final Observable<Lce<StatusResponse>> deleteFvfChallengeRequest(long id) {
        return getChallengeRepository()
                .fvfActivityDeleteChallengeRequest(id)
                .toObservable()
                .map(DeleteChallengeMapper.INSTANCE)
                .startWith(Lce.loading());
    }

    public final Observable<Lce<StatusResponse>> acceptFvfActivityChallengeRequest(long id) {
        return getChallengeRepository()
                .fvfActivityAcceptChallengeRequest(id)
                .toObservable()
                .map(AcceptChallengeMapper.INSTANCE)
                .startWith(Lce.loading());
    }

    public final Observable<Lce<StatusResponse>> joinChallenge(long id, List<Team> teams) {
        // A null team list throws before any request is made.
        Intrinsics.checkNotNullParameter(teams, "teams");
        return getChallengeRepository()
                .tvtActivityAccept(id, teams)
                .toObservable()
                .map(AcceptTvtChallengeMapper.INSTANCE)
                .startWith(Lce.loading());
    }

    /**
     * Unlike the accept and join streams, this method and deleteTvtActivityChallenge emit the bare
     * StatusResponse with no loading item, so callers read its status themselves.
     */
    public final Observable<StatusResponse> cancelTvtActivityChallenge(long id) {
        return getChallengeRepository()
                .tvtActivityDelete2(id)
                .toObservable();
    }

    public final Observable<StatusResponse> deleteTvtActivityChallenge(long challengeRequestId) {
        return getChallengeRepository()
                .tvtActivityDeleteRequest(challengeRequestId)
                .toObservable();
    }

    public final ChallengeRepository getChallengeRepository() {
        ChallengeRepository challengeRepository =
                this.challengeRepository;
        if (challengeRepository != null)
            return challengeRepository;
        // This call always throws UninitializedPropertyAccessException, so the throw null after it
        // is never reached and only closes the method's return path.
        Intrinsics.throwUninitializedPropertyAccessException("challengeRepository");
        throw null;
    }

    public final TeamRepository2 getTeamRepository() {
        TeamRepository2 repository = this.teamRepository;
        if (repository != null)
            return repository;
        Intrinsics.throwUninitializedPropertyAccessException("teamRepository");
        throw null;
    }

    /**
     * Searches friend requests, then team requests, then joinable team requests, and returns on
     * the first cache-key match; a key present in two lists resolves to the earlier list.
     */
    private final ChallengeEntity getActivityChallengeRequest(String uniqueId, TeamsResponse teamsData) {
        for (ActivityFriendChallengeRequest request : teamsData.activityChallenges.activityFriends.requests) {
            if (Intrinsics.areEqual(request.cacheKey(), uniqueId)) {
                return SoloChallenge.FACTORY.createFromRequest(request);
            }
        }
        for (ActivityTeamChallengeRequest request : teamsData.activityChallenges.activityTeams.requests) {
            if (Intrinsics.areEqual(request.cacheKey(), uniqueId)) {
                return TeamChallenge.FACTORY.createFromRequest(request);
            }
        }
        // A match here is not turned into an entity, so it fails instead of falling through to the
        // not-found error.
        for (ActivityTeamChallengeRequest request : teamsData.activityChallenges.activityTeams.joinableRequests) {
            if (Intrinsics.areEqual(request.cacheKey(), uniqueId)) {
                // not implemented for these requests
                throw new kotlin.NotImplementedError();
            }
        }
        // Reached only when no list holds the key; inside getChallengeRequest's map this becomes
        // the stream's error.
        throw new IllegalStateException("Activity challenge request " + uniqueId + " not found");
    }

    /**
     * Checks team active, team closed, friend active, then friend closed challenges; each factory
     * gets false for an active list and true for a closed one.
     */
    private final ChallengeEntity getActivityChallenge(String uniqueId, TeamsResponse teamsData) {
        for (ActivityTeamChallenge challenge : teamsData.activityChallenges.activityTeams.active) {
            if (Intrinsics.areEqual(challenge.cacheKey(), uniqueId)) {
                return TeamChallenge.FACTORY.create(challenge, false);
            }
        }
        for (ActivityTeamChallenge challenge : teamsData.activityChallenges.activityTeams.closed) {
            if (Intrinsics.areEqual(challenge.cacheKey(), uniqueId)) {
                return TeamChallenge.FACTORY.create(challenge, true);
            }
        }
        for (ActivityFriendChallenge challenge : teamsData.activityChallenges.activityFriends.active) {
            if (Intrinsics.areEqual(challenge.cacheKey(), uniqueId)) {
                return SoloChallenge.FACTORY.create(challenge, false);
            }
        }
        for (ActivityFriendChallenge challenge : teamsData.activityChallenges.activityFriends.closed) {
            if (Intrinsics.areEqual(challenge.cacheKey(), uniqueId)) {
                return SoloChallenge.FACTORY.create(challenge, true);
            }
        }
        // Reached only when none of the four lists holds the key, ending getChallenge's stream
        // with this error.
        throw new java.lang.IllegalStateException("Step challenge request " + uniqueId + " not found");
    }
}
