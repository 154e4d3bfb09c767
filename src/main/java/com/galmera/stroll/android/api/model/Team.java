/*
 * Models a team as the server returns it and as screens pass it around: name, category, privacy,
 * member counts and lists, this month's performance, join requests and local flags. Gson fills it
 * from JSON, and Parcelable carries it through Intents and bundles, with the parcel constructor
 * and writeToParcel sharing one field order. Identity is the id alone, so teams with the same id
 * count as one team in sets and maps.
 */
package com.galmera.stroll.android.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galmera.stroll.android.team.model.leaderboard.LeaderboardEntry;

import java.util.List;
import java.util.Objects;

public class Team implements Parcelable {

    /**
     * Shared placeholder team whose id is set to 0 by the static block, so it equals any other
     * Team with id 0. It is a single mutable instance, so a setter called on it changes it for
     * every reference.
     */
    public static final Team EMPTY = new Team();
    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;
    @SerializedName("category")
    private String category;
    @SerializedName("privacy")
    private String privacy;
    @SerializedName("members_count")
    private long membersCount;
    @SerializedName("is_requested")
    private boolean requested;
    @SerializedName("admins")
    private List<String> admins = null;
    @SerializedName("admin_users")
    private List<LeaderboardEntry> adminUsers = null;
    @SerializedName("team_performance_this_month")
    private TeamPerformance teamPerformanceThisMonth;
    @SerializedName("members")
    private List<UserStats> members = null;
    @SerializedName("join_requests")
    private UsersResponse joinRequests;
    private boolean isArchived;
    private boolean isPinned;
    private String note;
    @SerializedName("victory_markers")
    private int victoryMarkers;

    static {
        // Runs once at class load, after EMPTY is built; the no-argument constructor leaves id
        // null, so it must be set here.
        EMPTY.setId(0L);
    }

    public Team() {
    }

    /**
     * Because id is nullable, a presence byte comes first: 0 means null and no long follows, 1
     * means a long follows. For example, id 42 is written as byte 1 then long 42, while a null id
     * is byte 0 alone.
     */
    protected Team(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        name = in.readString();
        privacy = in.readString();
        category = in.readString();
        membersCount = in.readLong();
        requested = in.readByte() != 0;
        admins = in.createStringArrayList();
        teamPerformanceThisMonth = in.readParcelable(TeamPerformance.class.getClassLoader());
        // Must pair with writeTypedList in writeToParcel, since both use the typed-list layout
        // that UserStats.CREATOR reads.
        members = in.createTypedArrayList(UserStats.CREATOR);
        joinRequests = in.readParcelable(UsersResponse.class.getClassLoader());
        isArchived = in.readByte() != 0;
        isPinned = in.readByte() != 0;
        note = in.readString();
        victoryMarkers = in.readInt();
    }

    public static final Creator<Team> CREATOR = new Creator<Team>() {
        @Override
        public Team createFromParcel(Parcel in) {
            return new Team(in);
        }

        @Override
        public Team[] newArray(int size) {
            return new Team[size];
        }
    };

    public List<LeaderboardEntry> getAdminUsers() {
        return adminUsers;
    }

    public List<String> getAdmins() {
        return admins;
    }

    public String getCategory() {
        return category;
    }

    public Long getId() {
        return id;
    }

    public UsersResponse getJoinRequests() {
        return joinRequests;
    }

    public List<UserStats> getMembers() {
        return members;
    }

    /** The members under the name the members screen reads them by. */
    public List<UserStats> getMemberStats() {
        return members;
    }

    public long getMembersCount() {
        return membersCount;
    }

    public String getName() {
        return name;
    }

    public String getPrivacy() {
        return privacy;
    }

    /** The privacy value ("public" or private) under the name the members screen reads it by. */
    public String getVisibility() {
        return privacy;
    }

    public TeamPerformance getTeamPerformanceThisMonth() {
        return teamPerformanceThisMonth;
    }

    /** This month's performance under the name the move-member list reads it by. */
    public TeamPerformance getStats() {
        return teamPerformanceThisMonth;
    }

    public int getVictoryMarkers() {
        return victoryMarkers;
    }

    /**
     * Lowercases the category and checks its prefix: "B2B Corporate" gives true and "Sports" gives
     * false. A null or empty category returns false before toLowerCase can run on null.
     */
    public boolean isB2b() {
        if (TextUtils.isEmpty(category)) {
            return false;
        }
        return category.toLowerCase().startsWith("b2b");
    }

    public boolean isRequested() {
        return requested;
    }

    /** The requested flag under the name the members screen reads it by. */
    public boolean isJoinRequested() {
        return requested;
    }

    public boolean isArchived() {
        return isArchived;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRequested(boolean requested) {
        this.requested = requested;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(name);
        dest.writeString(privacy);
        dest.writeString(category);
        dest.writeLong(membersCount);
        dest.writeByte((byte) (requested ? 1 : 0));
        dest.writeStringList(admins);
        dest.writeParcelable(teamPerformanceThisMonth, flags);
        dest.writeTypedList(members);
        dest.writeParcelable(joinRequests, flags);
        dest.writeByte((byte) (isArchived ? 1 : 0));
        dest.writeByte((byte) (isPinned ? 1 : 0));
        dest.writeString(note);
        dest.writeInt(victoryMarkers);
    }

    /**
     * Compares only the ids through Objects.equals, so two teams with null ids are equal. A
     * subclass instance never equals a Team, because the classes must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Team team = (Team) o;
        return Objects.equals(id, team.id);
    }

    /**
     * Hashes only the id so the result stays consistent with equals; every team with a null id
     * gets the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
