/*
 * Concrete binding for a layout with no binding expressions: it only resolves views and hands them
 * to TeamCardBinding. The public constructor calls mapBindings over 25 slots, placing each view
 * listed in sViewsWithIds at its index. The private constructor casts each slot to its view type
 * in the order TeamCardBinding's constructor expects. The dirty-flag methods keep the usual rebind
 * cycle running, but executeBindings only clears the flag, so no view is ever changed through
 * binding.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class IncludeFreeMarketNewBinding extends TeamCardBinding {

    /**
     * No include tags are mapped, so mapBindings looks up only the ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is not listed because it is filled from
     * the layout's binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.challenge_kind, 1);
        sViewsWithIds.put(R.id.group_code, 2);
        sViewsWithIds.put(R.id.next, 3);
        sViewsWithIds.put(R.id.get_stroll_link, 4);
        sViewsWithIds.put(R.id.left, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.right, 7);
        sViewsWithIds.put(R.id.challenges_label, 8);
        sViewsWithIds.put(R.id.step_iv, 9);
        sViewsWithIds.put(R.id.detail_multi_challenge, 10);
        sViewsWithIds.put(R.id.weight_iv, 11);
        sViewsWithIds.put(R.id.detail_weight_loss_challenge, 12);
        sViewsWithIds.put(R.id.activity_iv, 13);
        sViewsWithIds.put(R.id.detail_activity_challenge, 14);
        sViewsWithIds.put(R.id.detail_comparison, 15);
        sViewsWithIds.put(R.id.detail_history, 16);
        sViewsWithIds.put(R.id.detail_background, 17);
        sViewsWithIds.put(R.id.no_free_trial, 18);
        sViewsWithIds.put(R.id.discount, 19);
        sViewsWithIds.put(R.id.price1, 20);
        sViewsWithIds.put(R.id.subscribe, 21);
        sViewsWithIds.put(R.id.free_trial, 22);
        sViewsWithIds.put(R.id.price2, 23);
        sViewsWithIds.put(R.id.subscribe2, 24);
    }

    public IncludeFreeMarketNewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the highest index in the table, 24, so every listed view has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private IncludeFreeMarketNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers: the first
        // argument is slot 13 (activity_iv), and slot 0 comes fifteenth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            );
        // Clearing the tag removes the marker mapBindings used to find the view; setRootTag then
        // marks the root so this binding can be found from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind; in this class that bind only resets the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, so any bits left from the all-ones initial value
                // are replaced by the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions, executing only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        switch (localFieldId) {
        }
        return false;
    }
}
