/*
 * Wraps the server reply to an fvf accept request in an Lce built from its status, its message and
 * the reply itself, for the presenter's acceptFvfActivityChallengeRequest stream.
 */
package com.galmera.stroll.android.challenges.activitychallenge;

import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.common.Lce;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class AcceptChallengeMapper implements Function<StatusResponse, Lce<StatusResponse>> {
    /**
     * Holds no state, so this one instance is reused by every stream.
     */
    public static final AcceptChallengeMapper INSTANCE = new AcceptChallengeMapper();

    AcceptChallengeMapper() {
    }

    @Override
    public final Lce<StatusResponse> apply(StatusResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Lce.ofServerResponse(it.status, it.message, it);
    }
}
