/*
 * Declares the two injection entry points that fill the repository fields of the create-challenge
 * and challenge view models.
 */
package com.galmera.stroll.android.stepchallenge;

import com.galmera.stroll.android.challenge.common.createchallenge.NewStepsChallengeViewModel;

public interface ChallengeInjector {
    void injectCreateChallenge(NewStepsChallengeViewModel newStepsChallengeViewModel);

    void injectChallengeViewModel(ChallengeViewModel challengeViewModel);
}
