/*
 * Declares storage of DailyCalories rows as RxJava streams: a batch insert as a Completable and
 * two queries as Observables of lists, with insertAll forwarding to insertCalories so both names
 * write the same way.
 */
package com.galmera.stroll.android.home.weight;

import com.galmera.stroll.android.home.calories.DailyCalories;

import io.reactivex.Observable;

import java.util.List;

public interface CaloriesDao {
    io.reactivex.Completable insertCalories(List<DailyCalories> dailyCalories);

    Observable<List<DailyCalories>> getCaloriesBetween(org.threeten.bp.LocalDate fromDate, org.threeten.bp.LocalDate toDate);

    Observable<List<DailyCalories>> getAllCalories();

    /** Same as insertCalories, under the name the upload worker uses. */
    default io.reactivex.Completable insertAll(List<DailyCalories> dailyCalories) {
        return insertCalories(dailyCalories);
    }
}
