/*
 * Binds the home screen: a root FrameLayout, two included layouts (a footer and the week streak),
 * a tagged LinearLayout, and eleven views found by id such as the tabs, buttons and the calorie,
 * distance and weekly data views. The two included bindings are children of this one.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's own state and then forward to appBarLayout2 and tabViewGroup. The outer binding has no
 * variables, so its single dirty bit only drives those forwarded calls.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.BR;
import com.galmera.stroll.android.R;

/**
 * The layout has no bound expressions. The footer (include_home_footer) and the week streak
 * (include_home_streak) are included bindings; the other views are found by id.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 matches the slot count: 0 is the root, 1 is the LinearLayout found by tag, 2 and 3
        // are the includes, and 4 to 14 are the ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The first argument is the slot of the view that contains the include. The footer sits
        // directly in the root (slot 0), and its binding goes into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_home_footer"},
            new int[] {2},
            new int[] {R.layout.include_home_footer});
        // The streak include sits inside the view in slot 1, and its HomeDataLayout binding lands
        // in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"include_home_streak"},
            new int[] {3},
            new int[] {R.layout.include_home_streak});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_layout, 4);
        sViewsWithIds.put(R.id.button7, 5);
        sViewsWithIds.put(R.id.button8, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.all_time, 8);
        sViewsWithIds.put(R.id.seven_days, 9);
        sViewsWithIds.put(R.id.tip_or_active_challenge_button, 10);
        sViewsWithIds.put(R.id.today_calorie, 11);
        sViewsWithIds.put(R.id.today_distance, 12);
        sViewsWithIds.put(R.id.weekly_data, 13);
        sViewsWithIds.put(R.id.weekly_progress, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order differs from slot order: slot 8 (all_time) comes first and slot
        // 14 (weekly_progress) last. Slots 2 and 3 arrive as binding objects rather than views.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (com.galmera.stroll.android.databinding.BottomNavBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.galmera.stroll.android.databinding.HomeDataLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.galmera.stroll.android.home.TipOrActiveChallengesButton) bindings[10]
            , (com.galmera.stroll.android.home.triangle.TodayCalorieView) bindings[11]
            , (com.galmera.stroll.android.home.triangle.TodayDistanceView) bindings[12]
            , (com.galmera.stroll.android.home.triangle.WeeklyDataView) bindings[13]
            , (com.galmera.stroll.android.home.triangle.WeeklyDataView) bindings[14]
            );
        // Registering the included bindings as contained routes a rebind requested by either child
        // through this binding.
        setContainedBinding(this.appBarLayout2);
        setContainedBinding(this.tabViewGroup);
        // rightLayout, a base-class field, has its mapping tag cleared in the same way as the
        // root.
        this.rightLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Both included bindings are invalidated too, so a full pass here also rebinds the two
        // included layouts.
        appBarLayout2.invalidateAll();
        tabViewGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is true if either included binding still has work, even when this binding's
        // own flag is clear.
        if (appBarLayout2.hasPendingBindings()) {
            return true;
        }
        if (tabViewGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id; the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so anything they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout2.setLifecycleOwner(lifecycleOwner);
        tabViewGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children run after this binding has cleared its own flag, in the same order used by
        // invalidateAll.
        executeBindingsOn(appBarLayout2);
        executeBindingsOn(tabViewGroup);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
