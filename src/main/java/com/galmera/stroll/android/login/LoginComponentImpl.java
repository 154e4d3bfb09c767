/*
 * Fills a LoginFragment with its dependencies. Four base-fragment fields come from the
 * AppComponent, and a new LoginPresenter is built on each inject call. The presenter gets its view
 * from LoginModule, and its network helper and repository from the AppComponent. The Builder must
 * be given both the module and the AppComponent before build.
 */
package com.galmera.stroll.android.login;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.base.BaseFragmentInjector;

import dagger.internal.Preconditions;

public final class LoginComponentImpl implements LoginComponent {
  private final LoginModule loginModule;

  private final AppComponent appComponent;

  private LoginComponentImpl(LoginModule loginModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.loginModule = loginModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    // If any AppComponent accessor returns null, checkNotNull throws a NullPointerException with
    // this message before the fragment is used.
    BaseFragmentInjector.injectCalculator(instance, Preconditions.checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.localDataSource(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentInjector.injectMarketRepository(instance, Preconditions.checkNotNull(appComponent.marketRepository(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is set last, after the base fields, and a separate instance is created for
    // every injection.
    LoginFragment_MembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private LoginPresenter injectPresenter(LoginPresenter instance) {
    // The same preferenceHelper() object handed to the fragment above is set here as the
    // presenter's network helper.
    LoginPresenterMembersInjector.injectNetworkHelper(instance, Preconditions.checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenterMembersInjector.injectRepository(instance, Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LoginPresenter providePresenter() {
    // provideView throws if the module was built with a null view.
    LoginPresenter instance = LoginPresenterFactory.newInstance(LoginViewFactory.provideView(loginModule));
    injectPresenter(instance);
    return instance;
  }

  @Override
  public void inject(LoginFragment frag) {
    injectLoginFragment(frag);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      // Null is rejected here, when the value is set, not later at build time.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginComponent build() {
      // checkBuilderRequirement throws if either setter was never called, so a component is never
      // built with a missing dependency.
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LoginComponentImpl(loginModule, appComponent);
    }
  }
}
