/*
 * Binds a history layout to six variables: a title edited two-way through weightInput, a weight
 * label, a history-visible flag, an updated date, an updated time and a subtitle. Each setter
 * stores its value, ORs one bit into mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings then snapshots and clears the flags and updates only the views whose bits are
 * set. Bit 0x40 stands for a full pass, so invalidateAll refreshes every view and installs the
 * watcher that feeds edits back into setTitle.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class WeightHistoryBindingImpl extends FragmentWeightHistoryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.step_history, 6);
    sViewsWithIds.put(R.id.weight_history, 7);
    sViewsWithIds.put(R.id.activity_history, 8);
    sViewsWithIds.put(R.id.close, 9);
    sViewsWithIds.put(R.id.label1, 10);
    sViewsWithIds.put(R.id.weight_update_layout, 11);
    sViewsWithIds.put(R.id.weight_et_ll, 12);
    sViewsWithIds.put(R.id.update, 13);
    sViewsWithIds.put(R.id.img_previous, 14);
    sViewsWithIds.put(R.id.img_next, 15);
    sViewsWithIds.put(R.id.chart, 16);
    sViewsWithIds.put(R.id.chip_group, 17);
    sViewsWithIds.put(R.id.ten_days, 18);
    sViewsWithIds.put(R.id.thirty_days, 19);
    sViewsWithIds.put(R.id.ninety_days, 20);
    sViewsWithIds.put(R.id.all_time, 21);
    sViewsWithIds.put(R.id.locked_iv, 22);
    sViewsWithIds.put(R.id.animation, 23);
  }
  // views
  private final android.widget.FrameLayout rootFrame;
  private final android.widget.TextView lastUpdatedText;
  private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener textAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of title: reads weightInput's text back into title
      java.lang.String title = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(weightInput);
      WeightHistoryBindingImpl callbackHolder = com.galmera.stroll.android.databinding.WeightHistoryBindingImpl.this;
      {
        java.lang.String oldTitle =  callbackHolder.title;
        // is callback != null
        boolean callbackJavaLangObjectNull = false;
        callbackJavaLangObjectNull = (callbackHolder) != (null);
        if (callbackJavaLangObjectNull) {

          // Going through setTitle raises bit 0x1, so the next pass writes the same text back to
          // weightInput. TextViewBindingAdapter.setText leaves a view alone when its text already
          // matches, which keeps this round trip from looping.
          callbackHolder.setTitle((title));
        }
      }
    }
  };

  public WeightHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Twenty-four slots: 0 to 5 hold views outside the id table, such as the root FrameLayout in
    // slot 0 and the EditText in slot 1, and 6 to 23 come from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private WeightHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (com.google.android.material.chip.Chip) bindings[21]
        , (android.widget.ImageView) bindings[23]
        , (com.github.mikephil.charting.charts.LineChart) bindings[16]
        , (com.google.android.material.chip.ChipGroup) bindings[17]
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.ImageButton) bindings[15]
        , (android.widget.ImageButton) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[22]
        , (com.google.android.material.chip.Chip) bindings[20]
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.chip.Chip) bindings[18]
        , (com.google.android.material.chip.Chip) bindings[19]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[13]
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[11]
        );
    // updatedText, weightLabelText and weightInput are base fields filled by the super call, so
    // their tags can be cleared only after it returns. The three private views are assigned from
    // slots 0, 2 and 5 here.
    this.updatedText.setTag(null);
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.lastUpdatedText = (android.widget.TextView) bindings[2];
    this.lastUpdatedText.setTag(null);
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
    this.contentLayout.setTag(null);
    this.weightLabelText.setTag(null);
    this.weightInput.setTag(null);
    setRootTag(root);
    // invalidateAll comes last so that the first pass sees every view already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 matches every mask tested in executeBindings (0x41, 0x42, 0x44, 0x58, 0x60 and 0x40
        // itself), so a full invalidation refreshes all views and reattaches the text watcher.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // The base's older names for the variables: chart visibility, unit, date and range caption.
  @Override
  public void setShowChart(boolean showChart) {
    // Routing through setHistoryVisible gives both names one store, one dirty bit and one
    // notification.
    setHistoryVisible(showChart);
  }

  @Override
  public void setUnit(@androidx.annotation.Nullable java.lang.String unit) {
    setWeightLabel(unit);
  }

  @Override
  public void setDate(@androidx.annotation.Nullable java.lang.String date) {
    setUpdatedDate(date);
  }

  @Override
  public void setRange(@androidx.annotation.Nullable java.lang.String range) {
    setSubtitle(range);
  }

  @Override
  public void setUpdatedDate(java.lang.String UpdatedDate) {
    this.updatedDate = UpdatedDate;
    synchronized(this) {
        // The field is written before the bit is set under the lock. A setter that runs while
        // executeBindings is working sets a fresh bit after the snapshot, so its value is applied
        // no later than the following pass.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(39);
    // Bits accumulate until executeBindings clears them, so several setters called before one pass
    // are all applied together.
    super.requestRebind();
  }

  @Override
  public void setUpdatedTime(java.lang.String UpdatedTime) {
    this.updatedTime = UpdatedTime;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public void setHistoryVisible(boolean HistoryVisible) {
    this.historyVisible = HistoryVisible;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void setWeightLabel(java.lang.String weightLabel) {
    this.weightLabel = weightLabel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public void setTitle(java.lang.String Title) {
    this.title = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(java.lang.String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing mDirtyFlags inside the lock, then reading the fields outside it, lets
    // the view updates run without holding the lock.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String title = this.title;
    java.lang.String weightLabel = this.weightLabel;
    boolean historyVisible = this.historyVisible;
    java.lang.String updatedDate = this.updatedDate;
    java.lang.String updatedTime = this.updatedTime;
    java.lang.String subtitle = this.subtitle;
    int contentLayoutVISIBLEAndroidVisibilityVisible = 0;
    java.lang.String updatedTextString = null;

    if ((dirtyFlags & 0x44L) != 0) {
        if ((dirtyFlags & 0x44L) != 0) {
            // This records the chosen branch in the local copy only, 0x100 for true and 0x80 for
            // false; mDirtyFlags is not touched.
            dirtyFlags |= historyVisible ? 0x100L : 0x80L;
        }
        // read historyVisible ? View.VISIBLE : View.GONE
        contentLayoutVISIBLEAndroidVisibilityVisible = ((historyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x58L) != 0) {
        // read @string/history_last_updated
        updatedTextString = this.updatedText.getResources().getString(R.string.history_last_updated, updatedTime, updatedDate);
    }
    if ((dirtyFlags & 0x58L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatedText, updatedTextString);
    }
    // Bit 0x20 comes from setSubtitle, which setRange also reaches.
    if ((dirtyFlags & 0x60L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdatedText, subtitle);
    }
    if ((dirtyFlags & 0x44L) != 0) {
        // When historyVisible is false, the whole contentLayout becomes GONE and takes no space,
        // rather than INVISIBLE.
        this.contentLayout.setVisibility(contentLayoutVISIBLEAndroidVisibilityVisible);
    }
    if ((dirtyFlags & 0x42L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightLabelText, weightLabel);
    }
    if ((dirtyFlags & 0x41L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightInput, title);
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // This runs only on a full pass. The null arguments leave no before, on or after
        // callbacks, so only the inverse listener hears edits.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weightInput, null, null, null, textAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): weightLabel
      flag 2 (0x4L): historyVisible
      flag 3 (0x8L): updatedDate
      flag 4 (0x10L): updatedTime
      flag 5 (0x20L): subtitle
      flag 6 (0x40L): null
      flag 7 (0x80L): historyVisible ? View.VISIBLE : View.GONE
      flag 8 (0x100L): historyVisible ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Dispatches on the same ids the setters pass to notifyPropertyChanged; an unknown id
        // leaves variableSet false.
        boolean variableSet = true;
        if (39 == variableId) {
            setUpdatedDate((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setUpdatedTime((java.lang.String) variable);
        }
        else if (41 == variableId) {
            // Unboxing the Object to boolean throws NullPointerException for null and
            // ClassCastException for a non-Boolean. The String casts accept null.
            setHistoryVisible((boolean) variable);
        }
        else if (42 == variableId) {
            setWeightLabel((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (80 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
