/*
 * Abstract binding for the home_fitbit_sync_check_fragment layout that keeps six of its views as
 * public fields and inflates that layout through the static inflate methods. It declares no
 * variables or setters, so callers set the views' content themselves.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class FitbitSyncCheckFragmentBinding extends ViewDataBinding {
  public final ImageView iconView;
  public final TextView titleView;
  public final TextView messageView;
  public final androidx.constraintlayout.widget.ConstraintLayout syncLayout;
  public final TextView statusView;
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  /**
   * Receives seventeen views from the subclass and keeps six of them; the rest can still be
   * reached through the root view's hierarchy.
   */
  protected FitbitSyncCheckFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView frame, androidx.cardview.widget.CardView cardView, ImageView iconView,
      ImageView fuelImage, ImageView accentImage, TextView headerView, TextView titleView, ImageView extraImage,
      ImageView wavesImage, TextView messageView,
      androidx.constraintlayout.widget.ConstraintLayout syncLayout, ImageView progressIconView,
      TextView progressLabelView, TextView statusView, TextView hintView,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout, ImageView footerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.syncLayout = syncLayout;
    this.statusView = statusView;
    this.contentLayout = contentLayout;
  }

  public static FitbitSyncCheckFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FitbitSyncCheckFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_fitbit_sync_check_fragment, root, attachToRoot, component);
  }
}
