/*
 * Builds the concrete bottom-navigation binding. The static table maps nine view ids to slots 1 to
 * 9. mapBindings fills a ten-slot array with the root in slot 0, and the private constructor casts
 * each slot into the base constructor. No variables are bound, so the dirty flag only tracks
 * whether a first pass is pending, and executeBindings just clears it.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class BottomNavBindingImpl extends BottomNavBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each number is the bindings array index that the constructor reads. For example,
    // R.id.fl_chat lands in slot 5, which is passed first and becomes chatFrame.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_home, 1);
    sViewsWithIds.put(R.id.img_home, 2);
    sViewsWithIds.put(R.id.fl_leaderBoard, 3);
    sViewsWithIds.put(R.id.img_leaderBoard, 4);
    sViewsWithIds.put(R.id.fl_chat, 5);
    sViewsWithIds.put(R.id.img_chat_footer, 6);
    sViewsWithIds.put(R.id.txt_chat_unread_messages_footer, 7);
    sViewsWithIds.put(R.id.fl_market, 8);
    sViewsWithIds.put(R.id.img_market, 9);
  }

  public BottomNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private BottomNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    // The root reaches rootLayout through the super call, so its tag can be cleared only after
    // that call. setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
