/*
 * Binds a week streak row with one image and one label for each day of the week. The constructor
 * maps fifteen views and hands them to the base class, and the first pass clears the single dirty
 * bit. No variables or expressions are bound, so the day images and texts are set by the base
 * class or by callers.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class WeekStreakBindingImpl extends HomeDataLayout  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each day takes two consecutive slots, image first and then text: Monday 1 and 2, Tuesday
        // 3 and 4, up to Sunday 13 and 14. Slot 0, the root LinearLayout, is found through its
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_streak_monday, 1);
        sViewsWithIds.put(R.id.txt_streak_monday, 2);
        sViewsWithIds.put(R.id.img_streak_tuesday, 3);
        sViewsWithIds.put(R.id.txt_streak_tuesday, 4);
        sViewsWithIds.put(R.id.img_streak_wednesday, 5);
        sViewsWithIds.put(R.id.txt_streak_wednesday, 6);
        sViewsWithIds.put(R.id.img_streak_thursday, 7);
        sViewsWithIds.put(R.id.txt_streak_thursday, 8);
        sViewsWithIds.put(R.id.img_streak_friday, 9);
        sViewsWithIds.put(R.id.txt_streak_friday, 10);
        sViewsWithIds.put(R.id.img_streak_saturday, 11);
        sViewsWithIds.put(R.id.txt_streak_saturday, 12);
        sViewsWithIds.put(R.id.img_streak_sunday, 13);
        sViewsWithIds.put(R.id.txt_streak_sunday, 14);
    }

    public WeekStreakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root plus two views for each of seven days.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WeekStreakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the seven images and then the seven texts, each group ordered by
        // day name alphabetically (Friday, Monday, Saturday, Sunday, Thursday, Tuesday,
        // Wednesday), with the root between them. For example, the Monday image comes from slot 1
        // and is the second argument after the count.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root was tag-mapped, so it is the only view whose tag needs clearing.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and the first pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between a call to invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
