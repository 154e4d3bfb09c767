/*
 * Binds a weight-goal edit layout, extending WeightlossNewSoloJourneyBinding, by pushing six
 * string variables into text views and reading two EditText fields back. Each setter stores its
 * value, sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * the bits under the lock and updates only the views whose mask matches. Two
 * InverseBindingListener instances, attached during a full rebind, copy user edits from nameInput
 * and descriptionInput back through setCurrentWeight and setTargetWeight, closing a two-way loop.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

@SuppressWarnings("unchecked")
public class EditWeightGoalBinding extends WeightlossNewSoloJourneyBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by their resource id and mapped to slots 8 to 15 of the bindings
     * array. Slots 0 to 7 are filled by mapBindings from the layout's binding markers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.team_name, 9);
        sViewsWithIds.put(R.id.more, 10);
        sViewsWithIds.put(R.id.edit_current_weight, 11);
        sViewsWithIds.put(R.id.edit_target_weight, 12);
        sViewsWithIds.put(R.id.start_date_cv, 13);
        sViewsWithIds.put(R.id.end_date_cv, 14);
        sViewsWithIds.put(R.id.start, 15);
    }

    private final LinearLayout rootLayout;
    private final TextView dateLabelStart;
    private final TextView dateLabelEnd;
    private final TextView currentValueText;
    private final TextView targetValueText;
    private final TextView unitText;
    /**
     * Runs when nameInput's text changes, once a full bind has attached it. It reads the current
     * text and routes it through setCurrentWeight, so the value lands in journeyTitle and dirty
     * bit 0x10 is set.
     */
    private androidx.databinding.InverseBindingListener currentWeightListener =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
                    EditWeightGoalBinding binding = EditWeightGoalBinding.this;
                    java.lang.String journeyTitle = binding.journeyTitle;
                    boolean bindingNotNull = false;



                    bindingNotNull = (binding) != (null);
                    if (bindingNotNull) {




                        ((EditWeightGoalBinding) binding).setCurrentWeight(((java.lang.String) text));
                    }
                }
            };
    /**
     * Runs when descriptionInput's text changes. It passes the text to setTargetWeight, which
     * stores it in journeySubtitle and sets dirty bit 0x1.
     */
    private androidx.databinding.InverseBindingListener targetWeightListener =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionInput);
                    EditWeightGoalBinding binding = EditWeightGoalBinding.this;
                    java.lang.String journeySubtitle = binding.journeySubtitle;
                    boolean bindingNotNull = false;



                    bindingNotNull = (binding) != (null);
                    if (bindingNotNull) {




                        ((EditWeightGoalBinding) binding).setTargetWeight(((java.lang.String) text));
                    }
                }
            };

    // One bit per bound variable; 0x40 requests a full rebind.
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The data binding library calls this constructor with the inflated root. mapBindings walks
     * the root and fills a 16-slot array, indices 0 to 15, which the private constructor then
     * unpacks.
     */
    public EditWeightGoalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EditWeightGoalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass parameter expects, so the argument order
        // must match that constructor. A slot holding a view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.Button) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[9]
        );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it.
        this.nameInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateLabelStart = (android.widget.TextView) bindings[2];
        this.dateLabelStart.setTag(null);
        this.dateLabelEnd = (android.widget.TextView) bindings[4];
        this.dateLabelEnd.setTag(null);
        this.currentValueText = (android.widget.TextView) bindings[5];
        this.currentValueText.setTag(null);
        this.targetValueText = (android.widget.TextView) bindings[6];
        this.targetValueText.setTag(null);
        this.unitText = (android.widget.TextView) bindings[7];
        this.unitText.setTag(null);
        this.descriptionInput.setTag(null);
        // setRootTag records this binding on root so the library can look it up from the view.
        // invalidateAll must come last because it schedules the first bind, and that bind reads
        // the fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setButtonLabel(@Nullable String ButtonLabel) {
        this.buttonLabel = ButtonLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged uses the same numeric ids that setVariable dispatches on, here 10.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setEndLabel(@Nullable String EndLabel) {
        this.endLabel = EndLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setStartLabel(@Nullable String StartLabel) {
        this.startLabel = StartLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setGoalText(@Nullable String GoalText) {
        this.goalText = GoalText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Stores into journeyTitle, which executeBindings writes to nameInput under mask 0x50. The
     * inverse listener also calls this, so a user edit sets bit 0x10 and the next pass sends the
     * same text back through TextViewBindingAdapter.setText.
     */
    public void setCurrentWeight(@Nullable String CurrentWeight) {
        this.journeyTitle = CurrentWeight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Stores into journeySubtitle and sets bit 0x1, which mask 0x41 turns into a write to
     * descriptionInput.
     */
    public void setTargetWeight(@Nullable String TargetWeight) {
        this.journeySubtitle = TargetWeight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during the view
        // updates below sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass uses the same value
        // even if a setter runs mid-pass.
        java.lang.String journeySubtitle = this.journeySubtitle;
        java.lang.String endLabel = this.endLabel;
        java.lang.String startLabel = this.startLabel;
        java.lang.String buttonLabel = this.buttonLabel;
        java.lang.String journeyTitle = this.journeyTitle;
        java.lang.String goalText = this.goalText;

        // Each mask pairs one variable bit with 0x40, so a full rebind refreshes every view while
        // a single setter refreshes only its own. For example, 0x50 is 0x10 for journeyTitle plus
        // 0x40.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, journeyTitle);
        }
        // Watchers are attached only on a full rebind, which the constructor's invalidateAll
        // triggers. Passing null for the three callbacks leaves only the inverse listener acting
        // on changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentWeightListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, targetWeightListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabelStart, goalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabelEnd, goalText);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentValueText, startLabel);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetValueText, endLabel);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, buttonLabel);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, journeySubtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setButtonLabel((String) variable);
        }
        else if (18 == variableId) {
            setEndLabel((String) variable);
        }
        else if (63 == variableId) {
            setStartLabel((String) variable);
        }
        else if (80 == variableId) {
            setGoalText((String) variable);
        }
        else if (7 == variableId) {
            setCurrentWeight((String) variable);
        }
        else if (66 == variableId) {
            setTargetWeight((String) variable);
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
