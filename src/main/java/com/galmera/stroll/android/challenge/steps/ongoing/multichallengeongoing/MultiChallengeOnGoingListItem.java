/*
 * Renders one team row: the model setters fill its fields, and bind copies them onto the Holder's
 * views. The user's own team gets a tinted card and a bold, coloured rank. The victory markers
 * show up to three plus or two minus icons according to the sign and size of the reward. Distance
 * is shown in kilometres or miles, and a single click listener serves both the row and its marker
 * view. The Holder fields are filled from the row layout through their @BindView ids.
 */
package com.galmera.stroll.android.challenge.steps.ongoing.multichallengeongoing;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseEpoxyModel;
import com.galmera.stroll.android.common.view.RoundedProgressView;
import com.galmera.stroll.android.team.ShieldLevels;
import com.galmera.stroll.android.util.Utils;

import java.text.DecimalFormat;

public abstract class MultiChallengeOnGoingListItem extends EpoxyModelWithHolder<MultiChallengeOnGoingListItem.Holder> {
  /**
   * Formats with up to two decimals and no trailing zeros: 3.456 becomes "3.46" and 2.0 becomes
   * "2".
   */
  private static final DecimalFormat DISTANCE_FORMAT = new DecimalFormat("#.##");
  private static final int USER_TEAM_CARD_COLOR = Color.parseColor("#BBFFFFFF");
  private static final int USER_TEAM_TEXT_COLOR = Color.parseColor("#3b52b0");
  private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#696969");
  boolean isUserTeam;
  int rank;
  String teamName;
  int victorPoints;
  int victoryMarkersReward;
  long teamMemberCount;
  boolean isInKms;
  double teamDistance;
  float progress;
  int progressColor;
  View.OnClickListener onClickListener;

  /**
   * Every marker is hidden first because row views are reused and could still show an earlier
   * row's markers.
   */
  private void updateMarkerVisibility(Holder holder) {
    holder.minus2.setVisibility(View.GONE);
    holder.minus1.setVisibility(View.GONE);
    holder.plus1.setVisibility(View.GONE);
    holder.plus2.setVisibility(View.GONE);
    holder.plus3.setVisibility(View.GONE);

    // Large rewards are capped on screen: -5 shows both minus icons, 7 shows all three plus icons,
    // and 0 leaves all five hidden.
    if (victoryMarkersReward < 0) {
      // it's negative VMs change
      holder.minus1.setVisibility(View.VISIBLE);
      holder.minus2.setVisibility(victoryMarkersReward < -1 ? View.VISIBLE : View.GONE);
    } else {
      // it's positive VMs change
      holder.plus1.setVisibility(victoryMarkersReward > 0 ? View.VISIBLE : View.GONE);
      holder.plus2.setVisibility(victoryMarkersReward > 1 ? View.VISIBLE : View.GONE);
      holder.plus3.setVisibility(victoryMarkersReward > 2 ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void bind(Holder holder) {
    holder.card.setCardBackgroundColor(isUserTeam ? USER_TEAM_CARD_COLOR : Color.TRANSPARENT);
    holder.rank.setTextColor(isUserTeam ? USER_TEAM_TEXT_COLOR : DEFAULT_TEXT_COLOR);
    holder.teamName.setTextColor(isUserTeam ? USER_TEAM_TEXT_COLOR : DEFAULT_TEXT_COLOR);
    // The current typeface is passed back with the new style, so only the weight changes.
    holder.rank.setTypeface(holder.rank.getTypeface(), isUserTeam ? Typeface.BOLD : Typeface.NORMAL);

    holder.rank.setText(String.valueOf(rank));
    holder.teamName.setText(teamName);
    holder.teamShield.setImageResource(ShieldLevels.smallIconFor(victorPoints));

    updateMarkerVisibility(holder);

    holder.teamMembers.setText(String.valueOf(teamMemberCount));

    // teamDistance is taken as kilometres and converted before formatting when miles are wanted.
    // The unit and the string resource chosen below both follow isInKms, so they always agree.
    String distance = DISTANCE_FORMAT.format(isInKms ? teamDistance : Utils.kmToMiles(teamDistance));
    Context context = holder.getBoundView().getContext();
    String shareText = isInKms ?
        context.getString(R.string.share_x_kms, distance) :
        context.getString(R.string.share_x_miles, distance);
    holder.teamMembersAverage.setText(shareText);

    holder.progress.setProgress(progress);
    holder.progress.setColor(progressColor);

    // Both the row and its marker view get the same listener, and the controller tells them apart
    // by view id.
    holder.getBoundView().setOnClickListener(onClickListener);
    holder.victoryMarkers.setOnClickListener(onClickListener);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.challenge_multi_ongoing_list_item;
  }

  class Holder extends BaseEpoxyModel {
    @BindView(R.id.card_view)
    CardView card;
    @BindView(R.id.rank)
    TextView rank;
    @BindView(R.id.team_name)
    TextView teamName;
    @BindView(R.id.team_shield)
    ImageView teamShield;
    @BindView(R.id.victory_markers)
    View victoryMarkers;
    @BindView(R.id.plus_1)
    View plus1;
    @BindView(R.id.plus_2)
    View plus2;
    @BindView(R.id.plus_3)
    View plus3;
    @BindView(R.id.minus_1)
    View minus1;
    @BindView(R.id.minus_2)
    View minus2;
    @BindView(R.id.team_members)
    TextView teamMembers;
    @BindView(R.id.team_members_average)
    TextView teamMembersAverage;
    @BindView(R.id.progress)
    RoundedProgressView progress;
  }

}
