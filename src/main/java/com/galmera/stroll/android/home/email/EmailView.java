/*
 * Callback surface the presenter uses: BaseView's progress and error methods plus the email
 * submission result.
 */
package com.galmera.stroll.android.home.email;

import com.galmera.stroll.android.api.model.LoginResponse;
import com.galmera.stroll.android.base.BaseView;

public interface EmailView extends BaseView {
    void onEmailResult(LoginResponse loginResponse);

}
