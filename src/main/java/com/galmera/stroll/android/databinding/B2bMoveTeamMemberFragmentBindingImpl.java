/*
 * Binding for a screen whose LinearLayout root holds a TextView, an EditText, a RecyclerView, a
 * Button and an ImageView. All are found by id and handed to MoveTeamMemberFragmentBase. It
 * declares no variables, so its only state is dirtyFlags, which invalidateAll sets to 0x1 and
 * executeBindings clears.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

/**
 * Concrete binding for MoveTeamMemberFragmentBase with no variables.
 */
public class B2bMoveTeamMemberFragmentBindingImpl extends MoveTeamMemberFragmentBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slots 1 to 5 are found by id. Slot 0 is the root LinearLayout.
        viewIds.put(R.id.team_name, 1);
        viewIds.put(R.id.search, 2);
        viewIds.put(R.id.team_list, 3);
        viewIds.put(R.id.done, 4);
        viewIds.put(R.id.close, 5);
    }

    /**
     * The root view from slot 0, kept so that its tag can be cleared in the constructor.
     */
    private final LinearLayout rootLayout;
    // Fields
    private long dirtyFlags;

    public B2bMoveTeamMemberFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private B2bMoveTeamMemberFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, so the close view in slot 5
        // comes first.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (Button) bindings[4]
                , (EditText) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
        );
        // -1 sets every bit first, and invalidateAll below then narrows it to the single 0x1 bit.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after the root is captured. setRootTag then links the root view to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There are no variables to write. A pass only clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes, so a concurrent invalidateAll or binding
            // pass is seen.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit marks that the first pass has not run.
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id reports success and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
