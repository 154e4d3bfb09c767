/*
 * Fills view-model repository fields from an AppComponent. A caller gets a builder, must call
 * setAppComponent before build, and then calls one of the inject methods on the result;
 * ChallengeViewModel does this from its constructor. Each inject call asks the AppComponent for
 * the repositories again and throws NullPointerException if one comes back null, before that
 * repository is assigned.
 */
package com.galmera.stroll.android.stepchallenge;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.challenge.common.createchallenge.CreateChallengeViewModelBinder;
import com.galmera.stroll.android.challenge.common.createchallenge.NewStepsChallengeViewModel;
import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.team.TeamRepository2;

import dagger.internal.Preconditions;

public final class ChallengeInjectorComponent implements ChallengeInjector {
  private final AppComponent appComponent;

  private ChallengeInjectorComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static ChallengeInjectorBuilder builder() {
    return new ChallengeInjectorBuilder();
  }

  private NewStepsChallengeViewModel injectCreateChallengeFields(NewStepsChallengeViewModel instance) {
    // syncManager() is the source of the ChallengeRepository for both view models.
    ChallengeRepository challengeRepository = appComponent.syncManager();
    Preconditions.checkNotNull(challengeRepository, "Cannot return null from a non-@Nullable component method");
    CreateChallengeViewModelBinder.setChallengeRepository(instance, challengeRepository);
    return instance;
  }

  private ChallengeViewModel injectChallengeViewModelFields(ChallengeViewModel instance) {
    ChallengeRepository challengeRepository = appComponent.syncManager();
    Preconditions.checkNotNull(challengeRepository, "Cannot return null from a non-@Nullable component method");
    ChallengeFieldInjector.injectChallengeRepository(instance, challengeRepository);
    // The team repository is fetched and checked only after challengeRepository is already
    // assigned, so a null here throws with that first field set.
    TeamRepository2 teamRepository = appComponent.userRepository();
    Preconditions.checkNotNull(teamRepository, "Cannot return null from a non-@Nullable component method");
    ChallengeFieldInjector.injectTeamRepository(instance, teamRepository);
    return instance;
  }

  @Override
  public void injectCreateChallenge(NewStepsChallengeViewModel newStepsChallengeViewModel) {
    injectCreateChallengeFields(newStepsChallengeViewModel);
  }

  @Override
  public void injectChallengeViewModel(ChallengeViewModel challengeViewModel) {
    injectChallengeViewModelFields(challengeViewModel);
  }

  public static final class ChallengeInjectorBuilder {
    private AppComponent appComponent;

    private ChallengeInjectorBuilder() {
    }

    public ChallengeInjectorBuilder setAppComponent(AppComponent appComponent) {
      // A null argument is rejected at once with NullPointerException.
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public ChallengeInjector build() {
      // Calling build without setAppComponent throws IllegalStateException from Dagger's builder
      // check.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChallengeInjectorComponent(appComponent);
    }
  }
}
