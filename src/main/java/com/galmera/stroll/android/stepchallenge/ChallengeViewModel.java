package com.galmera.stroll.android.stepchallenge;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.base.BaseViewModel;
import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.challengedata.remote.model.TeamChallengeSummary;
import com.galmera.stroll.android.challenge.model.YouVsFriendChallenge;
import com.galmera.stroll.android.challenge.model.YouVsFriendChallengeRequest;
import com.galmera.stroll.android.challenge3.Duel;
import com.galmera.stroll.android.challenge3.MatchRequest;
import com.galmera.stroll.android.challengedata.stepchallenge.model.StepChallenge;
import com.galmera.stroll.android.challenge3.TeamMatch;
import com.galmera.stroll.android.common.Lce;
import com.galmera.stroll.android.team.TeamRepository2;
import com.galmera.stroll.android.teams.api.TeamsResponse;

import j.a.c0.h_2;
import j.a.o_2;

import l.z.c.k_2;

/**
 * Repositories are injected by the constructor, so StrollApp.getInstance() must already have its
 * AppComponent when this view model is created.
 */
public final class ChallengeViewModel extends BaseViewModel {
    /**
     * Public so ChallengeFieldInjector can assign them directly.
     */
    public ChallengeRepository challengeRepository;
    public TeamRepository2 teamRepository;

    /**
     * The server's status and message become the emitted Lce through AcceptResponseMapper. An
     * Lce.loading() value is supplied ahead of it.
     */
    public final o_2<Lce<StatusResponse>> acceptChallengeRequest(final long id) {
        o_2 observable = getChallengeRepository().fvfStepAcceptChallengeRequest(id).u().Q(AcceptResponseMapper.INSTANCE).X(Lce.loading());
        k_2.d(observable, "challengeRepository.fvfStepAcceptChallengeRequest(id)\n                .toObservable()\n                .map { Lce.ofServerResponse(it.status, it.message, it) }\n                .startWith(Lce.loading())");
        return observable;
    }

    public final o_2<Lce<StatusResponse>> deleteChallengeRequest(final long id) {
        o_2 observable = getChallengeRepository().fvfStepDeleteChallengeRequest(id).u().Q(DeleteResponseMapper.INSTANCE).X(Lce.loading());
        k_2.d(observable, "challengeRepository.fvfStepDeleteChallengeRequest(id)\n                .toObservable()\n                .map { Lce.ofServerResponse(it.status, it.message, it) }\n                .startWith(Lce.loading())");
        return observable;
    }

    public final o_2<StatusResponse> fetchTvtChallenge(long challengeRequestId) {
        return getChallengeRepository().tvtStepDelete2(challengeRequestId).u();
    }

    /**
     * Never returns null. A null field ends in k_2.q or, failing that, in the NullPointerException
     * from throw null.
     */
    public final ChallengeRepository getChallengeRepository() {
        ChallengeRepository challengeRepository = this.challengeRepository;
        if (challengeRepository == null) {
            k_2.q("challengeRepository");
            throw null;
        }
        return challengeRepository;
    }

    public final TeamRepository2 getTeamRepository() {
        TeamRepository2 teamRepository = this.teamRepository;
        if (teamRepository == null) {
            k_2.q("teamRepository");
            throw null;
        }
        return teamRepository;
    }

    public final o_2<StatusResponse> deleteTvtStepRequest(long challengeRequestId) {
        o_2<StatusResponse> observable = getChallengeRepository().tvtStepDeleteRequest(challengeRequestId).u();
        k_2.d(observable, "challengeRepository\n                .tvtStepDeleteRequest(challengeRequestId)\n                .toObservable()");
        return observable;
    }

    /**
     * If uniqueId matches nothing in the teams data, findStepChallenge throws
     * IllegalStateException inside a().
     */
    public final o_2<Lce<StepChallenge>> getChallenge(String uniqueId) {
        k_2.e(uniqueId, "uniqueId");
        o_2 observable = getTeamRepository().getTeamsData().Q(new h_2<TeamsResponse, StepChallenge>() {
            @Override
            public final StepChallenge a(TeamsResponse teamsResponse) {
                k_2.e(teamsResponse, "it");
                return ChallengeViewModel.getStepChallengeFromTeams(ChallengeViewModel.this, uniqueId, teamsResponse);
            }
        }).Q(ChallengeMapper.INSTANCE).X(Lce.loading());
        k_2.d(observable, "fun getChallenge(uniqueId: String): Observable<Lce<StepChallenge>> {\n        return teamRepository.teamsData\n                .map {\n                    getStepChallenge(uniqueId, it)\n                }\n                .map {\n                    Lce.data<StepChallenge>(it)\n                }\n                .startWith(Lce.loading())\n    }");

        return observable;
    }

