/*
 * Binds the ongoing-challenge layout. The setters store a value, set a dirty bit and request a
 * rebind, and executeBindings later writes the title and visibility onto the unnamed TextView in
 * binding slot 1. Bit 0x1 marks hideLabel, 0x2 marks title and 0x4 marks a full refresh;
 * visibility is updated when mask 0x5 matches and text when mask 0x6 matches.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galmera.stroll.android.R;

public class ChallengeOngoingBindingImpl extends ChallengeOngoingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root FrameLayout and slot 1
        // is the TextView, which has no id, so mapBindings is sized for slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.more, 4);
        sViewsWithIds.put(R.id.participants_list, 5);
        sViewsWithIds.put(R.id.confetti, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ChallengeOngoingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChallengeOngoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
                // Assigning 0x4 instead of OR-ing it in is enough, because 0x4 lies in both masks
                // that executeBindings tests, so the next pass rewrites both text and visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable CharSequence Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: after setTitle alone the flags are 0x2. Since 0x2 & 0x6 is non-zero but 0x2
            // & 0x5 is zero, only the text is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
        
    }
    @Override
    public void setHideLabel(boolean HideLabel) {
        this.mHideLabel = HideLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
        
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter that runs during this
            // pass sets a bit for the next rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideLabel = mHideLabel;
        java.lang.CharSequence title = mTitle;
        int hideLabelViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // read hideLabel ? View.GONE : View.VISIBLE
            hideLabelViewGONE = ((dirtyFlags & 0x5L) != 0) ? (hideLabel) ? View.GONE : 0x0 : 0x0;
                if((dirtyFlags & 0x5L) != 0) {
                    if(hideLabel) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(hideLabelViewGONE);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hideLabel
        flag 1 (0x2L): title
        flag 2 (0x4L): null
        flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 goes to setTitle and id 33 to setHideLabel, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false. A null value for id 33 throws
        // NullPointerException when it is unboxed.
        if (19 == variableId) {
            setTitle((CharSequence) variable);
        }
        else if (33 == variableId) {
            setHideLabel((boolean) variable);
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
