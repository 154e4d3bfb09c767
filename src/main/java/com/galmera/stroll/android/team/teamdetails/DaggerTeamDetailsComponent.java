/*
 * Builds the component that fills a TeamDetailsViewModel's three dependency fields from an
 * AppComponent. A caller gets a Builder, must pass an AppComponent before build(), and then calls
 * inject. That call pulls each dependency from the AppComponent at that moment and hands it to the
 * static setters in TeamDetailsViewModelMembersInjector.
 */
package com.galmera.stroll.android.team.teamdetails;

import com.galmera.stroll.android.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerTeamDetailsComponent implements TeamDetailsComponent {
  private final AppComponent appComponent;

  private DaggerTeamDetailsComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TeamDetailsViewModel target) {
    injectMembers(target);
  }

  private TeamDetailsViewModel injectMembers(TeamDetailsViewModel instance) {
    // Each value from the AppComponent is null-checked before it is assigned, so a null provision
    // fails here with a NullPointerException carrying the message shown, rather than leaving a
    // view model field empty.
    TeamDetailsViewModelMembersInjector.injectTeamRepository(instance, Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
    TeamDetailsViewModelMembersInjector.injectPreferenceStore(instance, Preconditions.checkNotNull(appComponent.localDataSource(), "Cannot return null from a non-@Nullable component method"));
    TeamDetailsViewModelMembersInjector.injectChallengeApi(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TeamDetailsComponent build() {
      // build() throws IllegalStateException if appComponent(...) was never called, so a component
      // can never exist without its AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTeamDetailsComponent(appComponent);
    }
  }
}
