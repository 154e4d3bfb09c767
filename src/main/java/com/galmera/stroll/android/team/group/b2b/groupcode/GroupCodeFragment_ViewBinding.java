/*
 * Binds the next, cancel and group code views of GroupCodeFragment for ButterKnife and clears them
 * on unbind. Each lookup throws if its id is absent from the given view, and the group code view
 * must also be an EditText. A second unbind throws IllegalStateException.
 */
package com.galmera.stroll.android.team.group.b2b.groupcode;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class GroupCodeFragment_ViewBinding implements Unbinder {
    private GroupCodeFragment target;

    public GroupCodeFragment_ViewBinding(GroupCodeFragment target, View source) {
        this.target = target;

        target.next = Utils.findRequiredView(source, R.id.next, "field 'next'");
        target.cancel = Utils.findRequiredView(source, R.id.cancel, "field 'cancel'");
        target.groupCode = Utils.findRequiredViewAsType(source, R.id.group_code, "field 'groupCode'", EditText.class);
    }

    @Override
    public void unbind() {
        GroupCodeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.next = null;
        target.cancel = null;
        target.groupCode = null;
    }
}
