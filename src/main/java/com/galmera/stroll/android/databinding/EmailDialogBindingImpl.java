/*
 * Concrete binding for an email dialog layout; it has no variables, so after finding the views it
 * only tracks whether the first binding pass has run. mapBindings fills five slots, the
 * constructor passes slots 1 to 4 to the B2bEmailDialogBinding constructor and keeps slot 0 as the
 * root LinearLayout. invalidateAll then sets one dirty bit and requests a rebind, and
 * executeBindings clears that bit.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class EmailDialogBindingImpl extends B2bEmailDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers are array slots: each id's view lands at that index, which leaves 0 for the
        // root.
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.finish, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Every bit is set at creation, so hasPendingBindings answers true even before invalidateAll
     * in the constructor narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public EmailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EmailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The arguments follow the base constructor's order (finish, email, cancel, text), not
        // slot order.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (EditText) bindings[2]
                , (Button) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then tags root with this binding so the
        // binding can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No variables exist here, so any id returns true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
