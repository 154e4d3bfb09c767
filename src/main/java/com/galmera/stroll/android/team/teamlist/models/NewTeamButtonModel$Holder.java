/*
 * Holds the new-team button view, which ButterKnife fills from R.id.new_team.
 */
package com.galmera.stroll.android.team.teamlist.models;

import android.view.View;

import butterknife.BindView;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseEpoxyModel;

public class NewTeamButtonModel$Holder extends BaseEpoxyModel {
    @BindView(R.id.new_team)
    View newTeamButton;
}
