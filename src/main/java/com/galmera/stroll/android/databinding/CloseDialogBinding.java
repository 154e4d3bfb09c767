/*
 * Binds a layout with one close image button and no bound variables. The public constructor
 * collects the views under root into an array, and the private one passes the close button up to
 * the parent and keeps the root layout. invalidateAll then sets the single dirty bit and schedules
 * a rebind whose executeBindings only clears it.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class CloseDialogBinding extends MinimumActivityDialogBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // The close image lands in slot 1 of the array mapBindings fills; slot 0 is the root
    // LinearLayout read below.
    viewIdMap.put(R.id.img_close, 1);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public CloseDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 2 covers exactly slots 0 and 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
  }
  private CloseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
