/*
 * Chainable setters for a section model; each returns the builder for the next call.
 */
package com.galmera.stroll.android.team.teamlist.models;

public interface SectionModelBuilder {
  SectionModelBuilder setText(int text);

  SectionModelBuilder setKey(CharSequence key);

  SectionModelBuilder setDecorRes(int decorRes);

  SectionModelBuilder setColor(int color);
}
