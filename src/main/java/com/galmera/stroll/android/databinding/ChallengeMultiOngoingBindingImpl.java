/*
 * Builds the binding for its layout in two steps. The public constructor has mapBindings collect
 * the view tree into a seven-slot array. The private constructor then casts the slots into the
 * superclass fields, keeps the LinearLayout root and schedules a first pass. A single dirty-flag
 * long, guarded by this object's lock, links the methods: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * Fills ChallengeMultiOngoingBinding from a layout with no bound values. Its only work is handing
 * over the six id-bearing views.
 */
@SuppressWarnings("unchecked")
public class ChallengeMultiOngoingBindingImpl extends ChallengeMultiOngoingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The array is filled once by the static block below and is only read after that.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Ids take slots 1 to 6. The constructor passes them in the order back, challenger team,
        // ends in, icon, more, team list, which is not slot order.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.challenger_team, 3);
        sViewsWithIds.put(R.id.ends_in, 4);
        sViewsWithIds.put(R.id.more, 5);
        sViewsWithIds.put(R.id.team_list, 6);
    }

    /**
     * The LinearLayout from slot 0, whose layout tag the constructor clears.
     */
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x1, which
     * is still nonzero.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChallengeMultiOngoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots are needed: the root at 0 plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChallengeMultiOngoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. A cast that does not match the view type
        // in the layout throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No values are bound here, so clearing the flag is the whole pass and makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit, and it marks the first pass as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }
}
