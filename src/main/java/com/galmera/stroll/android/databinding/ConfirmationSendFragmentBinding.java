/*
 * Keeps the back and send image views of fragment_confirmation_send for callers and inflates that
 * layout into a concrete binding. The three-argument inflate passes DataBindingUtil's default
 * component to the four-argument one, which hands the layout id to
 * ViewDataBinding.inflateInternal. Subclasses such as GalleryBinding pass both views up through
 * the protected constructor.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * fragment_confirmation_send as the image send screen sees it: the back icon and the send button.
 */
public abstract class ConfirmationSendFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView sendImageButton;

    /**
     * Subclasses pass views already found in the inflated tree, and the fields are final, so both
     * references stay tied to this root view for the binding's whole life.
     */
    protected ConfirmationSendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backButton
        , AppCompatImageView sendImageButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.sendImageButton = sendImageButton;
    }

    @NonNull
    public static ConfirmationSendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfirmationSendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConfirmationSendFragmentBinding>inflateInternal(inflater, R.layout.fragment_confirmation_send, root, attachToRoot, component);
    }
}
