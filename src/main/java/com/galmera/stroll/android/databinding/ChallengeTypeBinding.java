/*
 * Binds a layout that has a close image and three text options but no variables. The constructor
 * maps five slots, passes slots 1 to 4 to the superclass and keeps only the root, and
 * executeBindings does nothing beyond clearing dirtyFlags.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class ChallengeTypeBinding extends ImageTextItemBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps close, with_friends, team_v_team and solo_journey to slots 1 to 4. Slot 0 is the root
     * layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.close, 1);

        sViewsWithIds.put(R.id.with_friends, 2);

        sViewsWithIds.put(R.id.team_v_team, 3);

        sViewsWithIds.put(R.id.solo_journey, 4);

    }



    // views

    @NonNull

    private final LinearLayout rootLayout;


    /**
     * Stays -1 until the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1;

    public ChallengeTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChallengeTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments pass slots 1, 4, 3 and 2 in that order. They must follow the superclass
        // constructor's parameter order, or the casts bind the wrong views.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }


    /**
     * Only clears dirtyFlags, so after one pass hasPendingBindings returns false until
     * invalidateAll runs again.
     */
    @Override

    protected void executeBindings() {

        synchronized (this) {

            this.dirtyFlags = 0;

        }

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }



    @Override

    public void invalidateAll() {



        synchronized(this) {

            dirtyFlags = 0x1;

        }

        requestRebind();

    }

    /**
     * Reports every variable id as set, whatever the value, and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The switch is empty, so every field change returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
