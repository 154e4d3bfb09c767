/*
 * Reads one team id from JSON; a missing key leaves it 0.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;

public class TeamIdRef {
    @SerializedName("team_id")
    public long teamId;
}
