/*
 * Holds typed references to the views of the history screen and inflates the
 * history_activity_history_fragment layout into a binding. These include a header, seven day
 * views, twelve row views, eleven day columns, nine day labels, four dividers, navigation and menu
 * buttons, a reminder check box, chart and list frames, and total, empty-state and footer texts. A
 * subclass finds the views and hands them to the constructor in its long parameter order, and the
 * constructor copies them into the public final fields. The short inflate overload passes
 * DataBindingUtil's default component to the deprecated one, which lets
 * ViewDataBinding.inflateInternal build the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.util.RoundedRectangleHistoryTopView;
import com.galmera.stroll.android.util.RoundedRectangleTopView;

public abstract class HistoryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RoundedRectangleTopView headerTopView;
    /**
     * historyDayOneView through historyDaySevenView are seven RoundedRectangleHistoryTopView
     * fields, filled from consecutive constructor arguments in the same order.
     */
    @NonNull
    public final RoundedRectangleHistoryTopView historyDayOneView;
    @NonNull
    public final RoundedRectangleHistoryTopView historyDayTwoView;
    @NonNull
    public final RoundedRectangleHistoryTopView historyDayThreeView;
    @NonNull
    public final RoundedRectangleHistoryTopView historyDayFourView;
    @NonNull
    public final RoundedRectangleHistoryTopView historyDayFiveView;
    @NonNull
    public final RoundedRectangleHistoryTopView historyDaySixView;
    @NonNull
    public final RoundedRectangleHistoryTopView historyDaySevenView;
    /**
     * rowTopView1 to rowTopView12 are twelve RoundedRectangleTopView fields; headerTopView shares
     * their type, so the constructor's argument order alone decides which view is the header and
     * which is row 1.
     */
    @NonNull
    public final RoundedRectangleTopView rowTopView1;
    @NonNull
    public final RoundedRectangleTopView rowTopView2;
    @NonNull
    public final RoundedRectangleTopView rowTopView3;
    @NonNull
    public final RoundedRectangleTopView rowTopView4;
    @NonNull
    public final RoundedRectangleTopView rowTopView5;
    @NonNull
    public final RoundedRectangleTopView rowTopView6;
    @NonNull
    public final RoundedRectangleTopView rowTopView7;
    @NonNull
    public final RoundedRectangleTopView rowTopView8;
    @NonNull
    public final RoundedRectangleTopView rowTopView9;
    @NonNull
    public final RoundedRectangleTopView rowTopView10;
    @NonNull
    public final RoundedRectangleTopView rowTopView11;
    @NonNull
    public final RoundedRectangleTopView rowTopView12;
    @NonNull
    public final TextView totalLabel;
    @NonNull
    public final AppCompatCheckBox reminderCheckBox;
    @NonNull
    public final ImageButton menuButton;
    /**
     * chartLayout and listLayout are both FrameLayouts passed next to each other, so only their
     * argument order keeps them apart.
     */
    @NonNull
    public final FrameLayout chartLayout;
    @NonNull
    public final FrameLayout listLayout;
    /**
     * previousButton and nextButton are adjacent AppCompatImageButton arguments, so the same swap
     * risk applies to them.
     */
    @NonNull
    public final AppCompatImageButton previousButton;
    @NonNull
    public final AppCompatImageButton nextButton;
    /**
     * dayColumn1 to dayColumn11 are eleven LinearLayout fields, assigned in numeric order from
     * adjacent arguments.
     */
    @NonNull
    public final LinearLayout dayColumn1;
    @NonNull
    public final LinearLayout dayColumn2;
    @NonNull
    public final LinearLayout dayColumn3;
    @NonNull
    public final LinearLayout dayColumn4;
    @NonNull
    public final LinearLayout dayColumn5;
    @NonNull
    public final LinearLayout dayColumn6;
    @NonNull
    public final LinearLayout dayColumn7;
    @NonNull
    public final LinearLayout dayColumn8;
    @NonNull
    public final LinearLayout dayColumn9;
    @NonNull
    public final LinearLayout dayColumn10;
    @NonNull
    public final LinearLayout dayColumn11;
    @NonNull
    public final TextView emptyStateText;
    /**
     * dayLabel1 to dayLabel9 are nine AppCompatTextView fields; in the parameter list two summary
     * arguments sit between dayLabel2 and dayLabel3, and one of them is also an AppCompatTextView,
     * so an off-by-one in a subclass would still compile.
     */
    @NonNull
    public final AppCompatTextView dayLabel1;
    @NonNull
    public final AppCompatTextView dayLabel2;
    @NonNull
    public final AppCompatTextView dayLabel3;
    @NonNull
    public final AppCompatTextView dayLabel4;
    @NonNull
    public final AppCompatTextView dayLabel5;
    @NonNull
    public final AppCompatTextView dayLabel6;
    @NonNull
    public final AppCompatTextView dayLabel7;
    @NonNull
    public final AppCompatTextView dayLabel8;
    @NonNull
    public final AppCompatTextView dayLabel9;
    /**
     * The four dividers are plain Views; the parameter list has two more View arguments just
     * before them, so all six must be passed in exact order.
     */
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final AppCompatImageButton forwardButton;

    /**
     * The order and types here are the contract for subclasses: many adjacent parameters share a
     * type (the row views, the day columns, the day labels), so inserting or moving one parameter
     * shifts every later view into the wrong field without a compile error.
     */
    protected HistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView headerLabel
            , RoundedRectangleTopView headerTopView
            , RoundedRectangleHistoryTopView historyDayOneView
            , RoundedRectangleHistoryTopView historyDayTwoView
            , RoundedRectangleHistoryTopView historyDayThreeView
            , RoundedRectangleHistoryTopView historyDayFourView
            , RoundedRectangleHistoryTopView historyDayFiveView
            , RoundedRectangleHistoryTopView historyDaySixView
            , RoundedRectangleHistoryTopView historyDaySevenView
            , RoundedRectangleTopView rowTopView1
            , RoundedRectangleTopView rowTopView2
            , RoundedRectangleTopView rowTopView3
            , RoundedRectangleTopView rowTopView4
            , RoundedRectangleTopView rowTopView5
            , RoundedRectangleTopView rowTopView6
            , RoundedRectangleTopView rowTopView7
            , RoundedRectangleTopView rowTopView8
            , RoundedRectangleTopView rowTopView9
            , RoundedRectangleTopView rowTopView10
            , RoundedRectangleTopView rowTopView11
            , RoundedRectangleTopView rowTopView12
            , TextView totalLabel
            , AppCompatCheckBox reminderCheckBox
            , ImageButton menuButton
            , FrameLayout chartLayout
            , FrameLayout listLayout
            , AppCompatImageButton previousButton
            , AppCompatImageButton nextButton
            , LinearLayout dayColumn1
            , LinearLayout dayColumn2
            , LinearLayout dayColumn3
            , LinearLayout dayColumn4
            , LinearLayout dayColumn5
            , LinearLayout dayColumn6
            , LinearLayout dayColumn7
            , LinearLayout dayColumn8
            , LinearLayout dayColumn9
            , LinearLayout dayColumn10
            , LinearLayout dayColumn11
            , TextView emptyStateText
            , AppCompatTextView dayLabel1
            , AppCompatTextView dayLabel2
            , AppCompatTextView summaryLabel
            , TextView summaryText
            , AppCompatTextView dayLabel3
            , AppCompatTextView dayLabel4
            , AppCompatTextView dayLabel5
            , AppCompatTextView dayLabel6
            , AppCompatTextView dayLabel7
            , AppCompatTextView dayLabel8
            , AppCompatTextView dayLabel9
            , View headerDivider
            , View footerDivider
            , View dividerOne
            , View dividerTwo
            , View dividerThree
            , View dividerFour
            , TextView footerText) {
        // Java requires the super call first, so ViewDataBinding receives the root and the count
        // of observed local fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTopView = headerTopView;
        this.historyDayOneView = historyDayOneView;
        this.historyDayTwoView = historyDayTwoView;
        this.historyDayThreeView = historyDayThreeView;
        this.historyDayFourView = historyDayFourView;
        this.historyDayFiveView = historyDayFiveView;
        this.historyDaySixView = historyDaySixView;
        this.historyDaySevenView = historyDaySevenView;
        this.rowTopView1 = rowTopView1;
        this.rowTopView2 = rowTopView2;
        this.rowTopView3 = rowTopView3;
        this.rowTopView4 = rowTopView4;
        this.rowTopView5 = rowTopView5;
        this.rowTopView6 = rowTopView6;
        this.rowTopView7 = rowTopView7;
        this.rowTopView8 = rowTopView8;
        this.rowTopView9 = rowTopView9;
        this.rowTopView10 = rowTopView10;
        this.rowTopView11 = rowTopView11;
        this.rowTopView12 = rowTopView12;
        this.totalLabel = totalLabel;
        this.reminderCheckBox = reminderCheckBox;
        this.menuButton = menuButton;
        this.chartLayout = chartLayout;
        this.listLayout = listLayout;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.dayColumn1 = dayColumn1;
        this.dayColumn2 = dayColumn2;
        this.dayColumn3 = dayColumn3;
        this.dayColumn4 = dayColumn4;
        this.dayColumn5 = dayColumn5;
        this.dayColumn6 = dayColumn6;
        this.dayColumn7 = dayColumn7;
        this.dayColumn8 = dayColumn8;
        this.dayColumn9 = dayColumn9;
        this.dayColumn10 = dayColumn10;
        this.dayColumn11 = dayColumn11;
        this.emptyStateText = emptyStateText;
        this.dayLabel1 = dayLabel1;
        this.dayLabel2 = dayLabel2;
        this.dayLabel3 = dayLabel3;
        this.dayLabel4 = dayLabel4;
        this.dayLabel5 = dayLabel5;
        this.dayLabel6 = dayLabel6;
        this.dayLabel7 = dayLabel7;
        this.dayLabel8 = dayLabel8;
        this.dayLabel9 = dayLabel9;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.footerText = footerText;
        // forwardButton is given the previousButton argument, so setting a listener or the
        // visibility through either field acts on the same view.
        this.forwardButton = previousButton;
    }

    @NonNull
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
        // when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // The layout name differs from the class name; this binding class is tied to
        // history_activity_history_fragment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.history_activity_history_fragment, root, attachToRoot, component);
    }
}
