/*
 * Concrete binding for the solo weight-loss journey layout that turns seven variables into text
 * and visibility on its views. Each setter stores its value, sets one bit in mDirtyFlags, notifies
 * the property change and requests a rebind. executeBindings later snapshots and clears the flags
 * under the lock, computes only the values whose bits are set, and applies them to the views. Bit
 * 0x80 is invalidate-all and is set at construction, so the first pass fills every view.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmera.stroll.android.R;

public class WeightLossSoloJourneyBindingImpl extends WeightLossOngoingSoloBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The IDs occupy slots 8 to 13, slots 1 to 7 are tagged views without IDs, and slot 0 is
        // the root, giving 14 slots.
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.more, 9);
        sViewsWithIds.put(R.id.balloon, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.update_weight, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView weightGainText;
    @NonNull
    private final android.widget.TextView weightLostText;
    @NonNull
    private final android.widget.TextView weightTargetText;
    @NonNull
    private final android.widget.TextView gainLabel;
    @NonNull
    private final android.widget.ImageView gainIcon;
    @NonNull
    private final android.widget.ImageView targetIcon;
    // pending rebind flags: one bit per variable, 0x80 for invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // variables
    private int stepCount;
    /**
     * Written by setGoal under bit 0x4 and formatted into both the lost and gain texts.
     */
    private int goal;
    /**
     * Written by setOngoing under bit 0x8; it picks which of the lost and gain texts shows.
     */
    private boolean solo;
    /**
     * Written by setSoloMode under bit 0x40; it picks the target text and icon versus the gain
     * label and icon.
     */
    private boolean ongoing;
    @Nullable
    private java.lang.CharSequence statusText;
    @Nullable
    private java.lang.String teamName;
    @Nullable
    private java.lang.String journeyTitle;

    public WeightLossSoloJourneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WeightLossSoloJourneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed to the base class as a TextView, and slots 2 to 7 are kept here as
        // private views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.galmera.weightlossprogressbar.WeightLossProgressBar) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.weightLostText = (android.widget.TextView) bindings[2];
        this.weightLostText.setTag(null);
        this.weightGainText = (android.widget.TextView) bindings[3];
        this.weightGainText.setTag(null);
        this.weightTargetText = (android.widget.TextView) bindings[4];
        this.weightTargetText.setTag(null);
        this.gainLabel = (android.widget.TextView) bindings[5];
        this.gainLabel.setTag(null);
        this.gainIcon = (android.widget.ImageView) bindings[6];
        this.gainIcon.setTag(null);
        this.targetIcon = (android.widget.ImageView) bindings[7];
        this.targetIcon.setTag(null);
        // statusLabel is an inherited field, so its tag is cleared here along with the private
        // views.
        this.statusLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just 0x80, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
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
    public void setProgress(int Progress) {
        // Bit map used by the setters: 0x1 teamName, 0x2 journeyTitle, 0x4 goal, 0x8 solo, 0x10
        // stepCount, 0x20 statusText, 0x40 ongoing.
        this.stepCount = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setGoal(int Goal) {
        this.goal = Goal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setOngoing(boolean Ongoing) {
        // Stores into solo, not ongoing, so this setter drives the visibility of the lost and gain
        // texts.
        this.solo = Ongoing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setStatusText(@Nullable java.lang.CharSequence StatusText) {
        this.statusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setSoloMode(boolean SoloMode) {
        // Stores into ongoing, which drives the target and gain visibility.
        this.ongoing = SoloMode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setTeamName(@Nullable java.lang.String TeamName) {
        this.teamName = TeamName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setJourneyTitle(@Nullable java.lang.String JourneyTitle) {
        this.journeyTitle = JourneyTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setter that runs during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same values.
        java.lang.String teamName = this.teamName;
        java.lang.String journeyTitle = this.journeyTitle;
        int goal = this.goal;
        boolean solo = this.solo;
        int progress = this.stepCount;
        java.lang.CharSequence statusText = this.statusText;
        boolean ongoing = this.ongoing;
        // The null and 0 defaults remain only when a compute branch below is skipped, and then the
        // matching apply step is skipped too, since both use the same mask.
        java.lang.String weightLostTextJavaLangStringTeamNameJavaLangIntegerInteger = null;
        int weightLostTextSoloWeightLossAndroidViewViewGONEWeightGainTextSoloWeightLossAndroidViewViewVISIBLE = 0;
        java.lang.String weightGainTextJavaLangStringTeamNameJavaLangIntegerInteger = null;
        int weightTargetTextOngoingWeightTargetTextAndroidViewViewVISIBLEWeightTargetTextAndroidViewViewGONE = 0;
        int weightLostTextSoloWeightLossAndroidViewViewVISIBLEWeightGainTextSoloWeightLossAndroidViewViewGONE = 0;
        java.lang.String weightTargetTextJavaLangStringProgressJavaLangStringJourneyTitle = null;
        int gainLabelOngoingGainLabelAndroidViewViewGONEGainLabelAndroidViewViewVISIBLE = 0;

        // Mask 0x85 is teamName, goal and invalidate-all. For example, setGoal alone sets 0x4,
        // which hits this mask but not 0x92, so only the lost and gain texts are rebuilt.
        if ((dirtyFlags & 0x85L) != 0) {
                    // Both strings take teamName and then goal as format arguments, read through
                    // each text view's resources.
                    weightLostTextJavaLangStringTeamNameJavaLangIntegerInteger = weightLostText.getResources().getString(R.string.weight_loss_solo_journey_weight_lost_info, teamName, goal);
                    weightGainTextJavaLangStringTeamNameJavaLangIntegerInteger = weightGainText.getResources().getString(R.string.weight_loss_solo_journey_weight_gain_info, teamName, goal);
        }
        // Mask 0x92 is journeyTitle, progress and invalidate-all; the target string takes the step
        // count and then journeyTitle.
        if ((dirtyFlags & 0x92L) != 0) {
                    weightTargetTextJavaLangStringProgressJavaLangStringJourneyTitle = weightTargetText.getResources().getString(R.string.weight_loss_solo_journey_weight_target_info, progress, journeyTitle);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            if((dirtyFlags & 0x88L) != 0) {
                if(solo) {
                        // These extra bits only mark the chosen branch in the local copy;
                        // mDirtyFlags is not touched.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
                // With solo true the lost text is GONE and the gain text is VISIBLE, and false
                // gives the reverse, so exactly one of the two shows.
                weightLostTextSoloWeightLossAndroidViewViewGONEWeightGainTextSoloWeightLossAndroidViewViewVISIBLE = ((solo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                weightLostTextSoloWeightLossAndroidViewViewVISIBLEWeightGainTextSoloWeightLossAndroidViewViewGONE = ((solo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc0 is the ongoing bit 0x40 plus invalidate-all. With ongoing true, the target text and
        // target icon are VISIBLE and the gain label and gain icon are GONE; false flips all four.
        if ((dirtyFlags & 0xc0L) != 0) {
            if((dirtyFlags & 0xc0L) != 0) {
                if(ongoing) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
                weightTargetTextOngoingWeightTargetTextAndroidViewViewVISIBLEWeightTargetTextAndroidViewViewGONE = ((ongoing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                gainLabelOngoingGainLabelAndroidViewViewGONEGainLabelAndroidViewViewVISIBLE = ((ongoing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Apply steps reuse the compute masks, so a view is written only when its value was just
        // computed.
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightLostText, weightLostTextJavaLangStringTeamNameJavaLangIntegerInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightGainText, weightGainTextJavaLangStringTeamNameJavaLangIntegerInteger);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.weightLostText.setVisibility(weightLostTextSoloWeightLossAndroidViewViewGONEWeightGainTextSoloWeightLossAndroidViewViewVISIBLE);
            this.weightGainText.setVisibility(weightLostTextSoloWeightLossAndroidViewViewVISIBLEWeightGainTextSoloWeightLossAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightTargetText, weightTargetTextJavaLangStringProgressJavaLangStringJourneyTitle);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The target icon shares the target text's value and the gain icon shares the gain
            // label's value, so each icon tracks its label.
            this.weightTargetText.setVisibility(weightTargetTextOngoingWeightTargetTextAndroidViewViewVISIBLEWeightTargetTextAndroidViewViewGONE);
            this.gainLabel.setVisibility(gainLabelOngoingGainLabelAndroidViewViewGONEGainLabelAndroidViewViewVISIBLE);
            this.gainIcon.setVisibility(gainLabelOngoingGainLabelAndroidViewViewGONEGainLabelAndroidViewViewVISIBLE);
            this.targetIcon.setVisibility(weightTargetTextOngoingWeightTargetTextAndroidViewViewVISIBLEWeightTargetTextAndroidViewViewGONE);
        }
        // Mask 0xa0 is statusText plus invalidate-all; the CharSequence is set without formatting.
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, statusText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged; a null or wrongly typed
        // value for an int or boolean id fails when cast and unboxed.
        if (11 == variableId) {
            setProgress((int) variable);
        }
        else if (12 == variableId) {
            setGoal((int) variable);
        }
        else if (13 == variableId) {
            setOngoing((boolean) variable);
        }
        else if (45 == variableId) {
            setStatusText((java.lang.CharSequence) variable);
        }
        else if (65 == variableId) {
            setSoloMode((boolean) variable);
        }
        else if (78 == variableId) {
            setTeamName((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setJourneyTitle((java.lang.String) variable);
        }
        else {
            // Unknown ids return false, so callers can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }
}
