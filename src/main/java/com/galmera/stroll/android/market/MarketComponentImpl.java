/*
 * Builds the market screen's object graph by hand: it wires a MarketFragment from a MarketModule
 * and an AppComponent. A caller gets a MarketComponentBuilder, supplies both inputs, calls build,
 * then calls inject with the fragment. inject first copies four app-wide objects into the
 * fragment. It then creates a new MarketPresenter from the module's dependencies, fills in its two
 * fields from the AppComponent, and stores it in the fragment. Each AppComponent getter is checked
 * for null, so a null result throws NullPointerException during injection.
 */
package com.galmera.stroll.android.market;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.base.BaseFragmentInjector;

import dagger.internal.Preconditions;

public final class MarketComponentImpl implements MarketComponent {
  private final MarketModule marketModule;

  private final AppComponent appModule;

  private MarketComponentImpl(MarketModule marketModuleParam, AppComponent appModuleParam) {
    this.appModule = appModuleParam;
    this.marketModule = marketModuleParam;

  }

  public static com.galmera.stroll.android.market.MarketComponentImpl.MarketComponentBuilder builder(
      ) {
    return new MarketComponentImpl.MarketComponentBuilder();
  }

  /**
   * The helpers are called with values as the AppComponent returns them, for example
   * preferenceHelper() for injectCalculator. These values are taken at each inject call and are
   * not cached in this component.
   */
  private MarketFragment injectMarketFragment(MarketFragment instance) {
    BaseFragmentInjector.injectCalculator(instance, Preconditions.checkNotNull(appModule.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentInjector.injectPreferences(instance, Preconditions.checkNotNull(appModule.localDataSource(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appModule.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentInjector.injectMarketRepository(instance, Preconditions.checkNotNull(appModule.marketRepository(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is set last, after the app-wide fields. Each inject call builds a separate
    // presenter, so injecting the same fragment twice replaces its presenter.
    MarketFragmentHelper.setPresenter(instance, MarketComponentImpl.this.createMarketPresenter());
    return instance;
  }

  private MarketPresenter injectMarketPresenter(MarketPresenter instance) {
    MarketPresenterInjector.injectConfigManager(instance, Preconditions.checkNotNull(appModule.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
    MarketPresenterInjector.injectUserSettings(instance, Preconditions.checkNotNull(appModule.apiService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses the static factory methods rather than a Provider chain. The MarketDependencies come from
   * the module, and the presenter's two fields are filled by injectMarketPresenter.
   */
  private MarketPresenter createMarketPresenter() {
    return injectMarketPresenter(MarketPresenterFactory.createPresenter(MarketDependenciesFactory.provideMarketDependencies(marketModule)));
  }

  @Override
  public void inject(MarketFragment fragment) {
    injectMarketFragment(fragment);
  }

  public static final class MarketComponentBuilder {
    private MarketModule marketModule;

    private AppComponent appModule;

    private MarketComponentBuilder() {
    }

    public MarketComponentBuilder setMarketModule(MarketModule marketModule) {
      this.marketModule = Preconditions.checkNotNull(marketModule);
      return this;
    }

    public MarketComponentBuilder setAppModule(AppComponent appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /** Same as setMarketModule, under the Dagger builder name. */
    public MarketComponentBuilder marketModule(MarketModule marketModule) {
      return setMarketModule(marketModule);
    }

    /** Same as setAppModule, under the Dagger builder name. */
    public MarketComponentBuilder appComponent(AppComponent appComponent) {
      return setAppModule(appComponent);
    }

    public MarketComponent build() {
      // Both inputs are mandatory. If either setter was never called, checkBuilderRequirement
      // throws IllegalStateException; passing null to a setter fails earlier, with
      // NullPointerException.
      Preconditions.checkBuilderRequirement(marketModule, MarketModule.class);
      Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
      return new MarketComponentImpl(marketModule, appModule);
    }
  }
}
