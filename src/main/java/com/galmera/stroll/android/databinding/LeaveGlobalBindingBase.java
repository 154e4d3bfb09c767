/*
 * Passes the dialog card, drag handle, option layout, option container, title text and underline
 * unchanged, in the same order, to the parent binding. It adds no fields or behaviour of its own.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * Base of LeaveGlobalBinding: hands the views of dialog_global_option to GlobalOptionDialogBinding.
 */
public abstract class LeaveGlobalBindingBase extends GlobalOptionDialogBinding {

    protected LeaveGlobalBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CardView dialogCard
        , AppCompatImageView dragHandle
        , LinearLayout optionLayout
        , FrameLayout optionContainer
        , AppCompatTextView titleText
        , View underline
    ) {
        // Argument order matches both parameter lists one to one.
        super(_bindingComponent, _root, _localFieldCount, dialogCard, dragHandle, optionLayout, optionContainer, titleText, underline);
    }
}
