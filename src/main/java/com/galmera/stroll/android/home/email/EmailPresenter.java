package com.galmera.stroll.android.home.email;

import com.galmera.stroll.android.model.request.EmailRequest;
import com.galmera.stroll.android.api.model.LoginResponse;
import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import j.a.a0.c;
import j.a.i0.a;
import j.a.t;

/**
 * Sends the email update and reports back to the view. repository and networkHelper are
 * field-injected and must be set before submitEmail.
 */
public class EmailPresenter {
    ApiService2 repository;
    ConnectivityChecker networkHelper;

    private EmailView view;

    public EmailPresenter(EmailView view) {
        this.view = view;
    }

    /**
     * With no network, nothing is sent and the view shows the no-internet error instead.
     */
    public void submitEmail(String authToken, String versionId, EmailRequest emailRequest){
        if(networkHelper.isNetworkAvailable()){
            view.showProgress();
            repository.updateEmail(emailRequest).R(j.a.z.c.a.a()).c0(a.c()).c(new t<LoginResponse>() {
                @Override
                public void b(c d) {}

                @Override
                public void d(LoginResponse respone) {
                    view.onEmailResult(respone);
                }

                // On failure, progress is hidden and no message is shown. onEmailResult is not
                // called.
                @Override
                public void a(Throwable e) {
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
