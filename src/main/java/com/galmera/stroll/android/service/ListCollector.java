/*
 * Accumulator for collectInto that appends each emitted list of DailyCalories to the collecting
 * list. A stream of lists becomes one flat list, kept in emission order.
 */
package com.galmera.stroll.android.service;

import java.util.List;

import com.galmera.stroll.android.home.calories.DailyCalories;

import io.reactivex.functions.BiConsumer;

final class ListCollector implements BiConsumer<List<DailyCalories>, List<DailyCalories>> {
    public static final ListCollector INSTANCE;

    @Override
    public final void accept(List<DailyCalories> list, List<DailyCalories> item) {
        list.addAll(item);
    }

    static {
        // A single shared instance is enough, because the collector keeps no state of its own.
        INSTANCE = new ListCollector();
    }
}
