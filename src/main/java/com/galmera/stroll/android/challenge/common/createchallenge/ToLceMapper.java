/*
 * A single shared instance that turns a StatusResponse into an Lce built from the response's
 * status flag, its message and the response itself, for createFvfChallenge.
 */
package com.galmera.stroll.android.challenge.common.createchallenge;

import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.common.Lce;

import io.reactivex.functions.Function;

final class ToLceMapper implements Function<StatusResponse, Lce<StatusResponse>> {
    public static final ToLceMapper INSTANCE = new ToLceMapper();

    @Override
    public final Lce<StatusResponse> apply(StatusResponse response) {
        return Lce.ofServerResponse(response.status, response.message, response);
    }
}
