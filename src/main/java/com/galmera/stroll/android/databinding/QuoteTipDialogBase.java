/*
 * Base binding for the quote tip dialog layout that exposes a title text view and a share button
 * set by the subclass constructor. Both inflate overloads build the binding from
 * R.layout.dialog_quote_tip through inflateInternal, and the shorter one uses the default binding
 * component.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class QuoteTipDialogBase extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatImageButton shareButton;

    protected QuoteTipDialogBase(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView titleText
            , CardView cardContainer
            , AppCompatImageButton shareButton
            , AppCompatTextView txtPersonInfo
            , AppCompatTextView txtPersonName
            , AppCompatTextView txtTip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.shareButton = shareButton;
    }

    public static QuoteTipDialogBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuoteTipDialogBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes inflateInternal returns a binding of this base type for the layout.
        return (QuoteTipDialogBase) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_quote_tip, root, attachToRoot, bindingComponent);
    }

}
