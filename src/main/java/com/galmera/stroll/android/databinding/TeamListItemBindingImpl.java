/*
 * Binds a team list row: a CharSequence title goes into titleView and a String team name into
 * teamNameView. setTitle and setTeamName store into the base fields teamTitle and teamProfileName,
 * OR a bit into mDirtyFlags, notify the property and request a rebind. executeBindings takes a
 * snapshot of the bits, clears them and writes only the text views whose mask matches. setVariable
 * maps ids 1 and 43 to these setters.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class TeamListItemBindingImpl extends TeamListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The views found by id fill slots 3 to 7; slots 1 and 2 hold teamNameView and titleView,
        // which the constructor reads alongside them.
        sViewsWithIds.put(R.id.decor, 3);
        sViewsWithIds.put(R.id.team_profile, 4);
        sViewsWithIds.put(R.id.team_profile_tv, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.arrow, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * -1 keeps the row pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TeamListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TeamListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root and the two data-bound text views have their tags reset.
        this.titleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.teamNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 4 is 0x4, which both masks 0x5 and 0x6 contain, so one pass refreshes the title
                // and the team name.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        this.teamTitle = title;
        synchronized(this) {
            // Example: after setTitle alone the snapshot is 0x1. Since 0x1 & 0x5 is nonzero,
            // titleView is updated; since 0x1 & 0x6 is zero, teamNameView keeps its text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTeamName(@Nullable String teamName) {
        this.teamProfileName = teamName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps bits set by setter calls that run during the view
            // updates for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence title = null;
        java.lang.String teamName = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // read title
            title = this.teamTitle;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read teamName
            teamName = this.teamProfileName;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamNameView, teamName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): teamName
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 43 are the ids the setters notify with; a value of the wrong type fails the cast,
        // and any other id returns false.
        if (1 == variableId) {
            setTitle((CharSequence) variable);
        }
        else if (43 == variableId) {
            setTeamName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing is handled.
        switch (localFieldId) {
        }
        return false;
    }
}
