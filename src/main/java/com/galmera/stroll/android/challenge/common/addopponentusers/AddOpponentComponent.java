/*
 * Hand-wired injector: Builder takes the AppComponent, build wraps it, and each inject call copies
 * two repositories from it into the given view model through the Kotlin property setters in
 * AddOpponentUsersKt. The injector holds nothing but the component reference.
 */
package com.galmera.stroll.android.challenge.common.addopponentusers;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.team.TeamRepository2;

import dagger.internal.Preconditions;

/**
 * Fills AddOpponentUsersViewModel's two repository fields from the app component.
 */
public final class AddOpponentComponent implements ViewModelInjector {
  private final AppComponent appComponent;

  private AddOpponentComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both repositories are requested from appComponent again on every inject call.
   */
  private AddOpponentUsersViewModel injectViewModel(AddOpponentUsersViewModel instance) {
    // syncManager supplies the ChallengeRepository and userRepository the TeamRepository2. A null
    // from either makes checkNotNull throw a NullPointerException before that field is set, so a
    // null team repository leaves the challenge repository already assigned.
    ChallengeRepository challengeRepository = appComponent.syncManager();
    Preconditions.checkNotNull(challengeRepository, "Cannot return null from a non-@Nullable component method");
    AddOpponentUsersKt.setChallengeRepository(instance, challengeRepository);
    TeamRepository2 teamRepository = appComponent.userRepository();
    Preconditions.checkNotNull(teamRepository, "Cannot return null from a non-@Nullable component method");
    AddOpponentUsersKt.setTeamRepository(instance, teamRepository);
    return instance;
  }

  @Override
  public void inject(AddOpponentUsersViewModel viewModel) {
    injectViewModel(viewModel);
  }

  /**
   * The app component must be given before build.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setComponent(AppComponent appComponent) {
      // A null component fails here at once rather than at build.
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public ViewModelInjector build() {
      // checkBuilderRequirement throws IllegalStateException naming AppComponent when setComponent
      // was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddOpponentComponent(appComponent);
    }
  }
}
