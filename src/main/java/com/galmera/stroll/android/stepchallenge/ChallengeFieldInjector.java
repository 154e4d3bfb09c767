/*
 * Writes the two repositories into the public fields of a ChallengeViewModel;
 * ChallengeInjectorComponent calls both setters while injecting, and the view model's getters
 * throw if either field is still null.
 */
package com.galmera.stroll.android.stepchallenge;

import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.team.TeamRepository2;

public final class ChallengeFieldInjector {
  public static void injectChallengeRepository(ChallengeViewModel instance,
      ChallengeRepository challengeRepository) {
    instance.challengeRepository = challengeRepository;
  }

  public static void injectTeamRepository(ChallengeViewModel instance,
      TeamRepository2 teamRepository) {
    instance.teamRepository = teamRepository;
  }
}
