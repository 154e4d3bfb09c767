/*
 * Holds the ViewPager2 of the history fragment layout and inflates that layout through the data
 * binding runtime, with the short inflate overload supplying the default binding component.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HistoryFragmentBinding2 extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  protected HistoryFragmentBinding2(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount,
      @NonNull androidx.viewpager2.widget.ViewPager2 pager) {
    super(bindingComponent, root, localFieldCount);
    this.pager = pager;
  }
  @NonNull
  public static HistoryFragmentBinding2 inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HistoryFragmentBinding2 inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.history_fragment, attaching to root only if attachToRoot is true, and
    // returns the binding the runtime makes for that layout as this type.
    return ViewDataBinding.<HistoryFragmentBinding2>inflateInternal(inflater, com.galmera.stroll.android.R.layout.history_fragment, root, attachToRoot, component);
  }
}
