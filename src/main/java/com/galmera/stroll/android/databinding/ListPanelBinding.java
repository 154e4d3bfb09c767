/*
 * Binds a panel layout with a title text and a close icon whose visibility follows an expanded
 * flag. setTitle and setExpanded store the value in the inherited field, set their dirty bit,
 * notify observers by id and schedule a rebind. executeBindings takes and clears the bits under
 * the lock, turns expanded into VISIBLE or GONE, and updates only the views whose bit or the
 * full-rebind bit is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

public class ListPanelBinding extends WeightlossOngoingChallengeTeamLeaderboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // These ids fill slots 3 and 4, which go to the parent constructor; slots 0 to 2 are the
        // tagged root, title and icon.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.close, 3);
        viewIds.put(R.id.list, 4);
    }

    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final ImageView closeIcon;
    // Fields
    // 0x1: title, 0x2: expanded, 0x4: full rebind
    private long dirtyFlags;

    public ListPanelBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private ListPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[4]
        );
        // -1 marks everything pending until invalidateAll sets only the full-rebind bit.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.closeIcon = (ImageView) bindings[2];
        this.closeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            // Bit 0x2 reaches only the visibility step, because 0x2 & 0x5 is zero.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        this.title = title;
        synchronized (this) {
            // Bit 0x1 reaches only the title step, because 0x1 & 0x6 is zero.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a setter that runs mid-pass from losing its
        // bit.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence title = this.title;
        boolean expanded = this.expanded;
        int stringExpandedViewVisibleGone = 0;

        // Visibility is computed only when expanded or a full rebind is pending: with flags 0x2
        // and expanded false the result is GONE, and the title is left alone.
        if ((dirtyFlags & 0x6L) != 0) {


            if (expanded) {

                stringExpandedViewVisibleGone = View.VISIBLE;
            } else {

                stringExpandedViewVisibleGone = View.GONE;
            }
        }
        // Mask 0x5 is title or full rebind; after invalidateAll sets 0x4, both this step and the
        // visibility step run.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            closeIcon.setVisibility(stringExpandedViewVisibleGone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            // The boolean cast unboxes, so a null value throws NullPointerException, and a value
            // of another type fails the cast.
            setExpanded((boolean) variable);
        }
        else if (71 == variableId) {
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
