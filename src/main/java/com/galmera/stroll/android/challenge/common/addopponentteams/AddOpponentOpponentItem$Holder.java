/*
 * Row holder for one searched opponent. AddOpponentOpponentItem$Holder_ViewBinding fills its name,
 * members, average distance and checkbox views from the row layout through the ids in the
 * annotations.
 */
package com.galmera.stroll.android.challenge.common.addopponentteams;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseEpoxyModel;

/**
 * Layout for a single searched opponent
 */
class AddOpponentOpponentItem$Holder extends BaseEpoxyModel {
  @BindView(R.id.team_name)
  TextView teamName;

  @BindView(R.id.team_members)
  TextView teamMembers;

  @BindView(R.id.team_members_average_distance)
  TextView teamMembersAverage;

  @BindView(R.id.checkbox)
  CheckBox checkBox;
}
