/*
 * Binds a team list row to four variables: two strings shown as text and two booleans that switch
 * views between VISIBLE and GONE. Each setter stores into an inherited field, sets its own dirty
 * bit and requests a rebind. executeBindings snapshots the bits and updates only the views whose
 * mask overlaps them, and bit 0x20 refreshes all of them. Eleven slots are built once in the
 * constructor: six by id and five (0 to 4) without ids.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class TeamItemBinding extends TeamSearchListTeamItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 10 come from ids. Slots 0 to 4 are the root, teamIcon and three text views
        // that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.team_profile, 5);
        sViewsWithIds.put(R.id.team_profile_tv, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.team_icon, 8);
        sViewsWithIds.put(R.id.arrow, 9);
        sViewsWithIds.put(R.id.lock, 10);
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView teamIcon;

    public TeamItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10, cover every index read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TeamItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in superclass parameter order: the arrow (9) first and the profile text
        // (6) last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // nameText, teamNameText and teamNameText1 are inherited and set by the superclass
        // constructor from the text view slots passed above, so their tags are cleared only after
        // it returns.
        this.nameText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.teamIcon = (android.widget.ImageView) bindings[4];
        this.teamIcon.setTag(null);
        this.teamNameText.setTag(null);
        this.teamNameText1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every mask in executeBindings (0x21, 0x22, 0x24,
                // 0x28) contains it, so all four bound views are refreshed.
                mDirtyFlags = 0x20L;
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
        // Ids 1, 30, 43 and 59 go to setTeamName, setSelected, setTeamDescription and setActive,
        // and any other id returns false. The boolean casts unbox, so null throws
        // NullPointerException; setInvited has no id here.
        boolean variableSet = true;
        if (1 == variableId) {
            setTeamName((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setSelected((boolean) variable);
        }
        else if (43 == variableId) {
            setTeamDescription((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setActive((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeamName(@Nullable java.lang.String TeamName) {
        // Stores into teamDescription under bit 0x8, which reaches nameText through mask 0x28.
        this.teamDescription = TeamName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        // Bit 0x2 drives teamIcon visibility through mask 0x22.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setInvited(boolean Invited) {
    }
    @Override
    public void setTeamDescription(@Nullable java.lang.String TeamDescription) {
        // Stores into teamName under bit 0x4, which reaches teamNameText through mask 0x24.
        this.teamName = TeamDescription;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setActive(boolean Active) {
        // Stores into invited under bit 0x1, which controls teamNameText1 visibility through mask
        // 0x21.
        this.invited = Active;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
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
        // Copies and zeroes the flags under the lock, so a setter called during binding sets a
        // fresh bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean invited = this.invited;
        boolean selected = this.selected;
        java.lang.String teamName = this.teamName;
        java.lang.String teamDescription = this.teamDescription;
        int teamNameTextViewVISIBLEViewGONE = 0;
        int invitedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x21L) != 0) {
            if (invited) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if (selected) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // Example: setActive(false) leaves only bit 0x1 set. Mask 0x21 matches, so teamNameText1
        // becomes GONE, while the text and teamIcon branches are skipped and those views keep
        // their previous state.
        if ((dirtyFlags & 0x21L) != 0) {
            invitedViewVISIBLEViewGONE = ((invited) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // With selected true, teamIcon is shown; with false it is GONE and takes no layout
            // space.
            teamNameTextViewVISIBLEViewGONE = ((selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, teamDescription);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.teamIcon.setVisibility(teamNameTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamNameText, teamName);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.teamNameText1.setVisibility(invitedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invited
        flag 1 (0x2L): selected
        flag 2 (0x4L): teamName
        flag 3 (0x8L): teamDescription
        flag 5 (0x20L): null
        flag 6 (0x40L): selected ? View.VISIBLE : View.GONE
        flag 7 (0x80L): selected ? View.VISIBLE : View.GONE
        flag 8 (0x100L): invited ? View.VISIBLE : View.GONE
        flag 9 (0x200L): invited ? View.VISIBLE : View.GONE
        flag mapping end*/
}
