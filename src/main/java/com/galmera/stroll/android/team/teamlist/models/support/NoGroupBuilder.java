/*
 * Builder contract for NoGroupItem: setTitle feeds the model id, while the flag and callback feed
 * NoGroupBase.
 */
package com.galmera.stroll.android.team.teamlist.models.support;

public interface NoGroupBuilder {

    NoGroupBuilder setCallback(
            com.galmera.stroll.android.team.teamlist.models.support.NoGroupBase.NoGroupCallback callback);

    NoGroupBuilder setTitle(java.lang.CharSequence title);

    NoGroupBuilder setIsPremium(boolean isPremium);
}
