/*
 * Sends the chosen daily distance to the server and reports the reply to the view: requestGoal
 * checks connectivity, shows progress and subscribes to the API call. The service and network
 * monitor are set by field injection after construction, so both must be set before requestGoal
 * runs.
 */
package com.galmera.stroll.android.home.firstrun;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.api.model.DailyTargetResponse;
import com.galmera.stroll.android.model.request.DistanceRequest;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FirstRunPresenter {

    ApiService2 service;

    ConnectivityChecker networkMonitor;

    private FirstRunView view;

    public FirstRunPresenter(FirstRunView view) {
        this.view = view;
    }

    public void requestGoal(String apiVersion, String apiToken, DistanceRequest target) {
        // Without a network, nothing is sent and the view shows its no-internet error.
        if (networkMonitor.isNetworkAvailable()) {
            view.showProgress();
            // The request runs on the IO scheduler, and its callbacks arrive on the main thread.
            service.setIslandDailyTargetAuthed(apiVersion, apiToken, target)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<DailyTargetResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            // On failure, progress is hidden but onGoalResult is never called, so
                            // the view gets no result.
                            view.hideProgress();
                            e.printStackTrace();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(DailyTargetResponse value) {
                            // The view hides progress itself when it handles the result.
                            view.onGoalResult(value);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            view.showNoInternetError();
        }
    }
}
