/*
 * Concrete binding for an add-opponents layout that extends WeightLossAddOpponentsBinding and
 * binds one variable, the opponent name, into a text view. setOpponentName, or setVariable with
 * the matching id, stores the value, marks its dirty bit and requests a rebind. executeBindings
 * then copies the value into the text view when that bit or the invalidate-all bit is set.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmera.stroll.android.R;

public class TeamSelectionBindingImpl extends WeightLossAddOpponentsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds a tagged text view with no ID, so the IDs start at slot 2; with the root at
        // slot 0 the array has 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.more, 3);
        sViewsWithIds.put(R.id.team_list, 4);
        sViewsWithIds.put(R.id.selected_layout, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.add, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView infoText;
    // pending rebind flags: 0x1 opponent name, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TeamSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TeamSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only six views go to the base constructor; the text view in slot 1 is kept privately in
        // infoText.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoText = (android.widget.TextView) bindings[1];
        this.infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate-all is 0x2 here because bit 0x1 belongs to the opponent name.
                mDirtyFlags = 0x2L;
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
    public void setOpponentName(@Nullable java.lang.String OpponentName) {
        // The field is written before the flag so the next executeBindings reads the new name;
        // notifyPropertyChanged uses the same id that setVariable matches.
        this.opponentName = OpponentName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String opponentName = this.opponentName;
        // Mask 0x3 covers the name bit and invalidate-all. After setOpponentName only 0x1 is set,
        // and 0x1 & 0x3 is nonzero, so the text updates; the first pass sets the text even if no
        // name was given, passing null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, opponentName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setOpponentName((java.lang.String) variable);
        }
        else {
            // Any other id is reported as not handled, and a non-String value for id 71 fails the
            // cast.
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
