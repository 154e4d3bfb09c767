/*
 * Binds a card of six views. Typed setters store values in fields inherited from the base class,
 * set one bit each in mDirtyFlags and request a rebind. executeBindings later pushes only the
 * changed values into the views. Bit 0x40 stands for a full rebind and is the only bit
 * invalidateAll leaves set. The highlighted value drives two visibilities at once: the subtitle
 * view's, and, together with showAvatar, the avatar image's. setVariable routes numeric variable
 * ids to the same setters, so code that only knows an id reaches the same state.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CardTextBindingImpl extends LeaderboardItemBase  {

    /**
     * Null here and in sViewsWithIds below means the layout has no included layouts and no views
     * found by id alone, so mapBindings fills all six slots from the binding tags in the layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewsWithIds =
        null;
    // views
    private final android.widget.TextView subtitleView;

    public CardTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for an array of six views, indexed 0 to 5, and hands it to the private
        // constructor, which casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base class in its parameter order, not in index order; slot 4 is kept
        // here as subtitleView instead.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each view's tag after mapping frees the tag that marked the view for binding.
        this.rootCard.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.rankText.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.pointsText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40 alone and schedules the
        // first pass, so every block in executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this lock, so a bit set by a setter is never
        // lost between the snapshot and the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x40 from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTeamName(java.lang.String TeamName) {
        // Each setter follows the same steps: store the value, set its own bit (here 0x1), notify
        // listeners with the id that setVariable maps back to this setter, then request a rebind.
        // Views change only when executeBindings runs, not during this call.
        this.mTeamName = TeamName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setRank(int Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the bits and clears the field in one locked step, so a setter called while
            // the views are being updated sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teamName = mTeamName;
        java.lang.String title = mTitle;
        boolean highlighted = mHighlighted;
        boolean showAvatar = mShowAvatar;
        java.lang.String subtitle = mSubtitle;
        java.lang.String rankTextAndroidStringValueOfRank = null;
        int rank = mRank;
        int subtitleVisibility = 0;
        int avatarVisibility = 0;

        // 0x4c covers highlighted, showAvatar and the full-rebind bit. For example,
        // setHighlighted(true) sets 0x4, and 0x4 & 0x4c is nonzero, so both visibilities are
        // recomputed.
        if ((dirtyFlags & 0x4cL) != 0) {
            if(highlighted) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // 0x44 leaves out showAvatar, so a showAvatar change on its own skips the subtitle
            // visibility.
            if ((dirtyFlags & 0x44L) != 0) {
                if(highlighted) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // the subtitle is hidden while highlighted
                subtitleVisibility = ((highlighted) ? (8) : (0));
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs only for a rank change or a full rebind (0x60); String.valueOf turns 12 into
            // "12" and -1 into "-1", and never returns null.
            rankTextAndroidStringValueOfRank = java.lang.String.valueOf(rank);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // the avatar is only shown while highlighted
            if (!highlighted) {
                // Changes only the local copy; mShowAvatar keeps the value last stored.
                showAvatar = false;
            }
            if(showAvatar) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE: highlighted with showAvatar true gives 0,
            // and any other pair gives 8.
            avatarVisibility = ((showAvatar) ? (0) : (8));
        }
        // Each view update below checks its own bit together with 0x40, so one setter call touches
        // only the views that depend on it; setSubtitle, for instance, sets 0x10 and rewrites only
        // this text.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, title);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, rankTextAndroidStringValueOfRank);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.avatarImage.setVisibility(avatarVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, teamName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teamName
        flag 1 (0x2L): title
        flag 2 (0x4L): highlighted
        flag 3 (0x8L): showAvatar
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): rank
        flag 6 (0x40L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true only for the five ids matched below and false for any other. A value of the
        // wrong type throws ClassCastException, and the (boolean) and (int) casts also throw
        // NullPointerException on null.
        boolean variableSet = true;
        if (5 == variableId) {
            setTeamName((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setHighlighted((boolean) variable);
        }
        else if (39 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setRank((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, since the constructor passes 0 local fields to super,
        // so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }
}
