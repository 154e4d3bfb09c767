/*
 * Lets an injector or a test set the repository field of a CreateChallengeViewModel directly from
 * outside the class.
 */
package com.galmera.stroll.android.challenge.common.createchallenge;

import com.galmera.stroll.android.challenge.ChallengeRepository;

public final class ChallengeViewModelInjector {
    public static void injectChallengeRepository(
            CreateChallengeViewModel viewModel,
            ChallengeRepository repository) {

        viewModel.challengeRepository = repository;
    }
}
