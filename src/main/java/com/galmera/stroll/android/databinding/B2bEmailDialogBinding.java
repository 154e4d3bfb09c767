/*
 * Binds the b2b_email_dialog layout to a typed object that exposes its send and cancel buttons.
 * Callers get an instance from inflate, which hands the default binding component from
 * DataBindingUtil to inflateInternal. The data binding library then inflates the layout resource
 * and builds its binding, and the cast narrows that result to this type.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class B2bEmailDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button sendButton;

  @NonNull
  public final Button cancelButton;

  protected B2bEmailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sendButton, EditText emailInput, Button cancelButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static B2bEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using DataBindingUtil's default component means any component installed with
    // setDefaultComponent applies to this dialog as well. When attachToRoot is true, the inflated
    // hierarchy is added to root.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static B2bEmailDialogBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (B2bEmailDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.b2b_email_dialog, root, attachToRoot, component);
  }
}
