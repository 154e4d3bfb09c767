/*
 * Binds a layout rooted in a ConstraintLayout to three child views found by id: an image, a plain
 * View and a FrameLayout. It has no data variables. The constructor maps the views once, passes
 * them up, then marks itself dirty and requests a rebind. That rebind only resets the flag.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class LockScreenBinding extends TeamListSubscriptionExpiredItemBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes =null;
  private static final SparseIntArray sViewsWithIds;
  static {
      // Each id maps to a slot in the mapBindings array, and slot 0 is the root. That gives the
      // count of 4 used in the constructor.
      sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.decor, 1);
        sViewsWithIds.put(R.id.lock_bg, 2);
        sViewsWithIds.put(R.id.dummy, 3);
  }
  // views
  private final ConstraintLayout mboundView0;
  // status
  private long mDirtyFlags = -1L;

  public LockScreenBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LockScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The order follows the superclass parameters: decor (slot 1), dummy (slot 3), then lock_bg
      // (slot 2).
      super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.view.View) bindings[3]
      , (android.widget.FrameLayout) bindings[2]
      );
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      // This sets bit 0x1 and schedules a rebind, so the binding starts with pending work.
      invalidateAll();
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          return mDirtyFlags != 0;
      }
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Every variableId counts as accepted, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are no observed fields, so no change ever marks the binding dirty.
        return false;
    }
}
