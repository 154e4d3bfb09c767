/*
 * Binds a LinearLayout-rooted history screen with daily and weekly bar charts to the many view
 * fields of DistanceHistoryFragmentBinding, without variables or expressions. The id table covers
 * slots 11 to 66 of a 67-slot array; mapBindings finds slots 0 to 10 without it. The private
 * constructor passes most slots to the superclass, keeps slots 1 to 7, 9 and 10 in its own panel
 * fields and clears their tags. After construction only dirtyFlags changes: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, under the object's lock.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class StepHistoryBindingImpl extends DistanceHistoryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 11 to 66 in table order, one per id with no gaps; a new id takes the next free
        // slot and needs the array length in the constructor raised to match.
        sViewsWithIds.put(R.id.step_history, 11);
        sViewsWithIds.put(R.id.weight_history, 12);
        sViewsWithIds.put(R.id.activity_history, 13);
        sViewsWithIds.put(R.id.close, 14);
        sViewsWithIds.put(R.id.share, 15);
        sViewsWithIds.put(R.id.txt_week, 16);
        sViewsWithIds.put(R.id.ll_daily, 17);
        sViewsWithIds.put(R.id.txt_daily_target, 18);
        sViewsWithIds.put(R.id.view_line, 19);
        // Each weekday has two bars, the plain bar at an even slot and its history bar at the
        // following odd slot, for example slots 20 and 21 for Monday.
        sViewsWithIds.put(R.id.bar_monday, 20);
        sViewsWithIds.put(R.id.bar_history_monday, 21);
        sViewsWithIds.put(R.id.bar_tuesday, 22);
        sViewsWithIds.put(R.id.bar_history_tuesday, 23);
        sViewsWithIds.put(R.id.bar_wednesday, 24);
        sViewsWithIds.put(R.id.bar_history_wednesday, 25);
        sViewsWithIds.put(R.id.bar_thursday, 26);
        sViewsWithIds.put(R.id.bar_history_thursday, 27);
        sViewsWithIds.put(R.id.bar_friday, 28);
        sViewsWithIds.put(R.id.bar_history_friday, 29);
        sViewsWithIds.put(R.id.bar_saturday, 30);
        sViewsWithIds.put(R.id.bar_history_saturday, 31);
        sViewsWithIds.put(R.id.bar_sunday, 32);
        sViewsWithIds.put(R.id.bar_history_sunday, 33);
        sViewsWithIds.put(R.id.ll_compare_with_last_week, 34);
        sViewsWithIds.put(R.id.cb_show_last_week, 35);
        sViewsWithIds.put(R.id.txt_show_last_week, 36);
        sViewsWithIds.put(R.id.fl_progress, 37);
        sViewsWithIds.put(R.id.ll_paid, 38);
        sViewsWithIds.put(R.id.ll_weekly, 39);
        sViewsWithIds.put(R.id.txt_weekly_target, 40);
        sViewsWithIds.put(R.id.view_line_weekly, 41);
        // Week rows pair a layout and a bar on consecutive slots, except that weeks 5 and 6 each
        // have an extra view just before the row, at slots 50 and 53.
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
        sViewsWithIds.put(R.id.txt_week1, 56);
        sViewsWithIds.put(R.id.txt_week2, 57);
        sViewsWithIds.put(R.id.txt_week3, 58);
        sViewsWithIds.put(R.id.txt_week4, 59);
        sViewsWithIds.put(R.id.view_week_5, 60);
        sViewsWithIds.put(R.id.txt_week5, 61);
        sViewsWithIds.put(R.id.view_week_6, 62);
        sViewsWithIds.put(R.id.txt_week6, 63);
        sViewsWithIds.put(R.id.img_previous, 64);
        sViewsWithIds.put(R.id.txt_month, 65);
        sViewsWithIds.put(R.id.img_next, 66);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout caloriesPanel;
    @NonNull
    private final android.widget.LinearLayout activePanel;
    @NonNull
    private final android.widget.LinearLayout distancePanel;
    @NonNull
    private final android.widget.LinearLayout heartPanel;
    @NonNull
    private final android.widget.LinearLayout sleepPanel;
    @NonNull
    private final android.widget.LinearLayout stepsPanel;
    @NonNull
    private final android.widget.LinearLayout summaryPanel;
    @NonNull
    private final android.widget.LinearLayout targetPanel;
    @NonNull
    private final android.widget.LinearLayout weeklyPanel;

    public StepHistoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 67 is one past the highest slot, 66; a smaller length without renumbering would overflow
        // the array in mapBindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private StepHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast must match the view class at the slot named; slot 0, the root LinearLayout, is
        // passed in the middle of the list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[28]
            , (com.galmera.stroll.android.util.RoundedRectangleHistoryTopView) bindings[29]
            , (com.galmera.stroll.android.util.RoundedRectangleHistoryTopView) bindings[21]
            , (com.galmera.stroll.android.util.RoundedRectangleHistoryTopView) bindings[31]
            , (com.galmera.stroll.android.util.RoundedRectangleHistoryTopView) bindings[33]
            , (com.galmera.stroll.android.util.RoundedRectangleHistoryTopView) bindings[27]
            , (com.galmera.stroll.android.util.RoundedRectangleHistoryTopView) bindings[23]
            , (com.galmera.stroll.android.util.RoundedRectangleHistoryTopView) bindings[25]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[20]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[30]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[32]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[26]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[22]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[24]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[43]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[45]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[47]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[49]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[52]
            , (com.galmera.stroll.android.util.RoundedRectangleTopView) bindings[55]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[35]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[66]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[64]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[53]
            , (android.widget.TextView) bindings[12]
            );
        // Tags are cleared on two views the superclass holds, as is done for the panels below.
        this.chartContainer.setTag(null);
        this.weekRow1.setTag(null);
        // Slots 1 to 7, 9 and 10 are not in the id table; each is cast to LinearLayout and its tag
        // cleared, so the layout's views at those slots must be LinearLayouts.
        this.stepsPanel = (android.widget.LinearLayout) bindings[1];
        this.stepsPanel.setTag(null);
        // Slot 10 is read before slots 2 to 7; the order of these assignments does not matter, as
        // each touches a different slot.
        this.weeklyPanel = (android.widget.LinearLayout) bindings[10];
        this.weeklyPanel.setTag(null);
        this.caloriesPanel = (android.widget.LinearLayout) bindings[2];
        this.caloriesPanel.setTag(null);
        this.distancePanel = (android.widget.LinearLayout) bindings[3];
        this.distancePanel.setTag(null);
        this.activePanel = (android.widget.LinearLayout) bindings[4];
        this.activePanel.setTag(null);
        this.sleepPanel = (android.widget.LinearLayout) bindings[5];
        this.sleepPanel.setTag(null);
        this.heartPanel = (android.widget.LinearLayout) bindings[6];
        this.heartPanel.setTag(null);
        // Slot 8 is skipped here because it goes to the superclass as a FrameLayout.
        this.targetPanel = (android.widget.LinearLayout) bindings[7];
        this.targetPanel.setTag(null);
        this.summaryPanel = (android.widget.LinearLayout) bindings[9];
        this.summaryPanel.setTag(null);
        // Records this binding on the root view before the first pass is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1; the lock keeps the write from
                // racing executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first scheduled pass runs, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flags, since no view property here depends on a variable.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; nothing is stored and no rebind is requested.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
