/*
 * Binds a challenge screen layout to five variables: three strings shown in text views, and two
 * booleans that enable the increment and decrement buttons and show or hide their labels. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later copies and clears those bits and refreshes only the views whose mask overlaps them. Bit
 * 0x20 comes from invalidateAll and is part of every mask, so a full invalidation refreshes every
 * bound view.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class ChallengeBinding extends ChallengeBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    /**
     * Maps layout view ids to their slot in the array that mapBindings fills; the views in slots 8
     * to 18 go only to the base-class constructor and are not kept as fields here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.team_name, 9);
        sViewsWithIds.put(R.id.more, 10);
        sViewsWithIds.put(R.id.weight_challenge, 11);
        sViewsWithIds.put(R.id.percent_weight_challenge, 12);
        sViewsWithIds.put(R.id.my_team, 13);
        sViewsWithIds.put(R.id.add_opponent_label, 14);
        sViewsWithIds.put(R.id.opponents, 15);
        sViewsWithIds.put(R.id.start_date_cv, 16);
        sViewsWithIds.put(R.id.end_date_cv, 17);
        sViewsWithIds.put(R.id.start, 18);
    }
    /**
     * Slots 0 to 7 of the mapped array are the views this class updates itself, so it keeps them
     * in its own fields.
     */
    private final android.widget.ImageView decrementButton;
    private final android.widget.TextView decrementLabel;
    private final android.widget.TextView dateText;
    private final android.widget.ImageView incrementButton;
    private final android.widget.TextView incrementLabel;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView subtitleText;
    private final android.widget.TextView titleText;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 0x20. Bits: 0x1 weightEditable, 0x2 targetWeight, 0x4
     * currentWeight, 0x8 goalEditable, 0x10 teamName, 0x20 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ChallengeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the size of the bindings array: the root at slot 0, the views this class updates
        // at 1 to 7, and the id-mapped views at 8 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludedViews, sViewsWithIds));
    }
    private ChallengeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Each view's tag is cleared once the view is captured into its field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.decrementButton = (android.widget.ImageView) bindings[1];
        this.decrementButton.setTag((Object)null);
        this.incrementButton = (android.widget.ImageView) bindings[2];
        this.incrementButton.setTag((Object)null);
        this.decrementLabel = (android.widget.TextView) bindings[3];
        this.decrementLabel.setTag((Object)null);
        this.incrementLabel = (android.widget.TextView) bindings[4];
        this.incrementLabel.setTag((Object)null);
        this.subtitleText = (android.widget.TextView) bindings[5];
        this.subtitleText.setTag((Object)null);
        this.titleText = (android.widget.TextView) bindings[6];
        this.titleText.setTag((Object)null);
        this.dateText = (android.widget.TextView) bindings[7];
        this.dateText.setTag((Object)null);
        // setRootTag records this binding on the root view; invalidateAll then schedules the first
        // full pass so the views pick up the initial values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs after this point
        // keeps its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Fields are read once into locals, so one pass works from a single snapshot of
            // values.
            boolean weightEditable = this.weightEditable;
            java.lang.String targetWeight = this.targetWeight;
            java.lang.String currentWeight = this.currentWeight;
            boolean goalEditable = this.goalEditable;
            java.lang.String teamName = this.teamName;
            int decrementLabelVisibility = View.VISIBLE;
            int incrementLabelVisibility = View.VISIBLE;

        // labels are hidden while the matching value cannot be edited
        if ((dirtyFlags & 0x21L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= weightEditable ? 0x200L : 0x100L;
            }
            // Example: after setGoalEditable(false) the flags hold 0x1, and 0x1 & 0x21 is nonzero,
            // so decrementLabel becomes GONE and decrementButton is disabled.
            decrementLabelVisibility = weightEditable ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= goalEditable ? 0x80L : 0x40L;
            }
            // The increment side follows bit 0x8, which setWeightEditable sets, so
            // setWeightEditable(true) enables incrementButton and shows incrementLabel.
            incrementLabelVisibility = goalEditable ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.decrementButton.setEnabled(weightEditable);
            this.decrementLabel.setVisibility(decrementLabelVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.incrementButton.setEnabled(goalEditable);
            this.incrementLabel.setVisibility(incrementLabelVisibility);
        }
        // subtitleText follows bit 0x4, which setTeamName sets together with the currentWeight
        // field.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, currentWeight);
        }
        // titleText follows bit 0x2 from setTargetWeight.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, targetWeight);
        }
        // dateText follows bit 0x10, which setCurrentWeight sets after storing its argument in the
        // teamName field.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, teamName);
        }
    }

    @Override
    public void setCurrentWeight(java.lang.String teamName) {
        this.teamName = teamName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setTargetWeight(java.lang.String targetWeight) {
        this.targetWeight = targetWeight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setWeightEditable(boolean goalEditable) {
        this.goalEditable = goalEditable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setTeamName(java.lang.String currentWeight) {
        this.currentWeight = currentWeight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setGoalEditable(boolean weightEditable) {
        this.weightEditable = weightEditable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setCurrentWeight((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setTargetWeight((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setWeightEditable((boolean) variable);
        }
        else if (63 == variableId) {
            setTeamName((java.lang.String) variable);
        }
        else if (76 == variableId) {
            setGoalEditable((boolean) variable);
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
