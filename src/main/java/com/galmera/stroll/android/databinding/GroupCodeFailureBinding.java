/*
 * Exposes the retry button and the message text of the b2b_group_code_failure layout and inflates
 * that layout through the data binding library. The three-argument inflate adds the default
 * binding component and calls the four-argument form, which passes the layout id to
 * ViewDataBinding.inflateInternal.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class GroupCodeFailureBinding extends ViewDataBinding {

    public final Button retryButton;

    public final TextView messageText;

    protected GroupCodeFailureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button retryButton, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.messageText = messageText;
    }

    @NonNull
    public static GroupCodeFailureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null nothing is attached, whatever attachToRoot says.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupCodeFailureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.b2b_group_code_failure, root,
                attachToRoot, component);
    }

}
