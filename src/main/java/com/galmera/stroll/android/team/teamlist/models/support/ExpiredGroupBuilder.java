/*
 * Builder contract for ExpiredGroupItem; its one setter turns the title into the model id.
 */
package com.galmera.stroll.android.team.teamlist.models.support;

public interface ExpiredGroupBuilder {

    ExpiredGroupBuilder setTitle(java.lang.CharSequence title);
}
