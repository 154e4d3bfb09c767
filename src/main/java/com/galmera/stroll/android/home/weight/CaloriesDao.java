package com.galmera.stroll.android.home.weight;

import com.galmera.stroll.android.home.calories.DailyCalories;

import j.a.o_2;

import java.util.List;

/**
 * Reads and writes DailyCalories rows; each row holds a date and a calorie value.
 */
public interface CaloriesDao {
    j.a.b insertCalories(List<DailyCalories> dailyCalories);

    o_2<List<DailyCalories>> getCaloriesBetween(o.b.a.f_2 fromDate, o.b.a.f_2 toDate);

    o_2<List<DailyCalories>> getAllCalories();
}
