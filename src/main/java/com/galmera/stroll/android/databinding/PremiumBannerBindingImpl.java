/*
 * Keeps the two text variables in sync with two TextViews of the locked challenge row using a
 * three-bit dirty mask. Each setter stores its value, ORs in its own bit, notifies property
 * observers and requests a rebind. executeBindings later takes and clears the mask under the lock
 * and rewrites only the TextViews whose bits are set. Bit 0x4, set by invalidateAll, means a full
 * refresh, so the first pass after construction writes both texts.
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
 * Binds the status and versus texts of the locked challenge row.
 */
public class PremiumBannerBindingImpl extends PremiumBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the unbound views are listed here. Slots 1 and 2, the two bound TextViews, are
        // absent, so mapBindings finds them by their binding tags instead.
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.decor_icon, 4);
        sViewsWithIds.put(R.id.type_icon, 5);
        sViewsWithIds.put(R.id.premium_text, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PremiumBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two bound texts, and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PremiumBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each bound view's tag is cleared once the view has been located.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks that executeBindings tests (0x5 and 0x6), so this
                // forces both texts to be written.
                mDirtyFlags = 0x4L;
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
        // Routes a generic variable id to its typed setter, and a value that is not a String
        // throws ClassCastException at the cast. An unknown id returns false and changes nothing.
        if (BR.statusText == variableId) {
            setStatusText((java.lang.String) variable);
        }
        else if (BR.versusText == variableId) {
            setVersusText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatusText(@Nullable java.lang.String StatusText) {
        this.mStatusText = StatusText;
        synchronized(this) {
            // Example: starting from a mask of 0, this makes it 0x1. Then 0x1 & 0x5 is nonzero
            // while 0x1 & 0x6 is zero, so only the status text is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statusText);
        // Several sets before the scheduled pass merge into one executeBindings call that sees all
        // their ORed bits.
        super.requestRebind();
    }

    public void setVersusText(@Nullable java.lang.String VersusText) {
        this.mVersusText = VersusText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.versusText);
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
        // The values are read after the lock is released. A set that lands during this pass flags
        // its own bit and requests another rebind, so it is not lost.
        java.lang.String statusText = mStatusText;
        java.lang.String versusText = mVersusText;

        // 0x5 covers the status bit 0x1 and the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, statusText);
        }
        // 0x6 covers the versus bit 0x2 and the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, versusText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mStatusText
        flag 1 (0x2L): mVersusText
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
