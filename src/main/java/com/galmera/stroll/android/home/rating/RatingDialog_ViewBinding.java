/*
 * Fills RatingDialog's package-visible view fields from an inflated root by id, and clears them
 * again on unbind. Each lookup fails with the field's name when the view is missing or of the
 * wrong type.
 */
package com.galmera.stroll.android.home.rating;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class RatingDialog_ViewBinding implements Unbinder {
    private RatingDialog target;

    public RatingDialog_ViewBinding(RatingDialog target, View source) {
        this.target = target;

        target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", AppCompatImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
        target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", AppCompatTextView.class);
        target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
        target.btnNegative = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'btnNegative'", AppCompatImageButton.class);
        target.btnPositive = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'btnPositive'", AppCompatImageButton.class);
        target.cardContainer = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'cardContainer'", CardView.class);
        target.ibClose = Utils.findRequiredViewAsType(source, R.id.ib_close, "field 'ibClose'", AppCompatImageButton.class);
    }

    @Override
    public void unbind() {
        RatingDialog target = this.target;
        // Clearing target makes a second unbind throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgTop = null;
        target.txtTitle = null;
        target.txtEmail = null;
        target.llEmail = null;
        target.btnNegative = null;
        target.btnPositive = null;
        target.cardContainer = null;
        target.ibClose = null;
    }
}
