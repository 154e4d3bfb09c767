/*
 * Orders slots by ascending seat. Each argument is cast to PlayerSlot, so only PlayerSlot elements
 * can be compared.
 */
package com.galmera.stroll.android.challenge3;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

final public  class RankComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((PlayerSlot) t).getSeat(), ((PlayerSlot) t2).getSeat());
    }
}
