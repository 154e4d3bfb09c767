/*
 * Epoxy model for one ranked row in a team-versus-team list, backed by a view-binding holder. The
 * owner sets rank, name, member count, calories, progress and colour through setters or their
 * team-named aliases, plus the public isUserTeam, isFinalResult and clickListener fields. bind
 * then writes all of them into the reused row views. isUserTeam switches the card and text
 * colours, and isFinalResult swaps the top three rank numbers for medal icons.
 */
package com.galmera.stroll.android.challenge.activity.ongoing.tvt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.ChallengeTvtListItemBinding;

import java.text.DecimalFormat;

public abstract class TvtListItem extends EpoxyModelWithHolder<TvtListItem.TvtListItemHolder> {
    /**
     * Formats calories with at most two decimals and none when whole, so 123.456 becomes 123.46
     * and 120.0 becomes 120.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    /**
     * Not an EpoxyAttribute, so it takes no part in the generated model's equality checks, and
     * Epoxy does not rebind a row when only this value changes.
     */
    public boolean isUserTeam;

    private final int highlightedCardColor; {
        highlightedCardColor = Color.parseColor("#BBFFFFFF");
    }

    private final int highlightedTextColor; {
        highlightedTextColor = Color.parseColor("#3b52b0");
    }
    private final int defaultTextColor; {
        defaultTextColor = Color.parseColor("#696969");
    }

    private int rank;
    private String name = "";

    private long steps;
    private double calories;
    private int progressColor;
    private float progress;

    @EpoxyAttribute
    public boolean isFinalResult;

    private int rankDrawable(int rank) {
        int[] ids = new int[]{
                R.drawable.ic_challenge_winner,
                R.drawable.ic_challenge_second,
                R.drawable.ic_challenge_third
        };
        // Rank 1 maps to index 0, and only ranks 1 to 3 have an entry.
        return ids[rank - 1];
    }

    @EpoxyAttribute
    public View.OnClickListener clickListener;

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final float getProgress() {
        return progress;
    }

    public final int getProgressColor() {
        return progressColor;
    }

    public final int getRank() {
        return rank;
    }

    public final double getCalories() {
        return calories;
    }

    public final long getSteps() {
        return steps;
    }

    public final String getName() {
        return name;
    }

    public final void setProgress(float f) {
        this.progress = f;
    }

    public final void setProgressColor(int n) {
        this.progressColor = n;
    }

    public final void setRank(int n) {
        this.rank = n;
    }

    public final void setCalories(double d) {
        this.calories = d;
    }

    public final void setSteps(long l) {
        this.steps = l;
    }

    public final void setName(String value) {
        this.name = value;
    }

    /*
     * The same properties under the team names the generated model uses.
     */

    public final String getTeamName() {
        return getName();
    }

    public final void setTeamName(String teamName) {
        setName(teamName);
    }

    /**
     * The member count is kept in the steps field, so getSteps and getTeamMemberCount return the
     * same value.
     */
    public final long getTeamMemberCount() {
        return getSteps();
    }

    public final void setTeamMemberCount(long teamMemberCount) {
        setSteps(teamMemberCount);
    }

    public final double getTeamCal() {
        return getCalories();
    }

    public final void setTeamCal(double teamCal) {
        setCalories(teamCal);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.challenge_activity_tvt_list_item;
    }


    public static final class TvtListItemHolder extends EpoxyHolder {
        public ChallengeTvtListItemBinding binding;

        @Override
        protected void bindView(View view) {
            // Epoxy calls this once per created row view, and the binding it stores is what bind
            // later reads.
            ChallengeTvtListItemBinding binding = ChallengeTvtListItemBinding.bind(view);
            setBinding(binding);
        }


        public final ChallengeTvtListItemBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(ChallengeTvtListItemBinding binding) {
            this.binding = binding;
        }

    }

    @Override
    public void bind(TvtListItemHolder holder) {
        Context context = holder.getBinding().getRoot().getContext();

        // Both branches set every styled property because row views are reused; a row bound after
        // a highlighted one would otherwise keep its highlight.
        if (isUserTeam) {
            holder.getBinding().cardView.setCardBackgroundColor(highlightedCardColor);
            holder.getBinding().titleView.setTextColor(highlightedTextColor);
            holder.getBinding().countView.setTextColor(highlightedTextColor);
            holder.getBinding().titleView.setTypeface(holder.getBinding().titleView.getTypeface(), Typeface.BOLD);
        } else {
            holder.getBinding().cardView.setCardBackgroundColor(Color.TRANSPARENT);
            holder.getBinding().titleView.setTextColor(defaultTextColor);
            holder.getBinding().countView.setTextColor(defaultTextColor);
            holder.getBinding().titleView.setTypeface(holder.getBinding().titleView.getTypeface(), Typeface.NORMAL);
        }

        // titleView holds the rank, countView the name and dateView the steps value, which is the
        // member count when set through the alias.
        holder.getBinding().titleView.setText(String.valueOf(rank));
        holder.getBinding().countView.setText(name);
        holder.getBinding().dateView.setText(String.valueOf(steps));
        holder.getBinding().statusView.setText(context.getString(R.string.challenge_x_cal, decimalFormat.format(calories)));

        holder.getBinding().progressView.setProgress(progress);
        holder.getBinding().progressView.setColor(progressColor);
        // Set on every bind, so a null listener replaces the one left by the previous row that
        // used this view.
        holder.getBinding().getRoot().setOnClickListener(getClickListener());

        if (isFinalResult) {
            // the first three places show a medal icon instead of the number
            if (rank < 4) {
                holder.getBinding().iconView.setImageResource(rankDrawable(rank));

                holder.getBinding().iconView.setVisibility(View.VISIBLE);
                // The rank text is cleared so only the medal shows; rank 2, for example, loads the
                // second-place drawable.
                holder.getBinding().titleView.setText("");

            } else {
                holder.getBinding().iconView.setVisibility(View.GONE);
            }
        }
    }
}