    /**
     * Looks uniqueId up among requests rather than challenges; an unknown id also throws
     * IllegalStateException.
     */
    public final o_2<Lce<StepChallenge>> getChallengeRequest(String uniqueId) {
        k_2.e(uniqueId, "uniqueId");
        o_2 observable = getTeamRepository().getTeamsData().Q(new h_2<TeamsResponse, StepChallenge>() {
            @Override
            public final StepChallenge a(TeamsResponse teamsResponse) {
                k_2.e(teamsResponse, "it");
                return ChallengeViewModel.getStepChallengeRequestFromTeams(ChallengeViewModel.this, uniqueId, teamsResponse);
            }
        }).Q(ChallengeRequestMapper.INSTANCE).X(Lce.loading());
        k_2.d(observable, "fun getChallengeRequest(uniqueId: String): Observable<Lce<StepChallenge>> {\n        return teamRepository.teamsData\n                .map {\n                    getStepChallengeRequest(uniqueId, it)\n                }\n                .map {\n                    Lce.data<StepChallenge>(it)\n                }\n                .startWith(Lce.loading())\n    }");

        return observable;
    }

    /**
     * Search order is active team challenges, pending team challenges, active duels, then pending
     * duels. The first cacheKey() match wins, so an id present in more than one list resolves to
     * the earliest.
     */
    private final StepChallenge findStepChallenge(String uniqueId, TeamsResponse teamsResponse) {
        for (TeamChallengeSummary challenge : teamsResponse.stepChallenges.teamChallenges.activeTeamChallenges) {
            if (k_2.a(challenge.cacheKey(), uniqueId)) {
                TeamMatch createFromTeamChallenge = TeamMatch.createFromTeamChallenge(challenge);
                k_2.d(createFromTeamChallenge, "createFromTeamChallenge(c)");
                return createFromTeamChallenge;
            }
        }
        for (TeamChallengeSummary challenge : teamsResponse.stepChallenges.teamChallenges.pendingTeamChallenges) {
            if (k_2.a(challenge.cacheKey(), uniqueId)) {
                TeamMatch createFromTeamChallenge2 = TeamMatch.createFromTeamChallenge(challenge);
                k_2.d(createFromTeamChallenge2, "createFromTeamChallenge(c)");
                return createFromTeamChallenge2;
            }
        }
        for (YouVsFriendChallenge challenge : teamsResponse.stepChallenges.youVsFriendChallenges.activeChallenges) {
            if (k_2.a(challenge.cacheKey(), uniqueId)) {
                Duel.Factory factory = Duel.FACTORY;
                k_2.d(challenge, "c");
                // false marks an active duel; the pending loop below passes true.
                return factory.fromInvitation(challenge, false);
            }
        }
        for (YouVsFriendChallenge challenge : teamsResponse.stepChallenges.youVsFriendChallenges.pendingChallenges) {
            if (k_2.a(challenge.cacheKey(), uniqueId)) {
                Duel.Factory factory2 = Duel.FACTORY;
                k_2.d(challenge, "c");
                return factory2.fromInvitation(challenge, true);
            }
        }
        throw new IllegalStateException("Step challenge request " + uniqueId + " not found");
    }

    private final StepChallenge findStepChallengeRequest(String uniqueId, TeamsResponse teamsResponse) {
        // Team requests are matched on getName(), while duel requests below are matched on
        // cacheKey().
        for (MatchRequest request : MatchRequest.fromResponse(teamsResponse)) {
            if (k_2.a(request.getName(), uniqueId)) {
                k_2.d(request, "c");
                return request;
            }
        }
        for (YouVsFriendChallengeRequest request : teamsResponse.stepChallenges.youVsFriendChallenges.challengeRequests) {
            if (k_2.a(request.cacheKey(), uniqueId)) {
                Duel.Factory factory = Duel.FACTORY;
                k_2.d(request, "c");
                return factory.fromDetails(request);
            }
        }
        throw new IllegalStateException("Step challenge request " + uniqueId + " not found");
    }

    /**
     * Static entry points used by the mapping functions in getChallenge and getChallengeRequest.
     */
    public static final StepChallenge getStepChallengeFromTeams(ChallengeViewModel challengeViewModel, String uniqueId, TeamsResponse teamsResponse) {
        return challengeViewModel.findStepChallenge(uniqueId, teamsResponse);

    }

    public static final StepChallenge getStepChallengeRequestFromTeams(ChallengeViewModel challengeViewModel, String uniqueId, TeamsResponse teamsResponse) {
        return challengeViewModel.findStepChallengeRequest(uniqueId, teamsResponse);
    }

    /**
     * Injection runs here, so both repository fields are set before any public method can run.
     */
    public ChallengeViewModel() {
        ChallengeInjectorComponent.ChallengeInjectorBuilder createChallengeBuilder = ChallengeInjectorComponent.builder();
        AppComponent component = StrollApp.getInstance().getAppComponent();
        createChallengeBuilder.setAppComponent(component);
        createChallengeBuilder.build().injectChallengeViewModel(this);

    }
}
