/*
 * Binds a ScrollView-rooted layout of 28 id-bearing views into the fields of ScrollContentBinding.
 * mapBindings fills a 29-slot array with the root at 0. The private constructor casts each slot to
 * its view type and passes all 29 views, the root included, to the superclass in its parameter
 * order. No values are bound, so invalidateAll and executeBindings only set and clear a single
 * dirty bit, and hasPendingBindings is true only between those two calls.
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
 * The layout has no bound expressions; the premium feature rows, history tabs, wallpapers and the
 * group code and settings rows are found by id.
 */
public class ChallengeListBindingImpl extends ScrollContentBinding  {

    /**
     * There are no included layouts, so mapBindings only resolves plain ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots are grouped as follows. Slots 1 to 4 hold the activity row and the left divider, 5
        // to 8 the bridge row and the middle divider, and 9 to 12 the b2b row and the right
        // divider. Slots 13 to 17 hold the history icon, title and three tabs, and 18 to 22 the
        // wallpaper icon, title and three choices. Slots 23 to 25 hold the group-code row and 26
        // to 28 the more-settings row.
        sViewsWithIds.put(R.id.activity_challenge, 1);
        sViewsWithIds.put(R.id.activity_challenge_iv, 2);
        sViewsWithIds.put(R.id.activity_challenge_tv, 3);
        sViewsWithIds.put(R.id.divider_left, 4);
        sViewsWithIds.put(R.id.bridge_challenge, 5);
        sViewsWithIds.put(R.id.bridge_challenge_iv, 6);
        sViewsWithIds.put(R.id.bridge_challenge_tv, 7);
        sViewsWithIds.put(R.id.divider_middle, 8);
        sViewsWithIds.put(R.id.b2b_challenge, 9);
        sViewsWithIds.put(R.id.b2b_challenge_iv, 10);
        sViewsWithIds.put(R.id.b2b_challenge_tv, 11);
        sViewsWithIds.put(R.id.divider_right, 12);
        sViewsWithIds.put(R.id.history_iv, 13);
        sViewsWithIds.put(R.id.history_title, 14);
        sViewsWithIds.put(R.id.history_tab_zero, 15);
        sViewsWithIds.put(R.id.history_tab_one, 16);
        sViewsWithIds.put(R.id.history_tab_two, 17);
        sViewsWithIds.put(R.id.wallpaper_iv, 18);
        sViewsWithIds.put(R.id.wallpaper_title, 19);
        sViewsWithIds.put(R.id.wp_default, 20);
        sViewsWithIds.put(R.id.wp_evening, 21);
        sViewsWithIds.put(R.id.wp_seasons, 22);
        sViewsWithIds.put(R.id.join_group_code, 23);
        sViewsWithIds.put(R.id.join_group_code_iv, 24);
        sViewsWithIds.put(R.id.join_with_group_code_tv, 25);
        sViewsWithIds.put(R.id.more_settings, 26);
        sViewsWithIds.put(R.id.more_settings_iv, 27);
        sViewsWithIds.put(R.id.more_settings_tv, 28);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ChallengeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 29 is the root plus the 28 ids above, and it must stay above the highest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ChallengeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list, not slot order. For example, slot 2
        // (activity_challenge_iv) comes first, slot 1 (the activity row itself) third, and
        // bindings[0] is passed thirteenth as the ScrollView. A cast whose type differs from the
        // view in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            );
        // The same ScrollView object given to the superclass is also kept here as mboundView0.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that it can be looked up from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever triggers a rebind.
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
