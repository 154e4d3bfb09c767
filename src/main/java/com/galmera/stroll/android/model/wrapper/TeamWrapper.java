/*
 * Has no fields; the Team given to the constructor is not retained.
 */
package com.galmera.stroll.android.model.wrapper;

import com.galmera.stroll.android.api.model.Team;

public class TeamWrapper {
    public TeamWrapper(Team team) {
    }
}
