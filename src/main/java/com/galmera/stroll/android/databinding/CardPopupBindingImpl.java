/*
 * Binds a card popup layout to three nullable strings: title, subtitle and button text, each shown
 * in its own text view. Each setter stores its value, sets one bit in mDirtyFlags, notifies the
 * property and requests a rebind. executeBindings later takes a snapshot of those bits and updates
 * only the views whose mask overlaps the snapshot. setVariable routes numeric ids to the same
 * setters.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class CardPopupBindingImpl extends CardPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The views found by id take slots 4 and 5 of the bindings array; the constructor reads
        // slots 0 to 3 as well.
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.close, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true from construction until
     * executeBindings first clears the field.
     */
    private long mDirtyFlags = -1L;

    public CardPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.button.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes all three texts,
        // including any that were never set.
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
                // 8 is bit 0x8, which is part of each mask executeBindings tests (0x9, 0xa and
                // 0xc), so this one assignment makes every view stale.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setButtonText(@Nullable String buttonText) {
        this.buttonText = buttonText;
        synchronized(this) {
            // Example: from 0, setButtonText leaves 0x4. Then 0x4 & 0xc is nonzero, so the button
            // text updates, while 0x4 & 0x9 and 0x4 & 0xa are zero, so the subtitle and title
            // views are skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs while views are
            // being updated leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = null;
        java.lang.String title = null;
        java.lang.String buttonText = null;
        if ((dirtyFlags & 0x9L) != 0) {
            // read subtitle
            subtitle = this.subtitle;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read title
            title = this.title;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read buttonText
            buttonText = this.buttonText;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): title
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the ids each setter passes to notifyPropertyChanged. Any other id changes
        // nothing and returns false, and a non-String value fails the cast.
        if (2 == variableId) {
            setButtonText((String) variable);
        }
        else if (22 == variableId) {
            setSubtitle((String) variable);
        }
        else if (71 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the super constructor got a count of 0, so
        // nothing is handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }
}
