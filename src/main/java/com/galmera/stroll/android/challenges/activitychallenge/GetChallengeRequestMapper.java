/*
 * Wraps a pending request entity, found by the presenter's getChallengeRequest lookup, as an Lce
 * data item; when no request matches, the lookup throws before this mapper runs.
 */
package com.galmera.stroll.android.challenges.activitychallenge;

import com.galmera.stroll.android.challenge2.ChallengeEntity;
import com.galmera.stroll.android.common.Lce;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class GetChallengeRequestMapper implements Function<ChallengeEntity, Lce<ChallengeEntity>> {
    public static final GetChallengeRequestMapper INSTANCE = new GetChallengeRequestMapper();

    GetChallengeRequestMapper() {
    }

    @Override
    public final Lce<ChallengeEntity> apply(ChallengeEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Lce.data(it);
    }
}
