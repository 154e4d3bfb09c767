/*
 * Abstract pass-through binding. Its constructor takes eleven views and forwards them unchanged,
 * in the same order, to WeightlossNewTeamVTeamBinding, adding no state.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;
import com.google.android.material.chip.Chip;

/**
 * Base of ChallengeBinding: hands the views of weightloss_new_team_v_team to
 * WeightlossNewTeamVTeamBinding.
 */
public abstract class ChallengeBindingBase extends WeightlossNewTeamVTeamBinding {

    protected ChallengeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView categoryText
        , ImageView teamIcon
        , CardView teamCard
        , ImageView infoButton
        , Chip teamChip
        , RecyclerView memberList
        , LinearLayout actionLayout
        , Button actionButton
        , CardView dialogCard
        , TextView titleText
        , LinearLayout headerLayout
    ) {
        // The argument order must line up with the superclass parameters. Several share a type
        // (two CardViews, two LinearLayouts, two ImageViews), so a swap would compile but bind the
        // wrong view.
        super(_bindingComponent, _root, _localFieldCount, categoryText, teamIcon, teamCard, infoButton, teamChip, memberList, actionLayout, actionButton, dialogCard, titleText, headerLayout);
    }
}
