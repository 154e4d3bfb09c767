package com.galmera.stroll.android.base;

import android.view.View;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * Base Epoxy holder that binds its views with Butterknife
 * and provides access to the bound root view.
 */
public abstract class BaseEpoxyModel extends EpoxyHolder {

    /**
     * Null until bindView(View) has run for this holder.
     */
    private View boundView;

    @Override
    protected void bindView(View view) {
        ButterKnife.bind(this, view);
        boundView = view;
    }

    /**
     * Access the bound root view.
     */
    public View getBoundView() {
        return boundView;
    }
}
