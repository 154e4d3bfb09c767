/*
 * Turns the status response of fvfStepDeleteChallengeRequest into an Lce through
 * Lce.ofServerResponse, passing status, message and the response itself; it matches
 * AcceptResponseMapper, and ChallengeViewModel uses its INSTANCE.
 */
package com.galmera.stroll.android.stepchallenge;

import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.common.Lce;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class DeleteResponseMapper implements Function<StatusResponse, Lce<StatusResponse>> {
    public static final DeleteResponseMapper INSTANCE = new DeleteResponseMapper();

    @Override
    public final Lce<StatusResponse> apply(StatusResponse statusResponse) {
        Intrinsics.checkNotNullParameter(statusResponse, "it");
        return Lce.ofServerResponse(statusResponse.status, statusResponse.message, statusResponse);
    }
}
