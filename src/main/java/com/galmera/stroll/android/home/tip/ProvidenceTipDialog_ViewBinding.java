/*
 * Copies nine views from an inflated layout into ProvidenceTipDialog's fields, matched by id and
 * type, and unbind() later sets those same fields back to null. The constructor runs when the
 * owner binds its root view. findRequiredViewAsType fails at bind time if an id is absent or the
 * view has another type, so the layout must keep all nine ids and their view classes.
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

/**
 * Keeps the dialog it filled so unbind() can clear exactly that instance; every field assigned in
 * the constructor must also be nulled in unbind().
 */
public class ProvidenceTipDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); this doubles as the already-unbound flag that unbind() checks.
   */
  private ProvidenceTipDialog target;

  public ProvidenceTipDialog_ViewBinding(ProvidenceTipDialog target, View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when the view is missing or has the
    // wrong type.
    target.txtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txtTip'", AppCompatTextView.class);
    target.txtLink = Utils.findRequiredViewAsType(source, R.id.txt_link, "field 'txtLink'", AppCompatTextView.class);
    target.imgLink = Utils.findRequiredViewAsType(source, R.id.img_link, "field 'imgLink'", AppCompatImageButton.class);
    target.llAppInfo = Utils.findRequiredViewAsType(source, R.id.ll_app_info, "field 'llAppInfo'", LinearLayout.class);
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'cardContainer'", CardView.class);
    target.btnLearnMore = Utils.findRequiredViewAsType(source, R.id.btn_learn_more, "field 'btnLearnMore'", AppCompatTextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", AppCompatTextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", AppCompatImageButton.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the fields can still be cleared after this.target is nulled.
    ProvidenceTipDialog target = this.target;
    // A second call throws instead of doing nothing, so the owner must call unbind() once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTip = null;
    target.txtLink = null;
    target.imgLink = null;
    target.llAppInfo = null;
    target.cardContainer = null;
    target.btnLearnMore = null;
    target.btnShare = null;
    target.imgClose = null;
    target.llShare = null;
  }
}
