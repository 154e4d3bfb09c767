/*
 * Holds the avatar, status, subtitle and title views of challenge_fvf_ongoing_list_item and
 * creates bindings for it in two ways. inflate builds a new view tree, while bind wraps a view
 * that already exists. Both pass the default binding component unless one is given, and both
 * identify the layout to ViewDataBinding by its id.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * Row of a friends-versus-friends ongoing leaderboard: rank number or medal, member name and value.
 */
public abstract class FvfOngoingListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * The constructor only stores the four views the subclass found; callers fill them directly.
     */
    protected FvfOngoingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarView
        , TextView statusView
        , TextView subtitleView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.statusView = statusView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @NonNull
    public static FvfOngoingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FvfOngoingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FvfOngoingListItemBinding>inflateInternal(inflater, R.layout.challenge_fvf_ongoing_list_item, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from challenge_fvf_ongoing_list_item instead of inflating a
     * new one.
     */
    public static FvfOngoingListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FvfOngoingListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns the base type, hence the cast; the layout id
        // tells it which binding to create.
        return (FvfOngoingListItemBinding)bind(component, view, R.layout.challenge_fvf_ongoing_list_item);
    }
}
