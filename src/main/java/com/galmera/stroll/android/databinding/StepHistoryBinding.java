/*
 * Binds a step history screen whose 67 views are pulled into fields in one pass and which has no
 * variables or expressions. The private constructor passes 58 views from the slot array to the
 * superclass constructor, in the order that constructor declares. It keeps nine linear layouts
 * locally, clears the tags of the views without ids and then requests a first rebind. The rebind
 * cycle itself only resets the dirty flags, so any content on these views is set by code outside
 * the binding.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class StepHistoryBinding extends HistoryFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 11 to 66. Slots 0 to 10 have no entry here: the constructor takes them as
        // the root layout, the nine local panel layouts and the FrameLayout at slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.step_history, 11);
        sViewsWithIds.put(R.id.weight_history, 12);
        sViewsWithIds.put(R.id.activity_history, 13);
        sViewsWithIds.put(R.id.close, 14);
        sViewsWithIds.put(R.id.txt_week, 15);
        sViewsWithIds.put(R.id.ll_daily, 16);
        sViewsWithIds.put(R.id.txt_daily_target, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        // Weekday bars come in pairs from 19 to 32: the odd slot holds the bar and the next even
        // slot holds its history bar. The constructor casts the first of each pair to
        // RoundedRectangleTopView and the second to RoundedRectangleHistoryTopView.
        sViewsWithIds.put(R.id.bar_monday, 19);
        sViewsWithIds.put(R.id.bar_history_monday, 20);
        sViewsWithIds.put(R.id.bar_tuesday, 21);
        sViewsWithIds.put(R.id.bar_history_tuesday, 22);
        sViewsWithIds.put(R.id.bar_wednesday, 23);
        sViewsWithIds.put(R.id.bar_history_wednesday, 24);
        sViewsWithIds.put(R.id.bar_thursday, 25);
        sViewsWithIds.put(R.id.bar_history_thursday, 26);
        sViewsWithIds.put(R.id.bar_friday, 27);
        sViewsWithIds.put(R.id.bar_history_friday, 28);
        sViewsWithIds.put(R.id.bar_saturday, 29);
        sViewsWithIds.put(R.id.bar_history_saturday, 30);
        sViewsWithIds.put(R.id.bar_sunday, 31);
        sViewsWithIds.put(R.id.bar_history_sunday, 32);
        sViewsWithIds.put(R.id.ll_compare_with_last_week, 33);
        sViewsWithIds.put(R.id.cb_show_last_week, 34);
        sViewsWithIds.put(R.id.txt_show_last_week, 35);
        sViewsWithIds.put(R.id.beta, 36);
        sViewsWithIds.put(R.id.fl_progress, 37);
        sViewsWithIds.put(R.id.ll_paid, 38);
        sViewsWithIds.put(R.id.ll_weekly, 39);
        sViewsWithIds.put(R.id.txt_weekly_target, 40);
        sViewsWithIds.put(R.id.view_line_weekly, 41);
        // Week rows 1 to 4 take consecutive (layout, bar) pairs starting at 42. Rows 5 and 6 are
        // each preceded by an extra view slot (50 and 53), which moves their pairs to 51/52 and
        // 54/55.
        sViewsWithIds.put(R.id.ll_week1, 42);
        sViewsWithIds.put(R.id.bar_week1, 43);
        sViewsWithIds.put(R.id.ll_week2, 44);
        sViewsWithIds.put(R.id.bar_week2, 45);
        sViewsWithIds.put(R.id.ll_week3, 46);
        sViewsWithIds.put(R.id.bar_week3, 47);
        sViewsWithIds.put(R.id.ll_week4, 48);
        sViewsWithIds.put(R.id.bar_week4, 49);
        sViewsWithIds.put(R.id.view_week_5_bar, 50);
        sViewsWithIds.put(R.id.ll_week5, 51);
        sViewsWithIds.put(R.id.bar_week5, 52);
        sViewsWithIds.put(R.id.view_week_6_bar, 53);
        sViewsWithIds.put(R.id.ll_week6, 54);
        sViewsWithIds.put(R.id.bar_week6, 55);
        // Week labels follow the same pattern: 56 to 59 for weeks 1 to 4, then a plain View slot
        // before each of weeks 5 and 6 (60 and 62), which puts their labels at 61 and 63.
        sViewsWithIds.put(R.id.txt_week1, 56);
        sViewsWithIds.put(R.id.txt_week2, 57);
        sViewsWithIds.put(R.id.txt_week3, 58);
        sViewsWithIds.put(R.id.txt_week4, 59);
        sViewsWithIds.put(R.id.view_week_5, 60);
        sViewsWithIds.put(R.id.txt_week5, 61);
        sViewsWithIds.put(R.id.view_week_6, 62);
        sViewsWithIds.put(R.id.txt_week6, 63);
        // Slots 64 to 66 are the previous button, month label and next button. The superclass
        // receives next (66) before previous (64), so swapping these entries would swap the
        // buttons.
        sViewsWithIds.put(R.id.img_previous, 64);
        sViewsWithIds.put(R.id.txt_month, 65);
        sViewsWithIds.put(R.id.img_next, 66);
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout historyPanel1;
    /**
     * The panel fields are held here only so their tags can be cleared; executeBindings reads none
     * of them.
     */
    @NonNull
    private final android.widget.LinearLayout historyPanel2;
    @NonNull
    private final android.widget.LinearLayout historyPanel3;
    @NonNull
    private final android.widget.LinearLayout historyPanel4;
    @NonNull
    private final android.widget.LinearLayout historyPanel5;
    @NonNull
    private final android.widget.LinearLayout historyPanel6;
    @NonNull
    private final android.widget.LinearLayout historyPanel7;
    @NonNull
    private final android.widget.LinearLayout historyPanel8;
    @NonNull
    private final android.widget.LinearLayout historyPanel9;

    public StepHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 67 must exceed the largest slot in sViewsWithIds (66), since the private
        // constructor reads bindings[66].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private StepHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor's parameter list exactly, because
        // each cast picks one slot. For example, slot 0, the root, goes in as the 31st view
        // argument, and slot 12 goes in last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[27]
            , (com.galmera.stroll.android.util.RoundedRectangleHistoryTopView) bindings[28]
            , (com.galmera.stroll.android.util.RoundedRectangleHistoryTopView) bindings[20]
            , (com.galmera.stroll.android.util.RoundedRectangleHistoryTopView) bindings[30]
            , (com.galmera.stroll.android.util.RoundedRectangleHistoryTopView) bindings[32]
            , (com.galmera.stroll.android.util.RoundedRectangleHistoryTopView) bindings[26]
            , (com.galmera.stroll.android.util.RoundedRectangleHistoryTopView) bindings[22]
            , (com.galmera.stroll.android.util.RoundedRectangleHistoryTopView) bindings[24]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[19]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[29]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[31]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[25]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[21]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[23]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[43]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[45]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[47]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[49]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[52]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[55]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[34]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[66]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[64]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[53]
            , (android.widget.TextView) bindings[12]
            );
        // chartLayout and dayColumn3 are inherited fields set by the superclass constructor from
        // the views passed above, so these calls must follow the super call.
        this.chartLayout.setTag(null);
        this.dayColumn3.setTag(null);
        // Panel fields map to slots out of name order: panels 1 and 3 to 8 use slots 1 to 7, panel
        // 9 uses slot 9 and panel 2 uses slot 10.
        this.historyPanel1 = (android.widget.LinearLayout) bindings[1];
        this.historyPanel1.setTag(null);
        this.historyPanel2 = (android.widget.LinearLayout) bindings[10];
        this.historyPanel2.setTag(null);
        this.historyPanel3 = (android.widget.LinearLayout) bindings[2];
        this.historyPanel3.setTag(null);
        this.historyPanel4 = (android.widget.LinearLayout) bindings[3];
        this.historyPanel4.setTag(null);
        this.historyPanel5 = (android.widget.LinearLayout) bindings[4];
        this.historyPanel5.setTag(null);
        this.historyPanel6 = (android.widget.LinearLayout) bindings[5];
        this.historyPanel6.setTag(null);
        this.historyPanel7 = (android.widget.LinearLayout) bindings[6];
        this.historyPanel7.setTag(null);
        this.historyPanel8 = (android.widget.LinearLayout) bindings[7];
        this.historyPanel8.setTag(null);
        this.historyPanel9 = (android.widget.LinearLayout) bindings[9];
        this.historyPanel9.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial all-ones flags with the single full-rebind bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings next runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated here, so a rebind ends with nothing more than hasPendingBindings
        // turning false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
