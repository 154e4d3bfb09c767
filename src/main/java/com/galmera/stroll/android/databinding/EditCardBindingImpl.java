/*
 * Binds a dialog layout to four values kept in the WeightUpdateDialogBinding base: a dialog title,
 * a unit label, a show-units flag and a text value held in currentWeight. Each setter stores its
 * value, ORs one bit into mDirtyFlags, notifies the property change and requests a rebind.
 * executeBindings later takes and clears the bits and updates only the views whose bits are set.
 * Text typed into nameInput flows back through textAttrChanged into setName, which makes that
 * field two-way.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galmera.stroll.android.R;

public class EditCardBindingImpl extends WeightUpdateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids take slots 5 to 8 of the nine-slot array; slots 1 to 4 are the bound text
        // views and slot 0 is the root.
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.save, 6);
        sViewsWithIds.put(R.id.info, 7);
        sViewsWithIds.put(R.id.close, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView captionText;
    @NonNull
    private final EditText nameInput;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView infoText;

    /**
     * Runs when nameInput's text changes, once executeBindings has attached it as a watcher; it
     * reads the current text and stores it through setName, which marks bit 0x1 so a later pass
     * writes the same text back into nameInput.
     */
    private androidx.databinding.InverseBindingListener textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: binding.currentWeight
            String name = TextViewBindingAdapter.getTextString(nameInput);

            EditCardBindingImpl binding = EditCardBindingImpl.this;
            String currentWeight = binding.currentWeight;

            if (binding != null) {
                binding.setName(name);
            }
        }
    };

    /**
     * Bit 0x1 is the text value, 0x2 showUnits, 0x4 dialogTitle, 0x8 unitLabel and 0x10 a full
     * rebind; every bit is set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public EditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private EditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[5]
                , (ImageView) bindings[8]
                , (TextView) bindings[7]
                , (Button) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.captionText = (TextView) bindings[1];
        this.captionText.setTag(null);
        this.nameInput = (EditText) bindings[2];
        this.nameInput.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.infoText = (TextView) bindings[4];
        this.infoText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void setShowUnits(boolean ShowUnits) {
        this.showUnits = ShowUnits;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setDialogTitle(@Nullable String DialogTitle) {
        this.dialogTitle = DialogTitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setUnitLabel(@Nullable String UnitLabel) {
        this.unitLabel = UnitLabel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setName(@Nullable String currentWeight) {
        this.currentWeight = currentWeight;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading the flags and zeroing them under one lock means that a setter running during
            // the view updates marks a bit for the next pass, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentWeight = this.currentWeight;
        boolean showUnits = this.showUnits;
        int viewGONEShowUnitsViewVISIBLE = 0;
        java.lang.String dialogTitle = this.dialogTitle;
        java.lang.String unitLabel = this.unitLabel;

        // Mask 0x12 is the showUnits bit or the full-rebind bit. For example, after only
        // setDialogTitle the snapshot is 0x4: 0x4 & 0x12 is 0, so infoText keeps its visibility,
        // while 0x4 & 0x14 updates captionText.
        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (showUnits) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // When showUnits is true infoText is hidden (GONE); when it is false infoText is shown
            // (VISIBLE).
            viewGONEShowUnitsViewVISIBLE = ((showUnits) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, dialogTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, currentWeight);
        }
        // Only the full-rebind bit attaches the watcher, so it is installed on full rebinds,
        // starting with the one from the constructor, and not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, textAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, unitLabel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.infoText.setVisibility(viewGONEShowUnitsViewVISIBLE);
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
            // This assigns rather than ORs, but 0x10 is part of every mask in executeBindings, so
            // each view is still refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns false for any id other than 34, 71, 80 and 75; a value of the wrong type throws
     * ClassCastException, and a null for id 34 fails when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setShowUnits((boolean) variable);
        }
        else if (71 == variableId) {
            setDialogTitle((String) variable);
        }
        else if (80 == variableId) {
            setUnitLabel((String) variable);
        }
        else if (75 == variableId) {
            setName((String) variable);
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
