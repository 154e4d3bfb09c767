/*
 * Compares TeamChallenge.TeamEntry values by ascending rank for getTeamsByScore; any other element
 * type fails the cast in compare.
 */
package com.galmera.stroll.android.challenge2;

import java.util.Comparator;

public final class TeamChallengeOrder<T> implements Comparator<T> {

    @Override
    public final int compare(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((TeamChallenge.TeamEntry) a).getRank(), ((TeamChallenge.TeamEntry) b).getRank());
    }

}
