/*
 * Attaches a dialog layout holding a text and an okay button to the base binding's view fields. It
 * declares no variables, so after the constructor's first pass there is nothing to update.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class MessageDialogBinding extends HomeTrackerGoogleFitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * text and okay take slots 1 and 2 of the 3-slot array; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.okay, 2);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootContainer;

    public MessageDialogBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private MessageDialogBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 2 (the button) comes before slot 1 (the text) because that is the order the base
        // constructor takes them.
        super(bindingComponent, view, 0,
                (Button) objects[2],
                (TextView) objects[1]
                );

        rootContainer = (LinearLayout) objects[0];
        rootContainer.setTag(null);

        setRootTag(view);
        // Marks the binding dirty so one pass is scheduled, which only clears the flag.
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
