package com.galmera.stroll.android.base;

import android.view.View;

import butterknife.ButterKnife;

import com.airbnb.epoxy.p_2;

/**
 * Base Epoxy holder that binds its views with Butterknife
 * and provides access to the bound root view.
 */
public abstract class BaseEpoxyModel extends p_2 {

    /**
     * Null until a(View) has run for this holder.
     */
    private View boundView;

    @Override
    protected void a(View view) {
        ButterKnife.a(this, view);
        boundView = view;
    }

    /**
     * Access the bound root view.
     */
    public View getBoundView() {
        return boundView;
    }
}
