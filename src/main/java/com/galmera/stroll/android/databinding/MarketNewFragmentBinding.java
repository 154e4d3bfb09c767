/*
 * Binds the market screen, whose root hosts three included layouts and which has no variables of
 * its own. All the work goes to the includes. invalidateAll invalidates each include and then
 * schedules a rebind, and executeBindings clears this binding's flag and then runs the free
 * market, paid market and footer bindings in that order. hasPendingBindings is true when this
 * binding or any include has work.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class MarketNewFragmentBinding extends MarketNewFragmentBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // The arrays line up by position under root slot 0: include_free_market_new goes to slot
        // 1, include_paid_market_new to 2 and include_home_footer to 3.
        includes.setIncludes(0, new String[]{"include_free_market_new", "include_paid_market_new", "include_home_footer"}
                , new int[]{1, 2, 3}
                , new int[]{R.layout.include_free_market_new, R.layout.include_paid_market_new
                        , R.layout.include_home_footer});
        // No views are looked up by id; every slot comes from the root tag or an include.
        viewIds = null;
    }

    // Fields
    private long dirtyFlags;

    public MarketNewFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private MarketNewFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (BottomNavBinding) bindings[3]
                , (TeamCardBinding) bindings[1]
                , (LinearLayout) bindings[0]
                , (ScrollContentBinding) bindings[2]
        );
        this.dirtyFlags = -1;
        // Each include is linked to this binding so its rebind requests go through this parent.
        setContainedBinding(this.footerInclude);
        setContainedBinding(this.freeMarketInclude);
        this.rootLayout.setTag(null);
        setContainedBinding(this.paidMarketInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Includes are bound in a fixed order after this binding's own flag has been cleared.
        ViewDataBinding.executeBindingsOn(this.freeMarketInclude);
        ViewDataBinding.executeBindingsOn(this.paidMarketInclude);
        ViewDataBinding.executeBindingsOn(this.footerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first binding found with pending work.
        if (freeMarketInclude.hasPendingBindings()) {
            return true;
        }
        if (paidMarketInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit this class sets, and any non-zero value counts as pending.
            dirtyFlags = 0x8L;
        }
        freeMarketInclude.invalidateAll();
        paidMarketInclude.invalidateAll();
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
