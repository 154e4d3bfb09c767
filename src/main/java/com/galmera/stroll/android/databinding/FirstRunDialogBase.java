/*
 * Base binding for the first-run dialog layout that holds its root frame and message text view.
 * Inflation goes through inflateInternal with R.layout.home_activity_firstrun_dialog, and the
 * short overload only adds the default binding component.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class FirstRunDialogBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final TextView messageText;

    protected FirstRunDialogBase(Object bindingComponent, View root, int localFieldCount
        , FrameLayout rootFrame
        , TextView messageText
    ) {
        // localFieldCount tells the library how many observable fields a subclass tracks; the two
        // views are stored as given.
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
        this.messageText = messageText;
    }

    @NonNull
    public static FirstRunDialogBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FirstRunDialogBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FirstRunDialogBase) ViewDataBinding.inflateInternal(inflater, R.layout.home_activity_firstrun_dialog, root, attachToRoot, bindingComponent);
    }

}
