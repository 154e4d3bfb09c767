/*
 * Dagger component that fills the injected fields of HomePresenter and SyncDialogChecker from an
 * AppComponent. It is built once through Builder, which requires the AppComponent. injectView and
 * injectFragment then call the matching inject method, which reads each dependency from
 * appComponent at that moment and passes it to a static setter on the target. If appComponent
 * returns null for any value, injection stops with a NullPointerException carrying the message
 * shown.
 */
package com.galmera.stroll.android.home;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.home.prompt.SyncDialogChecker;
import com.galmera.stroll.android.home.prompt.SyncDialogInjector;

import dagger.internal.Preconditions;

/**
 * Fills HomePresenter and SyncDialogChecker from the app component. Nothing is cached: each inject
 * call fetches the shared objects from appComponent again.
 */
public final class DaggerHomeComponent {
  private final AppComponent appComponent;

  private DaggerHomeComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private HomePresenter injectHomePresenter(HomePresenter instance) {
    // The setters run in this order. If one provision returns null, checkNotNull throws and the
    // setters after it never run, so the presenter is left partly filled.
    HomeFieldSetters.setRepository(instance, Preconditions.checkNotNull(appComponent.homeRepository(), "Cannot return null from a non-@Nullable component method"));
    HomeFieldSetters.setChatSession(instance, Preconditions.checkNotNull(appComponent.chatRepository(), "Cannot return null from a non-@Nullable component method"));
    HomeFieldSetters.setPreferences(instance, Preconditions.checkNotNull(appComponent.localDataSource(), "Cannot return null from a non-@Nullable component method"));
    HomeFieldSetters.setStepTracker(instance, Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
    HomeFieldSetters.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SyncDialogChecker injectSyncDialogChecker(SyncDialogChecker instance) {
    SyncDialogInjector.setPreferenceManager(instance, Preconditions.checkNotNull(appComponent.localDataSource(), "Cannot return null from a non-@Nullable component method"));
    SyncDialogInjector.setHomeRepository(instance, Preconditions.checkNotNull(appComponent.homeRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public void injectView(HomePresenter presenter) {
    // The returned instance is dropped; the presenter passed in is filled in place.
    injectHomePresenter(presenter);
  }

  public void injectFragment(SyncDialogChecker checker) {
    injectSyncDialogChecker(checker);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent fails here at once rather than later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if appComponent was never set.
     */
    public DaggerHomeComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeComponent(appComponent);
    }
  }
}
