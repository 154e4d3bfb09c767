/*
 * Abstract binding that exposes the rows of a circle layout as LinearLayouts. The top, middle and
 * bottom rows each also have a second name, and the class declares no inflate or bind methods.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.util.helper.CircleLayout;

public abstract class CircleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final LinearLayout middleRow;

  @NonNull
  public final LinearLayout topRow;
  @NonNull
  public final LinearLayout llFriend;
  @NonNull
  public final LinearLayout llSchool;
  @NonNull
  public final LinearLayout llCity;
  @NonNull
  public final LinearLayout llRegion;

  protected CircleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout topRow, LinearLayout middleRow,
      LinearLayout bottomRow, LinearLayout footerRow, CircleLayout myCircleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topRow = topRow;
    this.middleRow = middleRow;
    this.bottomRow = bottomRow;
    this.footerRow = footerRow;
    // llFriend is topRow, llSchool is bottomRow and llRegion is middleRow, while llCity is the
    // container parameter, which has no field under its own name.
    this.llFriend = topRow;
    this.llSchool = bottomRow;
    this.llCity = container;
    this.llRegion = middleRow;
  }
}
