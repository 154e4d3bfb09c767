package com.galmera.stroll.android.challenge.common.createchallenge;

import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.api.model.StatusMessageResponse;
import com.galmera.stroll.android.base.BaseViewModel;
import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.challenge.model.FriendChallengeCreateRequest;
import com.galmera.stroll.android.common.Lce;
import com.galmera.stroll.android.stepchallenge.ChallengeInjectorComponent;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamMember;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Creates step challenges: team against teams, and friend against friends.
 */
public final class NewStepsChallengeViewModel extends BaseViewModel {

    /**
     * Public so CreateChallengeViewModelBinder can assign it directly.
     */
    public ChallengeRepository challengeRepository;

    /**
     * The repository is injected here, so StrollApp.getInstance() must already have its
     * AppComponent when this view model is created.
     */
    public NewStepsChallengeViewModel() {
        ChallengeInjectorComponent.builder()
                .setAppComponent(StrollApp.getInstance().getAppComponent())
                .build()
                .injectCreateChallenge(this);
    }

    public final ChallengeRepository getChallengeRepository() {
        return challengeRepository;
    }

    /**
     * Team against teams. Returns the bare response with no loading state; callers add their own.
     */
    public final Observable<StatusMessageResponse> createTeamChallenge(
            Team myTeam,
            List<Team> opponents,
            LocalDate startDate,
            LocalDate endDate) {
        return getChallengeRepository().tvtStepCreate(myTeam, opponents, startDate, endDate)
                .toObservable();
    }

    /**
     * Friend against friends. Emits Lce.loading() first, then the mapped server response.
     */
    public final Observable<Lce<StatusResponse>> createFvfChallenge(
            List<? extends TeamMember> opponents,
            LocalDate startDate,
            LocalDate endDate) {
        // User ids are sent in opponent order; dates as ISO yyyy-MM-dd.
        ArrayList<Long> users = new ArrayList<Long>(opponents.size());
        for (TeamMember opponent : opponents) {
            users.add(opponent.getUserId());
        }
        DateTimeFormatter fmt = DateTimeFormatter.ISO_LOCAL_DATE;
        FriendChallengeCreateRequest request =
                new FriendChallengeCreateRequest(users, fmt.format(startDate), fmt.format(endDate));
        return getChallengeRepository().fvfStepCreateChallenge(request)
                .map(ToLceMapper.INSTANCE)
                .toObservable()
                .startWith(Lce.loading());
    }
}
