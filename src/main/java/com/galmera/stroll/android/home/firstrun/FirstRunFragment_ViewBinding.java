/*
 * Binds the fragment's four widget fields to views found by id in the inflated layout, and clears
 * them again on unbind.
 */
package com.galmera.stroll.android.home.firstrun;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class FirstRunFragment_ViewBinding implements Unbinder {
    private FirstRunFragment target;

    /**
     * Each lookup throws if the id is missing or the view has a different type, naming the field
     * in the message.
     */
    public FirstRunFragment_ViewBinding(FirstRunFragment target, View source) {
        this.target = target;

        target.txtGoal = Utils.findRequiredViewAsType(source, R.id.txt_goal, "field 'txtGoal'", AppCompatTextView.class);
        target.txtTarget = Utils.findRequiredViewAsType(source, R.id.txt_target, "field 'txtTarget'", AppCompatTextView.class);
        target.sbTarget = Utils.findRequiredViewAsType(source, R.id.sb_target, "field 'sbTarget'", AppCompatSeekBar.class);
        target.flGood = Utils.findRequiredViewAsType(source, R.id.fl_good, "field 'flGood'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        FirstRunFragment target = this.target;
        // A second unbind throws, because the target reference is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtGoal = null;
        target.txtTarget = null;
        target.sbTarget = null;
        target.flGood = null;
    }
}
