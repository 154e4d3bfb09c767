/*
 * Static helper that assigns a ChallengeRepository to AddOpponentViewModel's package-private
 * repository field.
 */
package com.galmera.stroll.android.challenge.common.addopponentteams;

import com.galmera.stroll.android.challenge.ChallengeRepository;

public final class AddOpponentViewModelFieldInjector {
  public static void injectRepository(AddOpponentViewModel instance,
      ChallengeRepository repository) {
    instance.repository = repository;
  }
}
