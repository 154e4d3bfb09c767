/*
 * Sends an entered email to the API and reports the result to its EmailView; its repository and
 * networkHelper fields must be set before submitEmail is called.
 */
package com.galmera.stroll.android.home.email;

import com.galmera.stroll.android.model.request.EmailRequest;
import com.galmera.stroll.android.api.model.LoginResponse;
import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EmailPresenter {
    ApiService2 repository;
    ConnectivityChecker networkHelper;

    private EmailView view;

    public EmailPresenter(EmailView view) {
        this.view = view;
    }

    public void submitEmail(String authToken, String versionId, EmailRequest emailRequest){
        // Without a connection nothing is sent, and the view shows its no-internet error instead.
        if(networkHelper.isNetworkAvailable()){
            view.showProgress();
            // The request runs on the io scheduler and its callbacks on the main thread, so the
            // view can update widgets directly; a response goes to onEmailResult, which hides
            // progress itself, while an error hides it here.
            repository.updateEmail(emailRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<LoginResponse>() {
                @Override
                public void onSubscribe(Disposable d) {}

                @Override
                public void onNext(LoginResponse respone) {
                    view.onEmailResult(respone);
                }

                @Override
                public void onError(Throwable e) {
                    view.hideProgress();
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {}
            });
        }else {
            view.showNoInternetError();
        }
    }
}
