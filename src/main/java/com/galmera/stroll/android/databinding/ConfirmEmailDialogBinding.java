/*
 * Maps the views of an inflated layout into the view fields of RatingDialogBinding and tracks
 * whether a rebind is pending. The public constructor has mapBindings fill a nine-slot array from
 * the static id table. The private constructor then hands those slots to the parent, registers
 * this binding on the root and marks everything dirty. The layout has no variables or observable
 * fields, so executeBindings only clears the flag.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class ConfirmEmailDialogBinding extends RatingDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root view,
     * so eight ids plus the root give the size 9 passed below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout mboundView0;

    /**
     * A nonzero value means a rebind is pending. The constructor's invalidateAll replaces this
     * start value with 1, and executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.card_container, 1);
        sViewsWithIds.put(R.id.img_top, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.ll_email, 4);
        sViewsWithIds.put(R.id.txt_email, 5);
        sViewsWithIds.put(R.id.btn_negative, 6);
        sViewsWithIds.put(R.id.btn_positive, 7);
        sViewsWithIds.put(R.id.ib_close, 8);
    }

    public ConfirmEmailDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ConfirmEmailDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first is
        // slot 6 and the second slot 7. Any change to the id table or to the parent's parameters
        // must be mirrored here.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[6], (AppCompatImageButton) bindings[7], (CardView) bindings[1], (AppCompatImageButton) bindings[8], (AppCompatImageView) bindings[2], (LinearLayout) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag once mapping has consumed it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings to run on a later pass instead of calling it now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observable is ever registered and this always
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }
}
