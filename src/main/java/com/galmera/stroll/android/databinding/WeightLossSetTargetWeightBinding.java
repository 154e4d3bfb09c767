/*
 * Abstract binding for a set-target-weight screen. It exposes the save button, holds a label, a
 * unit and an integer target weight, and declares abstract setters for a unit label and the target
 * weight.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class WeightLossSetTargetWeightBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  protected String mLabel;

  protected String mUnit;

  /**
   * Because this is an int, a fractional weight cannot be held, and the value is 0 until something
   * assigns it.
   */
  protected int mTargetWeight;

  protected WeightLossSetTargetWeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
  }

  public abstract void setUnitLabel(@Nullable String label);

  @Nullable
  public String getUnit() {
    return mUnit;
  }

  public abstract void setTargetWeight(int targetWeight);

  @NonNull
  public static WeightLossSetTargetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the registered default component, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightLossSetTargetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WeightLossSetTargetWeightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.weightloss_set_target_weight_fragment, root, attachToRoot, component);
  }
}
