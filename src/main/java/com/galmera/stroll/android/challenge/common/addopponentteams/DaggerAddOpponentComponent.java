/*
 * Builds the injector for AddOpponentViewModel from the app-wide component. The builder must
 * receive an AppComponent before build. inject then takes a ChallengeRepository from
 * appComponent.syncManager(), rejects null, and assigns it through
 * AddOpponentViewModelFieldInjector. The view model builds one component per instance in its
 * constructor.
 */
package com.galmera.stroll.android.challenge.common.addopponentteams;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.challenge.ChallengeRepository;

import dagger.internal.Preconditions;

public final class DaggerAddOpponentComponent implements AddOpponentInjector {
  private final AppComponent appComponent;

  private DaggerAddOpponentComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AddOpponentViewModel injectViewModel(AddOpponentViewModel instance) {
    // The repository is fetched anew from syncManager() on every inject call.
    ChallengeRepository repository = appComponent.syncManager();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    AddOpponentViewModelFieldInjector.injectRepository(instance, repository);
    return instance;
  }

  @Override
  public void inject(AddOpponentViewModel viewModel) {
    injectViewModel(viewModel);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public AddOpponentInjector build() {
      // Throws if appComponent(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddOpponentComponent(appComponent);
    }
  }
}
