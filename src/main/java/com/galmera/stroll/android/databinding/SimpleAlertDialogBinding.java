/*
 * Abstract binding for a simple alert dialog layout with an icon, a title, a subtitle and an
 * action button. The title, subtitle and button text go through abstract setters that a concrete
 * subclass implements, and the inflate methods build the binding from the
 * common_simple_alert_dialog resource.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class SimpleAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final ImageView icon;

  /**
   * No getters are declared for these three values, so only subclasses and this package can read
   * what was last stored.
   */
  protected String mTitle;

  protected String mSubtitle;

  protected String mButtonText;

  protected SimpleAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, CardView cardView, ImageView iconView, TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    // icon is the same ImageView as iconView.
    this.icon = iconView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setButtonText(@Nullable String buttonText);

  @NonNull
  public static SimpleAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component registered with
    // DataBindingUtil.setDefaultComponent, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SimpleAlertDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_simple_alert_dialog, root, attachToRoot, component);
  }
}
