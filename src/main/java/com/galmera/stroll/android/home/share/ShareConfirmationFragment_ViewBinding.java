/*
 * Finds the four views of ShareConfirmationFragment by id in the given root and assigns them to
 * its package-visible fields. findRequiredViewAsType throws when an id is missing or the view has
 * a different type, so a layout mismatch fails when the fragment binds rather than later. unbind
 * nulls those fields and drops the target.
 */
package com.galmera.stroll.android.home.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class ShareConfirmationFragment_ViewBinding implements Unbinder {
    private ShareConfirmationFragment target;

    public ShareConfirmationFragment_ViewBinding(ShareConfirmationFragment target, View source) {
        this.target = target;

        target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
        target.sharePreview = Utils.findRequiredViewAsType(source, R.id.share_preview, "field 'sharePreview'", LinearLayout.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
        target.send = Utils.findRequiredViewAsType(source, R.id.share, "field 'send'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShareConfirmationFragment target = this.target;
        // unbind works once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupName = null;
        target.sharePreview = null;
        target.cancel = null;
        target.send = null;
    }
}
