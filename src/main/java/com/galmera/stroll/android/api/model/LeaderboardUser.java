/*
 * Leaderboard entry that Gson fills from id, username and weekly_kms, and that can cross Android
 * component boundaries as a Parcelable. writeToParcel writes the three fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.galmera.stroll.android.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderboardUser implements Parcelable {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("weekly_kms")
    @Expose
    private double weeklyKms;

    public LeaderboardUser() {
    }

    /**
     * Reads must stay in the order writeToParcel writes them; reordering either side would shift
     * values between fields.
     */
    protected LeaderboardUser(Parcel in) {
        id = in.readLong();
        username = in.readString();
        weeklyKms = in.readDouble();
    }

    public static final Creator<LeaderboardUser> CREATOR = new Creator<LeaderboardUser>() {
        @Override
        public LeaderboardUser createFromParcel(Parcel in) {
            return new LeaderboardUser(in);
        }

        @Override
        public LeaderboardUser[] newArray(int size) {
            return new LeaderboardUser[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public double getWeeklyKms() {
        return weeklyKms;
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(username);
        parcel.writeDouble(weeklyKms);
    }

}
