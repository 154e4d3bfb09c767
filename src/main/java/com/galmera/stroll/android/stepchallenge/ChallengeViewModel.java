/*
 * Exposes step challenge lookups and request actions as RxJava Observables for the UI. The
 * constructor injects both repositories through ChallengeInjectorComponent, so methods can rely on
 * the getters, which throw if a field is still null. Accept and delete of fvf requests map the
 * StatusResponse to an Lce and emit Lce.loading() first, while the tvt calls pass the raw
 * StatusResponse through. getChallenge and getChallengeRequest re-run a search over each
 * TeamsResponse the team repository emits, turning a unique id into a Match wrapped as Lce data.
 */
package com.galmera.stroll.android.stepchallenge;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.base.BaseViewModel;
import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.challenge.model.TeamChallenge;
import com.galmera.stroll.android.challenge.model.YouVsFriendChallenge;
import com.galmera.stroll.android.challenge.model.YouVsFriendChallengeRequest;
import com.galmera.stroll.android.challenge3.Duel;
import com.galmera.stroll.android.challenge3.MatchRequest;
import com.galmera.stroll.android.challenge3.Match;
import com.galmera.stroll.android.challenge3.TeamMatch;
import com.galmera.stroll.android.common.Lce;
import com.galmera.stroll.android.team.TeamRepository2;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeViewModel extends BaseViewModel {
    /**
     * Public and not final so ChallengeFieldInjector can assign it; read it through
     * getChallengeRepository to get the null guard.
     */
    public ChallengeRepository challengeRepository;
    public TeamRepository2 teamRepository;

    public final Observable<Lce<StatusResponse>> acceptFvfStepChallengeRequest(final long id) {
        // Maps the StatusResponse with AcceptResponseMapper and puts Lce.loading() in front, so
        // subscribers see loading before the server result; errors from the call are not mapped
        // and arrive as onError.
        Observable observable = getChallengeRepository().fvfStepAcceptChallengeRequest(id).toObservable().map(AcceptResponseMapper.INSTANCE).startWith(Lce.loading());
        // Throws NullPointerException carrying this text if the chain is null; the string is only
        // that message.
        Intrinsics.checkNotNullExpressionValue(observable, "challengeRepository.fvfStepAcceptChallengeRequest(id)\n                .toObservable()\n                .map { Lce.ofServerResponse(it.status, it.message, it) }\n                .startWith(Lce.loading())");
        return observable;
    }

    public final Observable<Lce<StatusResponse>> deleteFvfChallengeRequest(final long id) {
        // Same shape as acceptFvfStepChallengeRequest, using the delete call and
        // DeleteResponseMapper.
        Observable observable = getChallengeRepository().fvfStepDeleteChallengeRequest(id).toObservable().map(DeleteResponseMapper.INSTANCE).startWith(Lce.loading());
        Intrinsics.checkNotNullExpressionValue(observable, "challengeRepository.fvfStepDeleteChallengeRequest(id)\n                .toObservable()\n                .map { Lce.ofServerResponse(it.status, it.message, it) }\n                .startWith(Lce.loading())");
        return observable;
    }

    public final Observable<StatusResponse> cancelTvtChallenge(long challengeRequestId) {
        // No loading item and no Lce wrapping: subscribers get the StatusResponse, or the error,
        // directly.
        return getChallengeRepository().tvtStepDelete2(challengeRequestId).toObservable();
    }

    /**
     * Never returns null. A null field ends in Intrinsics.throwUninitializedPropertyAccessException
     * or, failing that, in the NullPointerException from throw null.
     */
    public final ChallengeRepository getChallengeRepository() {
        ChallengeRepository challengeRepository = this.challengeRepository;
        if (challengeRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("challengeRepository");
            throw null;
        }
        return challengeRepository;
    }

    /**
     * Same guard as getChallengeRepository, for the repository that getChallenge and
     * getChallengeRequest read.
     */
    public final TeamRepository2 getTeamRepository() {
        TeamRepository2 teamRepository = this.teamRepository;
        if (teamRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("teamRepository");
            throw null;
        }
        return teamRepository;
    }

    public final Observable<StatusResponse> deleteTvtStepRequest(long challengeRequestId) {
        Observable<StatusResponse> observable = getChallengeRepository().tvtStepDeleteRequest(challengeRequestId).toObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "challengeRepository\n                .tvtStepDeleteRequest(challengeRequestId)\n                .toObservable()");
        return observable;
    }

    /**
     * If uniqueId matches nothing in the teams data, findStepChallenge throws
     * IllegalStateException inside apply().
     */
    public final Observable<Lce<Match>> getChallenge(String uniqueId) {
        Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
        // Each new TeamsResponse from getTeamsData() triggers a fresh search, so the Match follows
        // updates; the search's IllegalStateException becomes an onError that ends the stream.
        Observable observable = getTeamRepository().getTeamsData().map(new Function<TeamsResponse, Match>() {
            @Override
            public final Match apply(TeamsResponse teamsResponse) {
                Intrinsics.checkNotNullParameter(teamsResponse, "it");
                return ChallengeViewModel.getStepChallengeFromTeams(ChallengeViewModel.this, uniqueId, teamsResponse);
            }
        }).map(ChallengeMapper.INSTANCE).startWith(Lce.loading());
        Intrinsics.checkNotNullExpressionValue(observable, "fun getChallenge(uniqueId: String): Observable<Lce<StepChallenge>> {\n        return teamRepository.teamsData\n                .map {\n                    getStepChallenge(uniqueId, it)\n                }\n                .map {\n                    Lce.data<StepChallenge>(it)\n                }\n                .startWith(Lce.loading())\n    }");

        return observable;
    }

    public final Observable<Lce<Match>> getChallengeRequest(String uniqueId) {
        Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
        // Same flow as getChallenge but searches pending requests, so an unknown uniqueId ends the
        // stream with the IllegalStateException from findStepChallengeRequest.
        Observable observable = getTeamRepository().getTeamsData().map(new Function<TeamsResponse, Match>() {
            @Override
            public final Match apply(TeamsResponse teamsResponse) {
                Intrinsics.checkNotNullParameter(teamsResponse, "it");
                return ChallengeViewModel.getStepChallengeRequestFromTeams(ChallengeViewModel.this, uniqueId, teamsResponse);
            }
        }).map(ChallengeRequestMapper.INSTANCE).startWith(Lce.loading());
        Intrinsics.checkNotNullExpressionValue(observable, "fun getChallengeRequest(uniqueId: String): Observable<Lce<StepChallenge>> {\n        return teamRepository.teamsData\n                .map {\n                    getStepChallengeRequest(uniqueId, it)\n                }\n                .map {\n                    Lce.data<StepChallenge>(it)\n                }\n                .startWith(Lce.loading())\n    }");

        return observable;
    }

    /**
     * Searches in a fixed order and returns the first cacheKey match: active then closed
     * multi-team challenges, then active then closed you-vs-friend ones, so a key present in two
     * lists resolves to the earlier list.
     */
    private final Match findStepChallenge(String uniqueId, TeamsResponse teamsResponse) {
        for (TeamChallenge challenge : teamsResponse.stepChallenges.multiTeam.activeTeamChallenges) {
            if (Intrinsics.areEqual(challenge.cacheKey(), uniqueId)) {
                // Multi-team entries become a TeamMatch; the check throws if
                // createFromTeamChallenge returns null.
                TeamMatch createFromTeamChallenge = TeamMatch.createFromTeamChallenge(challenge);
                Intrinsics.checkNotNullExpressionValue(createFromTeamChallenge, "createFromTeamChallenge(c)");
                return createFromTeamChallenge;
            }
        }
        for (TeamChallenge challenge : teamsResponse.stepChallenges.multiTeam.closedTeamsChallenges) {
            if (Intrinsics.areEqual(challenge.cacheKey(), uniqueId)) {
                TeamMatch createFromTeamChallenge2 = TeamMatch.createFromTeamChallenge(challenge);
                Intrinsics.checkNotNullExpressionValue(createFromTeamChallenge2, "createFromTeamChallenge(c)");
                return createFromTeamChallenge2;
            }
        }
        for (YouVsFriendChallenge challenge : teamsResponse.stepChallenges.youVsFriends.activeYouVsFriendChallenges) {
            if (Intrinsics.areEqual(challenge.cacheKey(), uniqueId)) {
                Duel.Factory factory = Duel.FACTORY;
                Intrinsics.checkNotNullExpressionValue(challenge, "c");
                // fromInvitation gets false for entries from the active list and true for those
                // from the closed list in the next loop.
                return factory.fromInvitation(challenge, false);
            }
        }
        for (YouVsFriendChallenge challenge : teamsResponse.stepChallenges.youVsFriends.closedYouVsFriendChallenges) {
            if (Intrinsics.areEqual(challenge.cacheKey(), uniqueId)) {
                Duel.Factory factory2 = Duel.FACTORY;
                Intrinsics.checkNotNullExpressionValue(challenge, "c");
                return factory2.fromInvitation(challenge, true);
            }
        }
        throw new IllegalStateException("Step challenge request " + uniqueId + " not found");
    }

    private final Match findStepChallengeRequest(String uniqueId, TeamsResponse teamsResponse) {
        // Candidates built by MatchRequest.fromResponse are compared by getUniqueId(), while the
        // you-vs-friend requests below are compared by cacheKey().
        for (MatchRequest request : MatchRequest.fromResponse(teamsResponse)) {
            if (Intrinsics.areEqual(request.getUniqueId(), uniqueId)) {
                Intrinsics.checkNotNullExpressionValue(request, "c");
                return request;
            }
        }
        for (YouVsFriendChallengeRequest request : teamsResponse.stepChallenges.youVsFriends.youVsFriendChallengeRequests) {
            if (Intrinsics.areEqual(request.cacheKey(), uniqueId)) {
                Duel.Factory factory = Duel.FACTORY;
                Intrinsics.checkNotNullExpressionValue(request, "c");
                // A matching you-vs-friend request is turned into a Match through
                // Duel.FACTORY.fromDetails.
                return factory.fromDetails(request);
            }
        }
        throw new IllegalStateException("Step challenge request " + uniqueId + " not found");
    }

    /**
     * Static entry point called by the anonymous Function in getChallenge; it only forwards to the
     * private findStepChallenge on the given view model.
     */
    public static final Match getStepChallengeFromTeams(ChallengeViewModel challengeViewModel, String uniqueId, TeamsResponse teamsResponse) {
        return challengeViewModel.findStepChallenge(uniqueId, teamsResponse);

    }

    /**
     * Forwards to findStepChallengeRequest for the Function in getChallengeRequest.
     */
    public static final Match getStepChallengeRequestFromTeams(ChallengeViewModel challengeViewModel, String uniqueId, TeamsResponse teamsResponse) {
        return challengeViewModel.findStepChallengeRequest(uniqueId, teamsResponse);
    }

    public ChallengeViewModel() {
        // Injection runs in the constructor, so both fields are set before any method can be
        // called; StrollApp.getInstance() must already hold a non-null AppComponent, or
        // setAppComponent throws.
        ChallengeInjectorComponent.ChallengeInjectorBuilder createChallengeBuilder = ChallengeInjectorComponent.builder();
        AppComponent component = StrollApp.getInstance().getAppComponent();
        createChallengeBuilder.setAppComponent(component);
        createChallengeBuilder.build().injectChallengeViewModel(this);

    }
}
