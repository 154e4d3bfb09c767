/*
 * Injection entry points: each method fills the repository fields of an already constructed
 * presenter or create-challenge view model.
 */
package com.galmera.stroll.android.challenges.activitychallenge;

import com.galmera.stroll.android.challenge.common.createchallenge.CreateChallengeViewModel;

public interface ChallengeComponent {
    void injectPresenter(ActivityChallengePresenter presenter);
    void injectChallengeCreator(CreateChallengeViewModel challengeCreator);
}
