/*
 * Chainable setters for the invite button model; each returns the builder, so calls can be joined
 * in one expression.
 */
package com.galmera.stroll.android.common.epoxymodels;

import android.view.View;

public interface InviteButtonModelBuilder {
    com.galmera.stroll.android.common.epoxymodels.InviteButtonModelBuilder setTitle(CharSequence charSequence);

    InviteButtonModelBuilder setClickListener(View.OnClickListener clickListener);

    InviteButtonModelBuilder setTeamName(String teamName);

}
