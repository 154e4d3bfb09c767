/*
 * Abstract binding for the fragment_recover_account layout that keeps the check box, the two text
 * inputs, the progress and form containers and the message text as public fields. The static
 * inflate methods create the layout. No variables are declared, so callers read and write the
 * inputs directly.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class RecoverAccountFragmentBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;
  public final AppCompatEditText emailInput;
  public final AppCompatEditText codeInput;
  public final FrameLayout progressContainer;
  public final LinearLayout formContainer;
  public final AppCompatTextView messageView;

  /**
   * Receives ten views and keeps six of them; the others can still be reached through the root
   * view's hierarchy.
   */
  protected RecoverAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, TextView submitButton, AppCompatEditText emailInput,
      AppCompatEditText codeInput, FrameLayout progressContainer, LinearLayout checkBoxContainer,
      LinearLayout formContainer, AppCompatTextView messageView, AppCompatTextView labelView,
      AppCompatTextView captionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.emailInput = emailInput;
    this.codeInput = codeInput;
    this.progressContainer = progressContainer;
    this.formContainer = formContainer;
    this.messageView = messageView;
  }

  public static RecoverAccountFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecoverAccountFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recover_account, root, attachToRoot, component);
  }
}
