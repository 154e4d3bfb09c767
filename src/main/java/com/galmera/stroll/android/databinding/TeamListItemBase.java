/*
 * Base binding for a team list row layout that holds the root frame, avatar, search field, name
 * and info text views. It also holds a protected selected value, which a subclass writes in
 * setSelected. bind attaches a binding to an already inflated view of
 * R.layout.team_list_no_group_item, using either the default or a given binding component.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class TeamListItemBase extends ViewDataBinding {

    /**
     * Subclasses store the value passed to setSelected here for use in their rebind.
     */
    protected boolean selected;

    public final FrameLayout rootFrame;

    public final ImageView avatarImage;

    public final EditText searchField;

    public final TextView nameText;

    public final TextView infoText;

    protected TeamListItemBase(Object bindingComponent, View root, int localFieldCount
        , FrameLayout rootFrame
        , ImageView check
        , ImageView closeImage
        , ImageView avatarImage
        , EditText searchField
        , TextView nameText
        , Guideline guideline
        , TextView index
        , TextView infoText
        , FrameLayout teamProfile
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
        this.avatarImage = avatarImage;
        this.searchField = searchField;
        this.nameText = nameText;
        this.infoText = infoText;
    }

    @NonNull
    public static TeamListItemBase bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TeamListItemBase bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The returned binding is cast to this base type.
        return (TeamListItemBase) ViewDataBinding.bind(bindingComponent, root, R.layout.team_list_no_group_item);
    }

    public abstract void setSelected(boolean selected);

}
