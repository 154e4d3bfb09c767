/*
 * Declares RxJava access to DailyWeight rows: one batch insert returned as a Completable and four
 * list queries returned as Observables.
 */
package com.galmera.stroll.android.home.weight;

import com.galmera.stroll.android.home.calories.DailyWeight;

import io.reactivex.Observable;

import java.util.List;

public interface SessionDao {
    io.reactivex.Completable insertSessions(List<DailyWeight> sessions);

    Observable<List<DailyWeight>> getSessionsSince(org.threeten.bp.LocalDate fromDate);

    Observable<List<DailyWeight>> getSessionsBetween(org.threeten.bp.LocalDate fromDate, org.threeten.bp.LocalDate toDate);

  Observable<List<DailyWeight>> getAllSessions();

  Observable<List<DailyWeight>> getRecentSessions();
}
