package com.galmera.stroll.android.challenge3;

import java.util.Comparator;

import l.v.a;

final public  class RankComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Both arguments are cast to PlayerSlot, so sorting any other type throws
        // ClassCastException.
        return a.a(((PlayerSlot) t).getSeat(), ((PlayerSlot) t2).getSeat());
    }
}
