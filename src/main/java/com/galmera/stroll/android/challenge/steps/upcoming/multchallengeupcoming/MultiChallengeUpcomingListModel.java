/*
 * Binds one team row: card background, name, member count, shield icon, and the average distance
 * per member in km or miles. A dimmed row lowers the alpha of its text and icon, and the row's
 * root view gets the click listener. The values come from the package-private fields, which are
 * set before bind runs.
 */
package com.galmera.stroll.android.challenge.steps.upcoming.multchallengeupcoming;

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

public abstract class MultiChallengeUpcomingListModel extends EpoxyModelWithHolder<MultiChallengeUpcomingListModel.Holder> {
    /**
     * Shows up to two decimals and drops trailing zeros; for example, 3.456 gives "3.46" and 2.0
     * gives "2".
     */
    private static final DecimalFormat DISTANCE_FORMAT = new DecimalFormat("#.##");
    View.OnClickListener clickListener;
    double averagePerMember;
    boolean dimmed;
    boolean highlighted;
    long memberCount;
    int shieldLevel;
    String teamName;
    boolean inKms;

    @Override
    public void bind(Holder holder) {
        // A highlighted row gets the literal ARGB color; otherwise 0 makes the card background
        // transparent.
        holder.cardView.setCardBackgroundColor(this.highlighted ? Color.parseColor("#BBFFFFFF") : 0);
        holder.teamName.setText(this.teamName);
        holder.teamMembers.setText(String.valueOf(this.memberCount));
        holder.teamShield.setImageResource(ShieldLevels.smallIconFor(this.shieldLevel));
        Context context = holder.getBoundView().getContext();
        // averagePerMember is treated as kilometres and converted with Utils.kmToMiles only when
        // the row is not in km.
        String format = DISTANCE_FORMAT.format(this.inKms ? this.averagePerMember : Utils.kmToMiles(this.averagePerMember));
        String str = this.inKms ? context.getString(R.string.team_x_kms_per_day_per_member, new Object[]{format}) : context.getString(R.string.team_x_miles_per_day_per_member, new Object[]{format});
        // Dimmed rows use alpha 0.8 on the name, member count, icon and average; the shield stays
        // at full alpha.
        holder.teamName.setAlpha(this.dimmed ? 0.8f : 1.0f);
        holder.teamMembers.setAlpha(this.dimmed ? 0.8f : 1.0f);
        holder.teamIcon.setAlpha(this.dimmed ? 0.8f : 1.0f);
        holder.teamMembersAverage.setAlpha(this.dimmed ? 0.8f : 1.0f);
        holder.teamMembersAverage.setText(str);
        // Setting the listener on every bind replaces the one from the view's previous model, and
        // a null listener clears it.
        holder.getBoundView().setOnClickListener(this.clickListener);
    }

    class Holder extends BaseEpoxyModel {
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.team_icon)
        ImageView teamIcon;
        @BindView(R.id.team_members)
        TextView teamMembers;
        @BindView(R.id.team_members_average)
        TextView teamMembersAverage;
        @BindView(R.id.team_name)
        TextView teamName;
        @BindView(R.id.team_shield)
        ImageView teamShield;
    }
}
