/*
 * Binds a layout rooted in a FrameLayout to six child views that it finds by id: images, a button
 * and a text view. The layout declares no data variables, so running the bindings only clears the
 * dirty flag. The constructor walks the view tree once and hands the child views to the
 * superclass. It then marks everything dirty so that a first rebind is scheduled.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class BalloonTipBinding extends WeightlossBalloonExplainFragmentBinding  {
  /**
   * sViewsWithIds maps each view id to its slot in the array that mapBindings fills. Slot 0 is the
   * root, so the view count passed below is 7: the six ids plus the root.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes =null;
  private static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.balloon, 2);
        sViewsWithIds.put(R.id.arrow_up, 3);
        sViewsWithIds.put(R.id.arrow_right, 4);
        sViewsWithIds.put(R.id.info, 5);
        sViewsWithIds.put(R.id.got_it, 6);
  }
  // views
  private final FrameLayout mboundView0;
  // status
  private long mDirtyFlags = -1L;

  public BalloonTipBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BalloonTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts must follow the superclass constructor's parameter order, not the slot numbers,
      // which is why bindings[4] is passed first and bindings[1] third.
      super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.Button) bindings[6]
      , (android.widget.TextView) bindings[5]
      );
      this.mboundView0 = (FrameLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      // Until executeBindings runs, hasPendingBindings reports true because of this call.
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
          // The single bit 0x1 stands for everything, since there are no per-variable bits to set.
          mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Any variableId is reported as set and the value is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }
}
