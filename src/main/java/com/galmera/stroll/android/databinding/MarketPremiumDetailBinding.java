/*
 * Abstract base for the market_premium_detail_fragment layout. It stores seven views, two of them
 * also under a second name, and a premium flag that a subclass's setPremium stores and getPremium
 * reads back. inflate loads the layout through inflateInternal.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MarketPremiumDetailBinding extends androidx.databinding.ViewDataBinding {
    protected MarketPremiumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView badge, TextView title, View divider, ImageView icon, ImageView arrow, LinearLayout container, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.title = title;
        this.divider = divider;
        this.icon = icon;
        this.arrow = arrow;
        this.container = container;
        this.subtitle = subtitle;
        // detailImage is the same view as icon, and detailImage2 the same as arrow. Changes made
        // through either name show on one ImageView.
        this.detailImage = icon;
        this.detailImage2 = arrow;
    }

    @NonNull
    public final ImageView badge;
    @NonNull
    public final TextView title;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ImageView detailImage;
    @NonNull
    public final ImageView detailImage2;

    /**
     * Stays false until a subclass's setPremium stores a value.
     */
    protected boolean premium;

    /**
     * Uses the default component from DataBindingUtil, which is null unless one has been set.
     */
    public static MarketPremiumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketPremiumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galmera.stroll.android.R.layout.market_premium_detail_fragment, root, attachToRoot, bindingComponent);
    }

    public abstract void setPremium(boolean premium);

    /**
     * Returns the last value a subclass stored through setPremium, or false if none was stored.
     */
    public boolean getPremium() {
        return premium;
    }

}
