/*
 * Request body carrying one island name, fixed at construction and sent under island_name.
 */
package com.galmera.stroll.android.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IslandRequest {

    @SerializedName("island_name")
    @Expose
    private String islandName;

    public IslandRequest(String islandName) {
        this.islandName = islandName;
    }

}
