/*
 * Request body pairing a list of StepRecord entries with per-date ActivityEntry records of
 * calories and points; Gson writes the lists as the steps and activities arrays.
 */
package com.galmera.stroll.android.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivitySyncRequest {

    @SerializedName("steps")
    @Expose
    private List<StepRecord> steps;

    @SerializedName("activities")
    private List<ActivityEntry> activities;

    public ActivitySyncRequest(List<StepRecord> steps, List<ActivityEntry> activities) {
        this.steps = steps;
        this.activities = activities;
    }

    /**
     * Activity record for one date.
     * Contains date, calories, and points fields
     */
    public static final class ActivityEntry {
        /**
         * The date is kept as the caller's string, unparsed.
         */
        @SerializedName("date")
        private String date;

        @SerializedName("calories")
        private double calories;

        @SerializedName("points")
        private double points;

        public ActivityEntry(String date, double calories, double points) {
            this.date = date;
            this.calories = calories;
            this.points = points;
        }
    }
}
