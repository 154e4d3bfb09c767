/*
 * Abstract base for the dialog_generic_tip layout. It keeps the title text, message text and close
 * button that a subclass constructor passes in, and offers inflate entry points that go through
 * inflateInternal.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class GenericTipDialogBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A subclass must pass all six views in this parameter order. Only titleText, messageText and
     * closeButton are kept in fields.
     */
    protected GenericTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView messageText, androidx.cardview.widget.CardView popupWrapper, androidx.appcompat.widget.AppCompatImageButton closeButton, LinearLayout learnMoreButton, androidx.appcompat.widget.AppCompatTextView buttonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.closeButton = closeButton;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;

    /**
     * Uses the default component from DataBindingUtil, which is null unless one has been set.
     */
    public static GenericTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument overload, but takes the binding component explicitly.
     */
    @Deprecated
    public static GenericTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galmera.stroll.android.R.layout.dialog_generic_tip, root, attachToRoot, bindingComponent);
    }

}
