/*
 * Binding for a list item that shows one support text view. It has only bind methods, so it wraps
 * a view that has already been inflated instead of creating one.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class TeamListSupportItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView supportText;

  protected TeamListSupportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView supportText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.supportText = supportText;
  }

  @NonNull
  public static TeamListSupportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamListSupportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This overload takes an explicit component; both overloads bind against
    // team_list_support_item and cast the result.
    return (TeamListSupportItemBinding) ViewDataBinding.bind(component, view, R.layout.team_list_support_item);
  }
}
