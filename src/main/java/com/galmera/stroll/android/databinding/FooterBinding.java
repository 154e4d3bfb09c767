/*
 * Shows or hides a footer text view according to a single boolean loading variable. setLoading,
 * called directly or through setVariable, stores the flag, sets a dirty bit and requests a rebind.
 * executeBindings then maps true to VISIBLE and false to INVISIBLE, so the view keeps its space
 * when hidden. The footer layout root and the text view are taken once from a two-slot binding
 * array in the constructor.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FooterBinding extends TeamListFooterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; both slots come from the layout's bound views.
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final com.galmera.stroll.android.team.teamlist.views.FooterFrameLayout footerLayout;

    public FooterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root footer layout and 1 is the text view handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.footerLayout = (com.galmera.stroll.android.team.teamlist.views.FooterFrameLayout) bindings[0];
        this.footerLayout.setTag(null);
        // footerText is inherited and set by the superclass constructor from slot 1, so its tag
        // can only be cleared after the super call.
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and passes the 0x3 mask, so the visibility is
                // applied from whatever loading holds, even if setLoading was never called.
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
        // Id 56 is the only id accepted. The cast unboxes, so a null value throws
        // NullPointerException and a non-Boolean value throws ClassCastException.
        if (56 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // Sets bit 0x1, which matches the 0x3 mask in executeBindings.
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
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
        boolean loading = this.loading;
        int loadingViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (loading) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setLoading(true) leaves 0x1 set, 0x3 matches and footerText becomes
            // VISIBLE; with false it becomes INVISIBLE rather than GONE.
            loadingViewVISIBLEViewINVISIBLE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.footerText.setVisibility(loadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
        flag 2 (0x4L): loading ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): loading ? View.VISIBLE : View.INVISIBLE
        flag mapping end*/
}
