/*
 * Abstract binding for the balloon explanation layout, created through the inflate methods, which
 * pass the layout id to the data binding library. The constructor receives all six views of the
 * layout but keeps only the got-it button as a public field. The arrows, background, balloon image
 * and info text are not kept as fields.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * Binding for weightloss_balloon_explain_fragment: the balloon explanation with its got-it button.
 */
public abstract class WeightlossBalloonExplainFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    protected WeightlossBalloonExplainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowRight
        , ImageView arrowUp
        , ImageView background
        , ImageView balloon
        , Button gotIt
        , TextView info
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = gotIt;
    }

    @NonNull
    public static WeightlossBalloonExplainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the app, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeightlossBalloonExplainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WeightlossBalloonExplainFragmentBinding>inflateInternal(inflater, R.layout.weightloss_balloon_explain_fragment, root, attachToRoot, component);
    }
}
