/*
 * Abstract binding whose constructor takes five views for each day of the week and keeps none of
 * them, so callers reach the day views only through the root view.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sdsmdg.harjot.vectormaster.VectorMasterView;

public abstract class WeekStreakLayoutBinding extends ViewDataBinding {

  /**
   * Accepts 35 views: for each of the seven days a VectorMasterView streak image, a FrameLayout, a
   * VectorMasterView check image, an ImageView and a TextView.
   */
  protected WeekStreakLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VectorMasterView imgStreakMonday, VectorMasterView imgStreakTuesday,
      VectorMasterView imgStreakWednesday, VectorMasterView imgStreakThursday,
      VectorMasterView imgStreakFriday, VectorMasterView imgStreakSaturday,
      VectorMasterView imgStreakSunday, FrameLayout frlMonday, FrameLayout frlTuesDay,
      FrameLayout frlWednesday, FrameLayout frlThursDay, FrameLayout frlFriday,
      VectorMasterView imgCheckMonday, VectorMasterView imgCheckTuesday,
      VectorMasterView imgCheckWednesday, VectorMasterView imgCheckThursday,
      VectorMasterView imgCheckFriday, VectorMasterView imgCheckSaturday,
      VectorMasterView imgCheckSunday, FrameLayout frlSaturday, FrameLayout frlSunDay,
      ImageView imgStreakMonday1, ImageView imgStreakTuesday1, ImageView imgStreakWednesday1,
      ImageView imgStreakThursday1, ImageView imgStreakFriday1, ImageView imgStreakSaturday1,
      ImageView imgStreakSunday1, TextView txtStreakMonday, TextView txtStreakTuesday,
      TextView txtStreakWednesday, TextView txtStreakThursday, TextView txtStreakFriday,
      TextView txtStreakSaturday, TextView txtStreakSunday) {
    // Only the component, the root and the local field count go to super; no view reference
    // survives this call.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
