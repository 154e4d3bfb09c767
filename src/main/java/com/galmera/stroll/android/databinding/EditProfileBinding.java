/*
 * Binds a profile editing layout with two text inputs to two string variables and keeps them in
 * sync in both directions. Each setter stores its value, sets a bit in mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings later snapshots and clears those bits and
 * pushes only the affected values into the inputs. The two InverseBindingListener fields send
 * typed text back through the same setters, so user edits and programmatic updates share one path.
 * All views are taken once, in the constructor, from the slot array built by mapBindings.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * The title and description fields and the cancel, card and save views are not declared here; they
 * are inherited and filled by the superclass constructor.
 */
public class EditProfileBinding extends SettingsProfileSettingsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array: card to 3, cancel to 4, save to 5. Slots
        // 0 to 2 (root and both inputs) have no entry here and are filled by mapBindings from the
        // layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.save, 5);
    }
    
    // views
    @NonNull
    private final android.widget.EditText firstInput;
    @NonNull
    private final android.widget.EditText secondInput;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EditProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, so every index read in the private constructor is inside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go up in the order the superclass constructor declares, not in slot order:
        // cancel (slot 4), card (slot 3), save (slot 5). The 0 means no observable fields are
        // tracked, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Each bound view's tag is cleared once it has been taken from the array.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstInput = (android.widget.EditText) bindings[1];
        this.firstInput.setTag(null);
        this.secondInput = (android.widget.EditText) bindings[2];
        this.secondInput.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after the view fields are assigned and after the listener field initializers
        // (which run right after the super call), so the first executeBindings finds non-null
        // inputs and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind and is assigned, not ORed, so any pending bits are
                // replaced. It passes all three masks in executeBindings (0x6, 0x4, 0x5): both
                // texts are refreshed and both watchers attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to a typed setter: 73 goes to setDescription, 17 to
        // setTitle, and any other id returns false. A non-String value throws ClassCastException,
        // while null passes through as null text.
        boolean variableSet = true;
        if (73 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        // Stores into the inherited title field under bit 0x2. executeBindings reads title for
        // firstInput under mask 0x6, so this value becomes the text of firstInput.
        this.title = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers on this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Stores into description under bit 0x1, which reaches secondInput through mask 0x5.
        this.description = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is reported as not affecting the
        // binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter called while binding runs sets a
        // fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = this.description;
        java.lang.String title = this.title;
        // Example: after setDescription only bit 0x2 is set. Mask 0x6 matches and firstInput is
        // updated, while 0x4 and 0x5 fail, so the watchers and secondInput are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Watchers are attached only on a full rebind (bit 0x4), not on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInputListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): title
        flag mapping end*/
    // two-way binding: text typed into firstInput is written back through setDescription
    private androidx.databinding.InverseBindingListener firstInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The rebind that setDescription triggers sets this same text back on firstInput
            // through mask 0x6.
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstInput);
            EditProfileBinding binding = EditProfileBinding.this;
            java.lang.String callbackArg0 = binding.title;
            // dataBinding listener
            if (binding != null) {
                binding.setDescription(newValue);
            }
        }
    };
    // two-way binding: text typed into secondInput is written back through setTitle
    private androidx.databinding.InverseBindingListener secondInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The value reaches setTitle, sets bit 0x1 and returns to secondInput through mask
            // 0x5.
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondInput);
            EditProfileBinding binding = EditProfileBinding.this;
            java.lang.String callbackArg0 = binding.description;
            // dataBinding listener
            if (binding != null) {
                binding.setTitle(newValue);
            }
        }
    };
}
