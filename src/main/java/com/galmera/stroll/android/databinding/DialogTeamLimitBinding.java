/*
 * Renames the dialog_team_limit views imgCloseTeamLimit and txtMessage to closeButton and
 * messageText for callers. The layout is inflated into a concrete binding through
 * ViewDataBinding.inflateInternal, with the default binding component unless one is passed.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * Binding for dialog_team_limit: the message about the team limit and its close button.
 */
public abstract class DialogTeamLimitBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final AppCompatTextView messageText;

    /**
     * The subclass passes the views in layout order. The constructor only stores them, so both
     * fields are set before any caller can reach the binding.
     */
    protected DialogTeamLimitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton imgCloseTeamLimit
        , AppCompatTextView txtMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = imgCloseTeamLimit;
        this.messageText = txtMessage;
    }

    @NonNull
    public static DialogTeamLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated variant takes an explicit component; the three-argument inflate delegates
     * here with DataBindingUtil's default.
     */
    @NonNull
    @Deprecated
    public static DialogTeamLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTeamLimitBinding>inflateInternal(inflater, R.layout.dialog_team_limit, root, attachToRoot, component);
    }
}
