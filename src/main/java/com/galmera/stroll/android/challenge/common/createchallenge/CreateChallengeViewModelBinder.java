package com.galmera.stroll.android.challenge.common.createchallenge;

import com.galmera.stroll.android.challenge.ChallengeRepository;

/**
 * Field setter called by ChallengeInjectorComponent. It assigns whatever it is given and
 * overwrites any earlier value.
 */
public final class CreateChallengeViewModelBinder {
    public static void setChallengeRepository(NewStepsChallengeViewModel instance,
                                              ChallengeRepository challengeRepository) {
        instance.challengeRepository = challengeRepository;
    }
}
