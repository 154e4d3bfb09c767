/*
 * Holds a team's figures for one period: points, kilometres, a date-range text and the average
 * kilometres per day. Gson fills it from JSON, and Parcelable carries it inside a parcelled Team,
 * reading and writing the fields in the same order.
 */
package com.galmera.stroll.android.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamPerformance implements Parcelable {

    /**
     * Points and kms are doubles, so fractional values from the JSON keep their precision; a
     * missing key leaves them at 0.0.
     */
    @Expose
    @SerializedName("points")
    private double points;
    @Expose
    @SerializedName("kms")
    private double kms;
    @Expose
    @SerializedName("data_between")
    private String dataBetween;
    @Expose
    @SerializedName("team_kms_average_per_day")
    private double teamKmsAveragePerDay;

    public TeamPerformance() {
    }

    /**
     * Reads a double, a double, a string and a double, matching writeToParcel; a change to the
     * order on one side must be made on the other.
     */
    protected TeamPerformance(Parcel in) {
        points = in.readDouble();
        kms = in.readDouble();
        dataBetween = in.readString();
        teamKmsAveragePerDay = in.readDouble();
    }

    public static final Creator<TeamPerformance> CREATOR = new Creator<TeamPerformance>() {
        @Override
        public TeamPerformance createFromParcel(Parcel in) {
            return new TeamPerformance(in);
        }

        @Override
        public TeamPerformance[] newArray(int size) {
            return new TeamPerformance[size];
        }
    };

    public double getKms() {
        return kms;
    }

    public double getPoints() {
        return points;
    }

    public double getTeamKmsAveragePerDay() {
        return teamKmsAveragePerDay;
    }

    /** The average kilometres per day under the name the move-member list reads it by. */
    public double getDailyDistance() {
        return teamKmsAveragePerDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(points);
        dest.writeDouble(kms);
        dest.writeString(dataBetween);
        dest.writeDouble(teamKmsAveragePerDay);
    }
}
