/*
 * Turns challenge timestamps and standings into display text and progress fractions. The
 * relative-time methods end in formatTimeBetween, which picks years, months, days, hours:minutes
 * or minutes from the gap between two moments; formatRelativeDay first handles dates already past.
 * The progress methods take the share of the challenge's hours that has elapsed, clamp it to 0..1,
 * and scale it for lower-placed teams by their points relative to index 0. The remaining helpers
 * count closed team challenges by rank and victory markers and map a position and user count to a
 * rank change of up to +3, 0 or -1.
 */
package com.galmera.stroll.android.stepchallenge;

import com.galmera.stroll.android.challenge.ChallengeSource;
import com.galmera.stroll.android.challenge.ChallengeState;
import com.galmera.stroll.android.challenge.model.TeamChallengeHistoriesResponse;
import com.galmera.stroll.android.challenge3.TeamMatch;
import com.galmera.stroll.android.challenge2.TeamChallenge;

import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDateTime;

public class ChallengeFormatter {
    /**
     * Measures from now until challenge.getIcon(), never abbreviated; a getIcon() already in the
     * past yields "today".
     */
    public static String formatRelativeTime(ChallengeSource challenge) {
        return formatTimeBetween(LocalDateTime.now(), challenge.getIcon(), false);
    }

    /**
     * Formats a date that has already passed as "Today" (always when abbr is set) or as the days since it.
     * A date that has not passed yet is formatted as the time until it.
     */
    public static String formatRelativeDay(LocalDateTime date, boolean abbr) {
        LocalDateTime now = LocalDateTime.now();
        if (now.isAfter(date)) {
            if (abbr) {
                return "Today";
            } else {
                // Counts whole days only: 30 hours ago gives diff 1 and "1 day ago", 72 hours
                // gives "3 days ago", and anything under 24 hours gives diff 0 and "Today".
                long diff = org.threeten.bp.temporal.ChronoUnit.DAYS.between(date, now);

                return "" + (diff < 1 ? "Today" : (diff + " day" + (diff > 1 ? "s" : "") + " ago"));
            }
        } else {
            return formatTimeBetween(LocalDateTime.now(), date, abbr);
        }
    }

    /**
     * Start time of a challenge as relative text, the same as formatRelativeDay.
     */
    public static String formatTime(LocalDateTime date, boolean abbr) {
        return formatRelativeDay(date, abbr);
    }

    /**
     * Time left between two moments, the same as formatTimeBetween.
     */
    public static String formatDuration(LocalDateTime start, LocalDateTime end, boolean abbr) {
        return formatTimeBetween(start, end, abbr);
    }

    public static String formatShortDate(ChallengeSource challenge) {
        return org.threeten.bp.format.DateTimeFormatter.ofPattern("LLL dd")
                .format(challenge.getLink());
    }

    public static float getChallengeProgress(TeamChallenge challenge, int position) {
        // A closed challenge counts as fully elapsed, so index 0 gets 1 and the others get their
        // points ratio to index 0.
        if (challenge.getState() == ChallengeState.CLOSED) {
            return scaleByFirstValue(challenge, position, 1f);
        }

        // Both spans start at getLink() and are truncated to whole hours; a 48-hour span with 12
        // hours elapsed gives 12 / 48 = 0.25.
        long duration = org.threeten.bp.temporal.ChronoUnit.HOURS.between(challenge.getLink(), challenge.getIcon());
        long elapsed = org.threeten.bp.temporal.ChronoUnit.HOURS.between(challenge.getLink(), LocalDateTime.now());

        // A zero-hour span counts as complete, which avoids dividing by zero; the clamp holds a
        // now before getLink() at 0 and a now past getIcon() at 1.
        float percent = duration == 0 ? 1f : (float) elapsed / (float) duration;
        percent = Math.max(0, Math.min(percent, 1));

        return scaleByFirstValue(challenge, position, percent);
    }

    public static float getChallengeRequestProgress(TeamMatch challenge, int position) {
        // Same computation as getChallengeProgress, but isClosed() replaces the CLOSED state check
        // and getSortedUsers() order drives the scaling.
        if (challenge.isClosed()) {
            return scaleRequestByFirstValue(challenge, position, 1f);
        }

        long duration = org.threeten.bp.temporal.ChronoUnit.HOURS.between(challenge.getLink(), challenge.getIcon());
        long elapsed = org.threeten.bp.temporal.ChronoUnit.HOURS.between(challenge.getLink(), LocalDateTime.now());

        float percent = duration == 0 ? 1f : (float) elapsed / (float) duration;
        percent = Math.max(0, Math.min(percent, 1));

        return scaleRequestByFirstValue(challenge, position, percent);
    }

    public static float getProgressForUser(TeamMatch challenge, com.galmera.stroll.android.team.data.Team team) {
        // indexOf compares by Team equality; -1 means the team is not in the list, and 0 progress
        // is returned for it.
        final int position = challenge.getSortedUsers().indexOf(team);
        if (position < 0) {
            return 0;
        }

        return getChallengeRequestProgress(challenge, position);
    }

    private static float scaleByFirstValue(TeamChallenge challenge, int position, float percent) {
        final List<com.galmera.stroll.android.team.data.Team> sorted = challenge.getTeamsByScore();
        // Index 0 is taken as the leader and gets percent unchanged, whatever its points.
        if (position == 0) {
            return percent;
        } else {
            float teamValue = challenge.getPointsFor(sorted.get(position));
            float max = challenge.getPointsFor(sorted.get(0));
            // Other teams get percent scaled by their points over index 0's: with 1000 there, 500
            // for this team and percent 0.25, the result is 0.5 * 0.25 = 0.125. If index 0 has 0
            // points every other team gets 0.
            if (max == 0) {
                return 0;
            } else {
                return (teamValue / max) * percent;
            }
        }
    }

