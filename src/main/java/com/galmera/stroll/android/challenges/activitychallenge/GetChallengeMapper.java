package com.galmera.stroll.android.challenges.activitychallenge;

import com.galmera.stroll.android.challenge2.ChallengeEntity;
import com.galmera.stroll.android.common.Lce;

import j.a.c0.h_2;

import l.z.c.k_2;

/**
 * Shared stateless singleton that wraps a found entity as a data state. Lookup failures are thrown
 * before this runs.
 */
final class GetChallengeMapper implements h_2<ChallengeEntity, Lce<ChallengeEntity>> {
    public static final GetChallengeMapper INSTANCE = new GetChallengeMapper();

    GetChallengeMapper() {
    }

    @Override
    public final Lce<ChallengeEntity> a(ChallengeEntity it) {
        k_2.e(it, "it");
        return Lce.data(it);
    }
}
