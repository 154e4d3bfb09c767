/*
 * Binds a team profile layout to two strings, personName and personSubtitle, which are shown in
 * nameLabel and subtitleLabel. Each setter stores its value, sets its bit and requests a rebind.
 * executeBindings copies and clears the bits and updates only the label whose bit, or the
 * full-refresh bit 0x4 set by invalidateAll, is present.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class TeamProfileBinding extends TeamProfileBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // team_profile and guideline take slots 3 and 4 by id; slots 1 and 2 are TextViews and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.team_profile, 3);
        sViewsWithIds.put(R.id.guideline, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 personName, 0x2 personSubtitle, 0x4 full refresh. The initial all-ones value is
     * narrowed to 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TeamProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, two labels, the frame and the guideline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludedViews, sViewsWithIds));
    }
    private TeamProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Tags are cleared on the two labels and the root, the views this class updates.
        this.nameLabel.setTag((Object)null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.subtitleLabel.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
                // 0x4 is part of both label masks, so a full invalidation rewrites both labels.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit a setter adds afterwards for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String personName = null;
            java.lang.String personSubtitle = null;

        // 0x7 covers all three bits, so both fields are read whenever anything changed. The locals
        // stay null otherwise, but then neither label is touched.
        if ((dirtyFlags & 0x7L) != 0) {
                // read personName
                personName = this.personName;
                // read personSubtitle
                personSubtitle = this.personSubtitle;
        }
        // Example: setPersonSubtitle("Coach") leaves only 0x2. Because 0x2 & 0x5 is 0, nameLabel
        // keeps its text; because 0x2 & 0x6 is nonzero, subtitleLabel shows "Coach".
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, personName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, personSubtitle);
        }
    }

    @Override
    public void setPersonName(java.lang.String personName) {
        // Marks 0x1 so only nameLabel, or a full refresh, picks up the value; id 1 matches
        // setVariable.
        this.personName = personName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPersonSubtitle(java.lang.String personSubtitle) {
        // Marks 0x2 for subtitleLabel; id 43.
        this.personSubtitle = personSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPersonName((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setPersonSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
