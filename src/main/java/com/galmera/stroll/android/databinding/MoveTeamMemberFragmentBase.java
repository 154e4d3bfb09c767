/*
 * Base binding for the move-team-member screen that exposes its close image and done button as
 * public fields. Inflation goes through inflateInternal with
 * R.layout.b2b_move_team_member_fragment, and the three-argument overload fills in the default
 * binding component from DataBindingUtil.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

public abstract class MoveTeamMemberFragmentBase extends ViewDataBinding {

    public final ImageView closeImage;

    public final Button doneButton;

    protected MoveTeamMemberFragmentBase(Object bindingComponent, View root, int localFieldCount
            , ImageView closeImage
            , Button doneButton
            , EditText searchField
            , RecyclerView teamList
            , TextView teamName
    ) {
        // localFieldCount is handed to the library before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.closeImage = closeImage;
        this.doneButton = doneButton;
    }

    public static MoveTeamMemberFragmentBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MoveTeamMemberFragmentBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this base type; with attachToRoot true the inflated view is added
        // to root.
        return (MoveTeamMemberFragmentBase) ViewDataBinding.inflateInternal(inflater, R.layout.b2b_move_team_member_fragment, root, attachToRoot, bindingComponent);
    }

}
