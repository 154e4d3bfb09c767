/*
 * Epoxy model for a challenge banner whose message comes from the premium-locked strings. bind
 * shows the optional decoration and picks the type icon and message, with weight taking precedence
 * over activity and steps as the fallback. It then shows the host as the status text and builds a
 * versus line from the opponents. The holder binds the banner layout once per view.
 */
package com.galmera.stroll.android.team.teamlist.models.challenge;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.signature.ObjectKey;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.PremiumBannerBinding;
import com.galmera.stroll.android.team.teamlist.views.HeaderCropTransform;
import com.galmera.stroll.android.util.GlideHelper;

import java.util.List;

public abstract class PremiumChallengeItemBase extends EpoxyModelWithHolder<PremiumChallengeItemBase.PremiumChallengeItemHolder> {

    /**
     * 0 hides the decoration icon; any other value is loaded through Glide.
     */
    int decorRes;
    /**
     * Shown as-is as the banner's status text.
     */
    String host;
    boolean isWeightLoss;
    boolean isActivity;
    List<String> opponents;
    boolean areOpponentsTeams;
    View.OnClickListener clickListener;

    @Override
    public void bind(PremiumChallengeItemHolder holder) {
        Context context = holder.binding.getRoot().getContext();

        if (decorRes != 0) {
            holder.binding.decorIcon.setVisibility(View.VISIBLE);
            GlideHelper
                    .withView(holder.binding.decorIcon)
                    .load(decorRes)
                    .signature(new ObjectKey(102))
                    .transform(new HeaderCropTransform(context))
                    .into(holder.binding.decorIcon);
        } else {
            holder.binding.decorIcon.setVisibility(View.GONE);
        }

        // Both checks use the same order, so a row flagged both weight and activity gets the
        // weight icon and the weight message.
        if (isWeightLoss) {
            holder.binding.typeIcon.setImageResource(R.drawable.team_list_weight_challenge_balloon);
        } else if (isActivity) {
            holder.binding.typeIcon.setImageResource(R.drawable.team_list_activity_challenge_fire);
        } else {
            holder.binding.typeIcon.setImageResource(R.drawable.team_list_steps_challenge_shoe);
        }

        if (isWeightLoss) {
            holder.binding.premiumText.setText(R.string.team_list_weight_challenge_premium_locked);
        } else if (isActivity) {
            holder.binding.premiumText.setText(R.string.team_list_activity_challenge_premium_locked);
        } else {
            holder.binding.premiumText.setText(R.string.team_list_challenge_premium_locked);
        }

        holder.binding.setStatusText(host);

        // opponents must be non-null. A solo challenge clears the versus text; one opponent shows the
        // name; more show the count.
        if (!opponents.isEmpty()) {
            // Example: opponents A and B flagged as teams give the teams text with 2, and
            // unflagged give the others text with 2; only A gives the versus text naming A.
            holder.binding.setVersusText(
                    opponents.size() > 1 ?
                            (areOpponentsTeams ?
                                    context.getString(R.string.team_list_vs_x_teams, opponents.size()) :
                                    context.getString(R.string.team_list_vs_x_others, opponents.size())) :
                            context.getString(R.string.challenge_vs_x, opponents.get(0)));
        } else {
            holder.binding.setVersusText(null);
        }

        // The listener goes on the container rather than the root view, and it is set on every
        // bind so a reused view never keeps an old listener.
        holder.binding.container.setOnClickListener(clickListener);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.team_list_premium_challenge_item;
    }

    /**
     * The binding is created once in bindView, before any bind reads it.
     */
    static class PremiumChallengeItemHolder extends EpoxyHolder {
        PremiumBannerBinding binding;

        @Override
        protected void bindView(View itemView) {
            binding = PremiumBannerBinding.bind(itemView);
        }
    }
}
