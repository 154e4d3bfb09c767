/*
 * Immutable value pairing a date with a calorie amount. Equality, hashing and text are all derived
 * from both fields, so two instances holding the same date and amount compare equal.
 */
package com.galmera.stroll.android.home.calories;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class DailyCalories {

  private final LocalDate date;
  private final double calories;

  public DailyCalories(LocalDate date, double calories) {
    // A null date is rejected here, which is why hashCode can call date.hashCode without a null
    // check.
    Intrinsics.checkNotNullParameter(date, "date");
    this.date = date;
    this.calories = calories;
  }

  public final double getCalories() {
    return calories;
  }

  public final LocalDate getDate() {
    return date;
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) return true;
    if(!(other instanceof DailyCalories)) return false;
    var dailyCalories = (DailyCalories)other;
    if(!Intrinsics.areEqual(date, dailyCalories.date)) return false;
    if(!Intrinsics.areEqual(calories, (Double) dailyCalories.calories)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    var result = date.hashCode();
    // Combines the date hash with the calorie hash using the usual 31 multiplier, so equal
    // instances hash equally.
    result = 31*result + Double.hashCode(calories);
    return result;
  }

  @Override
  public String toString() {
    return "DailyCalories(date="+date+", calories="+calories+')';
  }
}
