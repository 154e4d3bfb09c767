/*
 * Abstract binding for the weight-loss balloons screen. It exposes a plane ImageView, a
 * SoloJourneyPlaneView and a WeightLossView as fields, and its inflate methods build the binding
 * from the weightloss_balloons_fragment resource.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.challenge.weightloss.ongoing.balloon.SoloJourneyPlaneView;
import com.galmera.weightlossview.WeightLossView;

public abstract class WeightLossBalloonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView planeImage;

  @NonNull
  public final SoloJourneyPlaneView planeView;

  @NonNull
  public final WeightLossView weightLossView;

  /**
   * A subclass passes the views in this order: weightLossView, planeImage, planeView, which
   * differs from the order in which the fields are declared.
   */
  protected WeightLossBalloonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeightLossView weightLossView, ImageView planeImage, SoloJourneyPlaneView planeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weightLossView = weightLossView;
    this.planeImage = planeImage;
    this.planeView = planeView;
  }

  @NonNull
  public static WeightLossBalloonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component registered with
    // DataBindingUtil.setDefaultComponent, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightLossBalloonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WeightLossBalloonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.weightloss_balloons_fragment, root, attachToRoot, component);
  }
}
