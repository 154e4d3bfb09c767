/*
 * Abstract base for the b2b_edit_team_name layout. It keeps the back image as backIcon and the set
 * button as saveButton, and offers inflate entry points that go through inflateInternal.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class EditTeamNameBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Parameter back is stored as backIcon and set as saveButton. Subclass super calls must keep
     * this parameter order.
     */
    protected EditTeamNameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView explain, Button set, EditText name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = back;
        this.saveButton = set;
    }

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final Button saveButton;

    /**
     * Uses the default component from DataBindingUtil, which is null unless one has been set.
     */
    public static EditTeamNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditTeamNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galmera.stroll.android.R.layout.b2b_edit_team_name, root, attachToRoot, bindingComponent);
    }

}
