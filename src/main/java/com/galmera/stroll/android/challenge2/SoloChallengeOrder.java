/*
 * Compares SoloChallenge participants by ascending rank; any other element type fails the cast in
 * compare.
 */
package com.galmera.stroll.android.challenge2;

import java.util.Comparator;

public final class SoloChallengeOrder<T> implements Comparator<T> {

    @Override
    public final int compare(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((SoloChallenge.Participant) a).getRank(), ((SoloChallenge.Participant) b).getRank());
    }

}
