package com.galmera.stroll.android.stepchallenge;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.challenge.common.createchallenge.CreateChallengeViewModelBinder;
import com.galmera.stroll.android.challenge.common.createchallenge.NewStepsChallengeViewModel;
import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.team.TeamRepository2;

import h.a.d_2;

/**
 * Holds one AppComponent and copies its repositories into view models. Instances come only from
 * ChallengeInjectorBuilder.
 */
public final class ChallengeInjectorComponent implements ChallengeInjector {
  private final AppComponent appComponent;

  private ChallengeInjectorComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static ChallengeInjectorBuilder builder() {
    return new ChallengeInjectorBuilder();
  }

  private NewStepsChallengeViewModel injectCreateChallengeFields(NewStepsChallengeViewModel instance) {
    ChallengeRepository challengeRepository = appComponent.syncManager();
    d_2.c(challengeRepository, "Cannot return null from a non-@Nullable component method");
    CreateChallengeViewModelBinder.setChallengeRepository(instance, challengeRepository);
    return instance;
  }

  /**
   * Both repositories come from appComponent on every call, so each injected view model gets
   * whatever the AppComponent returns at that moment.
   */
  private ChallengeViewModel injectChallengeViewModelFields(ChallengeViewModel instance) {
    ChallengeRepository challengeRepository = appComponent.syncManager();
    d_2.c(challengeRepository, "Cannot return null from a non-@Nullable component method");
    ChallengeFieldInjector.injectChallengeRepository(instance, challengeRepository);
    TeamRepository2 teamRepository = appComponent.userRepository();
    d_2.c(teamRepository, "Cannot return null from a non-@Nullable component method");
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

  /**
   * setAppComponent() must be called before build(). Otherwise the component holds no
   * AppComponent, and the first injection would fail when it calls syncManager(). Each build()
   * returns a new component.
   */
  public static final class ChallengeInjectorBuilder {
    private AppComponent appComponent;

    private ChallengeInjectorBuilder() {
    }

    public ChallengeInjectorBuilder setAppComponent(AppComponent appComponent) {
      d_2.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public ChallengeInjector build() {
      d_2.a(appComponent, AppComponent.class);
      return new ChallengeInjectorComponent(appComponent);
    }
  }
}
