/*
 * Binds the quote tip dialog by mapping its views once; because it has no variables, it never
 * writes to them afterwards. The dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings just clears it.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class QuoteTipDialogBinding extends QuoteTipDialogBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // These ids fill slots 2 to 7; slots 0 and 1 are the tagged root and inner layouts, making
        // the eight slots asked of mapBindings.
        viewIds.put(R.id.card_container, 2);
        viewIds.put(R.id.txt_tip, 3);
        viewIds.put(R.id.txt_person_name, 4);
        viewIds.put(R.id.txt_person_info, 5);
        viewIds.put(R.id.btn_share, 6);
        viewIds.put(R.id.img_close, 7);
    }

    private final LinearLayout rootLayout;
    private final LinearLayout innerLayout;
    // Fields
    private long dirtyFlags;

    public QuoteTipDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private QuoteTipDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[6]
                , (CardView) bindings[2]
                , (AppCompatImageButton) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        // -1 marks everything pending until invalidateAll sets the single full-rebind bit.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        setRootTag(root);
        // Queues a first pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
