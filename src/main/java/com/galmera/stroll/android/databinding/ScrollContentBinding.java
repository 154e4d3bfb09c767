/*
 * Abstract binding for a scrolling content layout made of several ConstraintLayout sections, plain
 * divider views and icons. The constructor receives twenty-nine views, stores twelve of them and
 * gives eleven of those a second field name, so each pair reads the same view. Being abstract, it
 * is instantiated through a concrete subclass that passes the views in.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actionsSection;
    @NonNull
    public final ConstraintLayout bottomSection;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ConstraintLayout overviewSection;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView trailingIcon;
    /**
     * Plain View, the same object as historyTabZero.
     */
    @NonNull
    public final View v;
    @NonNull
    public final View view2;
    @NonNull
    public final View view4;
    @NonNull
    public final ImageView weeklyRightIcon;
    /**
     * Section containers: activityChallenge, b2bChallenge and bridgeChallenge alias
     * actionsSection, bottomSection and overviewSection.
     */
    @NonNull
    public final ConstraintLayout activityChallenge;
    @NonNull
    public final ConstraintLayout b2bChallenge;
    @NonNull
    public final ConstraintLayout bridgeChallenge;
    /**
     * historyTabZero, historyTabOne and historyTabTwo alias the plain views v, view2 and view4.
     */
    @NonNull
    public final View historyTabZero;
    @NonNull
    public final View historyTabOne;
    @NonNull
    public final View historyTabTwo;
    /**
     * joinGroupCode and moreSettings alias the linearLayout and content layouts.
     */
    @NonNull
    public final LinearLayout joinGroupCode;
    @NonNull
    public final LinearLayout moreSettings;
    /**
     * wpDefault, wpEvening and wpSeasons alias weeklyRightIcon, trailingIcon and endIcon, in that
     * order.
     */
    @NonNull
    public final ImageView wpDefault;
    @NonNull
    public final ImageView wpEvening;
    @NonNull
    public final ImageView wpSeasons;
    /**
     * Parameter order is fixed by the subclass's call. Moving a parameter silently swaps which
     * view a field holds whenever the types match, as among the many ImageView parameters.
     */
    protected ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView overviewIcon
        , TextView overviewInfo
        , ConstraintLayout actionsSection
        , ImageView statsLeftIcon
        , ImageView statsIcon
        , TextView statsRightInfo
        , ConstraintLayout bottomSection
        , View dividerLeft
        , View dividerMiddle
        , View dividerRight
        , LinearLayout linearLayout
        , TextView overviewText
        , ScrollView scrollView
        , LinearLayout content
        , TextView statsText
        , View v
        , View view2
        , View view4
        , ImageView weeklyIcon
        , ImageView weeklyLeftIcon
        , TextView weeklyRightInfo
        , TextView weeklyText
        , ImageView overviewTitleLeftIcon
        , ConstraintLayout overviewSection
        , ImageView statsTitleLeftIcon
        , TextView statsTitleText
        , ImageView weeklyRightIcon
        , ImageView trailingIcon
        , ImageView endIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsSection = actionsSection;
        this.bottomSection = bottomSection;
        this.linearLayout = linearLayout;
        this.scrollView = scrollView;
        this.content = content;
        this.v = v;
        this.view2 = view2;
        this.view4 = view4;
        this.overviewSection = overviewSection;
        this.weeklyRightIcon = weeklyRightIcon;
        this.trailingIcon = trailingIcon;
        this.endIcon = endIcon;
        // Each alias is assigned from the same parameter as its primary field, so the two names of
        // a pair always refer to one view.
        this.activityChallenge = actionsSection;
        this.b2bChallenge = bottomSection;
        this.bridgeChallenge = overviewSection;
        this.historyTabZero = v;
        this.historyTabOne = view2;
        this.historyTabTwo = view4;
        this.joinGroupCode = linearLayout;
        this.moreSettings = content;
        this.wpDefault = weeklyRightIcon;
        this.wpEvening = trailingIcon;
        this.wpSeasons = endIcon;
    }
}
