/*
 * Wraps the footer TextView of the team_list_footer layout, binds an already inflated view to it,
 * and holds a loading flag that a subclass sets through setLoading. bind(view) passes
 * DataBindingUtil's default component to the deprecated overload, which looks up the binding for
 * the layout id and casts it to this type.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class TeamListFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView footerText;
    protected boolean loading;

    protected TeamListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerText = footerText;
    }

    @NonNull
    public static TeamListFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TeamListFooterBinding bind(@NonNull View view, @Nullable Object component) {
        return (TeamListFooterBinding) ViewDataBinding.bind(component, view, R.layout.team_list_footer);
    }

    public abstract void setLoading(boolean loading);
}
