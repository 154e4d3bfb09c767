package com.galmera.stroll.android.stepchallenge;

import com.galmera.stroll.android.challengedata.stepchallenge.model.StepChallenge;
import com.galmera.stroll.android.common.Lce;

import j.a.c0.h_2;

import l.z.c.k_2;

/**
 * Wraps a found step challenge as a data Lce; no loading or error state is produced here.
 */
final class ChallengeMapper implements h_2<StepChallenge, Lce<StepChallenge>> {
    public static final ChallengeMapper INSTANCE = new ChallengeMapper();

    @Override
    public final Lce<StepChallenge> a(StepChallenge match) {
        k_2.e(match, "it");
        return Lce.data(match);
    }
}
