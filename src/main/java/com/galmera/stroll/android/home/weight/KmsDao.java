package com.galmera.stroll.android.home.weight;

import com.galmera.stroll.android.home.calories.DailyTotals;

import j.a.o_2;

import java.util.List;

/**
 * Reads and writes DailyTotals rows held in the DailyKms table.
 */
public interface KmsDao {
    j.a.b insertKms(List<DailyTotals> dailyKms);

    o_2<List<DailyTotals>> getKmsBetween(o.b.a.f_2 fromDate, o.b.a.f_2 toDate);

    o_2<List<DailyTotals>> getAllKms();

    o_2<List<DailyTotals>> getKmsAtLeast(double kms);
}
