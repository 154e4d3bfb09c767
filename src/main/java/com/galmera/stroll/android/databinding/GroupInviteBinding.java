/*
 * Binds a title and a visible flag to an invite screen: the title goes into a TextView and the
 * flag chooses which of two containers is on screen. setVisible and setTitle store the value, set
 * bit 1 or 2 in pendingFlags under a lock and request a rebind. executeBindings takes and clears
 * the flags and updates the views whose masks overlap them. invalidateAll sets bit 4, which both
 * masks include, so the constructor's first pass writes the title and both visibilities.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class GroupInviteBinding extends ChallengeUpcomingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids of views that take no bound value, at slots 4 to 11; slots 0 to 3 are the root and the
     * three views this class writes.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.back, 4);
        viewIds.put(R.id.icon, 5);
        viewIds.put(R.id.more, 6);
        viewIds.put(R.id.participants_list, 7);
        viewIds.put(R.id.invite, 8);
        viewIds.put(R.id.join, 9);
        viewIds.put(R.id.premium_button, 10);
        viewIds.put(R.id.premium_button_text, 11);
    }

    @NonNull
    private final TextView titleView;
    @NonNull
    private final LinearLayout inviteContainer;
    @NonNull
    private final FrameLayout premiumContainer;
    @NonNull
    private final LinearLayout container2;

    /**
     * Bit 1 marks visible, bit 2 marks title and bit 4 a full refresh; -1 starts with every bit
     * set.
     */
    private long pendingFlags = -1L;

    public GroupInviteBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, viewIds));
    }

    private GroupInviteBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots 4 to 11 go to the base class; the four views in slots 0 to 3 are kept in fields of
        // this class.
        super(bindingComponent, view, 0,
                (ImageView) objects[4], (ImageView) objects[5], (TextView) objects[8], (TextView) objects[9],
                (ImageView) objects[6], (RecyclerView) objects[7], (LinearLayout) objects[10], (TextView) objects[11]
        );


        container2 = (LinearLayout) objects[0];
        container2.setTag(null);

        titleView = (TextView) objects[1];
        titleView.setTag(null);

        // Tags are cleared once mapBindings has used them to find the views.
        inviteContainer = (LinearLayout) objects[2];
        inviteContainer.setTag(null);

        premiumContainer = (FrameLayout) objects[3];
        premiumContainer.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;

        synchronized (this) {
            this.pendingFlags |= 1L;
        }

        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable CharSequence charSequence) {
        this.title = charSequence;

        synchronized (this) {
            this.pendingFlags |= 2L;
        }

        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long pendingFlags;
        boolean visible;
        int visibilityInvite = 0;
        int visibilityPremium = 0;
        CharSequence title;

        // Flags are taken and reset under the lock, so changes made during the pass wait for the
        // next one.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        visible = this.visible;
        title = this.title;


        // Mask 5 = 4 + 1. The two visibilities are opposite: visible true gives the invite
        // container 0 (View.VISIBLE) and the premium container 8 (View.GONE), and false gives the
        // reverse, so exactly one of them shows.
        if ((pendingFlags & 5L) != 0L) {
            if ((pendingFlags & 5L) != 0L) {
                if (visible) {
                    // visible == true
                    pendingFlags |= 16L;
                    pendingFlags |= 64L;
                } else {
                    // visible == false
                    pendingFlags |= 8L;
                    pendingFlags |= 32L;
                }
            }

            visibilityInvite = visible ? 0 : 8;
            visibilityPremium = visible ? 8 : 0;
        }

        // Mask 6 = 4 + 2: only a title change or a full refresh rewrites the text.
        if ((pendingFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
        }

        if ((pendingFlags & 5L) != 0L) {
            inviteContainer.setVisibility(visibilityInvite);
            premiumContainer.setVisibility(visibilityPremium);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setVisible((boolean) variable);
        }
        else if (64 == variableId) {
            setTitle((CharSequence) variable);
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
