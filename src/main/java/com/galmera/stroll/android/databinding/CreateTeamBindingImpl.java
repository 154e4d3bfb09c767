/*
 * Binds a team creation layout to three strings (title, subtitle and button text) and three
 * switches (showIcon, showSubtitle and showButton). Each setter stores its value, ORs one bit into
 * mDirtyFlags, notifies the property and requests a rebind. executeBindings takes a snapshot of
 * the bits, clears them and reads only the properties whose masks overlap the snapshot. It turns
 * each boolean into View.VISIBLE or View.GONE, then writes text and visibility to the affected
 * views. The title feeds two views: its own text view and a sentence built from a string resource.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class CreateTeamBindingImpl extends CreateTeamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The views found by id occupy slots 8 to 15; the constructor reads slots 0 to 7 as well.
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.group_icon, 9);
        sViewsWithIds.put(R.id.inset_line, 10);
        sViewsWithIds.put(R.id.new_icon_arrow, 11);
        sViewsWithIds.put(R.id.new_icon, 12);
        sViewsWithIds.put(R.id.new_team_tv, 13);
        sViewsWithIds.put(R.id.next, 14);
        sViewsWithIds.put(R.id.outside, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, 3, 5 and 7 are text views with no public field, and executeBindings writes to
     * them directly.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public CreateTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, one per view read below, indices 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CreateTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.rightIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rightIcon2.setTag(null);
        this.rightIcon3.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so every bound view is written once.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 64 is 0x40, the bit found in each mask tested in executeBindings (0x41, 0x42,
                // 0x44, 0x48, 0x50 and 0x60), so all six properties are read again and all views
                // rewritten.
                mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
        synchronized(this) {
            // 0x20 pairs with 0x40 in mask 0x60, which sets the visibility of mboundView3 and
            // rightIcon2.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setShowSubtitle(boolean showSubtitle) {
        this.showSubtitle = showSubtitle;
        synchronized(this) {
            // 0x1 belongs to mask 0x41, which sets the visibility of mboundView5 and rightIcon3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // Example: setTitle alone leaves 0x10. Since 0x10 & 0x50 is nonzero, the title text
            // and the formatted sentence in mboundView7 refresh, and every other branch is
            // skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
        synchronized(this) {
            // 0x4 belongs to mask 0x44, the only mask that touches rightIcon's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            // 0x2 belongs to mask 0x42, which writes mboundView3's text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String buttonText) {
        this.buttonText = buttonText;
        synchronized(this) {
            // 0x8 belongs to mask 0x48, which writes mboundView5's text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy is taken and the field cleared under the lock, so setters that run during
            // the view updates leave their bits for a later pass.
            mDirtyFlags = 0;
        }
        boolean showSubtitle = false;
        java.lang.String subtitle = null;
        boolean showButton = false;
        java.lang.String buttonText = null;
        java.lang.String title = null;
        boolean showIcon = false;
        java.lang.String miniInfo = null;
        // Each local starts at 0, false or null and is overwritten only when its mask matches. The
        // view that uses it is written only under that same mask, so a default never reaches a
        // view.
        int iconGroup2VISIBLEGONE = 0;
        int iconRightTwoVISIBLEGONE = 0;
        int groupIcon2VISIBLEGONE = 0;

        if ((dirtyFlags & 0x41L) != 0) {
            // read showSubtitle
            showSubtitle = this.showSubtitle;
            if((dirtyFlags & 0x41L) != 0) {
                if(showSubtitle) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read showSubtitle ? View.VISIBLE : View.GONE
                groupIcon2VISIBLEGONE = ((showSubtitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // read subtitle
            subtitle = this.subtitle;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // read showButton
            showButton = this.showButton;
            if((dirtyFlags & 0x44L) != 0) {
                if(showButton) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read showButton ? View.VISIBLE : View.GONE
                iconRightTwoVISIBLEGONE = ((showButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // read buttonText
            buttonText = this.buttonText;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // read title
            title = this.title;
            // The title is the format argument of R.string.group_create_team_inside_info, resolved
            // through mboundView7's resources.
            miniInfo = mboundView7.getResources().getString(R.string.group_create_team_inside_info, title);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // read showIcon
            showIcon = this.showIcon;
            if((dirtyFlags & 0x60L) != 0) {
                if(showIcon) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read showIcon ? View.VISIBLE : View.GONE
                iconGroup2VISIBLEGONE = ((showIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // rightIcon follows showButton: VISIBLE when true, and GONE when false, which also
            // removes it from the layout.
            this.rightIcon.setVisibility(iconRightTwoVISIBLEGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, miniInfo);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // showIcon drives both mboundView3 and rightIcon2, so when it is false mboundView3 is
            // hidden whatever showSubtitle holds.
            this.mboundView3.setVisibility(iconGroup2VISIBLEGONE);
            this.rightIcon2.setVisibility(iconGroup2VISIBLEGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, buttonText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // showSubtitle drives mboundView5, which carries the button text, together with
            // rightIcon3.
            this.mboundView5.setVisibility(groupIcon2VISIBLEGONE);
            this.rightIcon3.setVisibility(groupIcon2VISIBLEGONE);
        }
    }

    /* flag mapping
        flag 0 (0x1L): showSubtitle
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): showButton
        flag 3 (0x8L): buttonText
        flag 4 (0x10L): title
        flag 5 (0x20L): showIcon
        flag 6 (0x40L): null
        flag 7 (0x80L): showSubtitle ? View.VISIBLE : View.GONE, false
        flag 8 (0x100L): showSubtitle ? View.VISIBLE : View.GONE, true
        flag 9 (0x200L): showIcon ? View.VISIBLE : View.GONE, false
        flag 10 (0x400L): showIcon ? View.VISIBLE : View.GONE, true
        flag 11 (0x800L): showButton ? View.VISIBLE : View.GONE, false
        flag 12 (0x1000L): showButton ? View.VISIBLE : View.GONE, true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match those passed to notifyPropertyChanged. For ids 14, 15 and 55 the value
        // is unboxed to boolean, so a null or non-Boolean value throws; unknown ids return false.
        if (14 == variableId) {
            setShowIcon((boolean) variable);
        }
        else if (15 == variableId) {
            setShowSubtitle((boolean) variable);
        }
        else if (20 == variableId) {
            setTitle((String) variable);
        }
        else if (55 == variableId) {
            setShowButton((boolean) variable);
        }
        else if (67 == variableId) {
            setSubtitle((String) variable);
        }
        else if (68 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is handled.
        switch (localFieldId) {
        }
        return false;
    }
}
