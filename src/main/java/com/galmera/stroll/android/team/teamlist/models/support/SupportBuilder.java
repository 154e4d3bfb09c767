package com.galmera.stroll.android.team.teamlist.models.support;

/**
 * Fluent title setter for the support row; returns the builder for chaining.
 */
public interface SupportBuilder {

    SupportBuilder text(java.lang.CharSequence text);

    /** Same as text, under the name the team list uses. */
    default SupportBuilder setTitle(java.lang.CharSequence title) {
        return text(title);
    }
}
