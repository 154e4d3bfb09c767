/*
 * Abstract binding that exposes the views of the challenge_activity_tvt_list_item layout as public
 * fields and attaches to a row view that is already inflated, instead of inflating one.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class ChallengeTvtListItemBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.cardview.widget.CardView cardView;
  public final com.galmera.stroll.android.common.view.RoundedProgressView progressView;
  public final TextView titleView;
  public final ImageView iconView;
  public final TextView dateView;
  public final TextView statusView;
  public final TextView countView;

  /**
   * Keeps seven of the views it is handed as final fields; the layout has already created them by
   * the time a subclass calls this.
   */
  protected ChallengeTvtListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.cardview.widget.CardView cardView,
      com.galmera.stroll.android.common.view.RoundedProgressView progressView,
      TextView titleView, ImageView iconView, ImageView imageView, TextView dateView, TextView statusView,
      TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.progressView = progressView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.countView = countView;
  }

  public static ChallengeTvtListItemBinding bind(View view) {
    // Delegates to the two-argument form with DataBindingUtil's default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeTvtListItemBinding bind(View view, Object component) {
    // ViewDataBinding.bind builds the binding registered for this layout id over the given view,
    // so the view must come from challenge_activity_tvt_list_item for the cast to hold.
    return (ChallengeTvtListItemBinding)ViewDataBinding.bind(component, view, R.layout.challenge_activity_tvt_list_item);
  }
}
