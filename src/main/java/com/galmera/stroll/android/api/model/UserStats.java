/*
 * Per-user statistics that Gson fills from the reply JSON and that Android can pass between
 * components as a Parcelable. getKilometresOnDay looks up a daily distance in the
 * weekly_kilometers map by an ISO date key, and getMondayKilometres feeds it the current week's
 * Monday. equals and hashCode rest on userId alone, so two instances with the same id match even
 * if their names or distances differ.
 */
package com.galmera.stroll.android.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.Objects;

public class UserStats implements Parcelable {

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("rank")
    @Expose
    private long rank;

    @SerializedName("user_id")
    @Expose
    private long userId;

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("weekly_kilometers")
    private Map<String, Double> weeklyKilometers;

    @SerializedName("team_challenge_kilometers")
    private double teamChallengeKilometers;

    @SerializedName("total_per_days_kms")
    @Expose
    private double totalPerDaysKms;

    public UserStats() {
    }

    /**
     * Reads in the exact order writeToParcel writes; only email, rank, userId, username and
     * totalPerDaysKms travel, so after unparcelling the map is null and getKilometresOnDay returns
     * 0.
     */
    protected UserStats(Parcel in) {
        email = in.readString();
        rank = in.readLong();
        userId = in.readLong();
        username = in.readString();
        totalPerDaysKms = in.readDouble();
    }

    public static final Creator<UserStats> CREATOR = new Creator<UserStats>() {
        @Override
        public UserStats createFromParcel(Parcel in) {
            return new UserStats(in);
        }

        @Override
        public UserStats[] newArray(int size) {
            return new UserStats[size];
        }
    };

    public String getEmail() {
        return email;
    }

    // Looks up the weekly map by the formatted date; 0 when no value is present.
    public double getKilometresOnDay(org.threeten.bp.LocalDate date) {
        if (weeklyKilometers == null) return 0;
        // The key is whatever string ISO_LOCAL_DATE builds from date. Any map key in another format
        // misses and yields 0.
        Double km = getWeeklyKilometers().get(org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE.format(date));
        // Unboxing a null Double would throw, so a missing key yields 0 instead.
        return km != null ? km : 0;
    }

    public double getTeamChallengeKilometers() {
        return teamChallengeKilometers;
    }

    /**
     * previousOrSame keeps today when it is a Monday and otherwise steps back, so Wednesday goes
     * back two days and Sunday six; now() uses the system default zone.
     */
    public double getMondayKilometres() {
        // Delegates to getKilometresOnDay with the value built from LocalDate.now() and MONDAY, so
        // it returns 0 in the same cases.
        return getKilometresOnDay(org.threeten.bp.LocalDate.now().with(org.threeten.bp.temporal.TemporalAdjusters.previousOrSame(org.threeten.bp.DayOfWeek.MONDAY)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getTotalPerDaysKms() {
        return totalPerDaysKms;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserStats userStats = (UserStats) o;
        return userId == userStats.userId;
    }

    public long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public Map<String, Double> getWeeklyKilometers() {
        return weeklyKilometers;
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(email);
        parcel.writeLong(rank);
        parcel.writeLong(userId);
        parcel.writeString(username);
        parcel.writeDouble(totalPerDaysKms);
    }
}
