/*
 * Gson target for a leaderboard list that can also be passed as a Parcelable. The parcel holds
 * childCount first and then the users list, each LeaderboardUser written and rebuilt through its
 * own CREATOR.
 */
package com.galmera.stroll.android.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UsersResponse implements Parcelable {

    @SerializedName("users")
    @Expose
    private List<LeaderboardUser> users = null;

    /**
     * Mapped from the JSON key getChildCount as written; parcelled ahead of the list.
     */
    @SerializedName("getChildCount")
    @Expose
    private long childCount;

    protected UsersResponse(Parcel in) {
        childCount = in.readLong();
        // Must follow the childCount read, mirroring writeToParcel; a null list written by
        // writeTypedList comes back as null.
        users = in.createTypedArrayList(LeaderboardUser.CREATOR);
    }

    public static final Creator<UsersResponse> CREATOR = new Creator<UsersResponse>() {
        @Override
        public UsersResponse createFromParcel(Parcel in) {
            return new UsersResponse(in);
        }

        @Override
        public UsersResponse[] newArray(int size) {
            return new UsersResponse[size];
        }
    };

    public List<LeaderboardUser> getUsers() {
        return users;
    }

    public UsersResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(childCount);
        parcel.writeTypedList(users);
    }
}
