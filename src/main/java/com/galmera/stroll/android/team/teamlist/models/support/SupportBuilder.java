package com.galmera.stroll.android.team.teamlist.models.support;

/**
 * Fluent title setter for the support row; returns the builder for chaining.
 */
public interface SupportBuilder {

    SupportBuilder setTitle(java.lang.CharSequence title);
}
