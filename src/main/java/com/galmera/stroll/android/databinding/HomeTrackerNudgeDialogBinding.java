/*
 * Base binding for home_tracker_nudge_dialog, with one image view and two bindable strings,
 * nudgeTitle and nudgeBody. The setters are abstract, so the concrete binding the library creates
 * for this layout decides how a new value reaches the views. inflate obtains that object through
 * inflateInternal and returns it as this type.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class HomeTrackerNudgeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nudgeImage;

  @Bindable
  protected String nudgeTitle;

  @Bindable
  protected String nudgeBody;

  protected HomeTrackerNudgeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView nudgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nudgeImage = nudgeImage;
  }

  @NonNull
  public static HomeTrackerNudgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTrackerNudgeDialogBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeTrackerNudgeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_tracker_nudge_dialog, root, attachToRoot, component);
  }

  /**
   * Subclasses implement this to store the title and schedule a rebind.
   */
  public abstract void setNudgeTitle(@Nullable String nudgeTitle);

  public abstract void setNudgeBody(@Nullable String nudgeBody);
}
