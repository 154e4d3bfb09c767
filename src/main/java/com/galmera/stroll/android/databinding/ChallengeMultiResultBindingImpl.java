/*
 * Concrete binding for the challenge_multi_result layout: it finds the views, passes them to
 * ChallengeMultiResultBinding and keeps only the root FrameLayout itself. The layout has no
 * variables, so the dirty-flag cycle only records that a first binding pass is owed. The
 * constructor's invalidateAll sets one bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

public class ChallengeMultiResultBindingImpl extends ChallengeMultiResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its index in the array that mapBindings fills; index 0 is the root,
        // so the six slots requested in the constructor are 0 to 5.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.challenger_team, 3);
        sViewsWithIds.put(R.id.team_list, 4);
        sViewsWithIds.put(R.id.confetti, 5);
    }

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true from the moment the object exists,
     * until invalidateAll in the constructor replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ChallengeMultiResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChallengeMultiResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[4]
        );
        this.rootLayout = (FrameLayout) bindings[0];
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
     * There are no variables to store here, so any id is reported as set and nothing changes.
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
