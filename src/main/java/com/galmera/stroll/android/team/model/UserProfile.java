/*
 * Gson-mapped user record that can also travel between Android components as a Parcel.
 * writeToParcel and the Parcel constructor move email, id, username, per-day kilometres and weekly
 * kilometres in one fixed order. user_id is not among them, so a copy rebuilt from a parcel has
 * userId 0.
 */
package com.galmera.stroll.android.team.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserProfile implements Parcelable {


    @SerializedName("email")
    private String email;
    @SerializedName("id")
    private long id;
    @SerializedName("username")
    private String username;
    @SerializedName("total_per_day_kms")
    private double totalPerDayKms;
    @SerializedName("km_this_week")
    private double kmThisWeek;
    @SerializedName("user_id")
    private long userId;

    /**
     * Reads must follow writeToParcel field for field. Swapping two reads of the same type would
     * silently exchange their values.
     */
    protected UserProfile(Parcel in) {
        email = in.readString();
        id = in.readLong();
        username = in.readString();
        totalPerDayKms = in.readDouble();
        kmThisWeek = in.readDouble();
    }

    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    public String getEmail() {
        return email;
    }

    /**
     * Boxes the primitive id, so the result is never null; a missing id key leaves 0.
     */
    public Long getId() {
        return id;
    }

    public double getKmThisWeek() {
        return kmThisWeek;
    }

    public Double getTotalPerDayKms() {
        return totalPerDayKms;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeLong(id);
        dest.writeString(username);
        dest.writeDouble(totalPerDayKms);
        dest.writeDouble(kmThisWeek);
    }
}
