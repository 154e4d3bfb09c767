package com.galmera.stroll.android.weightloss;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.challenge.weightloss.setup.WeightLossViewModel2;
import com.galmera.stroll.android.challenge.weightloss2.WeightLossViewModelInjector;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.team.TeamRepository2;

import g.f.d.f_2;
import h.a.d_2;

/**
 * Wires the two weight-loss view models from one AppComponent. Nothing is cached here, so each
 * inject call asks the AppComponent for every dependency again.
 */
public final class WeightLossComponent implements WeightLossInjector {
  private final AppComponent appComponent;

  /**
   * Private so that instances come only from Builder.build().
   */
  private WeightLossComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectFragment(WeightLossViewModel2 fragment2) {
    injectWeightLossViewModel2(fragment2);
  }

  @Override
  public void injectActivity(WeightLossViewModel activity) {
    injectWeightLossViewModel(activity);
  }

  private WeightLossViewModel2 injectWeightLossViewModel2(WeightLossViewModel2 instance) {
            TeamRepository2 userRepository = d_2.c(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
        WeightLossViewModelInjector.injectWeightRepository(instance, userRepository);
        ChallengeRepository syncManager = d_2.c(appComponent.syncManager(), "Cannot return null from a non-@Nullable component method");
        WeightLossViewModelInjector.injectChallengeApi(instance, syncManager);
        f_2 gson = d_2.c(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        WeightLossViewModelInjector.injectGson(instance, gson);
        PreferenceStore localDataSource = d_2.c(appComponent.localDataSource(), "Cannot return null from a non-@Nullable component method");
        WeightLossViewModelInjector.injectPreferences(instance, localDataSource);
    return instance;
  }

  /**
   * Unlike the fragment path, this one also sets homeRepository. The other four come from the same
   * AppComponent methods as the fragment path.
   */
  private WeightLossViewModel injectWeightLossViewModel(WeightLossViewModel instance) {
    WeightLossFieldInjector.setRepository(instance, d_2.c(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
    WeightLossFieldInjector.setHomeRepository(instance, d_2.c(appComponent.homeRepository(), "Cannot return null from a non-@Nullable component method"));
    // syncManager backs the weightLossRepository field; both are ChallengeRepository.
    WeightLossFieldInjector.setWeightLossRepository(instance, d_2.c(appComponent.syncManager(), "Cannot return null from a non-@Nullable component method"));
    WeightLossFieldInjector.setLocalStorage(instance, d_2.c(appComponent.localDataSource(), "Cannot return null from a non-@Nullable component method"));
    WeightLossFieldInjector.setGson(instance, d_2.c(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Returns this for chaining. Calling it again replaces the AppComponent set earlier.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = d_2.b(appComponent);
      return this;
    }

    /**
     * setAppComponent is expected before this. The built component keeps that AppComponent for its
     * whole lifetime.
     */
    public WeightLossInjector build() {
      d_2.a(appComponent, AppComponent.class);
      return new WeightLossComponent(appComponent);
    }
  }
}
