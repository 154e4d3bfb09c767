/*
 * Abstract binding for challenge_cancel_confirmation. It exposes two views as public fields and
 * offers static inflate methods, and a subclass supplies the binding logic.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * Binding for challenge_cancel_confirmation: a back icon and the button that confirms the action.
 */
public abstract class ChallengeCancelConfirmationBinding extends ViewDataBinding {
    /**
     * Views set from the layout by the constructor and never reassigned.
     */
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final Button confirmButton;

    protected ChallengeCancelConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , Button confirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = back;
        this.confirmButton = confirm;
    }

    @NonNull
    public static ChallengeCancelConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChallengeCancelConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by its resource id. When attachToRoot is true the new view is added
        // to root, and a null root gives the view no parent layout params.
        return ViewDataBinding.<ChallengeCancelConfirmationBinding>inflateInternal(inflater, R.layout.challenge_cancel_confirmation, root, attachToRoot, component);
    }
}
