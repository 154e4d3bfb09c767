/*
 * Draws the team list footer from three fields. showPlus goes to the binding's loading flag,
 * isNewChallenge picks one of two pairs of text colour and background selector, and clickListener
 * is attached to the footer text. Epoxy creates a FooterHolder, and its bindView fills the binding
 * from the item view before bind reads it.
 */
package com.galmera.stroll.android.team.teamlist.models;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.TeamListFooterBinding;

public abstract class FooterModel extends EpoxyModelWithHolder<FooterModel.FooterHolder> {

    boolean showPlus;
    boolean isNewChallenge;

    View.OnClickListener clickListener;

    @Override
    public void bind(FooterHolder holder) {
        Context context = holder.binding.getRoot().getContext();
        // showPlus is passed to setLoading unchanged; what that flag shows is up to the layout.
        holder.binding.setLoading(showPlus);
        // Both branches set the colour and the background, so a recycled view never keeps the
        // other style.
        if (isNewChallenge) {
            holder.binding.footerText.setTextColor(ContextCompat.getColor(context, R.color.team_list_challenges_header_color));
            holder.binding.footerText.setBackgroundResource(R.drawable.team_list_new_challenge_selector);
        } else {
            holder.binding.footerText.setTextColor(ContextCompat.getColor(context, R.color.team_list_teams_header_color));
            holder.binding.footerText.setBackgroundResource(R.drawable.team_list_new_team_selector);
        }
        // With a null listener, the footer text's current listener is not touched.
        if (clickListener != null)
            holder.binding.footerText.setOnClickListener(clickListener);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.team_list_footer;
    }

    /**
     * binding stays null until bindView(itemView) runs; bind reads it without a null check.
     */
    static class FooterHolder extends EpoxyHolder {
        TeamListFooterBinding binding;

        @Override
        protected void bindView(View itemView) {
            binding = TeamListFooterBinding.bind(itemView);
        }
    }

}
