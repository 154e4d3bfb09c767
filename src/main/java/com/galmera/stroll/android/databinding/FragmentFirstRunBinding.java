/*
 * Exposes the container FrameLayout of the fragment_first_run layout and inflates that layout into
 * a binding. The short inflate overload supplies DataBindingUtil's default component to the
 * deprecated overload, which hands the layout id to ViewDataBinding.inflateInternal; a subclass
 * constructs the binding with the views in parameter order.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class FragmentFirstRunBinding extends ViewDataBinding {
    /**
     * Set from the first view argument of the constructor, so a subclass must pass the FrameLayout
     * ahead of the seek bar and the text views.
     */
    @NonNull
    public final FrameLayout containerLayout;

    protected FragmentFirstRunBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout containerLayout
            , AppCompatSeekBar progressView
            , AppCompatTextView skipText
            , AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }

    @NonNull
    public static FragmentFirstRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFirstRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_first_run, root, attachToRoot, component);
    }
}
