/*
 * Callbacks through which the presenter delivers results. Either callback may receive null after a
 * network error, and the fragment then only hides progress.
 */
package com.galmera.stroll.android.recoveraccount;

import com.galmera.stroll.android.api.model.AuthResponse;
import com.galmera.stroll.android.api.model.OtpResponse;
import com.galmera.stroll.android.base.BaseView;

public interface RecoverAccountView extends BaseView {

    void showLoginResult(AuthResponse authResponse);
    void showRecoverResult(OtpResponse otpResponse);
}
