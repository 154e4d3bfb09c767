/*
 * Chainable setters for a header model; each returns the builder for the next call.
 */
package com.galmera.stroll.android.team.teamlist.models;

public interface HeaderModelBuilder {
  HeaderModelBuilder setTitle(int title);

  HeaderModelBuilder setKey(CharSequence key);

  HeaderModelBuilder setDecorRes(int decorRes);

  HeaderModelBuilder setTitleTextColor(int titleTextColor);
}
