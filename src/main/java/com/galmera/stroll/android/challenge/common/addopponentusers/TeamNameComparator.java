/*
 * Orders a group's teams by name; null names sort first and comparison is case-sensitive, so
 * "Zeta" precedes "alpha".
 */
package com.galmera.stroll.android.challenge.common.addopponentusers;

import com.galmera.stroll.android.team.data.Team;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TeamNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T tFirst, T tSecond) {
        return ComparisonsKt.compareValues(((Team) tFirst).getName(),
                       ((Team) tSecond).getName());
    }
}
