/*
 * Sends the create-team network calls and routes each response to a CreateTeamView callback. Every
 * public method first checks connectivity, then passes its Observable, a progress flag and a
 * callback to call(). call() runs the request on an io thread and delivers the result on the main
 * thread. The userStore and networkHelper fields are filled by CreateTeamPresenterMembersInjector
 * after the constructor runs, so no public method may run before that. Join calls pass the
 * caller's list position through to the callback unchanged.
 */
package com.galmera.stroll.android.team.createteam;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.api.model.AvailabilityResponse2;
import com.galmera.stroll.android.api.model.InvitationResponse;
import com.galmera.stroll.android.api.model.MemberResponse;
import com.galmera.stroll.android.api.model.TeamResponse;
import com.galmera.stroll.android.api.model.TeamsWithRequestsResponse;
import com.galmera.stroll.android.model.request.CreateTeamRequest;
import com.galmera.stroll.android.model.request.TeamLookupRequest;
import com.galmera.stroll.android.model.request.TeamSelectRequest;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the create-team requests (name check, suggestions, join, create) and passes each result to
 * the view. When the network is unavailable, no request is sent and a no-internet error is shown
 * instead. The token and user arguments are only sent where the endpoint takes explicit headers;
 * every other call is signed by the auth interceptor.
 */
public class CreateTeamPresenter {

    /**
     * Package-visible so the members injector can assign it; it is null until then.
     */
    ApiService2 userStore;

    /**
     * Also set by the members injector; every public method dereferences it first thing.
     */
    ConnectivityChecker networkHelper;

    /**
     * Gets both progress and result callbacks; fixed for the presenter's life.
     */
    private CreateTeamView view;

    public CreateTeamPresenter(CreateTeamView view) {
        this.view = view;
    }

    /**
     * Checks the typed name through team/uniq_name.json. No progress is shown, so typing is not
     * interrupted.
     */
    public void loadTeamInfo(String accessToken, String userId, TeamSelectRequest request) {
        // When offline, the method returns before any request is built, so no progress is shown
        // and no result callback follows.
        if (!networkHelper.isNetworkAvailable()) {
            view.showNoInternetError();
            return;
        }
        // The accessToken and userId arguments are not read here; the request object alone goes to
        // the endpoint.
        call(userStore.checkTeamUniqName(request), false, view::showTeamInfo);
    }

    /**
     * Loads the teams suggested for joining instead of creating a new one.
     */
    public void loadTeams(String accessToken, String userId) {
        if (!networkHelper.isNetworkAvailable()) {
            view.showNoInternetError();
            return;
        }
        // Progress is shown because this load replaces the list the user sees.
        call(userStore.getTeamSuggestions(), true, view::showTeams);
    }

    /**
     * Sends a join request for a team that needs approval; the position is handed back unchanged.
     */
    public void checkJoinStatus(String accessToken, String userId, TeamLookupRequest request, int position) {
        if (!networkHelper.isNetworkAvailable()) {
            view.showNoInternetError();
            return;
        }
        // The lambda captures position, so the view can update the right row even though the
        // response does not carry it.
        call(userStore.requestJoinTeam(request), true,
                (InvitationResponse response) -> view.showJoinStatus(response, position));
    }

    /**
     * Joins an open team directly; the position is handed back unchanged.
     */
    public void requestJoin(String accessToken, String userId, TeamLookupRequest request, int position) {
        if (!networkHelper.isNetworkAvailable()) {
            view.showNoInternetError();
            return;
        }
        // The same position hand-back as checkJoinStatus, with a different endpoint and response
        // type.
        call(userStore.toggleMembership(request), true,
                (MemberResponse response) -> view.showJoinRequestResult(response, position));
    }

    /**
     * Creates the team through team/new.json, the one team call that carries the token and the
     * username as explicit headers.
     */
    public void createTeam(String accessToken, String username, CreateTeamRequest request) {
        if (!networkHelper.isNetworkAvailable()) {
            view.showNoInternetError();
            return;
        }
        // The accessToken and username are passed through unchanged as the endpoint's explicit
        // arguments.
        call(userStore.createTeam(accessToken, username, request), true,
                (TeamResponse response) -> view.showCreatedTeam(response));
    }

    /**
     * Subscribes on io and delivers on the main thread. Errors are only printed and hide the
     * progress; the view gets no result callback for them.
     */
    private <T> void call(Observable<T> request, boolean showProgress, Result<T> result) {
        // Progress is shown before subscribing, so it is already visible when the request starts.
        if (showProgress) {
            view.showProgress();
        }
        // subscribeOn moves the request work to the io scheduler wherever it appears in the chain.
        // observeOn makes onNext and onError run on the main thread, where the view may be
        // touched.
        request.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(T response) {
                        // Progress is not hidden here; on success the result callback is the only
                        // signal the view gets.
                        result.deliver(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This checks the same flag as the caller, so progress is hidden only if
                        // it was shown.
                        if (showProgress) {
                            view.hideProgress();
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Lets call() accept method references and lambdas with any response type, such as
     * view::showTeams or a lambda that also passes the position.
     */
    private interface Result<T> {
        void deliver(T response);
    }
}
