/*
 * Assigns GlobalOptionDialog's annotated view fields from an inflated layout and clears them again
 * on unbind. The constructor resolves every id beneath source. unbind nulls each field and rejects
 * a second call with IllegalStateException.
 */
package com.galmera.stroll.android.chat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class GlobalOptionDialog_ViewBinding implements Unbinder {
    private GlobalOptionDialog target;

    public GlobalOptionDialog_ViewBinding(GlobalOptionDialog target, View source) {
        this.target = target;

        // A missing id, or a view of another class, throws here, with the quoted field named in
        // the message.
        target.txtLeaveGlobal = Utils.findRequiredViewAsType(source, R.id.txt_leave_global, "field 'txtLeaveGlobal'", AppCompatTextView.class);
        target.imgLeaveGlobal = Utils.findRequiredViewAsType(source, R.id.img_leave_global, "field 'imgLeaveGlobal'", AppCompatImageView.class);
        target.llLeaveGlobal = Utils.findRequiredViewAsType(source, R.id.ll_leave_global, "field 'llLeaveGlobal'", LinearLayout.class);
        // The divider field is declared as plain View, so it is looked up without a class check.
        // It still throws if the id is missing.
        target.viewDividerDelete = Utils.findRequiredView(source, R.id.view_divider_delete, "field 'viewDividerDelete'");
        target.cvGlobalOption = Utils.findRequiredViewAsType(source, R.id.cv_global_option, "field 'cvGlobalOption'", CardView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        GlobalOptionDialog target = this.target;
        // target is cleared before the fields, so a second unbind reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtLeaveGlobal = null;
        target.imgLeaveGlobal = null;
        target.llLeaveGlobal = null;
        target.viewDividerDelete = null;
        target.cvGlobalOption = null;
        target.llMain = null;
    }
}
