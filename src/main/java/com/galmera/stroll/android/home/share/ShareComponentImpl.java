/*
 * Wires the share fragment and its presenter from a ShareViewModule and an AppComponent, using the
 * Preconditions checks from Dagger. builder() collects both values, build() makes the component,
 * and inject(ShareFragment) sets the base fragment fields and a presenter. Each injection creates
 * a new SharePresenter whose view comes from the module, then fills that presenter's fields from
 * appComponent. Nothing is cached, so every appComponent method is called again on each injection.
 */
package com.galmera.stroll.android.home.share;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.base.BaseFragmentInjector;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.home.HomeRepository;
import com.galmera.stroll.android.market.PremiumChecker;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class ShareComponentImpl implements ShareInjector {
  /**
   * Supplies the ShareView that is passed to each new presenter.
   */
  private final ShareViewModule module;

  /**
   * Source of the app-wide dependencies, and its methods are called again on every injection.
   */
  private final AppComponent appComponent;

  private ShareComponentImpl(ShareViewModule shareViewModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = shareViewModuleParam;
  }

  public static ShareComponentBuilder builder() {
    return new ShareComponentBuilder();
  }

  /**
   * Base fragment fields are set first, then a new presenter. Each appComponent value passes
   * through Preconditions.checkNotNull with a non-null message before use.
   */
  private ShareFragment injectFragment(ShareFragment instance) {
    // Each value is fetched and checked just before its injector call, so a null value stops
    // injection partway through, with the earlier fields already set.
    ConnectivityChecker connectivityChecker = appComponent.preferenceHelper();
    Preconditions.checkNotNull(connectivityChecker, "Cannot return null from a non-@Nullable component method");
    BaseFragmentInjector.injectCalculator(instance, connectivityChecker);
    PreferenceStore preferenceStore = appComponent.localDataSource();
    Preconditions.checkNotNull(preferenceStore, "Cannot return null from a non-@Nullable component method");
    BaseFragmentInjector.injectPreferences(instance, preferenceStore);
    Gson gson = appComponent.gson();
    Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
    BaseFragmentInjector.injectGson(instance, gson);
    PremiumChecker premiumChecker = appComponent.marketRepository();
    Preconditions.checkNotNull(premiumChecker, "Cannot return null from a non-@Nullable component method");
    BaseFragmentInjector.injectMarketRepository(instance, premiumChecker);
    // The presenter is built only after the base fields are set, and a new one is made for every
    // fragment injected.
    ShareFragmentInjector.setPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * Fills five presenter fields from appComponent, checking each for null first, and returns the
   * same instance. The ApiService2 goes in through injectUserRepository, and the
   * ConnectivityChecker goes in through injectNetworkHelper.
   */
  private SharePresenter injectPresenter(SharePresenter instance) {
    PreferenceStore preferenceStore = appComponent.localDataSource();
    Preconditions.checkNotNull(preferenceStore, "Cannot return null from a non-@Nullable component method");
    SharePresenter_MembersInjector.injectPreferences(instance, preferenceStore);
    Gson gson = appComponent.gson();
    Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
    SharePresenter_MembersInjector.injectGson(instance, gson);
    ApiService2 apiService = appComponent.apiService();
    Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable component method");
    SharePresenter_MembersInjector.injectUserRepository(instance, apiService);
    ConnectivityChecker connectivityChecker = appComponent.preferenceHelper();
    Preconditions.checkNotNull(connectivityChecker, "Cannot return null from a non-@Nullable component method");
    SharePresenter_MembersInjector.injectNetworkHelper(instance, connectivityChecker);
    HomeRepository homeRepository = appComponent.homeRepository();
    Preconditions.checkNotNull(homeRepository, "Cannot return null from a non-@Nullable component method");
    SharePresenter_MembersInjector.injectHomeRepository(instance, homeRepository);
    return instance;
  }

  /**
   * Constructs the presenter with the module's view, which ShareViewProvider null-checks, and only
   * then injects its fields, so those fields are still unset while the constructor runs.
   */
  private SharePresenter createPresenter() {
    return injectPresenter(SharePresenter_Factory.newInstance(ShareViewProvider.provideView(module)));
  }

  @Override
  public void inject(ShareFragment fragment) {
    // The returned instance is ignored because the fragment is changed in place.
    injectFragment(fragment);
  }

  /**
   * Both module and appComponent must be set before build(), which hands each to
   * Preconditions.checkBuilderRequirement with its type. Setting one again replaces the earlier
   * value.
   */
  public static final class ShareComponentBuilder {
    private ShareViewModule shareViewModule;

    private AppComponent appComponent;

    private ShareComponentBuilder() {
    }

    /**
     * A null argument is rejected at once here rather than at build().
     */
    public ShareComponentBuilder module(ShareViewModule shareViewModule) {
      Preconditions.checkNotNull(shareViewModule);
      this.shareViewModule = shareViewModule;
      return this;
    }

    public ShareComponentBuilder appComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Throws if either value was never set, and otherwise the new component keeps both references.
     */
    public ShareInjector build() {
      Preconditions.checkBuilderRequirement(shareViewModule, ShareViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ShareComponentImpl(shareViewModule, appComponent);
    }
  }
}
