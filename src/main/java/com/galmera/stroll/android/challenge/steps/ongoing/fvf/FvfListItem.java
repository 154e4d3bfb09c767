/*
 * Epoxy row model for one participant in the ongoing challenge list. It shows the rank, or a medal
 * for the top three in final results, along with the user name and the distance in kilometres or
 * miles. kms is stored in kilometres and converted only when bound. The current user's row is
 * highlighted with an accent colour and a semibold font. The Holder keeps the view binding for the
 * row's view.
 */
package com.galmera.stroll.android.challenge.steps.ongoing.fvf;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.FvfOngoingListItemBinding;
import com.galmera.stroll.android.util.Utils;

import java.text.DecimalFormat;

public abstract class FvfListItem extends EpoxyModelWithHolder<FvfListItem.Holder> {

    private String userName = "";

    public boolean isMe;

    private int rank;

    /**
     * Distance in kilometres; bind converts it to miles when isKms is false.
     */
    private double kms;

    public boolean isKms;

    public boolean isFinalResults;

    @Override
    public void bind(Holder holder) {
        Context context = holder.getBinding().getRoot().getContext();

        // Set even when a medal hides it, so that a reused view always carries this row's rank.
        holder.getBinding().statusView.setText(String.valueOf(rank));

        double r;
        holder.getBinding().subtitleView.setText(userName);

        // The first three places of final results show a medal instead of the rank number
        if (rank < 4 && isFinalResults) {
            holder.getBinding().statusView.setVisibility(View.GONE);
            holder.getBinding().avatarView.setVisibility(View.VISIBLE);
            holder.getBinding().avatarView.setImageResource(getPlaceIcon(rank));
        } else {
            // Both branches set visibility because Epoxy reuses views, and a row bound after a
            // medal row must show its number again.
            holder.getBinding().statusView.setVisibility(View.VISIBLE);
            holder.getBinding().avatarView.setVisibility(View.GONE);
        }

        if (isKms)
            r = kms;
        else {
            // Converted with Utils.kmToMiles. The "#.##" format then prints at most two decimals
            // and drops trailing zeros, so 3.456 shows as "3.46" and 5.0 shows as "5".
            r = Utils.kmToMiles(kms);
        }

        if (isKms)
            holder.getBinding().titleView.setText(context.getString(R.string.challenge_x_kms, distanceFormat.format(r)));
        else {
            holder.getBinding().titleView.setText(context.getString(R.string.challenge_x_miles, distanceFormat.format(r)));
        }

        if (isMe) {
            holder.getBinding().statusView.setTextColor(accentColor);
            holder.getBinding().subtitleView.setTextColor(accentColor);
            holder.getBinding().subtitleView.setTypeface(ResourcesCompat.getFont(context, R.font.segoeui_semibold));
        } else {
            // Colours and font are reset explicitly so that a view reused from the current user's
            // row loses its highlight.
            holder.getBinding().statusView.setTextColor(Color.BLACK);
            holder.getBinding().subtitleView.setTextColor(Color.BLACK);
            holder.getBinding().subtitleView.setTypeface(ResourcesCompat.getFont(context, R.font.segoeui_regular));
        }
    }

    /**
     * Maps places 1 to 3 onto the winner, second and third drawables. Callers must pass a value in
     * that range, since place - 1 indexes the three-entry array.
     */
    private int getPlaceIcon(int place) {
        int[] data = new int[]{
                R.drawable.ic_challenge_winner,
                R.drawable.ic_challenge_second,
                R.drawable.ic_challenge_third
        };
        return data[place - 1];
    }

    public final double getKms() {
        return kms;
    }

    public final int getRank() {
        return rank;
    }

    public final String getUserName() {
        return userName;
    }

    public final void setKms(double kms) {
        this.kms = kms;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.challenge_fvf_ongoing_list_item;
    }

    public final class Holder extends EpoxyHolder {
        public FvfOngoingListItemBinding b;

        @Override
        protected void bindView(View itemView) {
            // Runs once per created view and caches the binding, so bind does not look up views
            // again.
            b = FvfOngoingListItemBinding.bind(itemView);
        }

        public final FvfOngoingListItemBinding getBinding() {
            return b;
        }

        public final void setBinding(FvfOngoingListItemBinding binding) {
            b = binding;
        }

    }

    private static final DecimalFormat distanceFormat = new DecimalFormat("#.##");
    private static final int accentColor = Color.parseColor("#00aeef");
}
