/*
 * Wires a RecoverAccountFragment to its dependencies. The Builder collects an AppComponent and a
 * RecoverAccountModule, and build() refuses to go on if either is missing. inject() first fills
 * the fragment's four base-class fields, then gives it a new RecoverAccountPresenter. That
 * presenter is constructed with the module's view, and its helper and network fields are set
 * afterwards. Each dependency is fetched from the AppComponent again on every call, and a null
 * result is turned into an exception.
 */
package com.galmera.stroll.android.recoveraccount;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.base.BaseFragmentInjector;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.market.PremiumChecker;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import dagger.internal.Preconditions;

public final class DaggerRecoverAccountComponent implements RecoverAccountComponent {
  private final AppComponent appComponent;

  private final RecoverAccountModule module;

  private DaggerRecoverAccountComponent(RecoverAccountModule module, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The base fields are filled before the presenter is made. The ConnectivityChecker passed as the
   * connectivity checker is the value returned by preferenceHelper().
   */
  private RecoverAccountFragment injectFragment(RecoverAccountFragment instance) {
    BaseFragmentInjector.injectConnectivityChecker(instance, preferenceHelper());
    BaseFragmentInjector.injectPreferences(instance, localDataSource());
    BaseFragmentInjector.injectGson(instance, gson());
    BaseFragmentInjector.injectPremiumChecker(instance, marketRepository());
    RecoverAccountFragmentMembersInjector.setPresenter(instance, providePresenter());
    return instance;
  }

  private RecoverAccountPresenter injectPresenter(RecoverAccountPresenter instance) {
    RecoverAccountPresenter_MembersInjector.setHelper(instance, preferenceHelper());
    RecoverAccountPresenter_MembersInjector.setNetwork(instance, apiService());
    return instance;
  }

  /**
   * The presenter is built in two stages. Its constructor takes the view held by the module, which
   * is the fragment itself when built from initServices. injectPresenter then sets helper and
   * network, and until it runs both fields are still null.
   */
  private RecoverAccountPresenter providePresenter() {
    return injectPresenter(RecoverAccountPresenter_Factory.newInstance(RecoverAccountModule_ProvideViewFactory.provideView(module)));
  }

  /**
   * None of these accessors caches its result: each asks the AppComponent again and throws
   * NullPointerException with the given message if the answer is null.
   */
  private ConnectivityChecker preferenceHelper() {
    return Preconditions.checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
  }

  private PreferenceStore localDataSource() {
    return Preconditions.checkNotNull(appComponent.localDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  private com.google.gson.Gson gson() {
    return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  private PremiumChecker marketRepository() {
    return Preconditions.checkNotNull(appComponent.marketRepository(), "Cannot return null from a non-@Nullable component method");
  }

  private ApiService2 apiService() {
    return Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(RecoverAccountFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private RecoverAccountModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(RecoverAccountModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Both setters must have been called, otherwise checkBuilderRequirement throws
     * IllegalStateException naming the missing class. The setters themselves already reject null.
     */
    public RecoverAccountComponent build() {
      Preconditions.checkBuilderRequirement(module, RecoverAccountModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRecoverAccountComponent(module, appComponent);
    }
  }
}
