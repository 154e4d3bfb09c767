/*
 * Binds and clears the email field of B2bEmailNotFoundDialogFragment for ButterKnife. The
 * constructor looks up R.id.email in the given view and throws if it is missing or is not an
 * EditText. unbind sets the field back to null.
 */
package com.galmera.stroll.android.team.group.b2b.groupcode;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class B2bEmailNotFoundDialogFragment_ViewBinding implements Unbinder {
    private B2bEmailNotFoundDialogFragment target;

    public B2bEmailNotFoundDialogFragment_ViewBinding(B2bEmailNotFoundDialogFragment target, View source) {
        this.target = target;

        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    }

    @Override
    public void unbind() {
        B2bEmailNotFoundDialogFragment target = this.target;
        // Clearing twice throws IllegalStateException, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.email = null;
    }
}
