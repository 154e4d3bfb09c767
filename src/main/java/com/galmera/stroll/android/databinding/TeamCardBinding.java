/*
 * Stores the views handed to its constructor in 24 public fields that refer to only 12 distinct
 * view objects, so most views can be reached under two names. The constructor is the only member
 * and assigns each field from one of its 25 view parameters.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class TeamCardBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.view.View dividerTop;
  @NonNull
  public final android.widget.FrameLayout shield1;
  @NonNull
  public final android.widget.FrameLayout shield2;
  @NonNull
  public final android.widget.FrameLayout shield3;
  @NonNull
  public final android.view.View dividerBottom;
  @NonNull
  public final android.view.View dividerHorizontal;
  @NonNull
  public final LinearLayout infoRow;
  @NonNull
  public final android.widget.ImageView iconView;
  @NonNull
  public final android.widget.TextView titleView;
  @NonNull
  public final android.widget.TextView subtitle;
  @NonNull
  public final android.widget.TextView trailingText;
  @NonNull
  public final android.widget.TextView trailingValue;
  @NonNull
  public final android.view.View detailActivityChallenge;
  @NonNull
  public final android.widget.FrameLayout detailBackground;
  @NonNull
  public final android.widget.FrameLayout detailComparison;
  @NonNull
  public final android.widget.FrameLayout detailHistory;
  @NonNull
  public final android.view.View detailMultiChallenge;
  @NonNull
  public final android.view.View detailWeightLossChallenge;
  @NonNull
  public final android.widget.ImageView next;
  @NonNull
  public final android.widget.TextView tvPrice;
  @NonNull
  public final android.widget.TextView tvPriceThen;
  @NonNull
  public final android.widget.TextView tvStartFreeTrial;
  @NonNull
  public final android.widget.TextView tvSubscribe;
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Pairs of fields below share one argument; for example, count fills both dividerTop and
   * detailActivityChallenge.
   */
  protected TeamCardBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull android.widget.ImageView chevronImg,
      @NonNull android.widget.ImageView closeBtn, @NonNull android.widget.TextView connectionTxt,
      @NonNull android.view.View count, @NonNull android.widget.FrameLayout frame1,
      @NonNull android.widget.FrameLayout frame2, @NonNull android.widget.FrameLayout frame3,
      @NonNull android.view.View frameImage,
      @NonNull android.view.View imgViewReadStepsPermission,
      @NonNull android.widget.TextView leftTextView, @NonNull CardView materialSteps,
      @NonNull android.widget.TextView mediumText, @NonNull android.widget.EditText priceEditText,
      @NonNull android.view.View progressView, @NonNull LinearLayout rootLayout,
      @NonNull android.widget.ImageView stepCountImg,
      @NonNull CardView title,
      @NonNull android.widget.TextView titleConnect,
      @NonNull android.widget.TextView titleTextView,
      @NonNull android.view.View view, @NonNull android.widget.ImageView view2,
      @NonNull android.widget.TextView view26, @NonNull android.widget.TextView viewCenter,
      @NonNull android.widget.TextView viewImageRight, @NonNull android.widget.ImageView walkImg) {
    super(bindingComponent, root, localFieldCount);
    // The first twelve assignments name each view once; the next eleven reuse the same arguments
    // under other names, and rootLayout repeats infoRow.
    this.dividerTop = count;
    this.shield1 = frame1;
    this.shield2 = frame2;
    this.shield3 = frame3;
    this.dividerBottom = frameImage;
    this.dividerHorizontal = imgViewReadStepsPermission;
    this.infoRow = rootLayout;
    this.iconView = stepCountImg;
    this.titleView = titleConnect;
    this.subtitle = titleTextView;
    // The pairing crosses here: view26 feeds trailingText and tvSubscribe, while viewCenter feeds
    // trailingValue and tvStartFreeTrial. So trailingText and tvStartFreeTrial are different
    // views.
    this.trailingText = view26;
    this.trailingValue = viewCenter;
    this.detailActivityChallenge = count;
    this.detailBackground = frame1;
    this.detailComparison = frame2;
    this.detailHistory = frame3;
    this.detailMultiChallenge = frameImage;
    this.detailWeightLossChallenge = imgViewReadStepsPermission;
    // next is the same ImageView as iconView, and tvPrice and tvPriceThen share the TextViews
    // behind titleView and subtitle, so a text set on tvPrice shows in titleView too.
    this.next = stepCountImg;
    this.tvPrice = titleConnect;
    this.tvPriceThen = titleTextView;
    this.tvStartFreeTrial = viewCenter;
    this.tvSubscribe = view26;
    // infoRow and rootLayout are one LinearLayout, taken from the rootLayout parameter rather than
    // from root.
    this.rootLayout = rootLayout;
  }
}
