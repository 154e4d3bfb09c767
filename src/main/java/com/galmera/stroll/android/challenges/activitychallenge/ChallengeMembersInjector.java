/*
 * Static setters that write the presenter's public repository fields directly;
 * DaggerChallengeComponent calls both during injection, after checking that each value is
 * non-null.
 */
package com.galmera.stroll.android.challenges.activitychallenge;

import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.team.TeamRepository2;

public final class ChallengeMembersInjector {
    public static void setChallengeRepository(ActivityChallengePresenter instance, ChallengeRepository challengeRepository) {
        instance.challengeRepository = challengeRepository;
    }

    public static void setTeamRepository(ActivityChallengePresenter instance, TeamRepository2 teamRepository) {
        instance.teamRepository = teamRepository;
    }
}
