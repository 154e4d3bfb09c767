/*
 * Builds a RecoverAccountPresenter from three providers: it constructs the presenter with the
 * view, then sets helper and network through RecoverAccountPresenter_MembersInjector. get()
 * returns a new presenter on every call. DaggerRecoverAccountComponent uses only the static
 * newInstance and sets the two fields itself.
 */
package com.galmera.stroll.android.recoveraccount;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoverAccountPresenter_Factory implements Factory<RecoverAccountPresenter> {
  private final Provider<RecoverAccountView> viewProvider;

  private final Provider<ConnectivityChecker> helperProvider;

  private final Provider<ApiService2> networkProvider;

  public RecoverAccountPresenter_Factory(Provider<RecoverAccountView> viewProvider,
      Provider<ConnectivityChecker> helperProvider, Provider<ApiService2> networkProvider) {
    this.viewProvider = viewProvider;
    this.helperProvider = helperProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public RecoverAccountPresenter get() {
    // The fields can be set only after the instance exists, and the presenter cannot send requests
    // until both are set.
    RecoverAccountPresenter instance = newInstance(viewProvider.get());
    RecoverAccountPresenter_MembersInjector.setHelper(instance, helperProvider.get());
    RecoverAccountPresenter_MembersInjector.setNetwork(instance, networkProvider.get());
    return instance;
  }

  public static RecoverAccountPresenter newInstance(RecoverAccountView view) {
    return new RecoverAccountPresenter(view);
  }
}
