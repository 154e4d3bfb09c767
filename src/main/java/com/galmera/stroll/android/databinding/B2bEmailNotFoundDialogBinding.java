/*
 * Gives typed access to the cancel and finish buttons of the b2b_email_not_found_dialog layout and
 * inflates that layout into a binding. The three-argument inflate passes DataBindingUtil's default
 * component to the four-argument one, which hands the layout id to ViewDataBinding.inflateInternal
 * and returns the binding built for that layout.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class B2bEmailNotFoundDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button finishButton;

    /**
     * A subclass supplies the views in this parameter order; the two Button arguments share a
     * type, so passing them swapped would still compile and put each view in the other field.
     */
    protected B2bEmailNotFoundDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button cancel
            , EditText email
            , Button finish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancel;
        this.finishButton = finish;
    }

    @NonNull
    public static B2bEmailNotFoundDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static B2bEmailNotFoundDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.b2b_email_not_found_dialog, root, attachToRoot, component);
    }
}
