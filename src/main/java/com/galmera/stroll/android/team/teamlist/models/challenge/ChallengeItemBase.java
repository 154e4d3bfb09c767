/*
 * Renders one challenge row from package-private fields that are filled in before binding. bind
 * first resets the toggles on the reused data binding. It then styles icons and colors by
 * challenge type (weight, else activity, else steps) and builds the opponents line. Last, it fills
 * the status area from the first of ongoing, result or request that is set. buildStatusText
 * supplies the ongoing status, and ChallengeItemHolder owns the binding that everything writes to.
 */
package com.galmera.stroll.android.team.teamlist.models.challenge;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.signature.ObjectKey;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.TeamListChallengeItemBinding;
import com.galmera.stroll.android.team.teamlist.views.HeaderCropTransform;
import com.galmera.stroll.android.util.GlideHelper;
import com.galmera.stroll.android.util.Utils;

import java.util.List;

public abstract class ChallengeItemBase extends EpoxyModelWithHolder<ChallengeItemBase.ChallengeItemHolder> {

    /**
     * Used only for a joined, not yet started, non-solo request; an unjoined non-solo request
     * always shows the review button.
     */
    boolean showReviewButton;
    /**
     * Drawable resource for the status icon; 0 hides the icon instead of loading one.
     */
    int decorRes;
    boolean isChallengeStarted;
    boolean isWeightLoss;
    boolean isActivityChallenge;
    boolean isChallengeResult;
    boolean isChallengeOngoing;
    boolean isChallengeRequest;
    boolean isJoined;
    /**
     * Zero or below means no rank: the rank view stays hidden and the status text leaves it out.
     */
    int rank;
    String myTeamName;
    /**
     * Must be non-null at bind; an empty list marks a solo challenge, a single entry is shown by
     * name, and more are shown as a count.
     */
    List<String> opponents;
    boolean areOpponentsTeams;
    /**
     * Signed change; a negative value is reported as a gain of its absolute amount.
     */
    float weightLost;
    boolean isInKgs;
    String startsIn;
    String invitedBy;
    View.OnClickListener clickListener;

    // Weight change (solo weight challenges only), followed by the rank when there is one.
    private String buildStatusText(Context context) {
        // Example: a solo weight challenge with weightLost -1.5 and rank 2 gives the gained label,
        // a colon, the weight formatted from 1.5, a comma and the rank label. A weightLost of 0
        // counts as lost, and team or non-weight rows give only the rank label or an empty string.
        boolean isSolo = opponents.isEmpty();
        StringBuilder statusText = new StringBuilder();
        if (isWeightLoss && isSolo) {
            statusText.append(context.getString(weightLost < 0 ?
                    R.string.team_list_gained :
                    R.string.team_list_lost));
            statusText.append(": ");
            statusText.append(Utils.formatWeight(Math.abs(weightLost), isInKgs));
            if (rank > 0) {
                statusText.append(", ");
            }
        }
        if (rank > 0) {
            statusText.append(context.getString(R.string.team_list_rank_x, String.valueOf(rank)));
        }
        return statusText.toString();
    }

