/*
 * Wraps a view already inflated from team_list_group_expired_item instead of inflating one, and
 * exposes only its badge image.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class TeamListExpiredItemBinding extends ViewDataBinding {

    public final ImageView badgeImage;

    /**
     * dividerView, labelExpiredDate and nextBadge come in, but only badgeImage is stored.
     */
    protected TeamListExpiredItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView badgeImage, View dividerView, TextView labelExpiredDate,
            FrameLayout nextBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
    }

    @NonNull
    public static TeamListExpiredItemBinding bind(@NonNull View view) {
        // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null if
        // none was set.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeamListExpiredItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for view; the result is cast to
        // this type.
        return (TeamListExpiredItemBinding) ViewDataBinding.bind(component, view, R.layout.team_list_group_expired_item);
    }

}
