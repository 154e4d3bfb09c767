/*
 * Callbacks through which LoginPresenter hands results to the screen, in addition to the progress
 * and error methods of BaseView.
 */
package com.galmera.stroll.android.login;

import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.api.model.AvailabilityResponse;
import com.galmera.stroll.android.base.BaseView;

public interface LoginView extends BaseView {
    void onLoginResult(AuthSessionResponse sessionResponse);

    /**
     * Called for every name-check response, including those that arrive while the screen is
     * stopped.
     */
    void onNameCheckResult(AvailabilityResponse sessionResponse);
}
