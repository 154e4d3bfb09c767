/*
 * Declares no fields; its constructor takes a Team and keeps no reference.
 */
package com.galmera.stroll.android.model.wrapper;

import com.galmera.stroll.android.api.model.Team;

public class MemberWrapper {

    public MemberWrapper(Team team) {
    }
}
