/*
 * Base binding for a leaderboard row layout that holds the card, rank, name, avatar and points
 * views, plus protected values a subclass binds into them. Callers set those values through the
 * abstract setters. bind attaches a binding to an already inflated view of
 * R.layout.weightloss_ongoing_challenge_team_leaderboard_item, using either the default or a given
 * binding component.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class LeaderboardItemBase extends ViewDataBinding {

    /**
     * Subclass setters write these values and its rebind reads them.
     */
    protected String mSubtitle;
    protected String mTeamName;
    protected boolean mShowAvatar;
    protected boolean mHighlighted;
    protected int mRank;
    protected String mTitle;

    public final CardView rootCard;

    public final TextView rankText;

    public final TextView nameText;

    public final ImageView avatarImage;

    public final TextView pointsText;

    protected LeaderboardItemBase(Object bindingComponent, View root, int localFieldCount
            , CardView rootCard
            , TextView rankText
            , TextView nameText
            , ImageView avatarImage
            , TextView pointsText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootCard = rootCard;
        this.rankText = rankText;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.pointsText = pointsText;
    }

    @NonNull
    public static LeaderboardItemBase bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LeaderboardItemBase bind(@NonNull View root, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the binding for root built from this layout id, cast to the
        // base type.
        return (LeaderboardItemBase) ViewDataBinding.bind(bindingComponent, root, R.layout.weightloss_ongoing_challenge_team_leaderboard_item);
    }

    public abstract void setTeamName(@Nullable String teamName);

    public abstract void setHighlighted(boolean highlighted);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setTitle(@Nullable String title);

    public abstract void setRank(int rank);

}
