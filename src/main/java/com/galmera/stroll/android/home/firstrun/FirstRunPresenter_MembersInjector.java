/*
 * Sets the presenter's package-private service and network monitor fields. Both must be called
 * after construction and before requestGoal.
 */
package com.galmera.stroll.android.home.firstrun;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

public final class FirstRunPresenter_MembersInjector {
  public static void injectNetworkMonitor(FirstRunPresenter instance, ConnectivityChecker networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectService(FirstRunPresenter instance, ApiService2 service) {
    instance.service = service;
  }
}
