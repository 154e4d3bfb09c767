/*
 * Holds a leaderboard row's data and draws it into a view binding. Rank, name and calories go into
 * text views. A podium rank in the final results swaps the number for a medal, and the current
 * user's row gets the accent color and a semibold font. The holder captures the binding once per
 * inflated view, and bind reuses it.
 */
package com.galmera.stroll.android.challenge.activity.ongoing.fvf;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.FvfOngoingListItemBinding;

import java.text.DecimalFormat;

public abstract class FvfListItemBase extends EpoxyModelWithHolder<FvfListItemBase.FvfListItemHolder> {

    /**
     * Drops trailing zeros and keeps at most two decimals: 150.0 shows as 150, 2.5 as 2.5 and
     * 3.14159 as 3.14.
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    private static final int accentColor = Color.parseColor("#00aeef");
    public boolean isMe;
    public boolean isFinalResults;
    private int rank;
    private String userName = "";
    private double cal;

    // Medal icons for ranks 1 to 3.
    private int getRankDrawable(int rank) {
        final int[] drawables = {R.drawable.ic_challenge_winner, R.drawable.ic_challenge_second, R.drawable.ic_challenge_third};
        // The index is rank minus one, so only ranks 1 to 3 are valid here; bind checks that the
        // rank is below 4 before calling.
        return drawables[rank - 1];
    }

    @Override
    public void bind(FvfListItemHolder holder) {
        final Context c = holder.getBinding().getRoot().getContext();
        FvfOngoingListItemBinding binding = holder.getBinding();

        binding.statusView.setText(String.valueOf(rank));
        binding.subtitleView.setText(userName);


        // Both visibilities are set in each branch because views are reused; rank 2 with final
        // results shows the second-place medal, while rank 5, or any rank before the results,
        // shows the number.
        if (rank < 4 && isFinalResults) {
            binding.statusView.setVisibility(View.GONE);
            binding.avatarView.setVisibility(View.VISIBLE);
            binding.avatarView.setImageResource(getRankDrawable(rank));
        } else {
            binding.statusView.setVisibility(View.VISIBLE);
            binding.avatarView.setVisibility(View.GONE);
        }

        binding.titleView.setText(c.getString(R.string.challenge_x_cal, decimalFormat.format(cal)));

        // Each branch sets both color and font, so a reused view that showed the current user goes
        // back to black regular text.
        if (isMe) {
            binding.statusView.setTextColor(accentColor);
            binding.subtitleView.setTextColor(accentColor);
            binding.subtitleView.setTypeface(ResourcesCompat.getFont(c, R.font.segoeui_semibold));
        } else {
            binding.statusView.setTextColor(Color.BLACK);
            binding.subtitleView.setTextColor(Color.BLACK);
            binding.subtitleView.setTypeface(ResourcesCompat.getFont(c, R.font.segoeui_regular));
        }
    }

    public final double getCal() {
        return cal;
    }

    public final void setCal2(double v) {
        cal = v;
    }

    public final int getRank() {
        return rank;
    }

    public final void setRank2(int s) {
        rank = s;
    }

    public final String getUserName() {
        return userName;
    }

    public final void setUserName2(String s) {
        userName = s;
    }

    // Layout inflated for each row.
    @Override
    protected int getDefaultLayout() {
        return R.layout.challenge_fvf_ongoing_list_item;
    }

    public final class FvfListItemHolder extends EpoxyHolder {
        public FvfOngoingListItemBinding binding;

        @Override
        protected void bindView(View itemView) {
            // Looks up the row's child views once; bind then reuses this binding instead of
            // searching again.
            final FvfOngoingListItemBinding bind = FvfOngoingListItemBinding.bind(itemView);
            setBinding(bind);
        }


        public final FvfOngoingListItemBinding getBinding() {
            return binding;
        }

        public final void setBinding(FvfOngoingListItemBinding fvfOngoingListItemBinding) {
            binding = fvfOngoingListItemBinding;
        }
    }
}
