/*
 * Base binding for weightloss_weight_update_dialog, exposing the close icon, weight text and save
 * button plus four bindable values: a dialog title, the current weight, a unit label and a
 * showUnits flag. The title, unit label and flag are set through abstract setters the concrete
 * binding implements, while currentWeight is only read here, through getCurrentWeight. inflate
 * supplies instances with the default binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class WeightUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final Button saveButton;

  @Bindable
  protected String dialogTitle;

  @Bindable
  protected String currentWeight;

  @Bindable
  protected String unitLabel;

  /**
   * false by default until set.
   */
  @Bindable
  protected boolean showUnits;

  protected WeightUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dialogCard, ImageView closeIcon, TextView weightText, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.weightText = weightText;
    this.saveButton = saveButton;
  }

  @NonNull
  public static WeightUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeightUpdateDialogBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WeightUpdateDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.weightloss_weight_update_dialog, root, attachToRoot, component);
  }

  public abstract void setDialogTitle(@Nullable String dialogTitle);

  public abstract void setUnitLabel(@Nullable String unitLabel);

  public abstract void setShowUnits(boolean showUnits);

  /**
   * Returns the stored string as is, or null if no value has been assigned.
   */
  @Nullable
  public String getCurrentWeight() {
    return this.currentWeight;
  }
}
