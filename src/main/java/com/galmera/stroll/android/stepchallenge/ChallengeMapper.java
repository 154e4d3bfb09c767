/*
 * Wraps each Match emitted by ChallengeViewModel.getChallenge in Lce.data; the shared INSTANCE
 * holds no state, and a null Match fails the Kotlin parameter check.
 */
package com.galmera.stroll.android.stepchallenge;

import com.galmera.stroll.android.challenge3.Match;
import com.galmera.stroll.android.common.Lce;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ChallengeMapper implements Function<Match, Lce<Match>> {
    public static final ChallengeMapper INSTANCE = new ChallengeMapper();

    @Override
    public final Lce<Match> apply(Match match) {
        Intrinsics.checkNotNullParameter(match, "it");
        return Lce.data(match);
    }
}
