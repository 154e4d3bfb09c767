/*
 * Binds the chat list screen, whose root linear layout holds an included footer binding and a
 * recycler view. The layout has no variables of its own, so a rebind only clears its flag and then
 * runs the footer's pending bindings. Pending state and invalidation are passed on to the footer
 * as well.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

public class ChatListFragmentBinding extends ChatsListFragmentBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Three slots: 0 is the root, which hosts include_home_footer in slot 1, and slot 2 is the
        // recycler view found by id.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"include_home_footer"}
        , new int[]{1}
        , new int[]{R.layout.include_home_footer});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recycler_view, 2);
    }

    private final LinearLayout rootLayout;
    // Fields
    private long dirtyFlags;

    public ChatListFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private ChatListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (BottomNavBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.dirtyFlags = -1;
        // Links the footer to this binding so its rebinds run as part of this one.
        setContainedBinding(this.footerInclude);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the footer's pending bindings inside this pass, after this binding's own flag is
        // cleared.
        ViewDataBinding.executeBindingsOn(this.footerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the footer has any, even if this binding's own flag is zero.
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The footer is invalidated first, so the rebind requested next already has the footer's
        // work queued.
        footerInclude.invalidateAll();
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
