/*
 * Accumulator for collectInto that appends each emitted list of DailySteps to the collecting list.
 * This merges history and today into one list.
 */
package com.galmera.stroll.android.service;

import java.util.List;

import io.reactivex.functions.BiConsumer;

final class StepsListCollector implements BiConsumer<List<DailySteps>, List<DailySteps>> {
    public static final StepsListCollector INSTANCE;

    @Override
    public final void accept(List<DailySteps> list, List<DailySteps> item) {
        list.addAll(item);
    }

    static {
        INSTANCE = new StepsListCollector();
    }
}
