/*
 * Turns a FriendChallenge into an in-progress goal between individual users, then answers the
 * ChallengeSource and Goal queries from values fixed at creation. create parses the challenge
 * dates into a midnight start and an exclusive end and maps the numeric mode through toMode. It
 * builds one Milestone per opponent with that user's reference weight, weight change, target
 * weight and rank. The host user becomes target, which getLabel, countOthers and hasTag read, and
 * the state follows only the closed flag passed to create.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.model;

import android.text.TextUtils;

import com.galmera.stroll.android.challenge.ChallengeState;
import com.galmera.stroll.android.challenge.weightloss.FriendChallenge;
import com.galmera.stroll.android.team.data.TeamMember;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * A Challenge between individual users based on WEIGHT, PERCENT weight or TARGET goals
 */

public class MilestoneGoal implements Goal {
    /**
     * Server id, which getTimestamp also returns.
     */
    private long id;
    private String name;
    private boolean closed;
    private Mode mode;
    private TeamMember target;
    /**
     * One entry per opponent, in the order the challenge lists them; the host may be among them.
     */
    private List<Milestone<TeamMember>> milestones;
    private LocalDateTime startDate;
    private LocalDateTime endDate;

    private MilestoneGoal(long id, String name, Mode mode, TeamMember target, boolean closed, List<Milestone<TeamMember>> milestones, LocalDateTime startDate, LocalDateTime endDate) {
        this.id = id;
        this.name = name;
        this.mode = mode;
        this.target = target;
        this.closed = closed;
        this.milestones = milestones;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * target is hostUser taken directly, not searched among the opponents. If the host also has a
     * milestone, countOthers leaves it out by user id. The end gets plusDays(1).atStartOfDay(),
     * matching GoalDates.getExclusiveEnd.
     */
    public static MilestoneGoal create(FriendChallenge friendChallenge, boolean closed) {
        long id = friendChallenge.id;
        Mode mode = toMode(friendChallenge.mode);
        DateTimeFormatter toformat = DateTimeFormatter.ISO_DATE_TIME;
        // ISO_DATE_TIME needs a date with a time; LocalDate.from keeps only the date, so the time
        // of day is dropped and the start is midnight of that day.
        LocalDateTime startDate = LocalDate.from(toformat.parse(friendChallenge.startDate))
                .atStartOfDay();
        LocalDateTime endDate = LocalDate.from(toformat.parse(friendChallenge.endDate))
                .plusDays(1).atStartOfDay();
        List<Milestone<TeamMember>> milestones = new ArrayList<Milestone<TeamMember>>();
        for (FriendChallenge.FriendChallengeOpponent friendChallengeOpponent: friendChallenge.opponents) {
            // LocalDateTime.now() is used when weightUpdatedDate is null or empty.
            LocalDateTime startPercentDate = LocalDateTime.now();
            if (!TextUtils.isEmpty(friendChallengeOpponent.weightUpdatedDate)) {
                // The stored value has no zone, so it is read as UTC and shifted to the device
                // zone: noon in the data shows as 13:00 on a device at UTC+1.
                startPercentDate = LocalDateTime.ofInstant(LocalDateTime.from(toformat.parse(friendChallengeOpponent.weightUpdatedDate))
                        .toInstant(ZoneOffset.UTC), ZoneId.systemDefault());
            }
            // Argument order is value, date, reference weight, weight change, target weight, rank;
            // Milestone.getCurrentValue adds the reference weight and the weight change.
            Milestone<TeamMember> milestone = new Milestone<TeamMember>(TeamMember.fromUserProfile(friendChallengeOpponent.opponentUser), startPercentDate, friendChallengeOpponent.referenceWeight, friendChallengeOpponent.weightChanged, friendChallengeOpponent.targetWeight, friendChallengeOpponent.rank);
            milestones.add(milestone);
        }
        // cacheKey becomes the name returned by getName.
        return new MilestoneGoal(id, friendChallenge.cacheKey(), mode, TeamMember.fromUserProfile(friendChallenge.hostUser), closed, milestones, startDate, endDate);
    }

    /**
     * Codes 1, 2 and 3 map to WEIGHT, PERCENT_WEIGHT and TARGET; any other code, such as 0 or 4,
     * falls back to WEIGHT.
     */
    private static Mode toMode(int mode) {
        if (mode == 1) {
            return Mode.WEIGHT;
        }
        if (mode == 2) {
            return Mode.PERCENT_WEIGHT;
        }
        if (mode == 3) {
            return Mode.TARGET;
        }
        return Mode.WEIGHT;
    }

    @Override
    public Mode getMode() {
        return mode;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ChallengeState getState() {
        // Only OPEN or CLOSED come from here, never the REQUEST state that plans report.
        return closed ? ChallengeState.CLOSED : ChallengeState.OPEN;
    }

    @Override
    public long getTimestamp() {
        return id;
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public LocalDateTime getIcon() {
        // The exclusive end: midnight at the start of the day after the last challenge day.
        return endDate;
    }

    @Override
    public String getLabel() {
        return target.getUsername();
    }

    @Override
    public int countOthers() {
        // Counts milestones whose user id differs from the host's. With three opponents, one of
        // them the host, the result is 2; with no opponents it is 0.
        int count = 0;
        for (Milestone<TeamMember> milestone : milestones) {
            if (milestone.getValue().getUserId() == target.getUserId()) continue;
            count++;
        }
        return count;
    }

    @Override
    public boolean hasTag(String s) {
        // A null s throws NullPointerException; only the host's user id written in decimal
        // matches.
        return s.equals(String.valueOf(target.getUserId()));
    }

    @Override
    public LocalDateTime getLink() {
        return startDate;
    }

    public List<Milestone<TeamMember>> getMilestones() {
        return milestones;
    }

    /** The milestones under the name the home challenge button reads them by. */
    public List<Milestone<TeamMember>> getParticipants() {
        return getMilestones();
    }
}
