/*
 * Exposes thirteen views of the challenge_multi_upcoming layout as public final fields and
 * inflates that layout through the data binding library. The three-argument inflate adds the
 * default binding component and calls the four-argument form, which passes the layout id to
 * ViewDataBinding.inflateInternal. That call builds the concrete binding, which then calls the
 * protected constructor with the views. The class declares no bindable variables, so callers work
 * with the views through the fields directly.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

public abstract class MultiChallengeUpcomingBinding extends ViewDataBinding {

    public final LinearLayout upcomingContainer;

    public final ImageView challengeImage;

    public final CardView challengeCard;

    public final TextView challengeTitle;

    public final FrameLayout emptyStateFrame;

    public final Button joinButton;

    public final Button shareButton;

    public final ImageView badgeImage;

    public final LinearLayout detailsLayout;

    public final TextView dateText;

    public final RecyclerView participantList;

    public final TextView statusText;

    public final Button actionButton;

    /**
     * Each of the thirteen view arguments goes to the field of the same name. Three are Buttons,
     * three are TextViews, two are ImageViews and two are LinearLayouts, so the caller's argument
     * order is the only thing tying each field to the right view.
     */
    protected MultiChallengeUpcomingBinding(Object _bindingComponent, View _root,
            int _localFieldCount
            , LinearLayout upcomingContainer, ImageView challengeImage, CardView challengeCard,
            TextView challengeTitle, FrameLayout emptyStateFrame, Button joinButton,
            Button shareButton, ImageView badgeImage, LinearLayout detailsLayout,
            TextView dateText, RecyclerView participantList, TextView statusText,
            Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.upcomingContainer = upcomingContainer;
        this.challengeImage = challengeImage;
        this.challengeCard = challengeCard;
        this.challengeTitle = challengeTitle;
        this.emptyStateFrame = emptyStateFrame;
        this.joinButton = joinButton;
        this.shareButton = shareButton;
        this.badgeImage = badgeImage;
        this.detailsLayout = detailsLayout;
        this.dateText = dateText;
        this.participantList = participantList;
        this.statusText = statusText;
        this.actionButton = actionButton;
    }

    @NonNull
    public static MultiChallengeUpcomingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null if
        // none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MultiChallengeUpcomingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null nothing is attached, whatever attachToRoot says.
        return ViewDataBinding.inflateInternal(inflater, R.layout.challenge_multi_upcoming, root,
                attachToRoot, component);
    }

}
