/*
 * Builds a LoginPresenter from three providers. get constructs the presenter with the view and
 * then sets the network helper and repository, the same order LoginComponentImpl uses. A new
 * presenter is returned on each call.
 */
package com.galmera.stroll.android.login;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginView> viewProvider;

  private final Provider<ConnectivityChecker> networkHelperProvider;

  private final Provider<ApiService2> repositoryProvider;

  public LoginPresenterFactory(Provider<LoginView> viewProvider,
      Provider<ConnectivityChecker> networkHelperProvider, Provider<ApiService2> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call reads all three providers again, so nothing is cached between calls.
    LoginPresenter instance = newInstance(viewProvider.get());
    LoginPresenterMembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    LoginPresenterMembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * LoginComponentImpl calls this directly and sets the fields itself.
   */
  public static LoginPresenter newInstance(LoginView view) {
    return new LoginPresenter(view);
  }
}
