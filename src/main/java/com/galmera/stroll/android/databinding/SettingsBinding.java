/*
 * Binds a settings screen made of four two-way switches, three text views and two values formatted
 * from string resources. Setters store a value, set one dirty bit and request a rebind.
 * executeBindings copies and clears the bits and updates only the views whose mask overlaps them;
 * bit 0x80 from invalidateAll is part of every mask. Each switch's inverse listener reads the
 * checked state and calls the setter whose field drives that same switch. Several setters store
 * into a field of another name, so the bit table on mDirtyFlags shows which view each setter
 * reaches.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SettingsBinding extends SettingsBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 17 of the mapped array go only to the base class; this class does not update
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galmera.stroll.android.R.id.ib_close_settings, 8);
        sViewsWithIds.put(com.galmera.stroll.android.R.id.profile_settings_button, 9);
        sViewsWithIds.put(com.galmera.stroll.android.R.id.profile_settings, 10);
        sViewsWithIds.put(com.galmera.stroll.android.R.id.sb_target_settings, 11);
        sViewsWithIds.put(com.galmera.stroll.android.R.id.sb_calorie_target, 12);
        sViewsWithIds.put(com.galmera.stroll.android.R.id.txt_update_tracking_option_settings, 13);
        sViewsWithIds.put(com.galmera.stroll.android.R.id.txt_support_settings, 14);
        sViewsWithIds.put(com.galmera.stroll.android.R.id.txt_feedback_settings, 15);
        sViewsWithIds.put(com.galmera.stroll.android.R.id.txt_terms_settings, 16);
        sViewsWithIds.put(com.galmera.stroll.android.R.id.txt_privacy_settings, 17);
    }
    private final android.widget.LinearLayout rootLayout;
    /**
     * When calorieTargetSwitch changes, its checked state goes to setDarkMode. That setter stores
     * it in syncEnabled and sets 0x40, the same field and bit that drive this switch's setChecked.
     */
    private androidx.databinding.InverseBindingListener calorieTargetListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = SettingsBinding.this.calorieTargetSwitch.isChecked();
            SettingsBinding binding = SettingsBinding.this;
            boolean syncEnabled = binding.syncEnabled;
            if (binding != null) {
                binding.setDarkMode(checked);
            }
        }
    };
    /**
     * reminderSwitch state goes through setReminderEnabled into imperialUnits with bit 0x4, which
     * drives both this switch and the choice of distance format.
     */
    private androidx.databinding.InverseBindingListener reminderListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = SettingsBinding.this.reminderSwitch.isChecked();
            SettingsBinding binding = SettingsBinding.this;
            boolean imperialUnits = binding.imperialUnits;
            if (binding != null) {
                binding.setReminderEnabled(checked);
            }
        }
    };
    /**
     * metricUnitsSwitch state goes through setSyncEnabled into darkMode with bit 0x8, which drives
     * this switch.
     */
    private androidx.databinding.InverseBindingListener metricUnitsListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = SettingsBinding.this.metricUnitsSwitch.isChecked();
            SettingsBinding binding = SettingsBinding.this;
            boolean darkMode = binding.darkMode;
            if (binding != null) {
                binding.setSyncEnabled(checked);
            }
        }
    };
    /**
     * notificationsSwitch state goes through setImperialUnits into reminderEnabled with bit 0x1,
     * which drives this switch.
     */
    private androidx.databinding.InverseBindingListener notificationsListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = SettingsBinding.this.notificationsSwitch.isChecked();
            SettingsBinding binding = SettingsBinding.this;
            boolean reminderEnabled = binding.reminderEnabled;
            if (binding != null) {
                binding.setImperialUnits(checked);
            }
        }
    };

    /**
     * Bits: 0x1 reminderEnabled, 0x2 maxWeight, 0x4 imperialUnits, 0x8 darkMode, 0x10 minWeight,
     * 0x20 teamName, 0x40 syncEnabled, 0x80 full refresh. 0x100 and 0x200 are set only in
     * executeBindings's local copy. The initial all-ones value is narrowed to 0x80 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root at 0, the views updated here at 1 to 7, and the id-mapped views at 8
        // to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludedViews, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        // Tags are cleared on the root and on the seven views this class updates.
        this.calorieTargetSwitch.setTag((Object)null);
        this.reminderSwitch.setTag((Object)null);
        this.metricUnitsSwitch.setTag((Object)null);
        this.notificationsSwitch.setTag((Object)null);
        this.calorieTargetText.setTag((Object)null);
        this.distanceText.setTag((Object)null);
        this.teamNameText.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask and is the only bit that installs the switch
                // listeners, so the listeners are attached on the first pass and again after each
                // invalidateAll.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit a setter adds afterwards for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean reminderEnabled = this.reminderEnabled;
        int maxWeight = this.maxWeight;
        boolean imperialUnits = this.imperialUnits;
        boolean darkMode = this.darkMode;
        int minWeight = this.minWeight;
        java.lang.String teamName = this.teamName;
        boolean syncEnabled = this.syncEnabled;
        // These stay null unless their bits are set; the calorie and distance strings are built
        // only when needed.
        java.lang.String calorieTargetTextCaloriesStringCalor = null;
        java.lang.String metricUnitsDistanceStringJavaLangStr = null;
        java.lang.String metricUnitsDistanceStringJavaLangStr1 = null;

        // mark which distance unit string is needed
        if ((dirtyFlags & 0x86L) != 0 && (dirtyFlags & 0x86L) != 0) {
            if (imperialUnits) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }
        // The calorie text formats settings_x_cal with minWeight, the field setMaxWeight writes.
        // Example: setMaxWeight(500) stores 500 and sets 0x10, and the next pass formats
        // settings_x_cal with 500.
        if ((dirtyFlags & 0x90L) != 0) {
            calorieTargetTextCaloriesStringCalor = this.calorieTargetText.getResources()
                    .getString(com.galmera.stroll.android.R.string.settings_x_cal, Integer.valueOf(minWeight));
        }
        // Only one of the two format calls runs, because exactly one of 0x200 and 0x100 was set
        // above. Example: setMinWeight(12) stores 12 in maxWeight; with imperialUnits false, only
        // settings_x_mi is formatted with 12.
        if ((dirtyFlags & 0x300L) != 0) {
            if ((dirtyFlags & 0x200L) != 0) {
                metricUnitsDistanceStringJavaLangStr = this.distanceText.getResources()
                        .getString(com.galmera.stroll.android.R.string.settings_x_km, Integer.valueOf(maxWeight));
            }
            if ((dirtyFlags & 0x100L) != 0) {
                metricUnitsDistanceStringJavaLangStr1 = this.distanceText.getResources()
                        .getString(com.galmera.stroll.android.R.string.settings_x_mi, Integer.valueOf(maxWeight));
            }
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // With imperialUnits false the settings_x_mi result is used; with it true, the
            // settings_x_km result from the 0x200 branch stays.
            if (!imperialUnits) {
                metricUnitsDistanceStringJavaLangStr = metricUnitsDistanceStringJavaLangStr1;
            }
        } else {
            // The value is null here only when the distance bits are clear, and in that case
            // distanceText is not updated.
            metricUnitsDistanceStringJavaLangStr = null;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // calorieTargetSwitch reflects syncEnabled. The library adapter's setChecked skips a
            // value the switch already holds, so the round trip through its listener settles after
            // one change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.calorieTargetSwitch, syncEnabled);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The plain listener is null, so only the inverse listeners react to check changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.calorieTargetSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, calorieTargetListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reminderSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, reminderListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.metricUnitsSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, metricUnitsListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.notificationsSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, notificationsListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // reminderSwitch reflects imperialUnits (0x4).
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reminderSwitch, imperialUnits);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // metricUnitsSwitch reflects darkMode (0x8).
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.metricUnitsSwitch, darkMode);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // notificationsSwitch reflects reminderEnabled (0x1).
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationsSwitch, reminderEnabled);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calorieTargetText, calorieTargetTextCaloriesStringCalor);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // Updated for 0x2, 0x4 or 0x80, matching the mask that chose the string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, metricUnitsDistanceStringJavaLangStr);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // teamNameText follows teamName (0x20).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamNameText, teamName);
        }
    }

    @Override
    public void setMaxWeight(int maxWeight) {
        // Stores the argument in minWeight and sets 0x10, so it feeds the calorie text; id 8
        // matches setVariable.
        this.minWeight = maxWeight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setMinWeight(int minWeight) {
        // Stores the argument in maxWeight and sets 0x2, so it feeds the distance text; id 9.
        this.maxWeight = minWeight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setDarkMode(boolean darkMode) {
        // Stores the argument in syncEnabled and sets 0x40, driving calorieTargetSwitch;
        // calorieTargetListener also calls this method. Id 26.
        this.syncEnabled = darkMode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setReminderEnabled(boolean reminderEnabled) {
        // Stores the argument in imperialUnits and sets 0x4, driving reminderSwitch and the
        // distance format; id 27.
        this.imperialUnits = reminderEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setImperialUnits(boolean imperialUnits) {
        // Stores the argument in reminderEnabled and sets 0x1, driving notificationsSwitch; id 28.
        this.reminderEnabled = imperialUnits;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setSyncEnabled(boolean syncEnabled) {
        // Stores the argument in darkMode and sets 0x8, driving metricUnitsSwitch; id 29.
        this.darkMode = syncEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setTeamName(java.lang.String teamName) {
        // Stores teamName and sets 0x20 for teamNameText; id 72.
        this.teamName = teamName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setMaxWeight((int) variable);
        }
        else if (9 == variableId) {
            setMinWeight((int) variable);
        }
        else if (26 == variableId) {
            setDarkMode((boolean) variable);
        }
        else if (27 == variableId) {
            setReminderEnabled((boolean) variable);
        }
        else if (28 == variableId) {
            setImperialUnits((boolean) variable);
        }
        else if (29 == variableId) {
            setSyncEnabled((boolean) variable);
        }
        else if (72 == variableId) {
            setTeamName((java.lang.String) variable);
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
