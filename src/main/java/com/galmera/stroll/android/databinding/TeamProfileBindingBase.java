/*
 * Pass-through layer that forwards a person row's four views unchanged to
 * TeamSearchListPersonItemBinding and stores nothing.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

/**
 * Base of TeamProfileBinding: hands the views of team_search_list_person_item to
 * TeamSearchListPersonItemBinding.
 */
public abstract class TeamProfileBindingBase extends TeamSearchListPersonItemBinding {

    protected TeamProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameLabel
        , Guideline guideline
        , TextView subtitleLabel
        , FrameLayout container
    ) {
        // The order must match the superclass parameters; the two TextViews can be swapped without
        // a compile error.
        super(_bindingComponent, _root, _localFieldCount, nameLabel, guideline, subtitleLabel, container);
    }
}
