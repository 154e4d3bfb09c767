/*
 * Assigns EmailPresenter's package-private connectivity checker and API service; used by both
 * DaggerEmailComponent.injectPresenter and EmailPresenter_Factory.get to finish a presenter built
 * by newInstance.
 */
package com.galmera.stroll.android.home.email;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

public final class EmailPresenterInjections {
    public static void injectNetworkHelper(EmailPresenter emailPresenter, ConnectivityChecker connectivityChecker) {
        emailPresenter.networkHelper = connectivityChecker;
    }

    public static void injectRepository(EmailPresenter emailPresenter, ApiService2 apiService2) {
        emailPresenter.repository = apiService2;
    }
}
