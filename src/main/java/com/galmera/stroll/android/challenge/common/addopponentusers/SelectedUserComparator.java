/*
 * Orders selected users by username with compareValues: null usernames come first and comparison
 * is case-sensitive, so "Zed" precedes "bob".
 */
package com.galmera.stroll.android.challenge.common.addopponentusers;

import com.galmera.stroll.android.team.data.TeamMember;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SelectedUserComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T tFirst, T tSecond) {
        return ComparisonsKt.compareValues(((TeamMember) tFirst).getUsername(),
                ((TeamMember) tSecond).getUsername());
    }
}
