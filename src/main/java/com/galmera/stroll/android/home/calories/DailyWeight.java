package com.galmera.stroll.android.home.calories;

import o.b.a.f_2;

/**
 * Mutable holder for one day's weight; date stays null until assigned.
 */
public class DailyWeight {
  public f_2 date;

  public float weight;

  public DailyWeight() {
  }
}
