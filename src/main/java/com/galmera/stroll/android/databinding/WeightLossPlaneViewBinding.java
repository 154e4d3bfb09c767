/*
 * Abstract binding for the weightloss_plane_view layout that keeps three container views and one
 * String variable, planeText. A concrete subclass binds planeText through setPlaneText, and
 * setPlaneTitle offers a second entry point that forwards to the same setter.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class WeightLossPlaneViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout animationContainer;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Protected, so subclasses can read and write it directly.
     */
    protected String planeText;
    protected WeightLossPlaneViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView plane
        , ConstraintLayout animationContainer
        , ConstraintLayout content
        , LinearLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationContainer = animationContainer;
        this.content = content;
        this.contentLayout = contentLayout;
    }
    /**
     * Abstract: the subclass decides how the text reaches the view and when a rebind happens.
     */
    public abstract void setPlaneText(@Nullable String planeText);

    /**
     * Shows the given weight as the plane's text.
     */
    public void setPlaneTitle(@Nullable String planeTitle) {
        // Forwards the value unchanged, so null behaves as it does for setPlaneText.
        setPlaneText(planeTitle);
    }
    @NonNull
    public static WeightLossPlaneViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WeightLossPlaneViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the generated binding for weightloss_plane_view, attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.weightloss_plane_view, root, attachToRoot, bindingComponent);
    }
}
