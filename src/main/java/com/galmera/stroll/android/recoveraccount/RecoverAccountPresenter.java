/*
 * Sends the two recovery requests, first the email check and then the code-based login, and passes
 * each result back to the view. Both methods check connectivity first and, without a connection,
 * show a no-internet error and make no request. Otherwise they show progress, run the request on
 * the io scheduler and deliver the result on the Android main thread. helper and network are set
 * only after construction, so neither method may be called before injection has finished.
 */
package com.galmera.stroll.android.recoveraccount;

import com.galmera.stroll.android.model.request.EmailPayload;
import com.galmera.stroll.android.model.request.OtpVerifyRequest;
import com.galmera.stroll.android.api.model.AuthResponse;
import com.galmera.stroll.android.api.model.OtpResponse;
import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RecoverAccountPresenter {

    ApiService2 network;

    ConnectivityChecker helper;

    private RecoverAccountView view;

    public RecoverAccountPresenter(RecoverAccountView view) {
        this.view = view;
    }


    public void checkEmail(EmailPayload email) {
        if (!helper.isNetworkAvailable()) {
            view.showNoInternetError();
        } else {
            view.showProgress();
            network.recoverAccount(email).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new io.reactivex.Observer<OtpResponse>() {

                        // Errors are printed and passed on as a null result, which hides progress, and the
                        // server error is shown.
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            view.showRecoverResult(null);
                            view.showServerError();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(OtpResponse response) {
                            // The response goes straight to the view, which moves to the password
                            // step on success. onComplete does nothing, so this single emission
                            // drives the whole result.
                            view.showRecoverResult(response);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    public void login(OtpVerifyRequest otpVerifyRequest) {
        if (!helper.isNetworkAvailable()) {
            view.showNoInternetError();
        } else {
            view.showProgress();
            network.validateOtp(otpVerifyRequest).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new io.reactivex.Observer<AuthResponse>() {

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // showLoginResult returns early on null after hiding progress, so
                            // nothing is stored and the screen does not change. The only message
                            // shown comes from showServerError.
                            view.showLoginResult(null);
                            view.showServerError();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(AuthResponse authResponse) {
                            // On success the view stores the session and moves on to the home
                            // screen; on failure it shows the server's message.
                            view.showLoginResult(authResponse);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
