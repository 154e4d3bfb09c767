/*
 * Exposes the challenge creation requests to the screens, using a ChallengeRepository that is
 * filled in when the view model is built. The friend-to-friend call turns the opponents into user
 * ids and the dates into ISO text, then yields a loading state followed by the mapped server
 * result. The team-versus-team call hands its arguments straight to the repository and returns the
 * raw response as an Observable.
 */
package com.galmera.stroll.android.challenge.common.createchallenge;

import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.base.BaseViewModel;
import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.challenges.activitychallenge.DaggerChallengeComponent;
import com.galmera.stroll.android.challenge.model.FriendChallengeCreateRequest;
import com.galmera.stroll.android.common.Lce;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamMember;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public final class CreateChallengeViewModel extends BaseViewModel {

    @Inject
    public ChallengeRepository challengeRepository;

    /**
     * Builds a Dagger component on the app component and injects this instance, so
     * challengeRepository is set before any create method can run.
     */
    public CreateChallengeViewModel() {
        DaggerChallengeComponent
                .builder()
                .setAppComponent(
                        StrollApp.getInstance()
                                .getAppComponent())
                .build()
                .injectChallengeCreator(this);
    }

    /**
     * For friend to friend challenges.
     */
    public final Observable<Lce<StatusResponse>> createFvfChallenge(
            List<? extends TeamMember> opponents,
            LocalDate startDate,
            LocalDate endDate) {

        // Only the user ids of the opponents go into the request, in list order; an empty list
        // yields an empty id list.
        ArrayList<Long> users = new ArrayList<Long>(opponents.size());
        for (TeamMember opponent : opponents) {
            users.add(opponent.getUserId());
        }
        // ISO_LOCAL_DATE writes each date as a year-month-day string with zero padding.
        DateTimeFormatter fmt = DateTimeFormatter.ISO_LOCAL_DATE;
        String from = fmt.format(startDate);
        String to = fmt.format(endDate);

        Observable o;
        FriendChallengeCreateRequest request = new FriendChallengeCreateRequest(users, from, to);
        // The repository result goes through ToLceMapper, and Lce.loading() is prepended so
        // subscribers see a loading state before the server's answer.
        o = getChallengeRepository().createFvFActivityChallenge(request)
                .map(ToLceMapper.INSTANCE)
                .toObservable()
                .startWith(Lce.loading());
        return o;
    }

    public final ChallengeRepository getChallengeRepository() {
        return challengeRepository;
    }

    public final Observable<StatusResponse> createTvtChallenge(
            Team myTeam,
            List<Team> opponents,
            LocalDate startDate,
            LocalDate endDate) {
        // No loading state or Lce wrapping here; the caller applies its own loading transformer.
        Observable<StatusResponse> observable = getChallengeRepository().tvtActivityCreate(myTeam, opponents, startDate, endDate)
                .toObservable();
        return observable;
    }
}
