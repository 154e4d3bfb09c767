/*
 * Binds a layout rooted in a NestedScrollView to the view fields of HealthLevelFragmentBinding,
 * with no variables or expressions. The static id table drives mapBindings in the public
 * constructor, which fills a 17-slot array that the private constructor hands to the superclass.
 * Afterwards dirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class ActivityStatsBindingImpl extends HealthLevelFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed, so
        // mapBindings finds those two views without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_health_level_km, 2);
        sViewsWithIds.put(R.id.cl_health_level_miles, 3);
        sViewsWithIds.put(R.id.txt_activity_title, 4);
        sViewsWithIds.put(R.id.img_health_level_big, 5);
        sViewsWithIds.put(R.id.txt_miles_per_day, 6);
        sViewsWithIds.put(R.id.ll_miles, 7);
        sViewsWithIds.put(R.id.ll_km, 8);
        sViewsWithIds.put(R.id.txt_miles_per_day_title, 9);
        sViewsWithIds.put(R.id.ll_bottom_details, 10);
        sViewsWithIds.put(R.id.txt_details, 11);
        sViewsWithIds.put(R.id.txt_150_minutes, 12);
        sViewsWithIds.put(R.id.txt_75_minutes, 13);
        sViewsWithIds.put(R.id.txt_distance, 14);
        sViewsWithIds.put(R.id.share, 15);
        sViewsWithIds.put(R.id.img_close, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    public ActivityStatsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length and must exceed the highest slot in the table, 16, or mapBindings
        // would write past the end.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed; each cast must match the inflated view's class
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.ImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view; invalidateAll then replaces the all-ones initial
        // flags with 0x1 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any earlier bits are dropped; the lock keeps this write from
        // interleaving with executeBindings clearing the field.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions the only work is clearing the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
