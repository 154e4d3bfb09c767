/*
 * Turns a SoloJourney into a single-user goal that always reports TARGET mode. create builds one
 * Milestone for the journey's user with rank 0, along with a midnight start and an exclusive end.
 * The goal then answers the ChallengeSource and Goal queries from these fixed values. The
 * journey's user is both target, which hasTag reads, and the milestone's value, which getLabel
 * reads.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.model;

import android.text.TextUtils;

import com.galmera.stroll.android.challenge.ChallengeState;
import com.galmera.stroll.android.challenge.weightloss.SoloJourney;
import com.galmera.stroll.android.team.data.TeamMember;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * A Challenge to lose the stated weight between an interval
 */

public class TargetGoal implements Goal {
    private long id;
    private String name;
    private boolean closed;
    private TeamMember target;
    private Milestone<TeamMember> milestone;
    private LocalDateTime startDate;
    private LocalDateTime endDate;

    private TargetGoal(long id, String name, TeamMember target, boolean closed, Milestone<TeamMember> milestone, LocalDateTime startDate, LocalDateTime endDate) {
        this.id = id;
        this.name = name;
        this.target = target;
        this.closed = closed;
        this.milestone = milestone;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Parses both dates with the ISO_DATE_TIME formatter. The end gets plusDays(1) before
     * atStartOfDay(), the same steps GoalDates.getExclusiveEnd applies to a Plan end, so getIcon
     * agrees with a TargetPlan built from the same dates.
     */
    public static TargetGoal create(SoloJourney soloJourney, boolean closed) {
        DateTimeFormatter toformat = DateTimeFormatter.ISO_DATE_TIME;
        LocalDate startDate = LocalDate.from(toformat.parse(soloJourney.startDate));
        LocalDateTime startDateTime = startDate.atStartOfDay();
        LocalDate endDate =  LocalDate.from(toformat.parse(soloJourney.endDate)).plusDays(1);
        LocalDateTime endDateTime = endDate.atStartOfDay();
        // LocalDateTime.now() is the fallback when weightUpdatedDate is null or empty, since
        // TextUtils.isEmpty covers both.
        LocalDateTime startPercentDate = LocalDateTime.now();
        if (!TextUtils.isEmpty(soloJourney.weightUpdatedDate)) {
            // The stored timestamp carries no zone, so it is read as UTC and moved to the device
            // zone.
            startPercentDate = LocalDateTime.ofInstant(LocalDateTime.from(toformat.parse(soloJourney.weightUpdatedDate))
                    .toInstant(ZoneOffset.UTC), ZoneId.systemDefault());
        }
        // Rank 0, since the journey has only its own user; the weight change goes in the slot that
        // Milestone.getCurrentValue adds to the reference weight.
        Milestone<TeamMember> milestone = new Milestone<TeamMember>(TeamMember.fromUserProfile(soloJourney.user), startPercentDate, soloJourney.referenceWeight, soloJourney.weightChanged, soloJourney.targetWeight, 0);
        // Both target and the milestone's value come from soloJourney.user; cacheKey becomes the
        // name.
        return new TargetGoal(soloJourney.id, soloJourney.cacheKey(), TeamMember.fromUserProfile(soloJourney.user), closed, milestone, startDateTime, endDateTime);
    }

    @Override
    public Mode getMode() {
        return Mode.TARGET;
    }

    @Override
    public String getName() { return name; }

    @Override
    public ChallengeState getState() {
        // OPEN or CLOSED follows only the closed flag given to create, not the dates.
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
        return endDate;
    }

    @Override
    public String getLabel() {
        return milestone.getValue().getUsername();
    }

    @Override
    public int countOthers() {
        // Always 0, because the milestone belongs to the journey's own user.
        return 0;
    }

    @Override
    public boolean hasTag(String s) {
        // A null s throws NullPointerException; only the user's id written in decimal matches.
        return s.equals(String.valueOf(target.getUserId()));
    }

    @Override
    public LocalDateTime getLink() {
        return startDate;
    }

    public Milestone<TeamMember> getMilestone() { return milestone; }

    /** The user's own milestone: a solo journey has only this one. */
    public Milestone<TeamMember> getUserMilestone() { return milestone; }
}
