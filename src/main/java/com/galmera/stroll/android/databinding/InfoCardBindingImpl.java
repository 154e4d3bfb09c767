/*
 * Binds a ConstraintLayout-rooted card to WeightLossIntroFragmentBinding and turns one boolean,
 * mIntroVisible, into view visibility. setIntroVisible, or setVariable with id 31, stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings later copies and clears the
 * flags under the lock and, if bit 0x1 or 0x2 is set, shows either introContainer or startButton
 * and hides the other. invalidateAll sets bit 0x2 so the first pass applies visibility even before
 * any value is set.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class InfoCardBindingImpl extends WeightLossIntroFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are absent from this table, so mapBindings locates those views without it.
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.info, 7);
        sViewsWithIds.put(R.id.close, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public InfoCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InfoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startButton.setTag(null);
        this.introContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag; trace: 0x2 & 0x3 = 0x2, which is nonzero, so the
                // next executeBindings sets both visibilities.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setIntroVisible(boolean IntroVisible) {
        this.mIntroVisible = IntroVisible;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x2 from invalidateAll.
            dirtyFlags |= 0x1L;
        }
        // 31 is the same id that setVariable matches, so listeners for that property are told of
        // the change.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies then zeroes the flags under the lock, so a setter call during this pass
            // leaves its bit set for a later pass rather than having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean introVisible = mIntroVisible;
        int introVisible1View = 0x0;
        int startButtonAndroidVisibility = 0x0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (introVisible) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
        }

                if ((dirtyFlags & 0x3L) != 0) {

                    // 0x0 and 0x8 are View.VISIBLE and View.GONE: with introVisible true,
                    // introContainer shows and startButton is gone; with false, the reverse.
                    introVisible1View = (introVisible) ? 0x0 : 0x8;
                    startButtonAndroidVisibility = (introVisible) ? 0x8 : 0x0;
                }
        // When neither 0x1 nor 0x2 was set, both views keep their last visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            this.introContainer.setVisibility(introVisible1View);
            this.startButton.setVisibility(startButtonAndroidVisibility);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): introVisible
        flag 1 (0x2L): null
        flag 2 (0x4L): introVisible ? 0x0 : 0x8
        flag 3 (0x8L): introVisible ? 0x0 : 0x8
        flag 4 (0x10L): introVisible ? 0x8 : 0x0
        flag 5 (0x20L): introVisible ? 0x8 : 0x0
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            // The cast unboxes a Boolean; a null or non-Boolean value throws instead of returning
            // false.
            setIntroVisible((boolean) variable);
        }
        else {
            // Any other id is reported as not handled by returning false.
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
