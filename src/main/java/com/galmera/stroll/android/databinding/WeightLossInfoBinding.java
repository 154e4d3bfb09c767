/*
 * Binds the weight loss info layout, passing eight mapped views to
 * OngoingChallengeLeaderboardBinding and keeping three TextViews that show bound values. The
 * header text, footer text and rank setters store the value, set a dirty bit under the lock,
 * notify listeners and request a rebind. executeBindings then copies and clears the bits and
 * updates only the TextViews whose bits are set, while setVariable routes variable ids to those
 * three setters.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galmera.stroll.android.R;

public class WeightLossInfoBinding extends OngoingChallengeLeaderboardBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Ids start at slot 4 because slots 1 to 3 hold the three bound TextViews cast in the
    // constructor.
    viewIdMap.put(R.id.back, 4);
    viewIdMap.put(R.id.more, 5);
    viewIdMap.put(R.id.rank_label, 6);
    viewIdMap.put(R.id.weight_label, 7);
    viewIdMap.put(R.id.weight_change_info, 8);
    viewIdMap.put(R.id.divider, 9);
    viewIdMap.put(R.id.update_weight, 10);
    viewIdMap.put(R.id.list, 11);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView labelView;
  @NonNull
  private final TextView subtitleView;
  @NonNull
  private final TextView valueView;

  public WeightLossInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root at 0, the bound TextViews at 1 to 3 and the eight ids at 4 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdMap));
  }
  private WeightLossInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelView = (android.widget.TextView) bindings[1];
    this.labelView.setTag(null);
    this.subtitleView = (android.widget.TextView) bindings[2];
    this.subtitleView.setTag(null);
    this.valueView = (android.widget.TextView) bindings[3];
    this.valueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit. Every mask in executeBindings includes it, so after this
        // call all three TextViews are set.
        dirtyFlags = 0x20L;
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
    long dirtyFlagsLocal = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during the update sets its
      // bit for the next pass instead of losing it.
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    java.lang.String javaLangStringValueOfRank = null;
    java.lang.CharSequence headerTextAsCharSequence = null;
    int rankAsInt = 0;
    java.lang.CharSequence footerTextAsCharSequence = null;

    // 0x22 combines the header bit 0x2 from setHeaderText with the full-refresh bit 0x20; 0x24 and
    // 0x28 do the same for rank and footer.
    if ((dirtyFlagsLocal & 0x22L) != 0) {
      headerTextAsCharSequence = (java.lang.CharSequence) mHeaderText;
    }
    if ((dirtyFlagsLocal & 0x24L) != 0) {
      rankAsInt = mRank;
      // For example, setRank(7) leaves dirtyFlags at 0x4. 0x4 & 0x24 is nonzero, so the subtitle
      // shows "7", while 0x4 & 0x22 and 0x4 & 0x28 are zero and the other two TextViews keep their
      // text.
      javaLangStringValueOfRank = java.lang.String.valueOf(rankAsInt);
    }
    if ((dirtyFlagsLocal & 0x28L) != 0) {
      footerTextAsCharSequence = (java.lang.CharSequence) mFooterText;
    }
    if ((dirtyFlagsLocal & 0x28L) != 0) {
      // Footer text goes to labelView (slot 1), rank to subtitleView (slot 2) and header text to
      // valueView (slot 3).
      TextViewBindingAdapter.setText(this.labelView, footerTextAsCharSequence);
    }
    if ((dirtyFlagsLocal & 0x24L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, javaLangStringValueOfRank);
    }
    if ((dirtyFlagsLocal & 0x22L) != 0) {
      TextViewBindingAdapter.setText(this.valueView, headerTextAsCharSequence);
    }
  }
  @Override
  public void setHeaderText(@Nullable java.lang.CharSequence headerText) {
    this.mHeaderText = headerText;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // 19 is the id setVariable maps to setHeaderText.
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setFooterText(@Nullable java.lang.CharSequence footerText) {
    this.mFooterText = footerText;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }
  @Override
  public void setName(@Nullable java.lang.String name) {
    this.mName = name;
  }
  @Override
  public void setTitle(@Nullable java.lang.String title) {
    this.mTitle = title;
  }
  @Override
  public void setRank(int rank) {
    this.mRank = rank;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setHeaderText((java.lang.CharSequence) variable);
        }
        else if (71 == variableId) {
            setFooterText((java.lang.CharSequence) variable);
        }
        else if (81 == variableId) {
            // The cast unboxes an Integer, so a null variable throws NullPointerException and any
            // other type throws ClassCastException.
            setRank((int) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field is registered and this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }
}
