/*
 * Sorts members by weekly distance by passing the two arguments to compareValues in swapped order.
 */
package com.galmera.stroll.android.team.group.groupmembers;

import java.util.Comparator;

import com.galmera.stroll.android.team.data.TeamMember;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders members by weekly distance, highest first.
 */
public final class MemberComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // Both arguments are cast to TeamMember, so any other element type fails here. Example:
        // with 10 km first and 4 km second, compareValues(4, 10) is negative, so the 10 km member
        // sorts ahead.
        return ComparisonsKt.compareValues(((TeamMember) second).getWeeklyKms(), ((TeamMember) first).getWeeklyKms());
    }
}
