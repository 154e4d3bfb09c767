/*
 * Passes the seven id'd views of a ranking item, including a RoundedProgressView, to
 * ChallengeTvtListItemBinding, with the CardView root going to the parent as cardView. mapBindings
 * fills an eight-slot array from the static table. The private constructor hands the slots over,
 * tags the root and marks the binding dirty. No variables are bound, so a rebind only resets the
 * flag.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.common.view.RoundedProgressView;

public class TeamRankItemBinding extends ChallengeTvtListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 7. Slot 0 is the root, which gives 8 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending-rebind flag: set to 1 by invalidateAll in the constructor and reset to 0 by
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rank_image, 1);
        sViewsWithIds.put(R.id.rank, 2);
        sViewsWithIds.put(R.id.team_name, 3);
        sViewsWithIds.put(R.id.team_members, 4);
        sViewsWithIds.put(R.id.team_icon, 5);
        sViewsWithIds.put(R.id.team_members_average, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }

    public TeamRankItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TeamRankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes the parent's CardView, and the rest follow the parent's
        // parameter order. For example, the progress view is slot 7 and the team name slot 3.
        super(bindingComponent, root, 0, (CardView) bindings[0], (RoundedProgressView) bindings[7], (TextView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3]);
        // Clears the root's tag through the parent's field, because this class keeps no separate
        // root field.
        this.cardView.setTag(null);
        // Stores this binding on the root view.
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
        // Schedules a later pass that calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
