/*
 * Connects GlobalLeaveDialog's annotated view fields to views in an inflated layout, and later
 * releases them. The constructor looks up each view by id beneath the given root and assigns it to
 * the matching field. unbind clears those fields and refuses to run a second time.
 */
package com.galmera.stroll.android.chat;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class GlobalLeaveDialog_ViewBinding implements Unbinder {
    private GlobalLeaveDialog target;

    public GlobalLeaveDialog_ViewBinding(GlobalLeaveDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent beneath source or if the view is not of the
        // requested class. The quoted field name is used in that error message.
        target.txtLeaveGlobalTitle = Utils.findRequiredViewAsType(source, R.id.txt_leave_global_title, "field 'txtLeaveGlobalTitle'", AppCompatTextView.class);
        target.txtLeaveGlobalSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_leave_global_sub_title, "field 'txtLeaveGlobalSubTitle'", AppCompatTextView.class);
        target.cvLeaveGlobal = Utils.findRequiredViewAsType(source, R.id.cv_leave_global, "field 'cvLeaveGlobal'", CardView.class);
        target.btnCancelGlobal = Utils.findRequiredViewAsType(source, R.id.btn_cancel_global, "field 'btnCancelGlobal'", AppCompatButton.class);
        target.btnLeaveGlobal = Utils.findRequiredViewAsType(source, R.id.btn_leave_global, "field 'btnLeaveGlobal'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        GlobalLeaveDialog target = this.target;
        // target is read and cleared before the fields are nulled, so a repeated unbind fails here
        // instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtLeaveGlobalTitle = null;
        target.txtLeaveGlobalSubTitle = null;
        target.cvLeaveGlobal = null;
        target.btnCancelGlobal = null;
        target.btnLeaveGlobal = null;
    }
}
