/*
 * Abstract class that adds nothing of its own: its constructor passes the binding component, root
 * view, local field count and six views unchanged to EmailFragmentBinding.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base of EmailBinding: hands the views of fragment_email to EmailFragmentBinding.
 */
public abstract class EmailBindingBase extends EmailFragmentBinding {

    /**
     * The views go to the parent in this same order, so reordering these parameters would bind
     * each view to the wrong slot.
     */
    protected EmailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText emailEditText
        , FrameLayout emailFrame
        , FrameLayout submitFrame
        , LinearLayout buttonLayout
        , AppCompatTextView emailLabel
        , AppCompatTextView errorText
    ) {
        super(_bindingComponent, _root, _localFieldCount, emailEditText, emailFrame, submitFrame, buttonLayout, emailLabel, errorText);
    }
}
