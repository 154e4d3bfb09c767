/*
 * Assigns ShieldDetailFragment's annotated view fields by looking each id up in a source view.
 * Construction fails if any view is missing or has the wrong type, and unbind nulls every field so
 * the fragment no longer holds the views.
 */
package com.galmera.stroll.android.team.shields;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.team.view.ShieldCountView;

public class ShieldDetailFragment_ViewBinding implements Unbinder {
    private ShieldDetailFragment target;

    /**
     * Each lookup throws if the id is absent or the view is not of the given class. The quoted
     * field name appears in that error.
     */
    public ShieldDetailFragment_ViewBinding(ShieldDetailFragment target, View source) {
        this.target = target;

        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.shield = Utils.findRequiredViewAsType(source, R.id.shield, "field 'shield'", ImageView.class);
        target.shieldCountView = Utils.findRequiredViewAsType(source, R.id.shield_count, "field 'shieldCountView'", ShieldCountView.class);
        target.shield1 = Utils.findRequiredViewAsType(source, R.id.shield_1, "field 'shield1'", ImageView.class);
        target.shield2 = Utils.findRequiredViewAsType(source, R.id.shield_2, "field 'shield2'", ImageView.class);
        target.shield3 = Utils.findRequiredViewAsType(source, R.id.shield_3, "field 'shield3'", ImageView.class);
        target.shield4 = Utils.findRequiredViewAsType(source, R.id.shield_4, "field 'shield4'", ImageView.class);
        target.plus = Utils.findRequiredViewAsType(source, R.id.plus, "field 'plus'", TextView.class);
    }

    @Override
    public void unbind() {
        ShieldDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLabel = null;
        target.title = null;
        target.shield = null;
        target.shieldCountView = null;
        target.shield1 = null;
        target.shield2 = null;
        target.shield3 = null;
        target.shield4 = null;
        target.plus = null;
    }
}
