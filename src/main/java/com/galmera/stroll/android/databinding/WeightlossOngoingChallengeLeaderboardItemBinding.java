/*
 * Concrete binding for one row of the weight-loss leaderboard: eight variables set through the
 * setters are written to the views when the binding runs. Each setter stores its value, ORs its
 * own bit into mDirtyFlags, notifies the property id and asks for a rebind. executeBindings then
 * takes and clears the flags under the lock and updates only the views whose bits are set, or
 * every view when the full-rebind bit 0x100 from invalidateAll is set. Progress decides which
 * views show, selected toggles the highlight view, highlighted chooses the icon background and the
 * strings go into text views.
 */
package com.galmera.stroll.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galmera.stroll.android.R;

public class WeightlossOngoingChallengeLeaderboardItemBinding extends WeightLossLeaderboardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only rank_image is looked up by id, at slot 10; slots 0 to 9 come from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.rank_image, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView imageUrlView;
    @NonNull
    private final android.widget.ImageView highlightView;
    @NonNull
    private final android.widget.TextView teamNameView;

    public WeightlossOngoingChallengeLeaderboardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: indices 0 to 9 from binding tags plus slot 10 for rank_image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WeightlossOngoingChallengeLeaderboardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the root card is slot 0 and comes
        // second, and rank_image (slot 10) is the fifth argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.galmera.weightlossprogressbar.WeightLossProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it;
        // rank_image was found by id and is not cleared.
        this.icon.setTag(null);
        this.card.setTag(null);
        this.imageUrlView = (android.widget.TextView) bindings[7];
        this.imageUrlView.setTag(null);
        this.highlightView = (android.widget.ImageView) bindings[8];
        this.highlightView.setTag(null);
        this.teamNameView = (android.widget.TextView) bindings[9];
        this.teamNameView.setTag(null);
        this.rankView.setTag(null);
        this.progressBar.setTag(null);
        this.nameView.setTag(null);
        this.pointsView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the bit above the eight variable bits 0x1 to 0x80, and every update
                // mask in executeBindings includes it.
                mDirtyFlags = 0x100L;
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
    public void setTitle(@Nullable java.lang.String Title) {
        // The value is stored before its bit 0x20 is set, so once the bit is visible the next
        // executeBindings reads the new title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(boolean Highlighted) {
        // highlighted owns bit 0x40, which affects only the icon background.
        this.mHighlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        // subtitle owns bit 0x80 and is written to teamNameView.
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setTeamName(@Nullable java.lang.String TeamName) {
        // teamName owns bit 0x1 and is written to rankView.
        this.mTeamName = TeamName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setProgress(float Progress) {
        // progress owns bit 0x2, which drives the visibility of four views.
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // imageUrl owns bit 0x8 and is shown as plain text in imageUrlView; nothing in this class
        // loads an image from it.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setRank(int Rank) {
        // rank owns bit 0x10 and is turned into text, so rank 3 shows as "3" in nameView.
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        // selected owns bit 0x4, which shows or hides highlightView.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock and then works only on the local copy, so a
        // setter called during the bind sets a fresh bit and schedules another run instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once here, so every view written in this pass uses the same value
        // even if a setter changes the field midway.
        java.lang.String teamName = mTeamName;
        float progress = mProgress;
        boolean selected = mSelected;
        java.lang.String imageUrl = mImageUrl;
        int rank = mRank;
        java.lang.String title = mTitle;
        boolean highlighted = mHighlighted;
        java.lang.String subtitle = mSubtitle;

        int progressZeroVisibility = 0;
        int progressPositiveVisibility = 0;
        int selectedVisibility = 0;
        java.lang.String rankText = null;
        Drawable balloonBackground = null;

        // Runs when progress changed or on a full rebind. Progress 0.5 gives zero-visibility GONE
        // and positive-visibility VISIBLE; progress 0 gives the reverse; a negative value such as
        // -1 makes both GONE.
        if ((dirtyFlags & 0x102L) != 0) {

            // read progress == 0
            boolean progressIsZero = (progress) == (0f);
            // read progress > 0
            boolean progressIsPositive = (progress) > (0f);
            if((dirtyFlags & 0x102L) != 0) {
                if(progressIsZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(progressIsPositive) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read progress == 0 ? VISIBLE : GONE
            progressZeroVisibility = ((progressIsZero) ? (View.VISIBLE) : (View.GONE));
            // read progress > 0 ? VISIBLE : GONE
            progressPositiveVisibility = ((progressIsPositive) ? (View.VISIBLE) : (View.GONE));
        }
        // selected true gives VISIBLE and false gives GONE; the result is applied to highlightView
        // below.
        if ((dirtyFlags & 0x104L) != 0) {

            if((dirtyFlags & 0x104L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read selected ? VISIBLE : GONE
            selectedVisibility = ((selected) ? (View.VISIBLE) : (View.GONE));
        }
        // Converted with String.valueOf, so rank 0 becomes "0" and a negative rank keeps its minus
        // sign.
        if ((dirtyFlags & 0x110L) != 0) {
            rankText = java.lang.String.valueOf(rank);
        }
        // The drawable is loaded through the icon's own context, so it resolves against that
        // view's theme.
        if ((dirtyFlags & 0x140L) != 0) {

            if((dirtyFlags & 0x140L) != 0) {
                if(highlighted) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // highlighted entries get the player balloon, all others the opponent balloon
            balloonBackground = AppCompatResources.getDrawable(this.icon.getContext(),
                    ((highlighted) ? (R.drawable.ic_player_balloon) : (R.drawable.ic_opponent_balloon)));
        }
        if ((dirtyFlags & 0x140L) != 0) {
            ViewBindingAdapter.setBackground(this.icon, balloonBackground);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.imageUrlView, imageUrl);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // All four visibilities come from one progress test: imageUrlView, progressBar and
            // statusView show only for positive progress, while pointsView shows only at exactly
            // zero.
            this.imageUrlView.setVisibility(progressPositiveVisibility);
            this.progressBar.setVisibility(progressPositiveVisibility);
            this.pointsView.setVisibility(progressZeroVisibility);
            this.statusView.setVisibility(progressPositiveVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // highlightView shows only while selected is true.
            this.highlightView.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.teamNameView, subtitle);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.rankView, teamName);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // rankText is computed above under the same mask 0x110, so it is always set whenever
            // this branch runs.
            TextViewBindingAdapter.setText(this.nameView, rankText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The same title goes to both views; given the visibilities above, pointsView shows it
            // at progress 0, statusView shows it at positive progress, and neither shows it at
            // negative progress.
            TextViewBindingAdapter.setText(this.pointsView, title);
            TextViewBindingAdapter.setText(this.statusView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each recognised id is the number its setter passes to notifyPropertyChanged, and an
        // unknown id returns false and changes nothing. The casts unbox, so null for id 36, 48, 50
        // or 51 throws NullPointerException, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setHighlighted((boolean) variable);
        }
        else if (39 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setTeamName((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setProgress((float) variable);
        }
        else if (49 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setRank((int) variable);
        }
        else if (51 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
