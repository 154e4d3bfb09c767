package com.galmera.stroll.android.stepchallenge;

import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.common.Lce;

import j.a.c0.h_2;

import l.z.c.k_2;

/**
 * Same mapping as AcceptResponseMapper, kept separate for the delete call.
 */
final class DeleteResponseMapper implements h_2<StatusResponse, Lce<StatusResponse>> {
    public static final DeleteResponseMapper INSTANCE = new DeleteResponseMapper();

    @Override
    public final Lce<StatusResponse> a(StatusResponse statusResponse) {
        k_2.e(statusResponse, "it");
        return Lce.ofServerResponse(statusResponse.status, statusResponse.message, statusResponse);
    }
}
