/*
 * Concrete binding that keeps one String, planeText, and writes it into the TextView in slot 1.
 * Setters and invalidateAll set bits in mDirtyFlags and schedule a pass; executeBindings takes and
 * clears the bits under the lock and applies the text only when one of the two known bits is set.
 * The other four located views go to the parent's fields and receive no bound values here.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.BR;
import com.galmera.stroll.android.R;

/**
 * Binds the plane text into the banner the plane tows.
 */
public class WeightLayoutBindingImpl extends WeightLossPlaneViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views without expressions are listed; slot 1, the bound TextView, is found through
        // its binding tag, and slots 2 to 5 must stay below the count of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_container, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.plane, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public WeightLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WeightLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Its locating tag is cleared like the root's, leaving the view untagged.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still redraws the text, since executeBindings tests the mask
                // 0x3.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the planeText id is accepted; any other id returns false and changes nothing, and a
        // non-String value throws ClassCastException.
        if (BR.planeText == variableId) {
            setPlaneText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaneText(@Nullable java.lang.String PlaneText) {
        // The field is written outside the lock; the OR keeps any bit already pending, so a full
        // invalidation and a text change can share one pass.
        this.planeText = PlaneText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's planeText property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.planeText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setter racing with this pass cannot change the value
        // mid-bind; the setter sets its bit again and schedules another pass.
        java.lang.String planeText = this.planeText;

        // Example: after setPlaneText("Go") the flags are 0x1, 0x1 & 0x3 is 1, and the text is
        // set; with no bits pending the mask gives 0 and the TextView is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, planeText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): planeText
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
