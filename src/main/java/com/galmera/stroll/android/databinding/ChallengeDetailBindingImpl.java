/*
 * Binds seven values (three strings, three flags and one count) to the views of its layout and
 * records which ones changed in a bit mask, so that a rebind touches only the affected views. Each
 * setter stores its value in a superclass field, sets its own bit in mDirtyFlags under the
 * object's lock, notifies property listeners with its variable id and requests a rebind.
 * executeBindings later takes and clears the mask and applies each changed value. setVariable
 * routes the same ids to the setters, and invalidateAll sets bit 0x80, which every mask tested in
 * executeBindings includes, so it forces a full pass.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class ChallengeDetailBindingImpl extends WeightlossNewWithFriendsBinding {

    /**
     * Stays null because the layout includes no other layouts; it is passed to mapBindings as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 21 of the bindings array, for views that have an id but no
     * bound expression; the static block fills it before any instance exists.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One bit per variable: 0x1 setHint, 0x2 setTitle, 0x4 challengeEnabled, 0x8 subtitle, 0x10
     * friendsEnabled, 0x20 maxCount, 0x40 inviteEnabled and 0x80 a full refresh. It starts at -1,
     * with every bit set, and the constructor's invalidateAll narrows it to 0x80. Every read and
     * write happens inside synchronized (this).
     */
    private long mDirtyFlags = -1L;
    /**
     * The mboundView fields hold the bound views in slots 0 to 10 except slot 7, which goes to the
     * superclass; only executeBindings writes to these views.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ChallengeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 22-slot array. Slots 0 to 10 come
        // from the views' binding tags and slots 11 to 21 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22,
                sIncludes, sViewsWithIds));
    }

    private ChallengeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The superclass gets slot 7 and slots 11 to 21, in the order its constructor declares
        // them, and 0 as the number of observable fields, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[20]
                , (android.widget.LinearLayout) bindings[17]
                , (com.google.android.material.chip.Chip) bindings[18]
                , (com.google.android.material.chip.Chip) bindings[7]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.Button) bindings[21]
                , (androidx.cardview.widget.CardView) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[14]
        );
        // Each bound view's tag is cleared once the view has been taken from the array; from here
        // on the code reaches these views only through the fields.
        this.noChip.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties root to this binding, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Comes last so that the first executeBindings pass finds every field assigned.
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        hint = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * As in every setter, the value is stored before the bit is set and the rebind is requested,
     * so the pass that sees bit 0x8 reads the new subtitle; id 18 is the same id setVariable
     * matches.
     */
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setFriendsEnabled(boolean FriendsEnabled) {
        friendsEnabled = FriendsEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Only the noChip text depends on maxCount, through mask 0xa0.
     */
    @Override
    public void setMaxCount(int MaxCount) {
        maxCount = MaxCount;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Bit 0x40 drives both the enabled state of mboundView2 and the visibility of mboundView5.
     */
    @Override
    public void setInviteEnabled(boolean InviteEnabled) {
        inviteEnabled = InviteEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String Hint) {
        title = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Bit 0x4 drives both the enabled state of mboundView1 and the visibility of mboundView4.
     */
    @Override
    public void setChallengeEnabled(boolean ChallengeEnabled) {
        challengeEnabled = ChallengeEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared in one locked step. A setter that runs during the pass
        // sets its bit in the fresh mask and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so that every view in this pass sees the same
        // value.
        java.lang.String title = this.title;
        java.lang.String hint = this.hint;
        boolean friendsEnabled = this.friendsEnabled;
        java.lang.String subtitle = this.subtitle;
        boolean challengeEnabled = this.challengeEnabled;
        int maxCount = this.maxCount;
        java.lang.String noChipandroidStringWeightLossXInvitedMaxCount = null;
        int mboundView4Visibility = 0;
        boolean inviteEnabled = this.inviteEnabled;
        int mboundView5Visibility = 0;
        int mboundView6Visibility = 0;

        // Example: after setChallengeEnabled(false) the mask is 0x4. 0x4 & 0x84 is nonzero, so the
        // visibility becomes GONE, and later mboundView1 is disabled and mboundView4 hidden. Every
        // other block skips, because its mask does not contain 0x4.
        if ((dirtyFlags & 0x84L) != 0) {
            if ((dirtyFlags & 0x84L) != 0) {
                if (challengeEnabled) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            mboundView4Visibility = challengeEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            if ((dirtyFlags & 0x90L) != 0) {
                if (friendsEnabled) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            mboundView6Visibility = friendsEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The string resource is formatted with maxCount as its argument. After setMaxCount(3) the
        // mask is 0x20, so only this block and the setText below run.
        if ((dirtyFlags & 0xa0L) != 0) {

            noChipandroidStringWeightLossXInvitedMaxCount = noChip.getResources()
                    .getString(R.string.weight_loss_x_invited, maxCount);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {
                if (inviteEnabled) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            mboundView5Visibility = inviteEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Values are computed first and applied to the views in this second group of tests.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noChip, noChipandroidStringWeightLossXInvitedMaxCount);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView1.setEnabled(challengeEnabled);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, hint);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView2.setEnabled(inviteEnabled);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView3.setEnabled(friendsEnabled);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, title);
        }
        // Bit 0x8 or a full refresh sends the subtitle to mboundView9.
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, subtitle);
        }
    }

    /**
     * Returns true while any bit is set, including the 0x80 that the constructor leaves before the
     * first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x80 instead of OR-ing it in; this is enough because every mask in
            // executeBindings contains 0x80.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    static {
        // Slots 11 to 21 follow right after the ten bound views and slot 7, which together fill
        // slots 0 to 10, and they match the indexes the constructor reads.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.more, 13);
        sViewsWithIds.put(R.id.weight_challenge_mode_selection_layout, 14);
        sViewsWithIds.put(R.id.weight_challenge, 15);
        sViewsWithIds.put(R.id.percent_weight_challenge, 16);
        sViewsWithIds.put(R.id.individual_target, 17);
        sViewsWithIds.put(R.id.invite_friends, 18);
        sViewsWithIds.put(R.id.start_date_cv, 19);
        sViewsWithIds.put(R.id.end_date_cv, 20);
        sViewsWithIds.put(R.id.start, 21);
    }

    /**
     * Returns false for an id it does not know, so the caller can tell the variable was not taken.
     * A null passed for a boolean or int id throws NullPointerException on unboxing, and a value
     * of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setTitle((String) variable);
        }
        else if (18 == variableId) {
            setSubtitle((String) variable);
        }
        else if (21 == variableId) {
            setFriendsEnabled((boolean) variable);
        }
        else if (23 == variableId) {
            setMaxCount((int) variable);
        }
        else if (47 == variableId) {
            setInviteEnabled((boolean) variable);
        }
        else if (63 == variableId) {
            setHint((String) variable);
        }
        else if (76 == variableId) {
            setChallengeEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable fields are registered, since the constructor passes 0 as the field count, so
     * there is nothing to react to and the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
