/*
 * Wraps each Match found by ChallengeViewModel.getChallengeRequest in Lce.data; it behaves like
 * ChallengeMapper and is used through its single INSTANCE.
 */
package com.galmera.stroll.android.stepchallenge;

import com.galmera.stroll.android.challenge3.Match;
import com.galmera.stroll.android.common.Lce;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ChallengeRequestMapper implements Function<Match, Lce<Match>> {
    public static final ChallengeRequestMapper INSTANCE = new ChallengeRequestMapper();

    @Override
    public final Lce<Match> apply(Match match) {
        Intrinsics.checkNotNullParameter(match, "it");
        return Lce.data(match);
    }
}
