/*
 * Wires a layout of a header, a team list and a row of admin buttons into the base binding's view
 * fields, with no variables or expressions. The constructor maps the views once and calls
 * invalidateAll, and executeBindings then only clears the pending flag, so all the work of this
 * binding is locating views rather than updating them.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

public class GroupAdminBinding extends GroupDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids mapped to slots 1 to 6 of the 7-slot array mapBindings returns; slot 0 is the root
     * container.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.group_teams_list, 2);
        sViewsWithIds.put(R.id.admin_buttons, 3);
        sViewsWithIds.put(R.id.add_team, 4);
        sViewsWithIds.put(R.id.add_member, 5);
        sViewsWithIds.put(R.id.close, 6);
    }

    /**
     * Starts with all bits set; invalidateAll narrows it to 1 and the first pass clears it.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootContainer;

    public GroupAdminBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private GroupAdminBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Casts each slot to the type its view has in the layout; an index out of step with
        // sViewsWithIds would bind the wrong view or fail the cast.
        super(
                bindingComponent, view, 0,
                (Button) objects[5],
                (Button) objects[4],
                (LinearLayout) objects[3],
                (ImageView) objects[6],
                (RecyclerView) objects[2],
                (LinearLayout) objects[1]
        );

        rootContainer = (LinearLayout) objects[0];
        rootContainer.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flag that hasPendingBindings reports.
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
