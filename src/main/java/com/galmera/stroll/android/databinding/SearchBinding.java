/*
 * Connects a search layout, with a search field, close and search icons, three groups named all,
 * teams and people each made of a LinearLayout, a TextView and an underline view, and a
 * RecyclerView, to the base binding's view fields. No variables are declared, so the binding only
 * locates its views once; executeBindings just clears the flag set by invalidateAll.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

public class SearchBinding extends TeamSearchFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every id lands in slots 1 to 14 of the 15-slot array; slot 0 is the root container.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.img_search_left, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.img_close_search, 4);
        sViewsWithIds.put(R.id.ll_all, 5);
        sViewsWithIds.put(R.id.txt_all, 6);
        sViewsWithIds.put(R.id.view_all, 7);
        sViewsWithIds.put(R.id.ll_teams, 8);
        sViewsWithIds.put(R.id.txt_teams, 9);
        sViewsWithIds.put(R.id.view_teams, 10);
        sViewsWithIds.put(R.id.ll_people, 11);
        sViewsWithIds.put(R.id.txt_people, 12);
        sViewsWithIds.put(R.id.view_people, 13);
        sViewsWithIds.put(R.id.rv_search, 14);
    }

    /**
     * Starts with all bits set; invalidateAll narrows it to 1 before the first pass clears it.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootContainer;

    public SearchBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, @NonNull View view, Object[] objects) {
        // Arguments follow the base constructor's order, not slot order: slot 3, the EditText,
        // comes first and slot 14, the RecyclerView, seventh. A slot whose view does not match the
        // expected type fails the cast when the binding is created.
        super(bindingComponent, view, 0,
                (EditText) objects[3],
                (ImageView) objects[4],
                (ImageView) objects[2],
                (LinearLayout) objects[5],
                (LinearLayout) objects[11],
                (LinearLayout) objects[8],
                (RecyclerView) objects[14],
                (LinearLayout) objects[1],
                (TextView) objects[6],
                (TextView) objects[12],
                (TextView) objects[9],
                (LinearLayout) objects[7],
                (LinearLayout) objects[13],
                (LinearLayout) objects[10]
                );

        rootContainer = (LinearLayout) objects[0];
        rootContainer.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            dirtyFlags = 1L;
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
