/*
 * Finds the five views of ShareFragment by id in the given root and assigns them to its
 * package-visible fields. root uses findRequiredView without a type check because its field is a
 * plain View. A missing id throws while binding. unbind nulls every field and the target, and a
 * second call throws IllegalStateException.
 */
package com.galmera.stroll.android.home.share;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class ShareFragment_ViewBinding implements Unbinder {
    private ShareFragment target;

    public ShareFragment_ViewBinding(ShareFragment target, View source) {
        this.target = target;

        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.shareToday = Utils.findRequiredViewAsType(source, R.id.share_today, "field 'shareToday'", LinearLayout.class);
        target.shareHealthLevel = Utils.findRequiredViewAsType(source, R.id.share_health_level, "field 'shareHealthLevel'", LinearLayout.class);
        target.shareHistory = Utils.findRequiredViewAsType(source, R.id.share_history, "field 'shareHistory'", LinearLayout.class);
        target.sharePreview = Utils.findRequiredViewAsType(source, R.id.share_preview, "field 'sharePreview'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        ShareFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.shareToday = null;
        target.shareHealthLevel = null;
        target.shareHistory = null;
        target.sharePreview = null;
    }
}
