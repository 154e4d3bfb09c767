/*
 * Abstract binding holding one FrameLayout, frame; the concrete subclass passes the view with id
 * frame first and the root FrameLayout second.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  protected FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }
}
