/*
 * Hands the six id'd views of a profile card, plus its ConstraintLayout root, to
 * TeamListNoTeamItemBinding. mapBindings fills a seven-slot array using the static table, and the
 * private constructor passes the slots in the parent's parameter order. It then tags the root and
 * marks the binding dirty. No variables are bound, so executeBindings only clears the flag.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class TeamProfileCardBinding extends TeamListNoTeamItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 6. Slot 0 holds the root, so the array needs 7 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout mboundView0;

    /**
     * Nonzero while a rebind is pending; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.decor, 1);
        sViewsWithIds.put(R.id.team_profile, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.my_team, 4);
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.bottom_text_tv, 6);
    }

    public TeamProfileCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TeamProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's parameter order. The first argument is slot 5 and the second
        // slot 6, and a Guideline comes from slot 3.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[6], (ImageView) bindings[1], (Guideline) bindings[3], (TextView) bindings[4], (FrameLayout) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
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
            // executeBindings reads no bits here, so any nonzero value just makes
            // hasPendingBindings report true until the next pass.
            this.mDirtyFlags = 4;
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
        // The parent was given 0 local fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
