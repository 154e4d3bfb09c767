/*
 * Abstract binding for the home screen built from home_fragment. It exposes the included
 * bottom-nav binding, the tabs, the tip or active-challenges button, and the daily and weekly data
 * views. The constructor stores twelve of its parameters and gives eleven of them a second field
 * name, so each pair refers to one object. Only todayDistance has a single name.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.home.TipOrActiveChallengesButton;
import com.galmera.stroll.android.home.triangle.TodayCalorieView;
import com.galmera.stroll.android.home.triangle.TodayDistanceView;
import com.galmera.stroll.android.home.triangle.WeeklyDataView;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    /**
     * Binding of an included layout rather than a view; its own views are reached through its
     * fields.
     */
    @NonNull
    public final BottomNavBinding appBarLayout2;
    @NonNull
    public final ImageView button7;
    @NonNull
    public final ImageView button8;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final HomeDataLayout tabViewGroup;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TipOrActiveChallengesButton tipOrActiveChallengeButton;
    @NonNull
    public final TodayCalorieView todayCalorie;
    @NonNull
    public final TodayDistanceView todayDistance;
    @NonNull
    public final WeeklyDataView weeklyData;
    @NonNull
    public final WeeklyDataView weeklyProgress;
    @NonNull
    public final BottomNavBinding header;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TipOrActiveChallengesButton tipView;
    @NonNull
    public final TodayCalorieView todayCalories;
    /**
     * Alias of tabViewGroup, the same HomeDataLayout object.
     */
    @NonNull
    public final HomeDataLayout weekStreak;
    @NonNull
    public final WeeklyDataView weeklyCalories;
    @NonNull
    public final WeeklyDataView weeklySteps;
    @NonNull
    public final ImageView animationImage;
    @NonNull
    public final ImageView healthLevelImage;
    @NonNull
    public final LinearLayout animationLayout;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Parameters arrive in the order the concrete subclass passes them; the two TabItem parameters
     * are not among the twelve stored fields.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabItem allTime
        , BottomNavBinding appBarLayout2
        , ImageView button7
        , ImageView button8
        , LinearLayout leftLayout
        , LinearLayout rightLayout
        , TabItem sevenDays
        , HomeDataLayout tabViewGroup
        , TabLayout tabs
        , TipOrActiveChallengesButton tipOrActiveChallengeButton
        , TodayCalorieView todayCalorie
        , TodayDistanceView todayDistance
        , WeeklyDataView weeklyData
        , WeeklyDataView weeklyProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout2 = appBarLayout2;
        this.button7 = button7;
        this.button8 = button8;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.tabViewGroup = tabViewGroup;
        this.tabs = tabs;
        this.tipOrActiveChallengeButton = tipOrActiveChallengeButton;
        this.todayCalorie = todayCalorie;
        this.todayDistance = todayDistance;
        this.weeklyData = weeklyData;
        this.weeklyProgress = weeklyProgress;
        // From here each assignment copies an already stored object into its second name; header,
        // for instance, is the same BottomNavBinding as appBarLayout2.
        this.header = appBarLayout2;
        this.tabLayout = tabs;
        this.tipView = tipOrActiveChallengeButton;
        this.todayCalories = todayCalorie;
        this.weekStreak = tabViewGroup;
        this.weeklyCalories = weeklyData;
        this.weeklySteps = weeklyProgress;
        // animationImage and healthLevelImage alias button7 and button8, and animationLayout and
        // contentLayout alias leftLayout and rightLayout.
        this.animationImage = button7;
        this.healthLevelImage = button8;
        this.animationLayout = leftLayout;
        this.contentLayout = rightLayout;
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the generated binding for home_fragment, attached to root only when attachToRoot
        // is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, bindingComponent);
    }
}
