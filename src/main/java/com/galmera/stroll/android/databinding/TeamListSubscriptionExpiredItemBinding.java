/*
 * Typed holder for team_list_subscription_expired_item that keeps one view, the decor image, as
 * image. It is obtained by inflating the layout or by binding a tree already inflated from it,
 * with the runtime picking the concrete class by layout id.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * Binding for team_list_subscription_expired_item: the decor image over the lock background.
 */
public abstract class TeamListSubscriptionExpiredItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    /**
     * Only decor is stored; dummy and lockBg arrive from the subclass but are not kept, so this
     * binding exposes no field for them.
     */
    protected TeamListSubscriptionExpiredItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView decor
        , View dummy
        , FrameLayout lockBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = decor;
    }

    @NonNull
    public static TeamListSubscriptionExpiredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeamListSubscriptionExpiredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The runtime builds the binding registered for this layout id, and the generic call casts
        // it to this type.
        return ViewDataBinding.<TeamListSubscriptionExpiredItemBinding>inflateInternal(inflater, R.layout.team_list_subscription_expired_item, root, attachToRoot, component);
    }

    public static TeamListSubscriptionExpiredItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeamListSubscriptionExpiredItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from team_list_subscription_expired_item for this cast to hold.
        return (TeamListSubscriptionExpiredItemBinding)bind(component, view, R.layout.team_list_subscription_expired_item);
    }
}
