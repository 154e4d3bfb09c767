/*
 * Binds the dialog_global_option layout to a typed object that exposes its option LinearLayout and
 * the FrameLayout that contains the options. inflate forwards to inflateInternal with the default
 * binding component, and the library's inflate result is cast to this type.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class GlobalOptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final FrameLayout optionContainer;

  protected GlobalOptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dialogCard, AppCompatImageView dragHandle, LinearLayout optionLayout,
      FrameLayout optionContainer, AppCompatTextView titleText, View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionLayout = optionLayout;
    this.optionContainer = optionContainer;
  }

  @NonNull
  public static GlobalOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A component installed with DataBindingUtil.setDefaultComponent is what reaches the binding
    // here. inflateInternal also accepts a null component.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GlobalOptionDialogBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding the library builds for dialog_global_option is a subtype of
    // this class.
    return (GlobalOptionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_global_option, root, attachToRoot, component);
  }
}
