/*
 * Builds the object graph for CreateTeamFragment. A Builder collects a CreateTeamModule and an
 * AppComponent, and inject uses them to fill the fragment's base-class fields and its presenter.
 * Each inject call creates a fresh CreateTeamPresenter around the module's view and fills the
 * presenter's own fields before handing it to the fragment, so nothing is cached between calls.
 * Every value taken from AppComponent passes through Preconditions.checkNotNull. A null from the
 * parent component therefore fails during injection with a NullPointerException carrying the given
 * message, not later when the field is used.
 */
package com.galmera.stroll.android.team.createteam;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.base.BaseFragmentInjector;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.market.PremiumChecker;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class DaggerCreateTeamComponent implements CreateTeamFragmentInjector {
  private final CreateTeamModule module;

  private final AppComponent appComponent;

  private DaggerCreateTeamComponent(CreateTeamModule module, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on each call, built around the view the module provides, and injects
   * its members before returning it. Nothing is kept, so two inject calls produce two separate
   * presenters.
   */
  private CreateTeamPresenter presenter() {
    CreateTeamPresenter result =
        CreateTeamPresenterFactory.create(CreateTeamViewFactory.provideView(module));
    injectPresenter(result);
    return result;
  }

  /**
   * Fills the fields declared on the base fragment first, then the presenter field. The presenter
   * is constructed here, during injection, not when the component is built.
   */
  private CreateTeamFragment injectFragment(CreateTeamFragment instance) {
    BaseFragmentInjector.injectCalculator(instance, (ConnectivityChecker) Preconditions.checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentInjector.injectPreferences(instance, (PreferenceStore) Preconditions.checkNotNull(appComponent.localDataSource(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentInjector.injectGson(instance, (Gson) Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentInjector.injectMarketRepository(instance, (PremiumChecker) Preconditions.checkNotNull(appComponent.marketRepository(), "Cannot return null from a non-@Nullable component method"));

    CreateTeamFragmentMembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  /**
   * Sets the presenter's two members from AppComponent. presenter calls this right after
   * construction, so the fragment never receives a presenter without them.
   */
  private CreateTeamPresenter injectPresenter(CreateTeamPresenter instance) {
    CreateTeamPresenterMembersInjector.injectNetworkHelper(instance, (ConnectivityChecker) Preconditions.checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
    CreateTeamPresenterMembersInjector.injectUserStore(instance, (ApiService2) Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(CreateTeamFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The two setters reject null at once, and build rejects any input that was never set, so a
   * component always holds both.
   */
  public static final class Builder {
    private CreateTeamModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both module and appComponent have to be supplied through the builder. Each is handed to
     * Preconditions.checkBuilderRequirement with its class before the component is created.
     */
    public CreateTeamFragmentInjector build() {
      // checkBuilderRequirement throws IllegalStateException for a value that was never set, so
      // build fails before any component exists.
      Preconditions.checkBuilderRequirement(module, CreateTeamModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateTeamComponent(module, appComponent);
    }

    public Builder module(CreateTeamModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
