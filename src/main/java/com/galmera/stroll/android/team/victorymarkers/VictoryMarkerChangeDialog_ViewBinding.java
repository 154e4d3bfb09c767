/*
 * ButterKnife binder that copies views from an inflated root into the dialog's package-private
 * fields and later clears them. The constructor does all the lookups once. unbind works once: it
 * drops its target reference first, so a second call throws IllegalStateException.
 */
package com.galmera.stroll.android.team.victorymarkers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.team.view.ShieldCountView;

public class VictoryMarkerChangeDialog_ViewBinding implements Unbinder {
    private VictoryMarkerChangeDialog target;

    public VictoryMarkerChangeDialog_ViewBinding(VictoryMarkerChangeDialog target, View source) {
        this.target = target;

        // findOptionalViewAsType returns null for a missing id and casts otherwise, so a layout
        // lacking some of these ids binds without error and leaves those fields null.
        target.victoryMarkersWon = Utils.findOptionalViewAsType(source, R.id.victory_markers_won, "field 'victoryMarkersWon'", TextView.class);
        // The plus fields are typed as plain View, so findViewById is used directly with no cast;
        // a missing id leaves null.
        target.plus1 = source.findViewById(R.id.plus_1);
        target.plus2 = source.findViewById(R.id.plus_2);
        target.plus3 = source.findViewById(R.id.plus_3);
        target.previousShield = Utils.findOptionalViewAsType(source, R.id.previous_shield, "field 'previousShield'", ImageView.class);
        target.gainLoss = Utils.findOptionalViewAsType(source, R.id.loss, "field 'gainLoss'", ImageView.class);
        target.nextShield = Utils.findOptionalViewAsType(source, R.id.next_shield, "field 'nextShield'", ImageView.class);
        target.shieldCountView = Utils.findOptionalViewAsType(source, R.id.shield_count, "field 'shieldCountView'", ShieldCountView.class);
        target.victoryMarkerChange = Utils.findOptionalViewAsType(source, R.id.victory_marker_change, "field 'victoryMarkerChange'", TextView.class);
    }

    @Override
    public void unbind() {
        VictoryMarkerChangeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target first makes the guard above fail on any later call.
        this.target = null;

        // Nulling each field releases the dialog's references to the views it no longer uses.
        target.victoryMarkersWon = null;
        target.plus1 = null;
        target.plus2 = null;
        target.plus3 = null;
        target.previousShield = null;
        target.gainLoss = null;
        target.nextShield = null;
        target.shieldCountView = null;
        target.victoryMarkerChange = null;
    }
}
