/*
 * Turns one team's values into a row: card background, name, member count, shield image,
 * per-member average text, and dimming for teams yet to join. DecimalFormat, kmToMiles and the
 * string resources shape the average text. Rebinding a recycled view overwrites every view the
 * holder owns and the row's click listener, so nothing carries over from the previous row.
 */
package com.galmera.stroll.android.challenge.activity.upcoming.tvt;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseEpoxyModel;
import com.galmera.stroll.android.team.ShieldLevels;
import com.galmera.stroll.android.util.Utils;

import java.text.DecimalFormat;

/**
 * Bind values are package fields written through MultiChallengeUpcomingListItem's setters; bind
 * pushes them into the Holder's views.
 */
public abstract class MultiChallengeUpcomingListModel extends EpoxyModelWithHolder<MultiChallengeUpcomingListModel.Holder> {

  /**
   * Keeps at most two decimals and drops trailing zeros, so 3.14159 shows as "3.14", 2.50 as "2.5"
   * and 2.0 as "2".
   */
  private static final DecimalFormat decimalFormat = new DecimalFormat("#.##");

  boolean shouldShowCardView;

  String teamName;

  long teamMemberCount;

  int victoryMarkers;

  double membersAverage;

  boolean isInKms;

  boolean isYetToJoin;

  View.OnClickListener clickListener;

  @Override
  public void bind(Holder holder) {
    // Translucent white card when shouldShowCardView is true, fully transparent otherwise.
    holder.cardView.setCardBackgroundColor((shouldShowCardView) ? Color.parseColor("#BBFFFFFF") : Color.TRANSPARENT);
    holder.teamName.setText(teamName);
    holder.teamMembers.setText(String.valueOf(teamMemberCount));
    holder.teamShield.setImageResource(ShieldLevels.smallIconFor(victoryMarkers));

    Context context = holder.getBoundView().getContext();
    // membersAverage is treated as kilometres: it is used unchanged when isInKms is true,
    // otherwise converted with kmToMiles first. The result fills the matching per-day string.
    String average = decimalFormat.format(isInKms ? membersAverage : Utils.kmToMiles(membersAverage));
    String stepsFormat = isInKms ? context.getString(R.string.team_x_kms_per_day_per_member, average)
        : context.getString(R.string.team_x_miles_per_day_per_member, average);
    holder.teamMembersAverage.setText(stepsFormat);

    // Rows yet to join are drawn at 0.8 alpha; all other rows are fully opaque.
    float alpha = (isYetToJoin) ? 0.8f : 1.0f;
    holder.teamName.setAlpha(alpha);
    holder.teamMembers.setAlpha(alpha);
    holder.teamIcon.setAlpha(alpha);

    alpha = (isYetToJoin) ? 0.8f : 1.0f;
    holder.teamMembersAverage.setAlpha(alpha);
    holder.teamMembersAverage.setVisibility(View.GONE);
    // Set on every bind so a recycled view never keeps the previous row's listener; a null
    // listener leaves the row without a handler.
    holder.getBoundView().setOnClickListener(clickListener);
  }


  /**
   * The ViewBinding class assigns these package fields by name, so renaming a field or id means
   * changing it too.
   */
  class Holder extends BaseEpoxyModel {

    @BindView(R.id.card_view)
    CardView cardView;

    @BindView(R.id.team_name)
    TextView teamName;

    @BindView(R.id.team_shield)
    ImageView teamShield;

    @BindView(R.id.team_members)
    TextView teamMembers;

    @BindView(R.id.team_icon)
    ImageView teamIcon;

    @BindView(R.id.team_members_average)
    TextView teamMembersAverage;

  }
}
