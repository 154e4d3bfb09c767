/*
 * Mutable record pairing a date with a weight reading; every field is public.
 */
package com.galmera.stroll.android.home.calories;

import org.threeten.bp.LocalDate;

public class DailyWeight {
  public LocalDate date;

  public float weight;

  public DailyWeight() {
  }
}
