/*
 * Builds a binding for a tip card layout and exposes it as a ProvidenceTipDialogBinding. The
 * static table starts at slot 2, because slots 0 and 1 hold the root and an inner LinearLayout,
 * which are not in the id table and stay in private fields. Eight views go to the base
 * constructor. With no variables, the dirty flag only marks one pending first pass.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class ShareTipCardBindingImpl extends ProvidenceTipDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_container, 2);
    sViewsWithIds.put(R.id.txt_tip, 3);
    sViewsWithIds.put(R.id.txt_link, 4);
    sViewsWithIds.put(R.id.img_link, 5);
    sViewsWithIds.put(R.id.ll_share, 6);
    sViewsWithIds.put(R.id.btn_learn_more, 7);
    sViewsWithIds.put(R.id.btn_share, 8);
    sViewsWithIds.put(R.id.img_close, 9);
  }
  // views
  private final android.widget.LinearLayout rootLayout;
  private final android.widget.LinearLayout innerLayout;

  public ShareTipCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Ten slots cover indices 0 to 9: the two views outside the table plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ShareTipCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows ProvidenceTipDialogBinding's constructor. Several arguments share a type, so a
    // swap would compile and silently bind the wrong view.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 1 has to be a LinearLayout; if the layout puts another view type there, the cast throws
    // ClassCastException.
    this.innerLayout = (android.widget.LinearLayout) bindings[1];
    this.innerLayout.setTag(null);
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
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
