/*
 * Binds and clears the email field of B2bEmailDialogFragment for ButterKnife. The constructor
 * looks up R.id.email in the given view and throws if it is absent or is not an EditText. unbind
 * sets the field back to null.
 */
package com.galmera.stroll.android.team.group.b2b.groupcode;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class B2bEmailDialogFragment_ViewBinding implements Unbinder {
    private B2bEmailDialogFragment target;

    public B2bEmailDialogFragment_ViewBinding(B2bEmailDialogFragment target, View source) {
        this.target = target;

        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    }

    @Override
    public void unbind() {
        B2bEmailDialogFragment target = this.target;
        // A second unbind on the same binding throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.email = null;
    }
}
