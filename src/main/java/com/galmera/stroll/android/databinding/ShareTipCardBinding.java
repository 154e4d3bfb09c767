/*
 * Hooks a tip card layout, with a tip text, a card view, a close image button and a LinearLayout
 * holding two AppCompatTextViews, to the base binding's view fields. The root and a second
 * LinearLayout in slot 1 are held here. Nothing is bound from variables, so the constructor's pass
 * only clears the flag that invalidateAll set.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class ShareTipCardBinding extends GenericTipDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids at slots 2 to 7 of an 8-slot array; slots 0 and 1 are the two LinearLayouts kept in this
     * class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_container, 2);
        sViewsWithIds.put(R.id.txt_tip, 3);
        sViewsWithIds.put(R.id.ll_share, 4);
        sViewsWithIds.put(R.id.btn_learn_more, 5);
        sViewsWithIds.put(R.id.btn_share, 6);
        sViewsWithIds.put(R.id.img_close, 7);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout cardContainer;

    /**
     * Slot 1, a LinearLayout held here rather than in the base class.
     */
    @NonNull
    private final LinearLayout shareContainer;

    public ShareTipCardBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ShareTipCardBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots 5 and 6 are both AppCompatTextViews, so swapping them would bind each view to the
        // other's field with no cast error.
        super(bindingComponent, view, 0,
                (AppCompatTextView) objects[5],
                (AppCompatTextView) objects[6],
                (CardView) objects[2],
                (AppCompatImageButton) objects[7],
                (LinearLayout) objects[4],
                (AppCompatTextView) objects[3]
                );

        cardContainer = (LinearLayout) objects[0];
        cardContainer.setTag(null);

        // Tags on both held views are cleared once mapBindings has used them.
        shareContainer = (LinearLayout) objects[1];
        shareContainer.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
