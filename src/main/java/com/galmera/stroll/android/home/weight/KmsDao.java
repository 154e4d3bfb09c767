/*
 * Declares storage of DailyTotals rows as RxJava streams: a batch insert, plus range, full and
 * minimum-kms queries, and insertAll, which forwards to insertKms so both names write identically.
 */
package com.galmera.stroll.android.home.weight;

import com.galmera.stroll.android.home.calories.DailyTotals;

import io.reactivex.Observable;

import java.util.List;

public interface KmsDao {
    io.reactivex.Completable insertKms(List<DailyTotals> dailyKms);

    Observable<List<DailyTotals>> getKmsBetween(org.threeten.bp.LocalDate fromDate, org.threeten.bp.LocalDate toDate);

    Observable<List<DailyTotals>> getAllKms();

    Observable<List<DailyTotals>> getKmsAtLeast(double kms);

    /** Same as insertKms, under the name the upload worker uses. */
    default io.reactivex.Completable insertAll(List<DailyTotals> dailyKms) {
        return insertKms(dailyKms);
    }
}
