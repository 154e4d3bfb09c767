/*
 * Fills the view fields of RecoverAccountFragmentBinding from an inflated form layout and tracks a
 * pending-rebind flag. mapBindings builds a ten-slot array from the nine ids in the static table
 * plus the root. The LinearLayout root in slot 0 is passed straight to the parent, where it
 * becomes formContainer, so no separate root field is kept. No variables are bound, so
 * executeBindings only resets the flag.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class RecoverAccountBinding extends RecoverAccountFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 through 9. Slot 0 always holds the root view, so mapBindings needs 10
     * slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Nonzero means a rebind is pending. The constructor's invalidateAll sets it to 1, and each
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.txt_title_recover_account, 1);
        sViewsWithIds.put(R.id.check_spam, 2);
        sViewsWithIds.put(R.id.et_email_recover_account, 3);
        sViewsWithIds.put(R.id.et_password_recover_account, 4);
        sViewsWithIds.put(R.id.ll_cb_recover_account, 5);
        sViewsWithIds.put(R.id.cb_terms_recover_account, 6);
        sViewsWithIds.put(R.id.txt_terms_recover_account, 7);
        sViewsWithIds.put(R.id.fl_next_recover_account, 8);
        sViewsWithIds.put(R.id.txt_next_recover_account, 9);
    }

    public RecoverAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RecoverAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the parent as its LinearLayout parameter, and the other slots
        // follow the parent's parameter order. For example, the checkbox in slot 6 comes first and
        // the title in slot 1 comes last.
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[6], (TextView) bindings[2], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[4], (FrameLayout) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[0], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[1]);
        // The root's tag is cleared through the parent's field, because this class has no field of
        // its own for slot 0.
        this.formContainer.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind pass.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was created with 0 local fields, so no observable can report a change here.
        switch (localFieldId) {
        }
        return false;
    }
}
