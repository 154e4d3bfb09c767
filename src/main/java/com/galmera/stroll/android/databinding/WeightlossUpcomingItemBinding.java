/*
 * Abstract base for the weightloss_upcoming_list_item row, bound to an existing view. It keeps the
 * title text view as titleText and a subtitle that a subclass stores through setSubtitle.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WeightlossUpcomingItemBinding extends androidx.databinding.ViewDataBinding {
    protected WeightlossUpcomingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
    }

    @NonNull
    public final TextView titleText;

    protected String subtitle;

    /**
     * Uses the default component from DataBindingUtil, which is null unless one has been set.
     */
    public static WeightlossUpcomingItemBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeightlossUpcomingItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only if root was inflated from weightloss_upcoming_list_item.
        return (WeightlossUpcomingItemBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, root, com.galmera.stroll.android.R.layout.weightloss_upcoming_list_item);
    }

    public abstract void setSubtitle(String subtitle);

}
