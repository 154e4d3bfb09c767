/*
 * Connects the eight @BindView fields of LoginFragment to views in the inflated layout, and clears
 * them again. ButterKnife.bind runs the constructor, which looks up each view by ID and checks its
 * type. The returned object is the fragment's unbinder, and its unbind nulls the same eight fields
 * so that the fragment no longer holds the destroyed view tree.
 */
package com.galmera.stroll.android.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Keeps the target so that unbind can clear the same fields later.
   */
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view has a
    // different type, and names the field in the message.
    target.txtTitleLogin = Utils.findRequiredViewAsType(source, R.id.txt_title_login, "field 'txtTitleLogin'", AppCompatTextView.class);
    target.etFirstNameLogin = Utils.findRequiredViewAsType(source, R.id.et_firstName_login, "field 'etFirstNameLogin'", AppCompatEditText.class);
    target.txtTermsLogin = Utils.findRequiredViewAsType(source, R.id.txt_terms_login, "field 'txtTermsLogin'", AppCompatTextView.class);
    target.txtNextLogin = Utils.findRequiredViewAsType(source, R.id.txt_next_login, "field 'txtNextLogin'", AppCompatTextView.class);
    target.flNextLogin = Utils.findRequiredViewAsType(source, R.id.fl_next_login, "field 'flNextLogin'", FrameLayout.class);
    target.txtAccountLogin = Utils.findRequiredViewAsType(source, R.id.txt_account_login, "field 'txtAccountLogin'", AppCompatTextView.class);
    target.cbTermsLogin = Utils.findRequiredViewAsType(source, R.id.cb_terms_login, "field 'cbTermsLogin'", AppCompatCheckBox.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the binding itself no longer holds the
    // fragment.
    this.target = null;

    target.txtTitleLogin = null;
    target.etFirstNameLogin = null;
    target.txtTermsLogin = null;
    target.txtNextLogin = null;
    target.flNextLogin = null;
    target.txtAccountLogin = null;
    target.cbTermsLogin = null;
    target.llMain = null;
  }
}
