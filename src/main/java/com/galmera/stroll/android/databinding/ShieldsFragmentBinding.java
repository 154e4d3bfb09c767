/*
 * Binds the shields layout, which has no bound variables, by collecting the ScrollView root and 24
 * tagged views into a 25-slot array. It passes the 24 views to TeamShieldDetailBinding in the
 * order its constructor takes them. The constructor then keeps the ScrollView, tags the root view
 * with this binding and calls invalidateAll, which sets one dirty bit and schedules a rebind.
 * executeBindings only clears that bit, so hasPendingBindings turns false after the first rebind
 * and stays false until invalidateAll runs again.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.team.view.ShieldCountView;

public class ShieldsFragmentBinding extends TeamShieldDetailBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Each id maps to the array slot mapBindings fills. Slot numbers follow the order listed here,
   * not the numeric suffixes in the ids (shield_count_10 sits at 23), and slot 0 is left for the
   * ScrollView.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.title_label, 1);
    viewIdMap.put(R.id.title, 2);
    viewIdMap.put(R.id.close, 3);
    viewIdMap.put(R.id.shield, 4);
    viewIdMap.put(R.id.shield_count, 5);
    viewIdMap.put(R.id.shield_1, 6);
    viewIdMap.put(R.id.shield_1_label, 7);
    viewIdMap.put(R.id.shield_count_1, 8);
    viewIdMap.put(R.id.shield_count_2, 9);
    viewIdMap.put(R.id.shield_2, 10);
    viewIdMap.put(R.id.shield_2_label, 11);
    viewIdMap.put(R.id.shield_count_3, 12);
    viewIdMap.put(R.id.shield_count_4, 13);
    viewIdMap.put(R.id.shield_count_5, 14);
    viewIdMap.put(R.id.shield_3, 15);
    viewIdMap.put(R.id.shield_3_label, 16);
    viewIdMap.put(R.id.shield_3_counts, 17);
    viewIdMap.put(R.id.shield_count_6, 18);
    viewIdMap.put(R.id.shield_count_7, 19);
    viewIdMap.put(R.id.shield_count_8, 20);
    viewIdMap.put(R.id.shield_count_9, 21);
    viewIdMap.put(R.id.shield_4, 22);
    viewIdMap.put(R.id.shield_count_10, 23);
    viewIdMap.put(R.id.plus, 24);
  }

  // views
  @NonNull
  private final ScrollView scrollView;

  public ShieldsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is one more than the highest slot, 24 for R.id.plus.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includes, viewIdMap));
  }
  private ShieldsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order differs from slot order: shield_count (slot 5) is the twelfth view,
    // followed by shield_count_1 (slot 8), then shield_count_10 (slot 23) before shield_count_2
    // (slot 9). Moving a slot means moving its position in this list too.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.TextView) bindings[24]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[22]
        , (ShieldCountView) bindings[5]
        , (ShieldCountView) bindings[8]
        , (ShieldCountView) bindings[23]
        , (ShieldCountView) bindings[9]
        , (ShieldCountView) bindings[12]
        , (ShieldCountView) bindings[13]
        , (ShieldCountView) bindings[14]
        , (ShieldCountView) bindings[18]
        , (ShieldCountView) bindings[19]
        , (ShieldCountView) bindings[20]
        , (ShieldCountView) bindings[21]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Slot 0, the ScrollView root, is not passed to the parent and is kept in this class instead.
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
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
