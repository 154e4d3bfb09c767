/*
 * Binds one boolean to a premium details screen: when true it shows the container in slot 1, when
 * false it hides it. setPremium stores the value, sets bit 1 under a lock and requests a rebind,
 * while invalidateAll sets bit 2. executeBindings applies the visibility when either bit is
 * present.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class PremiumDetailBinding extends MarketPremiumDetailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Ids of views with no bound value, at slots 2 to 7; slot 0 is the scroll root and slot 1 the
     * bound container.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.detail_image, 2);
        sViewsWithIds.put(R.id.detail1_margin, 3);
        sViewsWithIds.put(R.id.detail_image2, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.detail, 6);
        sViewsWithIds.put(R.id.premium_button_text, 7);
    }

    /**
     * Bit 1 marks premium and bit 2 a full refresh; -1 starts with every bit set.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ScrollView scrollRoot;

    public PremiumDetailBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private PremiumDetailBinding(DataBindingComponent bindingComponent, @NonNull View view, Object[] objects) {
        super(bindingComponent, view, 0,
                (ImageView) objects[5],
                (TextView) objects[6],
                (View) objects[3],
                (ImageView) objects[2],
                (ImageView) objects[4],
                (LinearLayout) objects[1],
                (TextView) objects[7]
                );

        scrollRoot = (ScrollView) objects[0];
        scrollRoot.setTag(null);

        // container is the only inherited view that is bound, so it is the only one whose tag is
        // cleared.
        container.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setPremium(boolean b) {
        this.premium = b;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean premium;

        // Takes and clears the flags in one locked step, so a change made during the pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        premium = this.premium;
        int pr = 0;


        // Mask 3 covers bit 1 or bit 2: premium true gives 0 (View.VISIBLE), false gives 8
        // (View.GONE). With flags 1, 1 & 3 is nonzero and the container is updated.
        if ((dirtyFlags & 3L) != 0L) {
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= premium ? 8L : 4L;
            }
            pr = premium ? 0 : 8;
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.container.setVisibility(pr);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setPremium((boolean) variable);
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
