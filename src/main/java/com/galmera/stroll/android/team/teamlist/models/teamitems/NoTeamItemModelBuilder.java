/*
 * Chained setters for the no-team row: text sets the model id, while decorRes and clickListener
 * set the bound fields.
 */
package com.galmera.stroll.android.team.teamlist.models.teamitems;

import android.view.View;

public interface NoTeamItemModelBuilder {
    NoTeamItemModelBuilder text(CharSequence text);

    NoTeamItemModelBuilder decorRes(int decorRes);

    NoTeamItemModelBuilder clickListener(View.OnClickListener clickListener);
}
