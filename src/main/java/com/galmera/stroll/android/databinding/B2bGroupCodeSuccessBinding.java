/*
 * Inflates the b2b_group_code_success layout as a data binding and exposes its button as okButton.
 * The three-argument inflate supplies the default binding component and passes on to the
 * four-argument form, which casts what ViewDataBinding.inflateInternal returns.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class B2bGroupCodeSuccessBinding extends ViewDataBinding {
  public final Button okButton;

  protected B2bGroupCodeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
  }

  public static B2bGroupCodeSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static B2bGroupCodeSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException unless the binding built for this layout id is this type
    // or a subclass.
    return (B2bGroupCodeSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.b2b_group_code_success, root, attachToRoot, component);
  }
}
