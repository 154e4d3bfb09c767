/*
 * Exposes the close button of the minimum physical activity dialog layout under two names and
 * inflates that layout through the data binding runtime. CloseDialogBinding supplies the button
 * from its mapped views.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MinimumActivityDialogBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton closeBtn;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton closeButton;

  protected MinimumActivityDialogBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull androidx.appcompat.widget.AppCompatImageButton closeBtn) {
    super(bindingComponent, root, localFieldCount);
    this.closeBtn = closeBtn;
    // closeButton and closeBtn refer to one AppCompatImageButton, so hiding or clicking through
    // either affects the same view.
    this.closeButton = closeBtn;
  }
  @NonNull
  public static MinimumActivityDialogBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MinimumActivityDialogBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_minimum_physical_activity, attaching to root only when attachToRoot
    // is true.
    return ViewDataBinding.<MinimumActivityDialogBinding>inflateInternal(inflater, com.galmera.stroll.android.R.layout.dialog_minimum_physical_activity, root, attachToRoot, component);
  }
}
