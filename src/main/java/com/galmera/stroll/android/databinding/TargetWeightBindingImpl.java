/*
 * Shows a label, an editable field and the target weight as text in a LinearLayout, and keeps the
 * field two-way bound to the unit variable. Each setter stores a value, ORs in its dirty bit
 * (label 0x1, unit 0x2, weight 0x4) and schedules a pass. executeBindings writes only the views
 * whose masks match. Typing into the field runs the inverse listener, which calls setUnit with the
 * new text, so listeners on BR.unit see each edit.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.BR;
import com.galmera.stroll.android.R;

/**
 * Binds the unit label and the target into their texts; the weight field writes what is typed back
 * into the unit variable, which getUnit returns.
 */
public class TargetWeightBindingImpl extends WeightLossSetTargetWeightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the save button is found by id. The root and the three bound views in slots 1 to 3
        // are found through binding tags.
        sViewsWithIds.put(R.id.save, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once executeBindings has installed the watcher. The pass that
        // follows calls setText with the same text. TextViewBindingAdapter skips that write when
        // the contents are unchanged, which stops the cycle from repeating.
        @Override
        public void onChange() {
            // Inverse of unit
            //         is setUnit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // This sets bit 0x2 and notifies BR.unit, just as an outside call to setUnit would.
            setUnit(callbackArg_0);
        }
    };

    public TargetWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TargetWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask below includes it, and the watcher is
                // attached only when it is set.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.unitLabel == variableId) {
            setUnitLabel((java.lang.String) variable);
        }
        else if (BR.unit == variableId) {
            setUnit((java.lang.String) variable);
        }
        else if (BR.targetWeight == variableId) {
            // Casting Object to int unboxes an Integer. A null value throws NullPointerException,
            // and any other type throws ClassCastException.
            setTargetWeight((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnitLabel(@Nullable java.lang.String UnitLabel) {
        this.mLabel = UnitLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unitLabel);
        super.requestRebind();
    }

    public void setUnit(@Nullable java.lang.String Unit) {
        // The inverse listener also calls this, so user edits come through this setter too.
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.unit);
        super.requestRebind();
    }

    public void setTargetWeight(int TargetWeight) {
        // Bit 0x4 selects only the mboundView3 text; the label and the field are left alone.
        this.mTargetWeight = TargetWeight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.targetWeight);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a setter that runs during the pass leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        java.lang.String unit = mUnit;
        int targetWeight = mTargetWeight;
        java.lang.String targetWeightString = null;

        // The string is built only when mboundView3 will be written; otherwise it stays null.
        // Example: setTargetWeight(72) gives flags 0x4. 0x4 & 0xc is nonzero, so the text becomes
        // "72", while 0x4 & 0x9, 0x4 & 0xa and 0x4 & 0x8 are all zero.
        if ((dirtyFlags & 0xcL) != 0) {
            // read Integer.toString(targetWeight)
            targetWeightString = java.lang.Integer.toString(targetWeight);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, label);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, unit);
        }
        // Only on a full refresh, so later passes caused by typing add no watchers. setTextWatcher
        // also removes the watcher it attached before, so another invalidateAll replaces it
        // instead of adding a second one.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, targetWeightString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mLabel
        flag 1 (0x2L): mUnit
        flag 2 (0x4L): mTargetWeight
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
