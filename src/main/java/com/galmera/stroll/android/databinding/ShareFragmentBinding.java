/*
 * Holds the share layout's views and inflates that layout through data binding. The constructor
 * stores six views and then repeats five of them under second names, so these pairs each name one
 * object: close and closeButton, share and shareButton, shareHealthLevel and healthLevelLayout,
 * shareHistory and historyLayout, shareToday and todayLayout. The shorter inflate supplies the
 * default component to the longer one.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.common.view.RoundedRectFrameLayout;

public abstract class ShareFragmentBinding extends ViewDataBinding {
  public final ImageView close;

  public final FrameLayout rootLayout;

  public final TextView share;

  public final LinearLayout shareHealthLevel;

  public final LinearLayout shareHistory;

  public final LinearLayout shareToday;
  /**
   * These second names are filled from the same constructor arguments as the fields above, not
   * from separate views.
   */
  public final ImageView closeButton;
  public final LinearLayout healthLevelLayout;
  public final LinearLayout historyLayout;
  public final TextView shareButton;
  public final LinearLayout todayLayout;

  protected ShareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, FrameLayout rootLayout, TextView share, LinearLayout shareHealthLevel,
      LinearLayout shareHistory, RoundedRectFrameLayout sharePreview, LinearLayout shareToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rootLayout = rootLayout;
    this.share = share;
    this.shareHealthLevel = shareHealthLevel;
    this.shareHistory = shareHistory;
    this.shareToday = shareToday;
    this.closeButton = close;
    this.healthLevelLayout = shareHealthLevel;
    this.historyLayout = shareHistory;
    this.shareButton = share;
    this.todayLayout = shareToday;
  }

  public static ShareFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The binding built for R.layout.share_fragment must be this type or a subclass; otherwise the
    // cast throws ClassCastException.
    return (ShareFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_fragment, root, attachToRoot, component);
  }
}
