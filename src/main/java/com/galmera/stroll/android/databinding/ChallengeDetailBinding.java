/*
 * Binds a challenge-detail layout. Four setters store a title, a description, a showDetails flag
 * and a header, set one bit each in dirtyFlags and ask for a rebind. executeBindings later writes
 * only the dirty values onto the views. The constructor maps twelve view slots, hands seven of
 * them to the superclass and keeps five, then calls invalidateAll so the first pass writes
 * everything. dirtyFlags is read and cleared under a lock on this binding, so a bit set by a
 * setter during a pass is kept for the next pass. setVariable routes the variable ids 3, 4, 31 and
 * 64 to the matching setter.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

public class ChallengeDetailBinding extends WeightlossUpcomingFragmentBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots 6 to 11 of the bindings array. Slots 0 to 5 are not listed here;
     * the constructor takes them from the array and sets their tags to null.
     */
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.back, 6);

        sViewsWithIds.put(R.id.more, 7);

        sViewsWithIds.put(R.id.participants_list, 8);

        sViewsWithIds.put(R.id.join, 9);

        sViewsWithIds.put(R.id.invite, 10);

        sViewsWithIds.put(R.id.premium_button, 11);

    }



    // views

    @NonNull

    private final LinearLayout rootLayout;

    @NonNull

    private final TextView subtitleText;

    @NonNull

    private final TextView titleText;

    @NonNull

    private final TextView descriptionText;

    @NonNull

    private final FrameLayout premiumContainer;


    // 0x1 description, 0x2 title, 0x4 showDetails, 0x8 header, 0x10 full rebind
    private long dirtyFlags = -1;

    public ChallengeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 sizes the bindings array to hold slots 0 to 11, one more than the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ChallengeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed up as the superclass frame. The argument order must match the
        // superclass constructor, or the casts fail.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (Button) bindings[10], (Button) bindings[9],
                (ImageView) bindings[7], (RecyclerView) bindings[8], (LinearLayout) bindings[11],
                (FrameLayout) bindings[3]);
        // Slots 0, 1, 2, 4 and 5 stay in this class, and each view's tag is set to null once it is
        // taken from the array.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (TextView) bindings[1];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.premiumContainer = (FrameLayout) bindings[5];
        this.premiumContainer.setTag(null);
        // frame is a superclass field but comes from slot 3 here, so its tag is cleared along
        // with the local views.
        this.frame.setTag(null);
        // setRootTag ties the root view to this binding, so a later lookup of the binding from
        // that view returns this object.
        this.setRootTag(root);
        // invalidateAll sets only 0x10, and every mask tested in executeBindings includes 0x10, so
        // the first pass writes all four values.
        invalidateAll();
    }


    /**
     * Sets bit 0x2 and notifies id 3. executeBindings writes this value into subtitleText, not
     * titleText.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Sets bit 0x1 and notifies id 4. The value ends up in titleText.
     */
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.description = Description;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4 and notifies id 31. The flag chooses which of premiumContainer and frame is
     * visible.
     */
    @Override
    public void setShowDetails(boolean ShowDetails) {
        this.showDetails = ShowDetails;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Sets bit 0x8 and notifies id 64. The header ends up in descriptionText.
     */
    @Override
    public void setHeader(@Nullable java.lang.CharSequence Header) {
        this.header = Header;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }


    /**
     * Copies dirtyFlags to a local and zeroes the field inside the lock, so a setter that runs
     * mid-pass sets a fresh bit and requests another rebind instead of being wiped. Each block
     * tests its own bit ORed with 0x10. For example, after only setTitle the flags are 0x2; 0x2 &
     * 0x12 is nonzero while 0x2 & 0x18, 0x11 and 0x14 are zero, so only subtitleText is written.
     */
    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

        final java.lang.String description = this.description;

        final java.lang.String title = this.title;

        final boolean showDetails = this.showDetails;

        int showView = 0;

        int containerVisibility = 0;

        final java.lang.CharSequence header = this.header;


        // Mask 0x14 is the showDetails bit 0x4 plus the full-rebind bit 0x10.
        if (((dirtyFlags & 0x14L) != 0)) {
            if (((dirtyFlags & 0x14L) != 0)) {

                dirtyFlags |= showDetails ? 0x40L : 0x20L;

                dirtyFlags |= showDetails ? 0x100L : 0x80L;

            }

            // the premium container and the main container are shown alternately
            showView = (showDetails) ? 8 : View.VISIBLE;

            // With showDetails true, premiumContainer gets 8 (View.GONE) and frame gets VISIBLE;
            // with false, the two values are swapped.
            containerVisibility = (showDetails) ? View.VISIBLE : 8;

        }


        // Runs on the header bit 0x8 or a full rebind, so a full rebind writes the header even if
        // setHeader was never called.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, header);

        }


        // Mask 0x11 is the description bit plus a full rebind.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, description);

        }

        // Mask 0x12 is the title bit plus a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, title);

        }

        if ((dirtyFlags & 0x14L) != 0) {

            this.premiumContainer.setVisibility(showView);

            // frame is the superclass field filled from slot 3, not one of this class's own views.
            this.frame.setVisibility(containerVisibility);

        }

    }


    /**
     * Returns true while any bit is set: the initial -1, 0x10 after invalidateAll, or a setter's
     * bit, until executeBindings zeroes the field.
     */
    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }



    /**
     * Assigns rather than ORs, so pending single bits are replaced. That loses nothing, because
     * 0x10 alone passes every mask in executeBindings.
     */
    @Override

    public void invalidateAll() {



        synchronized(this) {

            dirtyFlags = 0x10L;

        }

        requestRebind();

    }

    /**
     * Returns false for any id other than 3, 4, 31 or 64. A value of the wrong type throws
     * ClassCastException on the cast, and a null for id 31 throws NullPointerException when
     * unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setShowDetails((boolean) variable);
        }
        else if (64 == variableId) {
            setHeader((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The switch has no cases, so no observed field change ever asks for a rebind; the method
     * returns false for every id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
