package com.galmera.stroll.android.home.calories;

import o.b.a.f_2;

/**
 * Mutable holder for one day's calories and steps; date stays null until assigned.
 */
public class DailyTotals {

  public f_2 date;

  public double calories;

  public int steps;

}
