/*
 * Binds a card item's two inherited text views to a group name and a group description. Each
 * setter stores its value, sets a dirty bit, notifies observers by id and schedules a rebind.
 * executeBindings then takes and clears the bits under the lock and rewrites only the texts whose
 * own bit, or the full-rebind bit, is set. The constructor maps the views once and ends with
 * invalidateAll, so the first pass fills both texts.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class ChallengeItemBinding extends TeamListMyGroupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array from mapBindings; slots 3 to 8 come
        // from here, and slots 0 to 2 are views found by their binding tags.
        viewIds.put(R.id.decor, 3);
        viewIds.put(R.id.header_tv, 4);
        viewIds.put(R.id.team_profile, 5);
        viewIds.put(R.id.challenge_kind, 6);
        viewIds.put(R.id.guideline, 7);
        viewIds.put(R.id.arrow, 8);
    }

    private final CardView cardView;
    // Fields
    // 0x1: groupName, 0x2: groupDescription, 0x4: full rebind
    private long dirtyFlags;

    public ChallengeItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private ChallengeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (TextView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (Guideline) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (FrameLayout) bindings[5]
        );
        // Marks every bit dirty until invalidateAll below replaces it with the full-rebind bit.
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setGroupName(@Nullable String groupName) {
        this.mGroupName = groupName;
        synchronized (this) {
            // Bit 0x1 alone makes the next pass rewrite the title and leave the subtitle as it is.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setGroupDescription(@Nullable String groupDescription) {
        this.mGroupDescription = groupDescription;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing in one locked step means a setter that runs during the pass sets a
        // fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String groupDescription = this.mGroupDescription;
        String groupName = this.mGroupName;

        // Mask 0x5 is groupName or full rebind: after only setGroupName, flags are 0x1, 0x1 & 0x5
        // is non-zero so the title updates, while 0x1 & 0x6 is zero so the subtitle is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, groupName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, groupDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 lies in both masks, so no pending text is lost.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to groupName and 20 to groupDescription, the same ids the setters notify; a
        // non-String value fails the cast, and any other id returns false.
        if (1 == variableId) {
            setGroupName((String) variable);
        }
        else if (20 == variableId) {
            setGroupDescription((String) variable);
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
