/*
 * Binds a LinearLayout-rooted challenge screen to the thirteen view fields of
 * MultiChallengeUpcomingBinding, with no variables or expressions. mapBindings fills a 14-slot
 * array, slots 1 to 13 by id and slot 0 as the root. The private constructor passes the thirteen
 * id slots to the superclass, and dirtyFlags alone tracks whether a binding pass is pending,
 * guarded by the object's lock.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class TeamChallengeBindingImpl extends MultiChallengeUpcomingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 follow table order; adding an id means raising the array length of 14 in
        // the constructor.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.challenger_team, 2);
        sViewsWithIds.put(R.id.teams_joined, 3);
        sViewsWithIds.put(R.id.more, 4);
        sViewsWithIds.put(R.id.team_list, 5);
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.starts_in, 7);
        sViewsWithIds.put(R.id.join, 8);
        sViewsWithIds.put(R.id.admin_buttons, 9);
        sViewsWithIds.put(R.id.withdraw, 10);
        sViewsWithIds.put(R.id.invite, 11);
        sViewsWithIds.put(R.id.get_premium, 12);
        sViewsWithIds.put(R.id.premium_button, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TeamChallengeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TeamChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views arrive in the superclass's parameter order, starting with slot 9 and ending with
        // slot 10, so each cast must match the class of the view at its slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags from all ones to 0x1 and schedules the pass that clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings runs, so pending stays true between invalidateAll and
            // the next pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are cleared, as no view property depends on a variable.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
