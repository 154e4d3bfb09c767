package com.galmera.stroll.android.team.teamlist.models;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.p_2;
import com.airbnb.epoxy.r;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.TeamListFooterBinding;

/**
 * Footer row whose text color and background depend on isNewChallenge; showPlus is passed to the
 * binding's loading flag.
 */
public abstract class FooterModel extends r<FooterModel.FooterHolder> {

    boolean showPlus;
    boolean isNewChallenge;

    View.OnClickListener clickListener;

    @Override
    public void q0(FooterHolder holder) {
        Context context = holder.binding.getRoot().getContext();
        holder.binding.setLoading(showPlus);
        if (isNewChallenge) {
            holder.binding.footerText.setTextColor(ContextCompat.getColor(context, R.color.team_list_challenges_header_color));
            holder.binding.footerText.setBackgroundResource(R.drawable.team_list_new_challenge_selector);
        } else {
            holder.binding.footerText.setTextColor(ContextCompat.getColor(context, R.color.team_list_teams_header_color));
            holder.binding.footerText.setBackgroundResource(R.drawable.team_list_new_team_selector);
        }
        // A null clickListener leaves whatever listener the footer text view already had; it is
        // not cleared.
        if (clickListener != null)
            holder.binding.footerText.setOnClickListener(clickListener);
    }

    @Override
    protected int u0() {
        return R.layout.team_list_footer;
    }

    /**
     * binding stays null until a(itemView) runs; q0 reads it without a null check.
     */
    static class FooterHolder extends p_2 {
        TeamListFooterBinding binding;

        @Override
        protected void a(View itemView) {
            binding = TeamListFooterBinding.bind(itemView);
        }
    }

}
