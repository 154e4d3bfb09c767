/*
 * Binds an existing team_search_list_person_item view, exposing name and subtitle labels and two
 * bindable strings. bind attaches to a view inflated elsewhere, using the default component. The
 * name and subtitle reach the labels only through the abstract setters, which the concrete binding
 * for this layout implements.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class TeamSearchListPersonItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView subtitleLabel;

  @Bindable
  protected String personName;

  @Bindable
  protected String personSubtitle;

  protected TeamSearchListPersonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameLabel, Guideline guideline, TextView subtitleLabel,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameLabel = nameLabel;
    this.subtitleLabel = subtitleLabel;
  }

  /**
   * Binds to an existing view instead of inflating one, so the caller is responsible for creating
   * and attaching that view.
   */
  public static TeamSearchListPersonItemBinding bind(@NonNull View view) {
    return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamSearchListPersonItemBinding bindInternal(@NonNull View view,
      @Nullable Object component) {
    return (TeamSearchListPersonItemBinding)ViewDataBinding.bind(component, view, R.layout.team_search_list_person_item);
  }

  public abstract void setPersonName(@Nullable String personName);

  public abstract void setPersonSubtitle(@Nullable String personSubtitle);
}
