/*
 * Maps a seven-day progress strip into the view fields of WeekStreakLayoutBinding. Each day
 * contributes five views, so mapBindings fills a 36-slot array: 35 ids plus the LinearLayout root.
 * The private constructor passes all 35 views to the parent, keeps the root, tags it with this
 * binding and marks it dirty. No variables are bound, so executeBindings only clears the flag.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdsmdg.harjot.vectormaster.VectorMasterView;
import com.galmera.stroll.android.R;

public class WeeklyProgressBinding extends WeekStreakLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each day k, with Monday as 0 and Sunday as 6, owns slots 5k+1 to 5k+5: a FrameLayout, an
     * ImageView, two VectorMasterViews for total and current progress, and a TextView. For
     * example, Friday (k = 4) takes slots 21 to 25.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout mboundView0;

    /**
     * Nonzero while a rebind is pending. The constructor's invalidateAll sets it to 1, and
     * executeBindings resets it.
     */
    private long mDirtyFlags = -1;

    static {
        // Adding or removing a day view shifts every later slot. The size 36 and the argument list
        // in the private constructor must then change with it.
        sViewsWithIds.put(R.id.fl_monday, 1);
        sViewsWithIds.put(R.id.img_full_progress_monday, 2);
        sViewsWithIds.put(R.id.fl_total_progress_monday, 3);
        sViewsWithIds.put(R.id.fl_current_progress_monday, 4);
        sViewsWithIds.put(R.id.txt_monday, 5);
        sViewsWithIds.put(R.id.fl_tuesday, 6);
        sViewsWithIds.put(R.id.img_full_progress_tuesday, 7);
        sViewsWithIds.put(R.id.fl_total_progress_tuesday, 8);
        sViewsWithIds.put(R.id.fl_current_progress_tuesday, 9);
        sViewsWithIds.put(R.id.txt_tuesday, 10);
        sViewsWithIds.put(R.id.fl_wednesday, 11);
        sViewsWithIds.put(R.id.img_full_progress_wednesday, 12);
        sViewsWithIds.put(R.id.fl_total_progress_wednesday, 13);
        sViewsWithIds.put(R.id.fl_current_progress_wednesday, 14);
        sViewsWithIds.put(R.id.txt_wednesday, 15);
        sViewsWithIds.put(R.id.fl_thursday, 16);
        sViewsWithIds.put(R.id.img_full_progress_thursday, 17);
        sViewsWithIds.put(R.id.fl_total_progress_thursday, 18);
        sViewsWithIds.put(R.id.fl_current_progress_thursday, 19);
        sViewsWithIds.put(R.id.txt_thursday, 20);
        sViewsWithIds.put(R.id.fl_friday, 21);
        sViewsWithIds.put(R.id.img_full_progress_friday, 22);
        sViewsWithIds.put(R.id.fl_total_progress_friday, 23);
        sViewsWithIds.put(R.id.fl_current_progress_friday, 24);
        sViewsWithIds.put(R.id.txt_friday, 25);
        sViewsWithIds.put(R.id.fl_saturday, 26);
        sViewsWithIds.put(R.id.img_full_progress_saturday, 27);
        sViewsWithIds.put(R.id.fl_total_progress_saturday, 28);
        sViewsWithIds.put(R.id.fl_current_progress_saturday, 29);
        sViewsWithIds.put(R.id.txt_saturday, 30);
        sViewsWithIds.put(R.id.fl_sunday, 31);
        sViewsWithIds.put(R.id.img_full_progress_sunday, 32);
        sViewsWithIds.put(R.id.fl_total_progress_sunday, 33);
        sViewsWithIds.put(R.id.fl_current_progress_sunday, 34);
        sViewsWithIds.put(R.id.txt_sunday, 35);
    }

    public WeeklyProgressBinding(DataBindingComponent bindingComponent, View root) {
        // 36 is 7 days times 5 views, plus 1 for the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private WeeklyProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the parent's parameters, not by day or slot. For example, the
        // first is slot 24 (Friday's current progress) and the second slot 4 (Monday's). Each cast
        // must match the type in the layout.
        super(bindingComponent, root, 0, (VectorMasterView) bindings[24], (VectorMasterView) bindings[4], (VectorMasterView) bindings[29], (VectorMasterView) bindings[34], (VectorMasterView) bindings[19], (VectorMasterView) bindings[9], (VectorMasterView) bindings[14], (FrameLayout) bindings[21], (FrameLayout) bindings[1], (FrameLayout) bindings[26], (FrameLayout) bindings[31], (FrameLayout) bindings[16], (VectorMasterView) bindings[23], (VectorMasterView) bindings[3], (VectorMasterView) bindings[28], (VectorMasterView) bindings[33], (VectorMasterView) bindings[18], (VectorMasterView) bindings[8], (VectorMasterView) bindings[13], (FrameLayout) bindings[6], (FrameLayout) bindings[11], (ImageView) bindings[22], (ImageView) bindings[2], (ImageView) bindings[27], (ImageView) bindings[32], (ImageView) bindings[17], (ImageView) bindings[7], (ImageView) bindings[12], (TextView) bindings[25], (TextView) bindings[5], (TextView) bindings[30], (TextView) bindings[35], (TextView) bindings[20], (TextView) bindings[10], (TextView) bindings[15]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only marks the binding as up to date.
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
        // Defers the work to a later rebind pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so this reports no change.
        switch (localFieldId) {
        }
        return false;
    }
}
