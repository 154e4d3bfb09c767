package com.galmera.stroll.android.home.firstrun;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.api.model.DailyTargetResponse;
import com.galmera.stroll.android.model.request.DistanceRequest;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import j.a.a0.c;
import j.a.i0.a;
import j.a.t;

/**
 * Sends the chosen daily target and reports the result back to the view.
 */
public class FirstRunPresenter {

    ApiService2 service;

    ConnectivityChecker networkMonitor;

    private FirstRunView view;

    public FirstRunPresenter(FirstRunView view) {
        this.view = view;
    }

    /**
     * service and networkMonitor must be injected before this runs. When offline, no request is
     * sent and no progress is shown.
     */
    public void requestGoal(String apiVersion, String apiToken, DistanceRequest target) {
        if (networkMonitor.isNetworkAvailable()) {
            view.showProgress();
            service.setIslandDailyTargetAuthed(apiVersion, apiToken, target)
                    .R(j.a.z.c.a.a())
                    .c0(a.c())
                    .c(new t<DailyTargetResponse>() {
                        // On error only the progress is hidden; the view gets no result call.
                        @Override
                        public void a(Throwable e) {
                            view.hideProgress();
                            e.printStackTrace();
                        }

                        @Override
                        public void b(c d) {
                        }

                        @Override
                        public void d(DailyTargetResponse value) {
                            // On success the view hides the progress itself.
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
