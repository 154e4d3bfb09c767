/*
 * Binds the victory marker intro layout, mapping its views once and passing them to the parent
 * binding. With no variables or observable fields, the dirty flag is the only state: invalidateAll
 * sets it, hasPendingBindings reports it, and executeBindings clears it without changing any view.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class VictoryMarkerIntroBinding extends TeamVictoryMarkerChangeSmallWinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // These ids fill slots 1 to 7 and the root constraint layout takes slot 0, making the
        // eight slots asked of mapBindings.
        viewIds.put(R.id.card, 1);
        viewIds.put(R.id.victory_markers_won, 2);
        viewIds.put(R.id.dummy, 3);
        viewIds.put(R.id.plus_1, 4);
        viewIds.put(R.id.plus_3, 5);
        viewIds.put(R.id.plus_2, 6);
        viewIds.put(R.id.okay, 7);
    }

    private final ConstraintLayout rootLayout;
    // Fields
    private long dirtyFlags;

    public VictoryMarkerIntroBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private VictoryMarkerIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (View) bindings[3]
                , (Button) bindings[7]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
        );
        // -1 marks everything pending until invalidateAll sets the single full-rebind bit.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues a first pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables exist, so clearing the flag is all this pass does.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
