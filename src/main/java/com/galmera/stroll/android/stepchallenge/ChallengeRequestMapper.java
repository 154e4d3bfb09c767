package com.galmera.stroll.android.stepchallenge;

import com.galmera.stroll.android.challengedata.stepchallenge.model.StepChallenge;
import com.galmera.stroll.android.common.Lce;

import j.a.c0.h_2;

import l.z.c.k_2;

/**
 * Same as ChallengeMapper, but used for challenge requests found by getChallengeRequest.
 */
final class ChallengeRequestMapper implements h_2<StepChallenge, Lce<StepChallenge>> {
    public static final ChallengeRequestMapper INSTANCE = new ChallengeRequestMapper();

    @Override
    public final Lce<StepChallenge> a(StepChallenge match) {
        k_2.e(match, "it");
        return Lce.data(match);
    }
}
