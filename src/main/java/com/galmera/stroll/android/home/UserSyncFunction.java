package com.galmera.stroll.android.home;

import com.galmera.stroll.android.feature.weightloss.data.request.WeightResponse;

import j.a.c0.h_2;

/**
 * Stateless singleton that passes each WeightResponse through unchanged after
 * HomeRepository.addEntry. Any other type throws ClassCastException.
 */
public final class UserSyncFunction implements h_2 {
    public static final UserSyncFunction instance = new UserSyncFunction();

    private UserSyncFunction() {
    }

    @Override
    public final Object a(Object u) {
        WeightResponse it = (WeightResponse) u;
        HomeRepository.addEntry(it);
        return it;
    }
}
