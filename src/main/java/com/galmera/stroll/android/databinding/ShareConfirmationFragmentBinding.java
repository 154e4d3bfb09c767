/*
 * Exposes the two image views of the share confirmation layout, each under two names, and inflates
 * that layout through the data binding runtime. The short inflate overload supplies the default
 * binding component.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class ShareConfirmationFragmentBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView confirmationImageView;
  @NonNull
  public final android.widget.ImageView confirmationShareImageView;
  @NonNull
  public final android.widget.ImageView icon;
  @NonNull
  public final android.widget.ImageView logo;

  protected ShareConfirmationFragmentBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull android.widget.ImageView confirmationImageView,
      @NonNull android.widget.TextView confirmationTextMessage,
      @NonNull android.widget.ImageView confirmationShareImageView,
      @NonNull LinearLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.confirmationImageView = confirmationImageView;
    this.confirmationShareImageView = confirmationShareImageView;
    // icon is the same ImageView as confirmationImageView, and logo the same as
    // confirmationShareImageView, so two views stand behind four fields.
    this.icon = confirmationImageView;
    this.logo = confirmationShareImageView;
  }
  @NonNull
  public static ShareConfirmationFragmentBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ShareConfirmationFragmentBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.share_confirmation_fragment and returns the runtime's binding for it as
    // this type; the view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ShareConfirmationFragmentBinding>inflateInternal(inflater, R.layout.share_confirmation_fragment, root, attachToRoot, component);
  }
}
