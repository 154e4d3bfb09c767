package com.galmera.stroll.android.challenges.activitychallenge;

import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.common.Lce;

import j.a.c0.h_2;

import l.z.c.k_2;

/**
 * Shared stateless singleton. It builds a state from the reply's status and message and keeps the
 * whole reply as payload.
 */
final class AcceptTvtChallengeMapper implements h_2<StatusResponse, Lce<StatusResponse>> {
    public static final AcceptTvtChallengeMapper INSTANCE = new AcceptTvtChallengeMapper();

    AcceptTvtChallengeMapper() {
    }

    @Override
    public final Lce<StatusResponse> a(StatusResponse it) {
        k_2.e(it, "it");
        return Lce.ofServerResponse(it.status, it.message, it);
    }
}
