package com.galmera.stroll.android.stepchallenge;

import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.common.Lce;

import j.a.c0.h_2;

import l.z.c.k_2;

/**
 * Wraps a status response as an Lce built from its status and message, keeping the response itself
 * as the payload.
 */
final class AcceptResponseMapper implements h_2<StatusResponse, Lce<StatusResponse>> {
    public static final AcceptResponseMapper INSTANCE = new AcceptResponseMapper();

    @Override
    public final Lce<StatusResponse> a(StatusResponse statusResponse) {
        k_2.e(statusResponse, "it");
        return Lce.ofServerResponse(statusResponse.status, statusResponse.message, statusResponse);
    }
}
