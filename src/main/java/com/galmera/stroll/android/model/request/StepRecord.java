/*
 * One day's step count with its date string; the constructor leaves kilometres null, so only date
 * and count carry caller values.
 */
package com.galmera.stroll.android.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StepRecord {

    @SerializedName("kilometres")
    @Expose
    private String kilometres;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("count")
    @Expose
    private int count;

    public StepRecord(String date, int count) {
        this.date = date;
        this.count = count;
    }
}
