/*
 * Mutable per-day record holding a date with its calorie and step totals.
 */
package com.galmera.stroll.android.home.calories;

import org.threeten.bp.LocalDate;

public class DailyTotals {

  public LocalDate date;

  public double calories;

  public int steps;

}
