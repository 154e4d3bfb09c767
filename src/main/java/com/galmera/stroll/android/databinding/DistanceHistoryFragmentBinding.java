/*
 * Holds typed references to views of the history_distance_history_fragment layout and inflates
 * that layout through the data binding library. The static inflate methods go to
 * ViewDataBinding.inflateInternal, which inflates the layout and builds the concrete binding for
 * it; that binding calls the protected constructor with the layout's views. Callers then reach the
 * views through the public final fields, since the class declares no bindable variables.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.util.RoundedRectangleHistoryTopView;
import com.galmera.stroll.android.util.RoundedRectangleTopView;

public abstract class DistanceHistoryFragmentBinding extends ViewDataBinding {

    /**
     * Set from the constructor's rangeLabel argument, not from a parameter of the same name.
     */
    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final AppCompatCheckBox optionCheckbox;

    @NonNull
    public final ImageButton shareButton;

    @NonNull
    public final FrameLayout chartContainer;

    @NonNull
    public final AppCompatImageButton previousButton;

    @NonNull
    public final AppCompatImageButton nextButton;

    /**
     * weekRow1 to weekRow7 each take the LinearLayout argument of the same name; weekRow12 and the
     * three week container arguments have no field here.
     */
    @NonNull
    public final LinearLayout weekRow1;

    @NonNull
    public final LinearLayout weekRow2;

    @NonNull
    public final LinearLayout weekRow3;

    @NonNull
    public final LinearLayout weekRow4;

    @NonNull
    public final LinearLayout weekRow5;

    @NonNull
    public final LinearLayout weekRow6;

    @NonNull
    public final LinearLayout weekRow7;

    @NonNull
    public final ImageButton infoButton;

    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final AppCompatCheckBox cbShowLastWeek;
    @NonNull
    public final FrameLayout flFree;
    @NonNull
    public final AppCompatImageButton imgNext;
    @NonNull
    public final AppCompatImageButton imgPrevious;
    @NonNull
    public final LinearLayout llWeek1;
    @NonNull
    public final LinearLayout llWeek2;
    @NonNull
    public final LinearLayout llWeek3;
    @NonNull
    public final LinearLayout llWeek4;
    @NonNull
    public final LinearLayout llWeek5;
    @NonNull
    public final LinearLayout llWeek6;
    @NonNull
    public final TextView pageOneButton;
    @NonNull
    public final TextView pageTwoButton;
    @NonNull
    public final ImageButton share;

    /**
     * Every argument after _localFieldCount is a view supplied by the concrete binding. Many share
     * a type, so a swap in the caller's order would still compile and would leave fields pointing
     * at the wrong views. _localFieldCount goes to ViewDataBinding as the number of observable
     * fields to track.
     */
    protected DistanceHistoryFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount
            , TextView rangeLabel, RoundedRectangleTopView lineHoriz,
            RoundedRectangleHistoryTopView lineHorizToday,
            RoundedRectangleHistoryTopView lineHorizToday2,
            RoundedRectangleHistoryTopView lineHorizToday3,
            RoundedRectangleHistoryTopView lineHorizToday4,
            RoundedRectangleHistoryTopView lineHorizToday5,
            RoundedRectangleHistoryTopView lineHorizToday6,
            RoundedRectangleHistoryTopView lineHorizToday7, RoundedRectangleTopView lineHorizon2,
            RoundedRectangleTopView lineHorizon3, RoundedRectangleTopView lineHorizon4,
            RoundedRectangleTopView lineHorizon5, RoundedRectangleTopView lineHorizon6,
            RoundedRectangleTopView lineHorizon7, RoundedRectangleTopView lineVert,
            RoundedRectangleTopView lineVert2, RoundedRectangleTopView lineVert3,
            RoundedRectangleTopView lineVert4, RoundedRectangleTopView lineVert5,
            RoundedRectangleTopView lineVert6, AppCompatCheckBox optionCheckbox,
            ImageButton shareButton, FrameLayout chartContainer, FrameLayout chartView,
            AppCompatImageButton previousButton, AppCompatImageButton nextButton,
            LinearLayout weekDayContainer, LinearLayout weekDateContainer, LinearLayout weekRow1,
            LinearLayout weekRow12, LinearLayout weekRow2, LinearLayout weekRow3,
            LinearLayout weekRow4, LinearLayout weekRow5, LinearLayout weekRow6,
            LinearLayout weekRow7, LinearLayout weekValueContainer, ImageButton infoButton,
            TextView distanceLabel, AppCompatTextView textView1, AppCompatTextView textView2,
            AppCompatTextView textView3, TextView distanceLabel2, AppCompatTextView textView4,
            AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7,
            AppCompatTextView textView8, AppCompatTextView textView9, AppCompatTextView textView10,
            View verticalAxis, View verticalAxis11, View verticalAxis12, View verticalAxis13,
            View verticalAxis14, View verticalAxis15, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitle = rangeLabel;
        this.optionCheckbox = optionCheckbox;
        this.shareButton = shareButton;
        this.chartContainer = chartContainer;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.weekRow1 = weekRow1;
        this.weekRow2 = weekRow2;
        this.weekRow3 = weekRow3;
        this.weekRow4 = weekRow4;
        this.weekRow5 = weekRow5;
        this.weekRow6 = weekRow6;
        this.weekRow7 = weekRow7;
        this.infoButton = infoButton;
        this.footerText = footerText;
        // The fields from here down point to view objects already stored above, not to separate
        // views. For example, backButton and shareButton are one ImageButton, so a click listener
        // set through either field replaces the one set through the other.
        this.backButton = shareButton;
        this.cbShowLastWeek = optionCheckbox;
        this.flFree = chartContainer;
        this.imgNext = previousButton;
        this.imgPrevious = nextButton;
        this.llWeek1 = weekRow2;
        this.llWeek2 = weekRow3;
        this.llWeek3 = weekRow4;
        this.llWeek4 = weekRow5;
        this.llWeek5 = weekRow6;
        this.llWeek6 = weekRow7;
        // The weight tab (weight_history) opens page 1, the activity tab (activity_history) page 2.
        this.pageOneButton = footerText;
        this.pageTwoButton = rangeLabel;
        this.share = infoButton;
    }

    /**
     * Uses the component registered with DataBindingUtil.setDefaultComponent, which is null if
     * none was set. When root is null nothing is attached, whatever attachToRoot says.
     */
    @NonNull
    public static DistanceHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The same as the three-argument form, but with an explicit component, typed as Object, that
     * is handed to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static DistanceHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.history_distance_history_fragment, root,
                attachToRoot, component);
    }

}
