/*
 * Builds the first-run fragment's dependency graph by hand. The builder collects a FirstRunModule
 * and the app-wide AppComponent. inject fills the fragment's base dependencies from AppComponent,
 * then gives it a freshly built presenter. That presenter is constructed with the module's view
 * and then has its connectivity checker and API service set from AppComponent. Nothing is cached,
 * so every inject call builds a new presenter.
 */
package com.galmera.stroll.android.home.firstrun;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.base.BaseFragmentInjector;

import dagger.internal.Preconditions;

public final class DaggerFirstRunComponent implements FirstRunComponent {
  private final FirstRunModule module;

  private final AppComponent appComponent;

  private DaggerFirstRunComponent(FirstRunModule moduleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.module = moduleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view comes from the module and is null-checked there. Field injection follows
   * construction, so the presenter is only complete when this returns.
   */
  private FirstRunPresenter providePresenter() {
    return injectPresenter(
        FirstRunPresenter_Factory.create(FirstRunModule_ProvideViewFactory.provideView(module)));
  }

  /**
   * Each AppComponent getter is null-checked, and a null throws NullPointerException with the
   * given message. The presenter is set last, after the base fields.
   */
  private FirstRunFragment injectFragment(FirstRunFragment instance) {
    BaseFragmentInjector.injectCalculator(instance, Preconditions.checkNotNull(appComponent.preferenceHelper(),
        "Cannot return null from a non-@Nullable component method"));
    BaseFragmentInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.localDataSource(),
        "Cannot return null from a non-@Nullable component method"));
    BaseFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentInjector.injectMarketRepository(instance, Preconditions.checkNotNull(appComponent.marketRepository(),
        "Cannot return null from a non-@Nullable component method"));
    FirstRunFragmentInjector.setPresenter(instance, providePresenter());
    return instance;
  }

  private FirstRunPresenter injectPresenter(FirstRunPresenter instance) {
    FirstRunPresenter_MembersInjector.injectNetworkMonitor(instance, Preconditions.checkNotNull(appComponent.preferenceHelper(),
        "Cannot return null from a non-@Nullable component method"));
    FirstRunPresenter_MembersInjector.injectService(instance, Preconditions.checkNotNull(appComponent.apiService(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(FirstRunFragment target) {
    injectFragment(target);
  }

  public static final class Builder {
    private FirstRunModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both module and appComponent must have been set. A missing one makes build throw
     * IllegalStateException naming the missing class.
     */
    public FirstRunComponent build() {
      Preconditions.checkBuilderRequirement(module, FirstRunModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFirstRunComponent(module, appComponent);
    }

    /**
     * A null module is rejected here, at set time, rather than later in build.
     */
    public Builder module(FirstRunModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
