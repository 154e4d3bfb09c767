/*
 * Base binding for the market screen layout that exposes the root linear layout and three included
 * bindings: footer, free market and paid market. It stores the views the subclass constructor
 * passes in, and it inflates R.layout.fragment_market_new through inflateInternal; the short
 * overload supplies the default binding component.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class MarketNewFragmentBase extends ViewDataBinding {

    @NonNull
    public final BottomNavBinding footerInclude;

    @NonNull
    public final TeamCardBinding freeMarketInclude;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ScrollContentBinding paidMarketInclude;

    protected MarketNewFragmentBase(Object bindingComponent, View root, int localFieldCount
        , BottomNavBinding footerInclude
        , TeamCardBinding freeMarketInclude
        , LinearLayout rootLayout
        , ScrollContentBinding paidMarketInclude
    ) {
        // Each include arrives already built from the mapped array, so these fields are set before
        // any subclass logic runs.
        super(bindingComponent, root, localFieldCount);
        this.footerInclude = footerInclude;
        this.freeMarketInclude = freeMarketInclude;
        this.rootLayout = rootLayout;
        this.paidMarketInclude = paidMarketInclude;
    }

    @NonNull
    public static MarketNewFragmentBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MarketNewFragmentBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MarketNewFragmentBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_market_new, root, attachToRoot, bindingComponent);
    }

}
