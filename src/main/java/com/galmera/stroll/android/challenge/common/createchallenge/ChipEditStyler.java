/*
 * Gives a Material chip the pencil close icon and the grey tint, and puts the given click handler
 * on that icon; the fragment uses it for the chosen-team chip.
 */
package com.galmera.stroll.android.challenge.common.createchallenge;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.galmera.stroll.android.R;

/**
 * When using <com.google.android.material.chip.Chip, changing icons and
 * listeners are re-usable code.
 */
public class ChipEditStyler {

    public static void applyEditStyle(Chip chip, View.OnClickListener clickListener) {
        chip.setCloseIconResource(R.drawable.ic_pencil);
        chip.setCloseIconTintResource(R.color.challenge_grey_close_icon_tint);
        chip.setOnCloseIconClickListener(clickListener);
    }
}
