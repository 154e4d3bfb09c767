/*
 * Holds the display values for one team row and applies them to a Holder in bind. The row is
 * highlighted for the user's team and shows a medal image for ranks 1 to 3 or the rank number
 * otherwise. It also shows a shield chosen by marker count, the gained or lost markers, the member
 * count, the distance in km or miles, and a colored progress bar. Field values come from the
 * setters of MultiChallengeResultListItemModel.
 */
package com.galmera.stroll.android.challenge.steps.result.multiresult;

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

/**
 * Row model for one team. bind sets every view property in both branches of each choice, so a
 * recycled row keeps nothing from the team it showed before.
 */
public abstract class MultiChallengeResultListItem extends EpoxyModelWithHolder<MultiChallengeResultListItem.Holder> {

    /**
     * Its view fields are filled by MultiChallengeResultListItem$Holder_ViewBinding and read by
     * bind.
     */
    class Holder extends BaseEpoxyModel {

        @BindView(R.id.card_view)
        CardView card;
        @BindView(R.id.rank_image)
        ImageView rankImage;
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

    /**
     * Up to two decimals with trailing zeros dropped: 12.50 formats as "12.5", 3.456 as "3.46",
     * 10.0 as "10".
     */
    private static final DecimalFormat distanceFormat = new DecimalFormat("#.##");
    private static final int selectedCardColor = Color.parseColor("#BBFFFFFF");
    private static final int selectedTextColor = Color.parseColor("#3b52b0");
    private static final int defaultTextColor = Color.parseColor("#696969");

    /**
     * Package-visible so the model subclass's setters, equals and hashCode can reach them.
     * teamDistance is stored in kilometres.
     */
    boolean isUserTeam;
    int rank;
    String teamName;
    int victoryMarkers;
    int victoryMarkersReward;
    long teamMemberCount;
    boolean isInKms;
    double teamDistance;
    float progress;
    int progressColor;
    View.OnClickListener onClickListener;

    /**
     * Maps rank 1 to 3 onto index 0 to 2. Other ranks fall outside the array, so bind calls this
     * only when rank is below 4, and ranks start at 1.
     */
    private int getRankDrawable(int rank) {
        int[] drawables = {R.drawable.ic_challenge_winner, R.drawable.ic_challenge_second, R.drawable.ic_challenge_third};
        return drawables[rank - 1];
    }

    // shows up to three gained or two lost markers for the reward
    private void updateVictoryMarkers(Holder holder) {
        // All five are hidden first so a recycled row never keeps markers from an earlier bind.
        holder.minus2.setVisibility(View.GONE);
        holder.minus1.setVisibility(View.GONE);
        holder.plus1.setVisibility(View.GONE);
        holder.plus2.setVisibility(View.GONE);
        holder.plus3.setVisibility(View.GONE);

        // Example: a reward of -2 shows minus1 and minus2; -5 shows the same two; 0 shows none; 2
        // shows plus1 and plus2; 4 or more shows all three plus markers.
        if (victoryMarkersReward < 0) {
            holder.minus1.setVisibility(View.VISIBLE);
            holder.minus2.setVisibility(victoryMarkersReward < -1
                    ? View.VISIBLE : View.GONE);
        } else {
            holder.plus1.setVisibility(victoryMarkersReward > 0
                    ? View.VISIBLE : View.GONE);
            holder.plus2.setVisibility(victoryMarkersReward > 1
                    ? View.VISIBLE : View.GONE);
            holder.plus3.setVisibility(victoryMarkersReward > 2
                    ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void bind(Holder holder) {
        holder.card.setCardBackgroundColor(isUserTeam ? selectedCardColor : Color.TRANSPARENT);
        holder.rank.setTextColor(isUserTeam ? selectedTextColor : defaultTextColor);
        holder.teamName.setTextColor(isUserTeam ? selectedTextColor : defaultTextColor);
        // Keeps the current typeface and changes only its style.
        holder.rank.setTypeface(holder.rank.getTypeface(), isUserTeam ? Typeface.BOLD : Typeface.NORMAL);

        // Ranks 1 to 3 clear the number text and show a medal image. Higher ranks show the number
        // and hide the image.
        if (rank < 4) {
            holder.rank.setText("");
            holder.rankImage.setVisibility(View.VISIBLE);
            holder.rankImage.setImageResource(getRankDrawable(rank));
        } else {
            holder.rank.setText(String.valueOf(rank));
            holder.rankImage.setVisibility(View.GONE);
        }

        holder.teamName.setText(teamName);

        holder.teamShield.setImageResource(ShieldLevels.smallIconFor(victoryMarkers));
        updateVictoryMarkers(holder);

        holder.teamMembers.setText(String.valueOf(teamMemberCount));

        // The distance is converted to miles before formatting when km are off, so the number and
        // unit string always match.
        final String distance = distanceFormat.format(isInKms ? teamDistance : Utils.kmToMiles(teamDistance));
        final Context context = holder.getBoundView().getContext();
        final String string = isInKms ? context.getString(R.string.share_x_kms, distance)
                : context.getString(R.string.share_x_miles, distance);
        holder.teamMembersAverage.setText(string);
        holder.progress.setProgress(progress);
        holder.progress.setColor(progressColor);

        // The same listener goes on the whole row and on the marker area; the controller tells
        // them apart by view id.
        holder.getBoundView().setOnClickListener(onClickListener);
        holder.victoryMarkers.setOnClickListener(onClickListener);
    }
}
