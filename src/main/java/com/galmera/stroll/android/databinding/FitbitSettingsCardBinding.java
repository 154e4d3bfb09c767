/*
 * Collects seventeen id'd views of a card layout, plus its ConstraintLayout root, into the fields
 * of FitbitSyncCheckFragmentBinding. mapBindings fills an eighteen-slot array from the static
 * table, and the private constructor passes the slots to the parent in that parent's parameter
 * order. It then tags the root with this binding and marks it dirty. There are no variables, so a
 * rebind pass does nothing but reset the dirty flag.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class FitbitSettingsCardBinding extends FitbitSyncCheckFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot from 1 to 17. Slot 0 is reserved for the root, which is why
     * mapBindings is asked for 18 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout mboundView0;

    /**
     * Nonzero while a rebind is pending. invalidateAll in the constructor sets it to 1, and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.one, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.wristband, 4);
        sViewsWithIds.put(R.id.fat_arrow, 5);
        sViewsWithIds.put(R.id.fitbit, 6);
        sViewsWithIds.put(R.id.arrow, 7);
        sViewsWithIds.put(R.id.stroll, 8);
        sViewsWithIds.put(R.id.not_working, 9);
        sViewsWithIds.put(R.id.two, 10);
        sViewsWithIds.put(R.id.internet, 11);
        sViewsWithIds.put(R.id.fitbit_website, 12);
        sViewsWithIds.put(R.id.fitbit_website_go, 13);
        sViewsWithIds.put(R.id.gear, 14);
        sViewsWithIds.put(R.id.stroll_settings, 15);
        sViewsWithIds.put(R.id.stroll_settings_go, 16);
        sViewsWithIds.put(R.id.close, 17);
    }

    public FitbitSettingsCardBinding(DataBindingComponent bindingComponent, View root) {
        // The size 18 must stay one larger than the highest slot in sViewsWithIds, or the array
        // would be too short for slot 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FitbitSettingsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's parameter order, not slot order. For example, the first
        // argument is slot 7, the second slot 1 (a CardView) and the third slot 17. Each cast must
        // match the view type the layout declares for that id.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (CardView) bindings[1], (ImageView) bindings[17], (ImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[12], (TextView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[11], (TextView) bindings[9], (ConstraintLayout) bindings[2], (ImageView) bindings[8], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[3], (ConstraintLayout) bindings[10], (ImageView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound, the only work is marking the binding as up to date.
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
        // Schedules a later rebind pass, which ends up in executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (the count passed to the parent is 0), so this never
        // requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
