/*
 * Exposes the okay button of the home service message layout and inflates that layout into a
 * binding. The short inflate overload fetches the default binding component and passes it to the
 * long overload. That overload inflates R.layout.home_service_message_fragment through
 * ViewDataBinding.inflateInternal and casts the result.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class HomeServiceMessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button okayButton;

  protected HomeServiceMessageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button okayButton, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okayButton = okayButton;
  }

  @NonNull
  public static HomeServiceMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeServiceMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for this layout is this class or a subclass; root
    // and attachToRoot have their usual LayoutInflater meaning.
    return (HomeServiceMessageFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_service_message_fragment, root, attachToRoot, component);
  }
}
