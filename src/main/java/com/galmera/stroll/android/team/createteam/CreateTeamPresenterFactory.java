/*
 * Builds a CreateTeamPresenter in two steps. The constructor takes the view, and then the
 * connectivity checker and API client are assigned through CreateTeamPresenterMembersInjector.
 */
package com.galmera.stroll.android.team.createteam;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateTeamPresenterFactory implements Factory<CreateTeamPresenter> {
  private final Provider<CreateTeamView> viewProvider;

  private final Provider<ConnectivityChecker> networkHelperProvider;

  private final Provider<ApiService2> userStoreProvider;

  public CreateTeamPresenterFactory(Provider<CreateTeamView> viewProvider,
      Provider<ConnectivityChecker> networkHelperProvider, Provider<ApiService2> userStoreProvider) {
    this.viewProvider = viewProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public CreateTeamPresenter get() {
    // Every get() asks all three providers again and returns a new presenter. That presenter is
    // usable only after both injector calls below have run.
    CreateTeamPresenter instance = create(viewProvider.get());
    CreateTeamPresenterMembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    CreateTeamPresenterMembersInjector.injectUserStore(instance, userStoreProvider.get());
    return instance;
  }

  /**
   * Returns a new instance on every call, with no caching.
   */
  public static CreateTeamPresenter create(CreateTeamView view) {
    return new CreateTeamPresenter(view);
  }
}
