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
 * Fills QuoteTipDialog's seven view fields from source. A new bound field needs a line here and a
 * matching null in unbind().
 */
public class QuoteTipDialog_ViewBinding implements Unbinder {
  private QuoteTipDialog target;

  public QuoteTipDialog_ViewBinding(QuoteTipDialog target, View source) {
    this.target = target;

    target.txtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txtTip'", AppCompatTextView.class);
    target.txtPersonName = Utils.findRequiredViewAsType(source, R.id.txt_person_name, "field 'txtPersonName'", AppCompatTextView.class);
    target.txtPersonInfo = Utils.findRequiredViewAsType(source, R.id.txt_person_info, "field 'txtPersonInfo'", AppCompatTextView.class);
    target.llAppInfo = Utils.findRequiredViewAsType(source, R.id.ll_app_info, "field 'llAppInfo'", LinearLayout.class);
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'cardContainer'", CardView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", AppCompatTextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    QuoteTipDialog target = this.target;
    // Throws on a second call, so unbind() must run once per binding. The target is dropped before
    // the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTip = null;
    target.txtPersonName = null;
    target.txtPersonInfo = null;
    target.llAppInfo = null;
    target.cardContainer = null;
    target.btnShare = null;
    target.imgClose = null;
  }
}
