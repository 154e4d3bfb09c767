/*
 * Binds three strings and two booleans to the views of an item layout whose fields live in
 * ChatsListItemBinding. Each routed setter stores its value in a parent field, ORs one dirty bit
 * and notifies property listeners, then schedules a rebind. executeBindings snapshots and clears
 * the bits under the lock and touches only the views whose bit, or the full-refresh bit 128, is
 * set. setVariable maps runtime variable ids onto those setters.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galmera.stroll.android.R;

public class TeamProfileItemBinding extends ChatsListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only three ids are listed. Slots 1 to 6 are views driven by expressions, which mapBindings
     * fills from their binding tags, so the array still needs 10 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout mboundView0;
    private final ImageView mboundView2;

    /**
     * Bit 1 marks `expanded`, 2 marks `subtitle`, 4 marks `selected`, 8 marks `caption` and 16
     * marks `title`. Bit 128 requests a full refresh.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.team_profile_tv, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.arrow, 9);
    }

    public TeamProfileItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TeamProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, the first is slot 9 and the
        // FrameLayout comes from slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[9], (TextView) bindings[6], (TextView) bindings[4], (ImageView) bindings[3], (Guideline) bindings[8], (FrameLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[5]);
        // Each view bound by an expression has its binding tag cleared once it is mapped.
        this.captionView.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressContainer.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        // The value goes into `caption`. Bit 8 later makes executeBindings write it to
        // captionView, through the mask 136 = 8 | 128.
        this.caption = title;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Informs registered property callbacks that id 1 changed, before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        // Stored in `title`. Bit 16 drives subtitleView through the mask 144 = 16 | 128.
        this.title = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean isExpanded) {
        // Stored in `selected`. Bit 4 falls under the mask 132 = 4 | 128, which sets the
        // visibility of both iconView and progressContainer.
        this.selected = isExpanded;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setUnread(boolean isUnread) {
        this.mUnread = isUnread;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.mSelected = isSelected;
    }

    @Override
    public void setOnline(boolean isOnline) {
        // Stored in `expanded`. Bit 1 falls under the mask 129 = 1 | 128, which shows or hides
        // mboundView2.
        this.expanded = isOnline;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setCaption(String caption) {
        // Stored in `subtitle`. Bit 2 falls under the mask 130 = 2 | 128, which sets actionView's
        // text.
        this.subtitle = caption;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int mboundView2Visibility;
        int progressContainerVisibility;
        synchronized (this) {
            // The bits are copied and cleared in one locked step. A setter that runs during the
            // pass then sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Values are read after the lock is released, into locals named differently from their
        // fields: mIsUnread holds `subtitle` and mCaption holds `title`.
        boolean mIsOnline = this.expanded;
        boolean mIsSelected = this.selected;
        String mIsUnread = this.subtitle;
        String mTitle = this.caption;
        String mCaption = this.title;
        int iconViewVisibility = 0;
        // Each dirty bit marks one changed variable; the views below are only touched when their bit is set.
        if ((dirtyFlags & 129) != 0) {
            if ((dirtyFlags & 129) != 0) {
                dirtyFlags |= mIsOnline ? 8192 : 4096;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. For example, setOnline(false) sets bit 1; 1 &
            // 129 is nonzero, so mboundView2 becomes GONE.
            if (mIsOnline) {
                mboundView2Visibility = 0;
            } else {
                mboundView2Visibility = 8;
            }
        }
        else {
            // This default is never applied, because the setVisibility below checks the same mask.
            mboundView2Visibility = 0;
        }
        long j2 = dirtyFlags & 132;
        if ((dirtyFlags & 132) != 0) {
            if (j2 != 0) {
                if (mIsSelected) {
                    dirtyFlags |= 512 | 2048;
                } else {
                    dirtyFlags |= 256 | 1024;
                }
            }
            // setExpanded(true) sets bit 4 and 4 & 132 = 4, so iconView becomes VISIBLE (0) and
            // progressContainer GONE (8). false swaps the two.
            iconViewVisibility = mIsSelected ? 0 : 8;
            progressContainerVisibility = mIsSelected ? 8 : 0;
        }
        else {
            progressContainerVisibility = 0;
        }
        long j3 = dirtyFlags & 144;
        // The mask 136 = 8 | 128 covers setTitle or a full refresh.
        if ((dirtyFlags & 136) != 0) {
            TextViewBindingAdapter.setText(this.captionView, mTitle);
        }
        // j3 holds the mask 144, which covers setSubtitle or a full refresh.
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, mCaption);
        }
        // Both views change together, so one of them is always shown and the other gone.
        if ((132 & dirtyFlags) != 0) {
            this.iconView.setVisibility(iconViewVisibility);
            this.progressContainer.setVisibility(progressContainerVisibility);
        }
        if ((129 & dirtyFlags) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((130 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.actionView, mIsUnread);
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
            // 128 is part of every mask in executeBindings (129, 130, 132, 136, 144), so one pass
            // refreshes all five bindings. Assigning instead of ORing loses no pending bit,
            // because 128 already covers them.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1, 6, 24, 37 and 38 go to their setters, and any other id returns false. A value of
        // the wrong type throws ClassCastException. For ids 24 and 37, null throws
        // NullPointerException when it is unboxed to boolean.
        if (1 == variableId) {
            setTitle((String) variable);
        }
        else if (6 == variableId) {
            setSubtitle((String) variable);
        }
        else if (24 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (37 == variableId) {
            setOnline((boolean) variable);
        }
        else if (38 == variableId) {
            setCaption((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observable can trigger a change here.
        switch (localFieldId) {
        }
        return false;
    }
}