    @Override
    public void bind(ChallengeItemHolder holder) {
        Context context = holder.binding.getRoot().getContext();
        boolean isSolo = opponents.isEmpty();

        // Views are reused across rows, so every toggle and the title color go back to defaults
        // here before the branches below switch on only what this row needs.
        holder.binding.setShowReviewButton(false);
        holder.binding.setShowStartsIn(false);
        holder.binding.setShowFinalResults(false);
        holder.binding.setShowRank(false);
        holder.binding.setIsOngoing(false);
        holder.binding.titleText.setTextColor(Color.parseColor("#969696"));

        if (decorRes != 0) {
            holder.binding.statusIcon.setVisibility(View.VISIBLE);
            // The fixed signature becomes part of Glide's cache key for this load.
            GlideHelper
                    .withView(holder.binding.statusIcon)
                    .load(decorRes)
                    .signature(new ObjectKey(102))
                    .transform(new HeaderCropTransform(context))
                    .into(holder.binding.statusIcon);
        } else {
            holder.binding.statusIcon.setVisibility(View.GONE);
        }

        // Only one branch runs: a row flagged both weight and activity is styled as weight, and
        // one with neither is styled as steps. The title takes the type color only once the
        // challenge has started, but the joined icon and participant text below always take it.
        int activeColorRes;
        if (isWeightLoss) {
            holder.binding.crownIcon.setImageResource(R.drawable.team_list_weight_challenge_balloon);
            if (isChallengeStarted) {
                holder.binding.titleText.setTextColor(
                        ContextCompat.getColor(context, R.color.team_list_weight_challenge_view_color));
            }
            activeColorRes = R.color.team_list_weight_challenge_view_color;
            holder.binding.trophyIcon.setImageResource(R.drawable.team_list_weight_challenge_clock);
            holder.binding.stepsText.setBackgroundResource(R.drawable.team_list_review_button_bg_weight);

        } else if (isActivityChallenge) {
            holder.binding.crownIcon.setImageResource(R.drawable.team_list_activity_challenge_fire);
            if (isChallengeStarted) {
                holder.binding.titleText.setTextColor(
                        ContextCompat.getColor(context, R.color.team_list_activity_challenge_view_color));
            }
            activeColorRes = R.color.team_list_activity_challenge_view_color;
            holder.binding.stepsText.setBackgroundResource(R.drawable.team_list_review_button_bg_activity);
            holder.binding.trophyIcon.setImageResource(R.drawable.team_list_activity_challenge_clock);

        } else {
            holder.binding.crownIcon.setImageResource(R.drawable.team_list_steps_challenge_shoe);
            if (isChallengeStarted) {
                holder.binding.titleText.setTextColor(
                        ContextCompat.getColor(context, R.color.team_list_step_challenge_view_color));
            }
            activeColorRes = R.color.team_list_step_challenge_view_color;
            holder.binding.stepsText.setBackgroundResource(R.drawable.team_list_review_button_bg_step);
            holder.binding.trophyIcon.setImageResource(R.drawable.team_list_step_challenge_clock);
        }

        int color = ContextCompat.getColor(context, activeColorRes);
        androidx.core.widget.ImageViewCompat.setImageTintList(holder.binding.joinedIcon, ColorStateList.valueOf(color));
        holder.binding.participantsText.setTextColor(color);

        holder.binding.setTeamName(myTeamName);

        // Example: one opponent A gives the versus text naming A. Three opponents with
        // areOpponentsTeams give the teams text with 3, and without it the others text with 3. An
        // empty list gives the solo-journey text.
        holder.binding.setOpponentsText(!isSolo ?
                (opponents.size() > 1 ?
                        areOpponentsTeams ?
                                context.getString(R.string.team_list_vs_x_teams,
                                        opponents.size()) :
                                context.getString(R.string.team_list_vs_x_others,
                                        opponents.size()) :
                        context.getString(R.string.challenge_vs_x, opponents.get(0))) :
                context.getString(R.string.team_list_solo_journey));

        // The branches are checked in order, so ongoing wins over result and result wins over
        // request; with none set, only the resets above apply.
        if (isChallengeOngoing) {
            holder.binding.setRank(String.valueOf(rank));
            holder.binding.setShowRank(rank > 0);
            holder.binding.setIsOngoing(true);
            String statusText = buildStatusText(context);
            holder.binding.setStatusText(statusText);

        } else if (isChallengeResult) {
            holder.binding.setShowFinalResults(true);
            holder.binding.setStatusText(context.getString(R.string.team_list_final_results));

        } else if (isChallengeRequest) {
            // A joined request shows the join-now text once started; otherwise it shows the
            // starts-in text and applies the caller's review choice. An unjoined request names the
            // inviter and offers review.
            if (isJoined) {
                if (isChallengeStarted) {
                    holder.binding.setStatusText(context.getString(R.string.team_list_challenge_started_join_now));
                } else {
                    holder.binding.setShowStartsIn(true);
                    holder.binding.setStatusText(context.getString(R.string.challenge_starts_in_x, startsIn));
                    holder.binding.setShowReviewButton(showReviewButton);
                }
            } else {
                holder.binding.setStatusText(context.getString(R.string.team_list_invited_by_x, invitedBy));
                holder.binding.setShowReviewButton(true);
            }
            // A solo challenge always shows the start time and never the review button.
            if (isSolo) {
                holder.binding.setStatusText(context.getString(R.string.challenge_starts_in_x, startsIn));
                holder.binding.setShowReviewButton(false);
            }
        }

        // Set on every bind so a reused view drops the previous row's listener; a null listener
        // replaces it as well.
        holder.binding.getRoot().setOnClickListener(clickListener);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.team_list_challenge_item;
    }

    /**
     * Epoxy calls bindView when the view is created, before any bind, so binding is ready when
     * bind reads it.
     */
    static class ChallengeItemHolder extends EpoxyHolder {
        TeamListChallengeItemBinding binding;

        @Override
        protected void bindView(View itemView) {
            binding = TeamListChallengeItemBinding.bind(itemView);
        }
    }
}
