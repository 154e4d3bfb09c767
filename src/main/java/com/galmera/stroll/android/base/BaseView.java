/*
 * Progress, message and error hooks implemented by the three base screen classes.
 */
package com.galmera.stroll.android.base;

public interface BaseView {

    void hideProgress();

    void showProgress();

    void showMessage(String message);

    void showServerError();

    void showNoInternetError();

}
