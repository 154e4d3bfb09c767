/*
 * Maps twelve id'd views of a team list layout, among them three RecyclerViews and several
 * Buttons, into the fields of TeamDetailMembersFragmentBinding. The public constructor asks
 * mapBindings for thirteen slots, with the root in slot 0. The private constructor passes the
 * slots to the parent, keeps the LinearLayout root, tags it with this binding and marks everything
 * dirty. No variables are bound, so a rebind only clears the dirty flag.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

public class TeamLeaderboardBinding extends TeamDetailMembersFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to slots 1 to 12; slot 0 is the root. The size passed to mapBindings (13) must
     * stay one above the highest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout mboundView0;

    /**
     * Pending-rebind flag: the constructor sets it to 1 through invalidateAll, and executeBindings
     * sets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.join_requests_list, 1);
        sViewsWithIds.put(R.id.leader_board_tabs_layout, 2);
        sViewsWithIds.put(R.id.leader_board_tabs, 3);
        sViewsWithIds.put(R.id.member_list, 4);
        sViewsWithIds.put(R.id.confetti, 5);
        sViewsWithIds.put(R.id.add_member, 6);
        sViewsWithIds.put(R.id.chat_button, 7);
        sViewsWithIds.put(R.id.team_chat_count, 8);
        sViewsWithIds.put(R.id.join, 9);
        sViewsWithIds.put(R.id.request_join, 10);
        sViewsWithIds.put(R.id.requested, 11);
        sViewsWithIds.put(R.id.join_error, 12);
    }

    public TeamLeaderboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TeamLeaderboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameters, not slot numbers. The first is slot 6 and the
        // second slot 7, while the RecyclerViews come from slots 1, 3 and 4. Casts must match the
        // view types in the layout.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (FrameLayout) bindings[7], (ImageView) bindings[5], (Button) bindings[9], (TextView) bindings[12], (RecyclerView) bindings[1], (RecyclerView) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[4], (Button) bindings[10], (Button) bindings[11], (TextView) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound variables, a rebind pass only marks the binding as up to date.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Defers the work to a later rebind pass rather than running executeBindings now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 was passed to the parent, so nothing is observed and this returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }
}
