/*
 * Abstract binding for a sync-check screen. It keeps seven of the layout's views as public fields:
 * the content and status layouts, the sync and footer cards, the progress and result frames, and
 * the button layout. Its inflate methods build the binding from the layout resource.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class MiFitSyncCheckBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CardView syncCard;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final FrameLayout resultFrame;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final CardView footerCard;

  /**
   * A subclass must pass the views in this parameter order, since they are matched by position.
   * contentLayout and statusLayout are both LinearLayouts, so swapping them would still compile.
   */
  protected MiFitSyncCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView header, LinearLayout contentLayout, CardView syncCard, FrameLayout progressFrame,
      FrameLayout resultFrame, LinearLayout statusLayout, View divider,
      LinearLayout buttonLayout, CardView footerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.syncCard = syncCard;
    this.progressFrame = progressFrame;
    this.resultFrame = resultFrame;
    this.statusLayout = statusLayout;
    this.buttonLayout = buttonLayout;
    this.footerCard = footerCard;
  }

  @NonNull
  public static MiFitSyncCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the view is inflated without parent layout params and returned unattached,
    // whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MiFitSyncCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MiFitSyncCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_mi_fit_sync_check_fragment, root, attachToRoot, component);
  }
}