    private static float scaleRequestByFirstValue(TeamMatch challenge, int position, float percent) {
        final List<com.galmera.stroll.android.team.data.Team> sorted = challenge.getSortedUsers();
        // Same scaling as scaleByFirstValue, using getSortedUsers() and getPointsOf() of the
        // TeamMatch.
        if (position == 0) {
            return percent;
        } else {
            float teamValue = challenge.getPointsOf(sorted.get(position));
            float max = challenge.getPointsOf(sorted.get(0));
            if (max == 0) {
                return 0;
            } else {
                return (teamValue / max) * percent;
            }
        }
    }

    public static int countStatusOne(TeamChallengeHistoriesResponse expandedTeamChallengeResponse) {
        int count = 0;
        for (TeamChallengeHistoriesResponse.TeamChallengeHistories.ClosedTeamChallenge teamChallenge : expandedTeamChallengeResponse.histories.closedTeamChallenges) {
            if (teamChallenge.rank == 1) {
                count += 1;
            }
        }

        return count;
    }

    public static int countNegativeEntries(TeamChallengeHistoriesResponse expandedTeamChallengeResponse) {
        int count = 0;
        for (TeamChallengeHistoriesResponse.TeamChallengeHistories.ClosedTeamChallenge teamChallenge : expandedTeamChallengeResponse.histories.closedTeamChallenges) {
            // Only strictly negative marker counts are counted here; a value of 0 also falls
            // outside the rank 2 and rank 3 counts, which need strictly positive markers.
            if (teamChallenge.achievedVictoryMarkers < 0) {
                count += 1;
            }
        }

        return count;
    }

    public static int countStatusTwoPositive(TeamChallengeHistoriesResponse expandedTeamChallengeResponse) {
        int count = 0;
        for (TeamChallengeHistoriesResponse.TeamChallengeHistories.ClosedTeamChallenge teamChallenge : expandedTeamChallengeResponse.histories.closedTeamChallenges) {
            if (teamChallenge.rank == 2 && teamChallenge.achievedVictoryMarkers > 0) {
                count += 1;
            }
        }

        return count;
    }

    public static int countStatusThreePositive(TeamChallengeHistoriesResponse expandedTeamChallengeResponse) {
        int count = 0;
        for (TeamChallengeHistoriesResponse.TeamChallengeHistories.ClosedTeamChallenge teamChallenge : expandedTeamChallengeResponse.histories.closedTeamChallenges) {
            if (teamChallenge.rank == 3 && teamChallenge.achievedVictoryMarkers > 0) {
                count += 1;
            }
        }

        return count;
    }

    public static int getRankChange(int position, int userCount) {
        // Up to 4 users: position 1 returns +1 and the last position -1; with a single user the
        // first check wins, so it returns 1.
        if (userCount <= 4) {
            if (position == 1) {
                return 1;
            } else if (position == userCount) {
                return -1;
            } else {
                return 0;
            }
        } else if (userCount <= 9) {
            if (position == 1 || position == 2) {
                return 3 - position;
            } else if (position == userCount - 1 || position == userCount) {
                return -1;
            } else {
                return 0;
            }
        } else {
            if (position == 1 || position == 2 || position == 3) {
                // 10 or more users: positions 1, 2 and 3 return 3, 2 and 1, and the last four
                // return -1, e.g. positions 9 to 12 when there are 12 users.
                return 4 - position;
            } else if (position >= userCount - 3) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Formats the time between two moments
     * <p>
     * Format:
     * - if start is after end, return "today"
     * - if at least 1 day, return whole years, else whole months, else days, eg "12 days"
     * - if at least 1 hour, return hours and minutes, eg "1:30 hours" or "1:30 hr"
     * - else return minutes, eg "30 minutes"
     */
    public static String formatTimeBetween(LocalDateTime start, LocalDateTime end, boolean abbr) {
        // Equal moments are not "after", so they fall through and give "0 minutes".
        if (start.isAfter(end)) {
            return "today";
        } else {
            org.threeten.bp.Duration duration = org.threeten.bp.Duration.between(start, end);
            // Duration decides whether 24 full hours have passed, while years and months come from
            // the calendar dates: a gap of two months and four days gives "2 months", 3 days and 5
            // hours gives "3 days".
            if (duration.toDays() > 0) {
                org.threeten.bp.Period period = org.threeten.bp.Period.between(start.toLocalDate(), end.toLocalDate());
                if (period.getYears() > 0) {
                    return period.getYears() + " years";
                } else if (period.getMonths() > 0) {
                    return period.getMonths() + " months";
                } else {
                    // toDays() is at least 1 in this branch, so the singular form appears only for
                    // exactly 1 whole day.
                    return duration.toDays() <= 1 ? duration.toDays() + " day" : duration.toDays() + " days";
                }
            } else if (duration.toHours() > 0) {
                // Minutes are the remainder after whole hours: 8100 seconds gives 2 hours and 8100
                // % 3600 / 60 = 15, shown as "2:15 hours"; Locale.US with %02d pads 5 to "05".
                int minutes = (int) (duration.getSeconds() % 3600 / 60);
                return duration.toHours() + ":" + String.format(Locale.US, "%02d", minutes) + (abbr ? " hr" : " hours");
            } else {
                // toMinutes truncates, so a 59-second gap gives "0 minutes".
                return duration.toMinutes() + " minutes";
            }
        }
    }
}
