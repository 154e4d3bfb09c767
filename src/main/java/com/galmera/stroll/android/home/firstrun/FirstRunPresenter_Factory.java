/*
 * Builds presenters from providers: the view goes to the constructor, and the connectivity checker
 * and API service are set afterwards through the members injector. create only constructs the
 * presenter, leaving both injected fields null until they are set.
 */
package com.galmera.stroll.android.home.firstrun;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstRunPresenter_Factory implements Factory<FirstRunPresenter> {
  private final Provider<FirstRunView> viewProvider;

  private final Provider<ConnectivityChecker> networkMonitorProvider;

  private final Provider<ApiService2> serviceProvider;

  public FirstRunPresenter_Factory(Provider<FirstRunView> viewProvider,
      Provider<ConnectivityChecker> networkMonitorProvider, Provider<ApiService2> serviceProvider) {
    this.viewProvider = viewProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FirstRunPresenter get() {
    // Every get asks each provider again, so each call yields a new presenter.
    FirstRunPresenter instance = create(viewProvider.get());
    FirstRunPresenter_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    FirstRunPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static FirstRunPresenter create(FirstRunView view) {
    return new FirstRunPresenter(view);
  }
}
