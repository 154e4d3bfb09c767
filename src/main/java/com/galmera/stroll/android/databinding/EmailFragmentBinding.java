/*
 * Holds typed references to the views of the fragment_email layout: the email input, two frames, a
 * button row and two text views. Instances come from inflate, which passes the default binding
 * component on to inflateInternal. Five further fields are second names for views already held, so
 * either name reaches the same object.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class EmailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final FrameLayout emailFrame;

  @NonNull
  public final FrameLayout submitFrame;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final AppCompatTextView emailLabel;

  @NonNull
  public final AppCompatTextView errorText;
  @NonNull
  public final AppCompatEditText etEmail;
  @NonNull
  public final FrameLayout flFinishEmail;
  @NonNull
  public final FrameLayout flLaterEmail;
  @NonNull
  public final AppCompatTextView txtFinishEmail;
  @NonNull
  public final AppCompatTextView txtLaterEmail;

  protected EmailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText emailEditText, FrameLayout emailFrame, FrameLayout submitFrame,
      LinearLayout buttonLayout, AppCompatTextView emailLabel, AppCompatTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.emailFrame = emailFrame;
    this.submitFrame = submitFrame;
    this.buttonLayout = buttonLayout;
    this.emailLabel = emailLabel;
    this.errorText = errorText;
    // etEmail, flFinishEmail, flLaterEmail, txtFinishEmail and txtLaterEmail take the same
    // references as emailEditText, emailFrame, submitFrame, emailLabel and errorText. A listener
    // or property set through one name is visible through the other.
    this.etEmail = emailEditText;
    this.flFinishEmail = emailFrame;
    this.flLaterEmail = submitFrame;
    this.txtFinishEmail = emailLabel;
    this.txtLaterEmail = errorText;
  }

  @NonNull
  public static EmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailFragmentBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource here is fragment_email. With attachToRoot true, the inflated hierarchy
    // is added to the given root.
    return (EmailFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email, root, attachToRoot, component);
  }
}
