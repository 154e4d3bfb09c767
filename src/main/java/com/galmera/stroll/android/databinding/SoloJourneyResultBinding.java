package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galmera.stroll.android.R;

/**
 * Shows a result row whose loss and gain texts are built from a label and a position, and whose
 * views are shown or hidden by the selected and expanded flags. Each setter stores its value, ORs
 * one bit into mDirtyFlags, notifies the property id and requests a rebind. Bit 0x1 is position,
 * 0x2 selected, 0x4 expanded and 0x8 label, while invalidateAll uses 0x10. executeBindings takes a
 * snapshot of the flags and touches only the views whose inputs changed. setVariable routes the
 * numeric ids to the matching setters.
 */
public class SoloJourneyResultBinding extends WeightlossResultSoloJourneyBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes =null;
  private static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
        // Only back and result have ids. Slots 1–6 are filled by mapBindings from the layout's
        // tagged views, which gives nine slots including the root.
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.result, 8);
  }
  // views
  private final LinearLayout mboundView0;
  private final TextView loss;
  private final TextView gain;
  private final ImageView mboundView1;
  private final ImageView mboundView2;
  private final TextView mboundView3;
  private final TextView mboundView4;
  // status
  private long mDirtyFlags = -1L;

  public SoloJourneyResultBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SoloJourneyResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[7]
      , (android.widget.TextView) bindings[8]
      );
      this.mboundView0 = (LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      // Slots 1 and 2 are the loss and gain texts, and slots 3–6 are the four views toggled by
      // expanded.
      this.loss = (TextView) bindings[1];
      this.loss.setTag(null);
      this.gain = (TextView) bindings[2];
      this.gain.setTag(null);
      this.mboundView1 = (ImageView) bindings[3];
      this.mboundView1.setTag(null);
      this.mboundView2 = (ImageView) bindings[4];
      this.mboundView2.setTag(null);
      this.mboundView3 = (TextView) bindings[5];
      this.mboundView3.setTag(null);
      this.mboundView4 = (TextView) bindings[6];
      this.mboundView4.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void setPosition(int position) {
      this.mPosition = position;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // The id passed here matches the one that setVariable maps to this setter.
      notifyPropertyChanged(12);
      super.requestRebind();
  }
  @Override
  public void setSelected(boolean selected) {
      this.mSelected = selected;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(13);
      super.requestRebind();
  }
  @Override
  public void setExpanded(boolean expanded) {
      this.mExpanded = expanded;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(65);
      super.requestRebind();
  }
  @Override
  public void setLabel(String label) {
      this.mLabel = label;
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(78);
      super.requestRebind();
  }
  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // The flags are read and cleared under the lock. A setter called while bindings are
          // running then marks new work for the next pass instead of being lost.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      // read position
      int position = this.mPosition;
      // read selected
      boolean selected = this.mSelected;
      // read expanded
      boolean expanded = this.mExpanded;
      // read label
      java.lang.String label = this.mLabel;
      java.lang.String lossText = null;
      java.lang.String gainText = null;
      // These defaults reach no view, because each one is applied only under the same mask that
      // computes it.
      int lossVisibility = 0;
      int gainVisibility = 0;
      int expandedShownVisibility = 0;
      int expandedHiddenVisibility = 0;

      // Mask 0x19 is invalidateAll, label or position, the only inputs the two strings depend on.
      // For example, setLabel alone gives 0x8, which matches here and reformats both strings.
      if ((dirtyFlags & 0x19L) != 0) {
          // The label and the position are passed as the format arguments of the string resource.
          lossText = loss.getResources().getString(R.string.weight_loss_solo_journey_result, label, position);
          gainText = gain.getResources().getString(R.string.weight_loss_solo_journey_result_gain, label, position);
      }
      if ((dirtyFlags & 0x12L) != 0) {
          if (selected) {
              dirtyFlags |= 0x40L;
              dirtyFlags |= 0x1000L;
          }
          else {
              dirtyFlags |= 0x20L;
              dirtyFlags |= 0x800L;
          }
          // read selected ? View.GONE : View.VISIBLE
          lossVisibility = selected ? View.GONE : View.VISIBLE;
          // read selected ? View.VISIBLE : View.GONE
          gainVisibility = selected ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x14L) != 0) {
          if (expanded) {
              dirtyFlags |= 0x100L;
              dirtyFlags |= 0x400L;
          }
          else {
              dirtyFlags |= 0x80L;
              dirtyFlags |= 0x200L;
          }
          // read expanded ? View.VISIBLE : View.GONE
          expandedShownVisibility = expanded ? View.VISIBLE : View.GONE;
          // read expanded ? View.GONE : View.VISIBLE
          expandedHiddenVisibility = expanded ? View.GONE : View.VISIBLE;
      }
      // batch finished
      if ((dirtyFlags & 0x19L) != 0) {
          // For example, setSelected(true) alone leaves the flags at 0x2, so this text block is
          // skipped, while the 0x12 block below hides loss and shows gain.
          TextViewBindingAdapter.setText(this.loss, lossText);
          TextViewBindingAdapter.setText(this.gain, gainText);
      }
      if ((dirtyFlags & 0x12L) != 0) {
          this.loss.setVisibility(lossVisibility);
          this.gain.setVisibility(gainVisibility);
      }
      if ((dirtyFlags & 0x14L) != 0) {
          // The views work in pairs. Slots 3 and 6 are shown when expanded, and slots 4 and 5 are
          // shown when not.
          this.mboundView1.setVisibility(expandedShownVisibility);
          this.mboundView2.setVisibility(expandedHiddenVisibility);
          this.mboundView3.setVisibility(expandedHiddenVisibility);
          this.mboundView4.setVisibility(expandedShownVisibility);
      }
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          return mDirtyFlags != 0;
      }
  }
  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Bit 0x10 is in all three masks, so a full invalidation recomputes and reapplies every
          // binding.
          mDirtyFlags = 0x10L;
      }
      requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            // A null value for position, selected or expanded throws NullPointerException on
            // unboxing, and a wrong type throws ClassCastException.
            setPosition((int) variable);
        }
        else if (13 == variableId) {
            setSelected((boolean) variable);
        }
        else if (65 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (78 == variableId) {
            setLabel((String) variable);
        }
        else {
            // Unknown ids return false without changing any state.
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
