/*
 * Connects the tip dialog's view fields to views in its inflated layout and later disconnects
 * them. ButterKnife.bind finds this class by the target's class name and runs the constructor,
 * which fills every field. unbind() sets those fields back to null, and it may be called only
 * once.
 */
package com.galmera.stroll.android.home.tip;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class GenericTipDialog_ViewBinding implements Unbinder {
  private GenericTipDialog target;

  public GenericTipDialog_ViewBinding(GenericTipDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with that id is missing or has another type; the
    // quoted field name appears in that error.
    target.txtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txtTip'", AppCompatTextView.class);
    target.llAppInfo = Utils.findRequiredViewAsType(source, R.id.ll_app_info, "field 'llAppInfo'", LinearLayout.class);
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'cardContainer'", CardView.class);
    target.btnLearnMore = Utils.findRequiredViewAsType(source, R.id.btn_learn_more, "field 'btnLearnMore'", AppCompatTextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", AppCompatTextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", AppCompatImageButton.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GenericTipDialog target = this.target;
    // The target is cleared on the first call, so a second unbind fails here rather than nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTip = null;
    target.llAppInfo = null;
    target.cardContainer = null;
    target.btnLearnMore = null;
    target.btnShare = null;
    target.imgClose = null;
    target.llShare = null;
  }
}
