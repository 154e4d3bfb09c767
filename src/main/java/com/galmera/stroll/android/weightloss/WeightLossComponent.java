/*
 * Builds a WeightLossInjector around one AppComponent and fills a WeightLossViewModel from it in
 * two passes. Callers go through Builder, and setAppComponent has to run before build.
 * injectActivity writes fields through WeightLossFieldInjector, while injectFragment hands
 * provisions to WeightLossViewModelInjector. Every provision passes through
 * Preconditions.checkNotNull first, so a null from the AppComponent throws a NullPointerException
 * instead of being stored.
 */
package com.galmera.stroll.android.weightloss;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.challenge.weightloss2.WeightLossViewModelInjector;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.team.TeamRepository2;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

/**
 * Wires both halves of WeightLossViewModel from one AppComponent. Nothing is cached here, so each
 * inject call asks the AppComponent for every dependency again.
 */
public final class WeightLossComponent implements WeightLossInjector {
  private final AppComponent appComponent;

  private WeightLossComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view model's constructor runs this second, after injectActivity, on the same instance.
   */
  @Override
  public void injectFragment(WeightLossViewModel fragment2) {
    injectWeightLossViewModel2(fragment2);
  }

  @Override
  public void injectActivity(WeightLossViewModel activity) {
    injectWeightLossViewModel(activity);
  }

  /**
   * Hands the userRepository, syncManager, gson and localDataSource provisions to
   * WeightLossViewModelInjector in that order. Each one is checked for null before the injector
   * sees it, so a failing provision stops the pass before the remaining ones are set.
   */
  private WeightLossViewModel injectWeightLossViewModel2(WeightLossViewModel instance) {
            TeamRepository2 userRepository = Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
        WeightLossViewModelInjector.injectWeightRepository(instance, userRepository);
        ChallengeRepository syncManager = Preconditions.checkNotNull(appComponent.syncManager(), "Cannot return null from a non-@Nullable component method");
        WeightLossViewModelInjector.injectChallengeApi(instance, syncManager);
        Gson gson = Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        WeightLossViewModelInjector.injectGson(instance, gson);
        PreferenceStore localDataSource = Preconditions.checkNotNull(appComponent.localDataSource(), "Cannot return null from a non-@Nullable component method");
        WeightLossViewModelInjector.injectPreferences(instance, localDataSource);
    return instance;
  }

  /**
   * Writes repository, homeRepository, weightLossRepository, localStorage and gson through
   * WeightLossFieldInjector. syncManager is the provision that backs weightLossRepository.
   */
  private WeightLossViewModel injectWeightLossViewModel(WeightLossViewModel instance) {
    WeightLossFieldInjector.setRepository(instance, Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
    WeightLossFieldInjector.setHomeRepository(instance, Preconditions.checkNotNull(appComponent.homeRepository(), "Cannot return null from a non-@Nullable component method"));
    WeightLossFieldInjector.setWeightLossRepository(instance, Preconditions.checkNotNull(appComponent.syncManager(), "Cannot return null from a non-@Nullable component method"));
    WeightLossFieldInjector.setLocalStorage(instance, Preconditions.checkNotNull(appComponent.localDataSource(), "Cannot return null from a non-@Nullable component method"));
    WeightLossFieldInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // A null component fails here at once, rather than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WeightLossInjector build() {
      // Throws IllegalStateException if setAppComponent was never called, so an injector never
      // exists without its component.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WeightLossComponent(appComponent);
    }
  }
}
