/*
 * Runs the login screen's two network calls and reports their results to the view. Each call first
 * checks connectivity; when offline it only shows the no-internet error and sends nothing.
 * Requests subscribe on the io scheduler and deliver on the main thread. The view must handle
 * results itself: checkName forwards every response, and login hides progress before it forwards
 * one. The repository and networkHelper fields are filled after construction, so calling either
 * method before injection throws a NullPointerException.
 */
package com.galmera.stroll.android.login;

import android.util.Log;

import com.galmera.stroll.android.model.request.DeviceRegistrationRequest;
import com.galmera.stroll.android.model.request.IslandRequest;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.api.model.AvailabilityResponse;
import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter {

    /**
     * Set by LoginPresenterMembersInjector, not by the constructor.
     */
    ApiService2 repository;
    ConnectivityChecker networkHelper;
    private String logTag = "LoginResponse";
    private LoginView view;

    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    public void login(DeviceRegistrationRequest request) {
        if (!networkHelper.isNetworkAvailable()) {
            view.showNoInternetError();
        } else {
            // Progress is shown only when a request is actually sent. It is hidden on a result, on
            // an error and on completion, so it may be hidden twice.
            view.showProgress();
            repository.register(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<AuthSessionResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(AuthSessionResponse authSessionResponse) {
                            // Progress is hidden before the result is delivered, so a view that
                            // navigates away leaves no spinner behind.
                            view.hideProgress();
                            view.onLoginResult(authSessionResponse);
                            Log.d(logTag, "onNext: "+authSessionResponse.getUsername());
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The view gets no result callback; the server error is shown and the
                            // screen stays as it was apart from the hidden progress.
                            view.hideProgress();
                            e.printStackTrace();
                            view.showServerError();
                        }

                        @Override
                        public void onComplete() {
                            view.hideProgress();
                        }
                    });
        }
    }

    public void checkName(IslandRequest request){
        if (!networkHelper.isNetworkAvailable()) {
            view.showNoInternetError();
        }else{
            repository
                    .checkIslandUniqName(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<AvailabilityResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(AvailabilityResponse availabilityResponse) {
                            // Every response is forwarded as it is; the view drops null or late
                            // results.
                            view.onNameCheckResult(availabilityResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed check is only printed, so the view keeps its current title
                            // and Next stays greyed from the last keystroke.
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
