/*
 * Exposes the views of the weightloss_ongoing_challenge_leaderboard layout and declares five
 * bindable variables, whose setters are left abstract for the concrete binding. The inflate
 * methods go to ViewDataBinding.inflateInternal, which builds that concrete binding; it calls the
 * protected constructor and implements the setters. The protected m fields hold the variable
 * values, and getName and getTitle read two of them back.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

public abstract class OngoingChallengeLeaderboardBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final RecyclerView leaderboardList;

    public final ImageView avatarImage;

    public final TextView rankText;

    public final TextView nameText;

    protected CharSequence mHeaderText;

    protected CharSequence mFooterText;

    protected int mRank;

    protected String mName;

    protected String mTitle;

    /**
     * The nameText field is set from the nameText2 argument; the nameText argument, groupHeader
     * and titleText are not stored.
     */
    protected OngoingChallengeLeaderboardBinding(Object _bindingComponent, View _root,
            int _localFieldCount
            , ImageView backButton, View groupHeader, RecyclerView leaderboardList,
            ImageView avatarImage, TextView nameText, TextView rankText, TextView nameText2,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.leaderboardList = leaderboardList;
        this.avatarImage = avatarImage;
        this.rankText = rankText;
        this.nameText = nameText2;
    }

    public abstract void setHeaderText(CharSequence HeaderText);

    public abstract void setFooterText(CharSequence FooterText);

    public abstract void setRank(int Rank);

    public abstract void setName(String Name);

    public abstract void setTitle(String Title);

    /**
     * Returns mName, which this class never writes, so it stays null unless the concrete binding
     * assigns it; the same holds for mTitle in getTitle.
     */
    public String getName() {
        return mName;
    }

    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static OngoingChallengeLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null if
        // none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OngoingChallengeLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.weightloss_ongoing_challenge_leaderboard,
                root, attachToRoot, component);
    }

}
