/*
 * Base binding for the victory marker intro dialog that keeps its okay button and win marker image
 * as public fields. Both inflate overloads use inflateInternal with
 * R.layout.team_victory_marker_intro_dialog, and the shorter one adds the default binding
 * component.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class VictoryMarkerDialogBase extends ViewDataBinding {

    public final Button okayButton;

    public final ImageView markerImage;

    protected VictoryMarkerDialogBase(Object bindingComponent, View root, int localFieldCount
        , CardView card
        , View dummy
        , Button okay
        , TextView victoryMarkersWon
        , ImageView winMarker
    ) {
        super(bindingComponent, root, localFieldCount);
        // The okay parameter becomes okayButton and winMarker becomes markerImage.
        this.okayButton = okay;
        this.markerImage = winMarker;
    }

    @NonNull
    public static VictoryMarkerDialogBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VictoryMarkerDialogBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; the result is cast to this
        // base type.
        return (VictoryMarkerDialogBase) ViewDataBinding.inflateInternal(inflater, R.layout.team_victory_marker_intro_dialog, root, attachToRoot, bindingComponent);
    }

}
