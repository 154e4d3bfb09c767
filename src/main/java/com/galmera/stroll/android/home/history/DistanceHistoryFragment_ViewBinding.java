/*
 * Connects a DistanceHistoryFragment to the views of its inflated layout. The constructor looks up
 * each view id under a root view and stores the result in a matching field of the fragment, and
 * unbind later sets all those fields back to null. Between the two calls the binding keeps the
 * fragment in its own target field, and that field also records whether the bindings are still
 * live. The constructor must run after the layout holding every listed id exists under source, and
 * unbind may run only once per binding instance.
 */
package com.galmera.stroll.android.home.history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.util.RoundedRectangleHistoryTopView;
import com.galmera.stroll.android.util.RoundedRectangleTopView;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object and call unbind when the
 * fragment's views go away.
 */
public class DistanceHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from binding until unbinding; null means unbind has already run, which is
   * what the check in unbind relies on.
   */
  private DistanceHistoryFragment target;

  /**
   * Each lookup searches source's view hierarchy by id. The quoted string names the field in the
   * exception ButterKnife throws when a required view is missing or has the wrong class.
   * Assignments happen in order, so a failure on one id leaves the fields before it set and the
   * ones after it untouched.
   */
  public DistanceHistoryFragment_ViewBinding(DistanceHistoryFragment target, View source) {
    this.target = target;

    // Typed lookups cast the found view to the given class, so a layout change that swaps the
    // widget type fails here rather than at a later use.
    target.txtWeek = Utils.findRequiredViewAsType(source, R.id.txt_week, "field 'txtWeek'", AppCompatTextView.class);
    target.txtDailyTarget = Utils.findRequiredViewAsType(source, R.id.txt_daily_target, "field 'txtDailyTarget'", AppCompatTextView.class);
    // Plain findRequiredView returns an untyped View, used where the field needs no specific
    // widget class.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llDaily = Utils.findRequiredViewAsType(source, R.id.ll_daily, "field 'llDaily'", LinearLayout.class);
    // The seven weekday entries come in pairs, one RoundedRectangleTopView and one
    // RoundedRectangleHistoryTopView per day, each bound to its own id. Adding a day means adding
    // both lookups here and both nulls in unbind.
    target.barMonday = Utils.findRequiredViewAsType(source, R.id.bar_monday, "field 'barMonday'", RoundedRectangleTopView.class);
    target.barHistoryMonday = Utils.findRequiredViewAsType(source, R.id.bar_history_monday, "field 'barHistoryMonday'", RoundedRectangleHistoryTopView.class);
    target.barTuesday = Utils.findRequiredViewAsType(source, R.id.bar_tuesday, "field 'barTuesday'", RoundedRectangleTopView.class);
    target.barHistoryTuesday = Utils.findRequiredViewAsType(source, R.id.bar_history_tuesday, "field 'barHistoryTuesday'", RoundedRectangleHistoryTopView.class);
    target.barWednesday = Utils.findRequiredViewAsType(source, R.id.bar_wednesday, "field 'barWednesday'", RoundedRectangleTopView.class);
    target.barHistoryWednesday = Utils.findRequiredViewAsType(source, R.id.bar_history_wednesday, "field 'barHistoryWednesday'", RoundedRectangleHistoryTopView.class);
    target.barThursday = Utils.findRequiredViewAsType(source, R.id.bar_thursday, "field 'barThursday'", RoundedRectangleTopView.class);
    target.barHistoryThursday = Utils.findRequiredViewAsType(source, R.id.bar_history_thursday, "field 'barHistoryThursday'", RoundedRectangleHistoryTopView.class);
    target.barFriday = Utils.findRequiredViewAsType(source, R.id.bar_friday, "field 'barFriday'", RoundedRectangleTopView.class);
    target.barHistoryFriday = Utils.findRequiredViewAsType(source, R.id.bar_history_friday, "field 'barHistoryFriday'", RoundedRectangleHistoryTopView.class);
    target.barSaturday = Utils.findRequiredViewAsType(source, R.id.bar_saturday, "field 'barSaturday'", RoundedRectangleTopView.class);
    target.barHistorySaturday = Utils.findRequiredViewAsType(source, R.id.bar_history_saturday, "field 'barHistorySaturday'", RoundedRectangleHistoryTopView.class);
    target.barSunday = Utils.findRequiredViewAsType(source, R.id.bar_sunday, "field 'barSunday'", RoundedRectangleTopView.class);
    target.barHistorySunday = Utils.findRequiredViewAsType(source, R.id.bar_history_sunday, "field 'barHistorySunday'", RoundedRectangleHistoryTopView.class);
    // The checkbox and its label are bound separately because each has its own id.
    target.cbShowLastWeek = Utils.findRequiredViewAsType(source, R.id.cb_show_last_week, "field 'cbShowLastWeek'", AppCompatCheckBox.class);
    target.txtShowLastWeek = Utils.findRequiredViewAsType(source, R.id.txt_show_last_week, "field 'txtShowLastWeek'", AppCompatTextView.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.fl_progress, "field 'flProgress'", FrameLayout.class);
    target.flFree = Utils.findRequiredViewAsType(source, R.id.fl_free, "field 'flFree'", FrameLayout.class);
    target.txtWeeklyTarget = Utils.findRequiredViewAsType(source, R.id.txt_weekly_target, "field 'txtWeeklyTarget'", AppCompatTextView.class);
    target.viewLineWeekly = Utils.findRequiredView(source, R.id.view_line_weekly, "field 'viewLineWeekly'");
    target.llWeekly = Utils.findRequiredViewAsType(source, R.id.ll_weekly, "field 'llWeekly'", LinearLayout.class);
    // Week rows 1 through 6 each bind a bar and a LinearLayout. Rows 5 and 6 also bind extra
    // untyped views (viewWeek5Bar, viewWeek5, viewWeek6Bar, viewWeek6). The order here is not
    // grouped by week, so keep the list in unbind in step when editing.
    target.barWeek1 = Utils.findRequiredViewAsType(source, R.id.bar_week1, "field 'barWeek1'", RoundedRectangleTopView.class);
    target.llWeek1 = Utils.findRequiredViewAsType(source, R.id.ll_week1, "field 'llWeek1'", LinearLayout.class);
    target.barWeek2 = Utils.findRequiredViewAsType(source, R.id.bar_week2, "field 'barWeek2'", RoundedRectangleTopView.class);
    target.llWeek2 = Utils.findRequiredViewAsType(source, R.id.ll_week2, "field 'llWeek2'", LinearLayout.class);
    target.barWeek3 = Utils.findRequiredViewAsType(source, R.id.bar_week3, "field 'barWeek3'", RoundedRectangleTopView.class);
    target.llWeek3 = Utils.findRequiredViewAsType(source, R.id.ll_week3, "field 'llWeek3'", LinearLayout.class);
    target.barWeek4 = Utils.findRequiredViewAsType(source, R.id.bar_week4, "field 'barWeek4'", RoundedRectangleTopView.class);
    target.llWeek4 = Utils.findRequiredViewAsType(source, R.id.ll_week4, "field 'llWeek4'", LinearLayout.class);
    target.viewWeek5Bar = Utils.findRequiredView(source, R.id.view_week_5_bar, "field 'viewWeek5Bar'");
    target.barWeek5 = Utils.findRequiredViewAsType(source, R.id.bar_week5, "field 'barWeek5'", RoundedRectangleTopView.class);
    target.llWeek5 = Utils.findRequiredViewAsType(source, R.id.ll_week5, "field 'llWeek5'", LinearLayout.class);
    target.viewWeek5 = Utils.findRequiredView(source, R.id.view_week_5, "field 'viewWeek5'");
    target.imgPrevious = Utils.findRequiredViewAsType(source, R.id.img_previous, "field 'imgPrevious'", AppCompatImageButton.class);
    target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txt_month, "field 'txtMonth'", AppCompatTextView.class);
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'imgNext'", AppCompatImageButton.class);
    target.llPaid = Utils.findRequiredViewAsType(source, R.id.ll_paid, "field 'llPaid'", LinearLayout.class);
    target.llMainHistory = Utils.findRequiredViewAsType(source, R.id.ll_main_history, "field 'llMainHistory'", LinearLayout.class);
    target.llCompareWithLastWeek = Utils.findRequiredViewAsType(source, R.id.ll_compare_with_last_week, "field 'llCompareWithLastWeek'", LinearLayout.class);
    target.viewWeek6Bar = Utils.findRequiredView(source, R.id.view_week_6_bar, "field 'viewWeek6Bar'");
    target.barWeek6 = Utils.findRequiredViewAsType(source, R.id.bar_week6, "field 'barWeek6'", RoundedRectangleTopView.class);
    target.llWeek6 = Utils.findRequiredViewAsType(source, R.id.ll_week6, "field 'llWeek6'", LinearLayout.class);
    // Text labels for weeks 1 to 6 are bound after the bars and are required like every other
    // lookup in this constructor.
    target.txtWeek1 = Utils.findRequiredViewAsType(source, R.id.txt_week1, "field 'txtWeek1'", AppCompatTextView.class);
    target.txtWeek2 = Utils.findRequiredViewAsType(source, R.id.txt_week2, "field 'txtWeek2'", AppCompatTextView.class);
    target.txtWeek3 = Utils.findRequiredViewAsType(source, R.id.txt_week3, "field 'txtWeek3'", AppCompatTextView.class);
    target.txtWeek4 = Utils.findRequiredViewAsType(source, R.id.txt_week4, "field 'txtWeek4'", AppCompatTextView.class);
    target.txtWeek5 = Utils.findRequiredViewAsType(source, R.id.txt_week5, "field 'txtWeek5'", AppCompatTextView.class);
    target.viewWeek6 = Utils.findRequiredView(source, R.id.view_week_6, "field 'viewWeek6'");
    target.txtWeek6 = Utils.findRequiredViewAsType(source, R.id.txt_week6, "field 'txtWeek6'", AppCompatTextView.class);
  }

  /**
   * Clears every field set by the constructor, so the fragment no longer references views of a
   * destroyed layout.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be nulled before the clearing below while the fragment
    // stays reachable.
    DistanceHistoryFragment target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding drops its own reference to the fragment as well.
    this.target = null;

    // Every field assigned in the constructor needs a matching null here; any field left out keeps
    // that view reachable from the fragment after unbind.
    target.txtWeek = null;
    target.txtDailyTarget = null;
    target.viewLine = null;
    target.llDaily = null;
    target.barMonday = null;
    target.barHistoryMonday = null;
    target.barTuesday = null;
    target.barHistoryTuesday = null;
    target.barWednesday = null;
    target.barHistoryWednesday = null;
    target.barThursday = null;
    target.barHistoryThursday = null;
    target.barFriday = null;
    target.barHistoryFriday = null;
    target.barSaturday = null;
    target.barHistorySaturday = null;
    target.barSunday = null;
    target.barHistorySunday = null;
    target.cbShowLastWeek = null;
    target.txtShowLastWeek = null;
    target.flProgress = null;
    target.flFree = null;
    target.txtWeeklyTarget = null;
    target.viewLineWeekly = null;
    target.llWeekly = null;
    target.barWeek1 = null;
    target.llWeek1 = null;
    target.barWeek2 = null;
    target.llWeek2 = null;
    target.barWeek3 = null;
    target.llWeek3 = null;
    target.barWeek4 = null;
    target.llWeek4 = null;
    target.viewWeek5Bar = null;
    target.barWeek5 = null;
    target.llWeek5 = null;
    target.viewWeek5 = null;
    target.imgPrevious = null;
    target.txtMonth = null;
    target.imgNext = null;
    target.llPaid = null;
    target.llMainHistory = null;
    target.llCompareWithLastWeek = null;
    target.viewWeek6Bar = null;
    target.barWeek6 = null;
    target.llWeek6 = null;
    target.txtWeek1 = null;
    target.txtWeek2 = null;
    target.txtWeek3 = null;
    target.txtWeek4 = null;
    target.txtWeek5 = null;
    target.viewWeek6 = null;
    target.txtWeek6 = null;
  }
}
