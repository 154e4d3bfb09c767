/*
 * Turns five kinds of API record (leaderboard users, user stats, challenge stats, user profiles
 * and leaderboard entries) into one member value holding an id, a name, a weekly figure and a
 * per-day kilometre figure. Each public static factory calls the private constructor for its
 * source type. Each constructor fills only what that source carries, so a field the source lacks
 * keeps its default of 0 or null. Equality and hashing use the user id alone, so two members built
 * from different sources for the same user are equal.
 */
package com.galmera.stroll.android.team.data;

import com.galmera.stroll.android.api.model.LeaderboardUser;
import com.galmera.stroll.android.api.model.UserStats;
import com.galmera.stroll.android.challenge.api.ChallengeStats;
import com.galmera.stroll.android.team.model.UserProfile;
import com.galmera.stroll.android.team.model.leaderboard.LeaderboardEntry;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.TemporalAdjusters;

public class TeamMember {

    private long userId;
    private String username;
    private double weeklyKms;
    private double dailyKms;
    /**
     * Kilometres keyed by calendar date. Only the UserStats and ChallengeStats constructors fill
     * it; the other three leave it null.
     */
    private Map<LocalDate, Double> kmsByDayOfWeek;

    private TeamMember(LeaderboardUser leaderboardUser) {
        this.userId = leaderboardUser.getId();
        this.username = leaderboardUser.getUsername();
        this.weeklyKms = leaderboardUser.getWeeklyKms();
    }

    private TeamMember(UserStats kmByDayOfWeek) {
        this.userId = kmByDayOfWeek.getUserId();
        this.username = kmByDayOfWeek.getUsername();
        String email = kmByDayOfWeek.getEmail();
        this.dailyKms = kmByDayOfWeek.getTotalPerDaysKms();

        this.weeklyKms = kmByDayOfWeek.getMondayKilometres();
        kmsByDayOfWeek = new HashMap<>();
        for (Map.Entry<String, Double> entry : kmByDayOfWeek.getWeeklyKilometers().entrySet()) {
            // Each key must be an ISO local date string (year-month-day with dashes). A key in any
            // other form makes the parse throw a DateTimeParseException, so the whole constructor
            // fails.
            this.kmsByDayOfWeek.put(LocalDate.from(org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE.parse(entry.getKey())), entry.getValue());
        }
    }

    private TeamMember(ChallengeStats challengeStats) {
        this.userId = challengeStats.getUserId();
        this.username = challengeStats.getName();
        this.dailyKms = challengeStats.getTotalPerDayKms();
        kmsByDayOfWeek = new HashMap<>();
        for (Map.Entry<String, Double> entry : challengeStats.getWeeklyKilometres().entrySet()) {
            this.kmsByDayOfWeek.put(LocalDate.from(org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE.parse(entry.getKey())), entry.getValue());
        }
        // Finds this week's Monday from the device clock. On a Thursday, previousOrSame(MONDAY)
        // steps back three days; on a Monday it returns that same day. Only the entry for that
        // exact date becomes weeklyKms, and a week with no Monday entry yields 0.
        Double mondayKms = this.kmsByDayOfWeek.get(LocalDate.now().with(TemporalAdjusters.previousOrSame(org.threeten.bp.DayOfWeek.MONDAY)));
        this.weeklyKms = mondayKms == null ? 0d : mondayKms;

    }

    private TeamMember(UserProfile user) {
        this.userId = user.getId();
        this.username = user.getUsername();
        String email = user.getEmail();
        this.dailyKms = user.getTotalPerDayKms();

        this.weeklyKms = user.getKmThisWeek();
    }

    /**
     * The getters return boxed values that are unboxed into primitive fields. An entry missing
     * user_id, total_per_days_kms or weekly_kms therefore throws a NullPointerException here.
     */
    private TeamMember(LeaderboardEntry leaderboardEntry) {
        this.userId = leaderboardEntry.getUserId();
        this.username = leaderboardEntry.getUsername();
        this.dailyKms = leaderboardEntry.getTotalPerDaysKms();
        this.weeklyKms = leaderboardEntry.getWeeklyKms();


    }

    public static TeamMember fromLeaderboardEntry(LeaderboardEntry leaderboardEntry) {
        return new TeamMember(leaderboardEntry);
    }

    public static TeamMember fromUserProfile(UserProfile user) {
        return new TeamMember(user);
    }

    public static TeamMember fromSummary(LeaderboardUser summary) {
        return new TeamMember(summary);
    }

    public static TeamMember fromProgress(ChallengeStats progress) {
        return new TeamMember(progress);
    }

    public static TeamMember fromTeamStats(UserStats teamStats) {
        return new TeamMember(teamStats);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TeamMember.class != o.getClass()) {
            return false;
        }
        TeamMember that = (TeamMember) o;
        return userId == that.userId;
    }

    public long getUserId() {
        return userId;
    }

    public double getWeeklyKms() {
        return weeklyKms;
    }

    public double getDailyKms() {
        return dailyKms;
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId);
    }

    public String getUsername() {
        return username;
    }

    /** The user id under the name the challenge participant lists read it by. */
    public long getId() {
        return userId;
    }

    /** The user name under the name the challenge participant lists read it by. */
    public String getName() {
        return username;
    }
}
