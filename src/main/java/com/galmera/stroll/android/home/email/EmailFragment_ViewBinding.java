/*
 * Binds EmailFragment's six view fields to their layout views by id and clears them again;
 * ButterKnife.bind in the fragment creates it and returns it as the Unbinder.
 */
package com.galmera.stroll.android.home.email;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class EmailFragment_ViewBinding implements Unbinder {
    private EmailFragment target;

    /**
     * Each lookup requires the view to exist with the given type; ButterKnife throws
     * IllegalStateException naming the field if an id is missing or the view is of another type.
     */
    public EmailFragment_ViewBinding(EmailFragment target, View source) {
        this.target = target;

        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", AppCompatEditText.class);
        target.txtLaterEmail = Utils.findRequiredViewAsType(source, R.id.txt_later_email, "field 'txtLaterEmail'", AppCompatTextView.class);
        target.flLaterEmail = Utils.findRequiredViewAsType(source, R.id.fl_later_email, "field 'flLaterEmail'", FrameLayout.class);
        target.txtFinishEmail = Utils.findRequiredViewAsType(source, R.id.txt_finish_email, "field 'txtFinishEmail'", AppCompatTextView.class);
        target.flFinishEmail = Utils.findRequiredViewAsType(source, R.id.fl_finish_email, "field 'flFinishEmail'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        EmailFragment target = this.target;
        // Nulling target makes unbind one-shot: a second call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llMain = null;
        target.etEmail = null;
        target.txtLaterEmail = null;
        target.flLaterEmail = null;
        target.txtFinishEmail = null;
        target.flFinishEmail = null;
    }
}
