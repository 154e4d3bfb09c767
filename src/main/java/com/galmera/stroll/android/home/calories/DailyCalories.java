package com.galmera.stroll.android.home.calories;

import l.z.c.k_2;

import o.b.a.f_2;

/**
 * Immutable pair of one day and its calorie total. equals and hashCode both cover date and
 * calories, so two entries match only when both fields match.
 */
public final class DailyCalories {

  private final f_2 date;
  private final double calories;

  public DailyCalories(f_2 date, double calories) {
    k_2.e(date, "date");
    this.date = date;
    this.calories = calories;
  }

  public final double getCalories() {
    return calories;
  }

  public final f_2 getDate() {
    return date;
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) return true;
    if(!(other instanceof DailyCalories)) return false;
    var dailyCalories = (DailyCalories)other;
    if(!k_2.a(date, dailyCalories.date)) return false;
    if(!k_2.a(calories, dailyCalories.calories)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    var result = date.hashCode();
    result = 31*result + Double.hashCode(calories);
    return result;
  }

  @Override
  public String toString() {
    return "DailyCalories(date="+date+", calories="+calories+')';
  }
}
