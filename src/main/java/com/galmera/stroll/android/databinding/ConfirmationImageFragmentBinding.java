/*
 * Binds the confirmation image layout, which has no bound variables, by mapping its views into an
 * array and handing five of them to ImageZoomFragmentBinding. The constructor keeps the root
 * layout itself, tags the root view with this binding and calls invalidateAll, which sets one
 * dirty bit and schedules a rebind. executeBindings only clears that bit, and hasPendingBindings
 * reports true until it does.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class ConfirmationImageFragmentBinding extends ImageZoomFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.ab_confirmation, 1);
    viewIdMap.put(R.id.toolbar_confirmation, 2);
    viewIdMap.put(R.id.img_back, 3);
    viewIdMap.put(R.id.txt_title, 4);
    // The constructor passes these slots in a different order: the photo view (slot 5) first, then
    // the app bar, back image, toolbar and title.
    viewIdMap.put(R.id.ImageFull, 5);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  public ConfirmationImageFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root layout at index 0 plus the five ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }
  private ConfirmationImageFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.github.chrisbanes.photoview.PhotoView) bindings[5]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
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
        // With a local field count of 0 no observable field is ever registered, so there is no
        // case to handle.
        switch (localFieldId) {
        }
        return false;
    }
}
