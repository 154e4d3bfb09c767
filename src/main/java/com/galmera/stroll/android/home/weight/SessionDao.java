package com.galmera.stroll.android.home.weight;

import com.galmera.stroll.android.home.calories.DailyWeight;

import j.a.o_2;

import java.util.List;

/**
 * Session queries return DailyWeight lists; getSessionsSince takes only a lower date bound.
 */
public interface SessionDao {
    j.a.b insertSessions(List<DailyWeight> sessions);

    o_2<List<DailyWeight>> getSessionsSince(o.b.a.f_2 fromDate);

    o_2<List<DailyWeight>> getSessionsBetween(o.b.a.f_2 fromDate, o.b.a.f_2 toDate);

  o_2<List<DailyWeight>> getAllSessions();

  o_2<List<DailyWeight>> getRecentSessions();
}
