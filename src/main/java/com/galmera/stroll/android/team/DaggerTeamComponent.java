/*
 * Builds a component around an AppComponent and uses it to fill the four dependency fields of a
 * TeamRepository. The builder must be given an AppComponent before build(), and build() checks
 * that it was. The component keeps only that reference. On every injectMembers call it asks the
 * AppComponent for each dependency again and writes the values in through TeamRepositoryInjector.
 */
package com.galmera.stroll.android.team;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.data.local.PreferenceStore;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class DaggerTeamComponent implements TeamComponent {
  /**
   * Nothing else is held here. Each injectFields call reads all four dependencies from this
   * component afresh.
   */
  private final AppComponent appComponent;

  private DaggerTeamComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static DaggerTeamComponentBuilder builder() {
    return new DaggerTeamComponentBuilder();
  }

  /**
   * Fills the service, team source, prefs and Gson fields in that order and returns the same
   * instance. If an AppComponent method returns null, its check throws and the fields set before
   * it stay set.
   */
  private TeamRepository injectFields(TeamRepository instance) {
    // Every dependency is passed to Preconditions.checkNotNull with its message before it is
    // written into the instance.
    TeamRepository2 repository = appComponent.userRepository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    TeamRepositoryInjector.injectService(instance, repository);
    ChallengeRepository teamSource = appComponent.syncManager();
    Preconditions.checkNotNull(teamSource, "Cannot return null from a non-@Nullable component method");
    TeamRepositoryInjector.injectTeamSource(instance, teamSource);
    PreferenceStore prefs = appComponent.localDataSource();
    Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable component method");
    TeamRepositoryInjector.injectPrefs(instance, prefs);
    Gson gson = appComponent.gson();
    Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
    TeamRepositoryInjector.injectGson(instance, gson);
    return instance;
  }

  @Override
  public void injectMembers(TeamRepository instance) {
    injectFields(instance);
  }

  public static final class DaggerTeamComponentBuilder {
    private AppComponent appComponent;

    private DaggerTeamComponentBuilder() {
    }

    public DaggerTeamComponentBuilder setAppComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public TeamComponent build() {
      // Throws if setAppComponent was never called, so no component can be built without its
      // source of dependencies.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTeamComponent(appComponent);
    }
  }
}
