/*
 * Exposes the cancel and confirm buttons of the dialog_leave_global layout and inflates that
 * layout through the data binding library. The three-argument inflate adds the default binding
 * component and calls the four-argument form, which passes the layout id to
 * ViewDataBinding.inflateInternal.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class LeaveGlobalDialogBinding extends ViewDataBinding {

    public final AppCompatButton cancelButton;

    public final AppCompatButton confirmButton;

    /**
     * dialogCard, dialogTitle and dialogText come in with the two buttons, but only the buttons
     * are stored in fields.
     */
    protected LeaveGlobalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton cancelButton, AppCompatButton confirmButton, CardView dialogCard,
            AppCompatTextView dialogTitle, AppCompatTextView dialogText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static LeaveGlobalDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LeaveGlobalDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null nothing is attached, whatever attachToRoot says.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_leave_global, root,
                attachToRoot, component);
    }

}
