/*
 * Builds the binding for a layout with weight, step and activity cards and a close control. A
 * static table assigns twenty view ids to slots 1 to 20, and mapBindings fills a 21-slot array
 * with the root in slot 0. The constructor hands the slots to the base constructor in its
 * parameter order. No variables are bound, so the dirty-flag methods only record and clear one
 * pending first pass.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class ChallengesBindingImpl extends ChallengesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.weight_challenge_card, 2);
    sViewsWithIds.put(R.id.weight_loss_balloon, 3);
    sViewsWithIds.put(R.id.weight_loss_label, 4);
    sViewsWithIds.put(R.id.divider1, 5);
    sViewsWithIds.put(R.id.fvf, 6);
    sViewsWithIds.put(R.id.tvt, 7);
    sViewsWithIds.put(R.id.solo, 8);
    sViewsWithIds.put(R.id.step_challenge_card, 9);
    sViewsWithIds.put(R.id.step_challenge_shoe, 10);
    sViewsWithIds.put(R.id.step_challenge_label, 11);
    sViewsWithIds.put(R.id.divider2, 12);
    sViewsWithIds.put(R.id.fvf_step, 13);
    sViewsWithIds.put(R.id.tvt_step, 14);
    sViewsWithIds.put(R.id.activity_challenge_card, 15);
    sViewsWithIds.put(R.id.activity_challenge_heart, 16);
    sViewsWithIds.put(R.id.activity_challenge_label, 17);
    sViewsWithIds.put(R.id.divider3, 18);
    sViewsWithIds.put(R.id.fvf_activity, 19);
    sViewsWithIds.put(R.id.tvt_activity, 20);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ChallengesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ChallengesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in its slot, or construction fails with
    // ClassCastException. For example, slot 15 (activity_challenge_card) must be a CardView, and
    // it is passed first.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[18]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // The root ConstraintLayout is kept in this private field instead of going to the base. Its
    // tag is cleared once mapBindings is done with it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting the single bit and then requesting a rebind makes hasPendingBindings report true
    // until executeBindings resets the flag to zero.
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
        // Every variable id is answered with true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist to match, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
