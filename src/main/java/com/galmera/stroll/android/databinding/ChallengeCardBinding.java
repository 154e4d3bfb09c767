/*
 * Binds nine settable values to a card layout: four strings become texts and five booleans switch
 * views between shown and hidden. Each setter stores its value in a field of the base binding,
 * sets one bit in dirtyFlags under a lock on this, notifies its property id and asks for a rebind.
 * executeBindings later takes and clears the flags in one locked step and updates only the views
 * whose mask overlaps them. invalidateAll sets bit 512, which every mask includes, so the first
 * pass started by the constructor writes all views; setVariable routes numeric ids to the same
 * setters.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galmera.stroll.android.R;

public class ChallengeCardBinding extends TeamListChallengeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids of views that take no bound value, each mapped to its slot (9 to 13) in the array
     * mapBindings fills; slots 0 to 8 are the root and the eight views written by executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.decor, 9);
        sViewsWithIds.put(R.id.challenge_kind, 10);
        sViewsWithIds.put(R.id.dummy, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.flow, 13);
    }

    /**
     * Bits 1 to 256 each mark one stored value as changed and 512 marks a full refresh; starting
     * at -1 sets every bit, so hasPendingBindings is true until the first pass.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ChallengeCardBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated view tree once and returns 14 slots, which the private
        // constructor casts to the view types the base class expects.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private ChallengeCardBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Arguments follow the base constructor's order, not slot order; an index out of step with
        // the layout would fail the cast or bind the wrong view.
        super(
                bindingComponent, view, 0,
                (ImageView) objects[6],
                (TextView) objects[8],
                (ImageView) objects[10],
                (ImageView) objects[1],
                (ImageView) objects[3],
                (ImageView) objects[9],
                ( View) objects[11],
                (Flow) objects[13],
                (Guideline) objects[12],
                (TextView) objects[4],
                (TextView) objects[5],
                (TextView) objects[2],
                (TextView) objects[7]
        );

        // Clears the tags mapBindings used to find these views once they are held in fields.
        avatarImage.setTag(null);
        titleText.setTag(null);
        joinedIcon.setTag(null);
        trophyIcon.setTag(null);

        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);

        dateText.setTag(null);
        distanceText.setTag(null);
        participantsText.setTag(null);
        stepsText.setTag(null);

        // Tags the root with this binding so it can be found from the view, then marks everything
        // dirty so the first pass fills every view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setOwnerName(@Nullable String s) {
        this.timeLabel = s;

        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setChallengeName(@Nullable String s) {
        this.challengeName = s;

        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String s) {
        this.subtitle = s;

        synchronized (this) {
            this.dirtyFlags |= 256L;
        }

        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setTimeLabel(@Nullable String s) {
        this.ownerName = s;

        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setJoined(boolean b) {
        this.featured = b;

        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setPending(boolean b) {
        this.premium = b;

        synchronized (this) {
            this.dirtyFlags |= 128L;
        }

        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setPremium(boolean b) {
        this.pending = b;

        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setFeatured(boolean b) {
        this.joined = b;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setCompleted(boolean b) {
        this.completed = b;

        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String challengeName;
        String timeLabel;
        String subtitle;
        String owner;

        boolean joined;
        boolean pending;
        boolean featured;
        boolean completed;
        boolean premium;

        int visibilityJoinedIcon = 0;
        int visibilityPlace = 0;
        int visibilityPlaceText = 0;
        int visibilityTrophyIcon = 0;
        int visibilityAvatarImage = 0;

        // Takes the flags and resets them in one locked step, so a setter running now either lands
        // in this pass or leaves its bit for the next; the values are read after the lock is
        // released.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        joined = this.joined;
        pending = this.pending;
        featured = this.featured;
        completed = this.completed;
        premium = this.premium;
        challengeName = this.challengeName;
        timeLabel = this.timeLabel;
        subtitle = this.subtitle;
        owner = this.ownerName;

        // Mask 513 is bit 1 from setFeatured plus the full-refresh bit 512; the visibility chosen
        // is 0 (View.VISIBLE) or 8 (View.GONE).
        if ((dirtyFlags & 513L) != 0L) {
            if ((dirtyFlags & 513L) != 0L) {
                if (joined) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }

            visibilityJoinedIcon = joined ? 0 : 8;
        }

        if ((dirtyFlags & 516L) != 0L) {
            if ((dirtyFlags & 516L) != 0L) {
                if (pending) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            visibilityPlaceText = pending ? 0 : 8;
        }

        // 528 = 512 + 16: after setJoined(true) the avatar gets 0 and is shown, after
        // setJoined(false) it gets 8 and is hidden.
        if ((dirtyFlags & 528L) != 0L) {
            if ((dirtyFlags & 528L) != 0L) {
                if (featured) {
                    dirtyFlags |= 131_072L;
                } else {
                    dirtyFlags |= 65_536L;
                }
            }
            visibilityAvatarImage = featured ? 0 : 8;
        }

        if ((dirtyFlags & 544L) != 0L) {
            if ((dirtyFlags & 544L) != 0L) {
                if (completed) {
                    dirtyFlags |= 524_288L;
                } else {
                    dirtyFlags |= 262_144L;
                }
            }
            visibilityPlace = completed ? 0 : 8;
        }

        if ((dirtyFlags & 640L) != 0L) {
            if ((dirtyFlags & 640L) != 0L) {
                if (premium) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }
            visibilityTrophyIcon = premium ? 0 : 8;
        }

        // A view is written only when its mask overlaps the taken flags, so a lone
        // setChallengeName (flags 2) touches dateText alone: 2 & 514 is nonzero, while 2 & 520, 2
        // & 513 and every other mask give 0.
        if ((dirtyFlags & 528L) != 0L) {
            avatarImage.setVisibility(visibilityAvatarImage);
        }

        if ((dirtyFlags & 520L) != 0L) {
            TextViewBindingAdapter.setText(titleText, timeLabel);
        }

        if ((dirtyFlags & 513L) != 0L) {
            joinedIcon.setVisibility(visibilityJoinedIcon);
        }

        if ((dirtyFlags & 640L) != 0L) {
            trophyIcon.setVisibility(visibilityTrophyIcon);
        }

        if ((dirtyFlags & 514L) != 0L) {
            TextViewBindingAdapter.setText(dateText, challengeName);
        }

        if ((dirtyFlags & 768L) != 0L) {
            TextViewBindingAdapter.setText(distanceText, subtitle);
        }

        if ((dirtyFlags & 576L) != 0L) {
            TextViewBindingAdapter.setText(participantsText, owner);
        }

        if ((dirtyFlags & 516L) != 0L) {
            participantsText.setVisibility(visibilityPlaceText);
        }

        if ((dirtyFlags & 544L) != 0L) {
            stepsText.setVisibility(visibilityPlace);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 512L;
        }
        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setOwnerName((String) variable);
        }
        else if (43 == variableId) {
            setChallengeName((String) variable);
        }
        else if (46 == variableId) {
            setSubtitle((String) variable);
        }
        else if (50 == variableId) {
            setTimeLabel((String) variable);
        }
        else if (51 == variableId) {
            setJoined((boolean) variable);
        }
        else if (53 == variableId) {
            setPending((boolean) variable);
        }
        else if (58 == variableId) {
            setPremium((boolean) variable);
        }
        else if (60 == variableId) {
            setFeatured((boolean) variable);
        }
        else if (61 == variableId) {
            setCompleted((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
