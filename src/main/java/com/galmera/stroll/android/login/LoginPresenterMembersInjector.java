/*
 * Assigns the presenter's network helper and repository fields after it has been constructed. Both
 * must be set before login or checkName is called.
 */
package com.galmera.stroll.android.login;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

public final class LoginPresenterMembersInjector {
  public static void injectNetworkHelper(LoginPresenter instance, ConnectivityChecker networkHelper) {
    instance.networkHelper = networkHelper;
  }

  public static void injectRepository(LoginPresenter instance, ApiService2 repository) {
    instance.repository = repository;
  }
}
