/*
 * Compares new step entries with stored DailyTotals and keeps only those to be written. A new
 * entry survives when the date has no stored entry, the stored steps are 0, or the stored date is
 * today. Example: stored Mon 5000 and Tue 0, new Mon 5200 and Tue 300 on Wednesday; Mon is dropped
 * and Tue is kept.
 */
package com.galmera.stroll.android.service;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.threeten.bp.LocalDate;

import com.galmera.stroll.android.home.calories.DailyTotals;

final class RevisionFilter implements Function<List<? extends DailyTotals>, List<DailySteps>> {
    private final List<DailySteps> newData;

    @Override
    public final List<DailySteps> apply(List<? extends DailyTotals> oldData) {
        Map<LocalDate, DailyTotals> oldDataMap = new LinkedHashMap<>();
        for (DailyTotals it : oldData) {
            // If two stored entries share a date, the later one overwrites the earlier in the map.
            LocalDate date = it.date;
            oldDataMap.put(date, it);
        }
        LocalDate today = LocalDate.now();
        List<DailySteps> filtered = new ArrayList<>();

        DailyTotals old;
        boolean keep;

        for (DailySteps element : newData) {
            old = oldDataMap.get(element.getDate());

            // The today case lets today's count be replaced every time, because it is still
            // growing.
            keep = old == null || old.steps == 0 || Objects.equals(old.date, today);

            if (keep) {
                filtered.add(element);
            }
        }

        return filtered;
    }

    RevisionFilter(List<DailySteps> newData) {
        this.newData = newData;
    }
}
