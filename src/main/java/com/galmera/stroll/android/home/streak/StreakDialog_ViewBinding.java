/*
 * Fills StreakDialog's seven ButterKnife fields from an inflated view and clears them on unbind.
 * The constructor needs every listed id to be present in the source tree with the declared widget
 * type. unbind may run once, after which all of the dialog's bound fields are null.
 */
package com.galmera.stroll.android.home.streak;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class StreakDialog_ViewBinding implements Unbinder {
  private StreakDialog target;

  public StreakDialog_ViewBinding(StreakDialog target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class stops the binding with an
    // exception rather than leaving a null field.
    target.txtFrom = Utils.findRequiredViewAsType(source, R.id.txt_from, "field 'txtFrom'", AppCompatTextView.class);
    target.imgStreakTuesday = Utils.findRequiredViewAsType(source, R.id.img_streak_tuesday, "field 'imgStreakTuesday'", AppCompatImageView.class);
    target.txtStreakTuesday = Utils.findRequiredViewAsType(source, R.id.txt_streak_tuesday, "field 'txtStreakTuesday'", AppCompatTextView.class);
    target.txtStreak = Utils.findRequiredViewAsType(source, R.id.txt_streak, "field 'txtStreak'", AppCompatTextView.class);
    target.txtGotIt = Utils.findRequiredViewAsType(source, R.id.txt_gotIt, "field 'txtGotIt'", AppCompatTextView.class);
    target.flGotIt = Utils.findRequiredViewAsType(source, R.id.fl_gotIt, "field 'flGotIt'", FrameLayout.class);
    target.ibClose = Utils.findRequiredViewAsType(source, R.id.ib_close, "field 'ibClose'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    StreakDialog target = this.target;
    // target is nulled before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFrom = null;
    target.imgStreakTuesday = null;
    target.txtStreakTuesday = null;
    target.txtStreak = null;
    target.txtGotIt = null;
    target.flGotIt = null;
    target.ibClose = null;
  }
}
