/*
 * Converts a status response into an Lce by handing its status, message and the response itself to
 * Lce.ofServerResponse; ChallengeViewModel maps the result of fvfStepAcceptChallengeRequest
 * through the shared INSTANCE.
 */
package com.galmera.stroll.android.stepchallenge;

import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.common.Lce;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class AcceptResponseMapper implements Function<StatusResponse, Lce<StatusResponse>> {
    public static final AcceptResponseMapper INSTANCE = new AcceptResponseMapper();

    @Override
    public final Lce<StatusResponse> apply(StatusResponse statusResponse) {
        Intrinsics.checkNotNullParameter(statusResponse, "it");
        return Lce.ofServerResponse(statusResponse.status, statusResponse.message, statusResponse);
    }
}
