/*
 * Assembles a team setup screen from three included layouts and a close button. The static
 * includes table tells mapBindings to create a child binding for each include in slots 1 to 3, and
 * the constructor registers each child as contained by this one. executeBindings,
 * hasPendingBindings and invalidateAll each pass through to the three children, so refreshing or
 * checking this binding covers the whole screen.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class TeamSetupBinding extends CreateTeamFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five entries to match the 5 slots given to mapBindings; the three includes all sit under
        // the root at index 0 and take slots 1 to 3 in the order listed, and the close button's id
        // takes slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0,
                new String[] {
                        "include_team_type",
                        "include_team_name",
                        "include_team_great_start"
                },
                new int[] {
                        1,
                        2,
                        3
                },
                new int[] {
                        R.layout.include_team_type,
                        R.layout.include_team_name,
                        R.layout.include_team_great_start
                }
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 4);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootContainer;

    public TeamSetupBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private TeamSetupBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Child bindings are passed from slots 3, 2 and 1, so the argument order runs against the
        // includes table.
        super(
                bindingComponent, view, 3,
                (AppCompatImageButton) objects[4],
                (TeamInviteBinding) objects[3],
                (TeamPrivacyBinding) objects[2],
                (CircleLayoutBinding) objects[1]
        );

        // Makes each child treat this binding as its container, so a rebind requested by a child
        // is passed up to this binding.
        this.setContainedBinding(this.nameSection);
        this.setContainedBinding(this.privacySection);
        this.setContainedBinding(this.membersSection);

        rootContainer = (LinearLayout) objects[0];
        rootContainer.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Own flags are cleared first; then each child runs any pass it has pending, in the order
        // members, privacy, name.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.membersSection);
        ViewDataBinding.executeBindingsOn(this.privacySection);
        ViewDataBinding.executeBindingsOn(this.nameSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (membersSection.hasPendingBindings()) {
            return true;
        }

        if (privacySection.hasPendingBindings()) {
            return true;
        }

        return nameSection.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }

        membersSection.invalidateAll();
        privacySection.invalidateAll();
        nameSection.invalidateAll();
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
