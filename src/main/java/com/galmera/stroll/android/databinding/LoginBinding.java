/*
 * Holds the views of the login layout for data binding and exposes them under two sets of names.
 * The constructor receives eight views, keeps six under generic names, and then stores those same
 * six again under login-specific names. The inflate methods pass R.layout.fragment_login to
 * ViewDataBinding.inflateInternal, which creates the concrete binding that calls this constructor.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class LoginBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox rememberCheckBox;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText emailInput;
  @NonNull
  public final android.widget.FrameLayout progressContainer;
  @NonNull
  public final android.widget.LinearLayout formContainer;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView submitText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbTermsLogin;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etFirstNameLogin;
  @NonNull
  public final android.widget.FrameLayout flNextLogin;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtAccountLogin;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtNextLogin;
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatCheckBox rememberCheckBox
      , androidx.appcompat.widget.AppCompatEditText emailInput
      , android.widget.FrameLayout progressContainer
      , android.widget.LinearLayout formContainer
      , androidx.appcompat.widget.AppCompatTextView titleText
      , androidx.appcompat.widget.AppCompatTextView submitText
      , androidx.appcompat.widget.AppCompatTextView signupText
      , androidx.appcompat.widget.AppCompatTextView helpText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rememberCheckBox = rememberCheckBox;
    this.emailInput = emailInput;
    this.progressContainer = progressContainer;
    this.formContainer = formContainer;
    this.titleText = titleText;
    this.submitText = submitText;
    // These are second names for the same views: cbTermsLogin is rememberCheckBox,
    // etFirstNameLogin is the emailInput EditText and flNextLogin is progressContainer, so text
    // read through either name comes from one widget.
    this.cbTermsLogin = rememberCheckBox;
    this.etFirstNameLogin = emailInput;
    this.flNextLogin = progressContainer;
    // txtAccountLogin and txtNextLogin are titleText and submitText, and rootLayout is
    // formContainer; a click listener set through one name replaces any listener set through the
    // other.
    this.txtAccountLogin = titleText;
    this.txtNextLogin = submitText;
    this.rootLayout = formContainer;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component from DataBindingUtil, so callers need no
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the login layout and returns its binding; attachment to root follows attachToRoot.
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }
}
