/*
 * ButterKnife binding for NewTeamButtonModel$Holder: the constructor looks up the required
 * new_team view and stores it in the target, and unbind clears it.
 */
package com.galmera.stroll.android.team.teamlist.models;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class NewTeamButtonModel$Holder_ViewBinding implements Unbinder {
    private NewTeamButtonModel$Holder target;

    public NewTeamButtonModel$Holder_ViewBinding(NewTeamButtonModel$Holder target, View source) {
        this.target = target;

        target.newTeamButton = Utils.findRequiredView(source, R.id.new_team, "field 'newTeamButton'");
    }

    @Override
    public void unbind() {
        NewTeamButtonModel$Holder target = this.target;
        // The target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newTeamButton = null;
    }
}
