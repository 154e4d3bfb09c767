/*
 * Chainable setters for a footer model; each returns the builder so calls can be joined in one
 * expression.
 */
package com.galmera.stroll.android.team.teamlist.models;

import android.view.View;

public interface FooterModelBuilder {
  FooterModelBuilder setShowPlus(boolean showPlus);

  FooterModelBuilder setNewChallenge(boolean isNewChallenge);

  FooterModelBuilder setKey(CharSequence key);

  FooterModelBuilder setClickListener(View.OnClickListener clickListener);
}
