/*
 * Binds the team list layout, which has no bound variables, by mapping the back image, team name,
 * more image and team RecyclerView into an array and passing them to ChallengePickMyTeamBinding.
 * The constructor then keeps the root layout, tags the root view with this binding and calls
 * invalidateAll, which sets one dirty bit and schedules a rebind. executeBindings only clears that
 * bit.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class TeamListFragmentBinding extends ChallengePickMyTeamBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.back, 1);
    viewIdMap.put(R.id.team_name, 2);
    viewIdMap.put(R.id.more, 3);
    // Slots follow this listing, but the constructor passes them as back, more, team list and team
    // name to match the parent's parameter order.
    viewIdMap.put(R.id.team_list, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public TeamListFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root LinearLayout at 0 plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }
  private TeamListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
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
