/*
 * A stateless RxJava mapping function, shared through its single instance, that passes each
 * WeightResponse to HomeRepository.addEntry and returns that same object.
 */
package com.galmera.stroll.android.home;

import com.galmera.stroll.android.feature.weightloss.data.request.WeightResponse;

import io.reactivex.functions.Function;

public final class UserSyncFunction implements Function {
    public static final UserSyncFunction instance = new UserSyncFunction();

    private UserSyncFunction() {
    }

    @Override
    public final Object apply(Object u) {
        // Any other input type fails here with a ClassCastException.
        WeightResponse it = (WeightResponse) u;
        HomeRepository.addEntry(it);
        return it;
    }
}
