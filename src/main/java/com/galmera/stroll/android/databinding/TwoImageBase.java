package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two image views. It has no inflate or bind helper, so a subclass has to construct it.
 */
public abstract class TwoImageBase extends ViewDataBinding {

    public final ImageView leftImage;

    public final ImageView rightImage;

    protected TwoImageBase(Object bindingComponent, View root, int localFieldCount
            , ImageView leftImage
            , ImageView rightImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    /**
     * The Stroll logo (stroll_logo), passed second by the implementation.
     */
    public ImageView getStrollLogo() {
        return rightImage;
    }

    /**
     * The group logo (logo), passed first by the implementation.
     */
    public ImageView getLogo() {
        return leftImage;
    }
}
