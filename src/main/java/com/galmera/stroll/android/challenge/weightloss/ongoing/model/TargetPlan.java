/*
 * Wraps a SoloJourneyRequest as a Plan for a solo journey that has not started, always in TARGET
 * mode. It keeps the request id, cache key, user profile, a midnight start and the end day as
 * parsed. The member lists are all empty because the plan holds no other participants. getIcon and
 * getLink go through GoalDates, so the end callers see is midnight after the last day.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.model;

import android.text.TextUtils;

import com.galmera.stroll.android.challenge.weightloss.SoloJourneyRequest;
import com.galmera.stroll.android.team.model.UserProfile;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * A draft challenge
 */

public class TargetPlan implements Plan {
    private long id;
    private String name;
    private LocalDateTime startDate;
    private LocalDate endDate;
    private UserProfile detail;

    private TargetPlan(long id, String name, LocalDateTime startDate, LocalDate endDate, UserProfile detail) {
        this.id = id;
        this.name = name;
        this.startDate = startDate;
        this.endDate = endDate;
        this.detail = detail;
    }

    /**
     * The start is converted with atStartOfDay() here. The end is kept as parsed and only made
     * exclusive in getIcon via GoalDates, matching the end TargetGoal.create derives for the same
     * dates.
     */
    public static TargetPlan create(SoloJourneyRequest soloJourneyRequest) {
        DateTimeFormatter toformat = DateTimeFormatter.ISO_DATE_TIME;
        // ISO_DATE_TIME needs a date with a time; LocalDate.from drops the time, so the start is
        // midnight of its day.
        LocalDateTime startDate = LocalDate.from(toformat.parse(soloJourneyRequest.startDate)).atStartOfDay();
        LocalDate endDate = LocalDate.from(toformat.parse(soloJourneyRequest.endDate));
        return new TargetPlan(soloJourneyRequest.id, soloJourneyRequest.cacheKey(), startDate, endDate, soloJourneyRequest.user);
    }

    @Override
    public Mode getMode() {
        return Mode.TARGET;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getTimestamp() {
        return id;
    }

    @Override
    public LocalDateTime getIcon() {
        return GoalDates.getExclusiveEnd(this);
    }

    @Override
    public List<String> getAccepted() {
        // Collections.emptyList returns a list that rejects add, so callers must not try to modify
        // it.
        return Collections.emptyList();
    }

    @Override
    public List<String> getOpenOrClose() {
        return Collections.emptyList();
    }

    @Override
    public List<String> getAll() {
        return Collections.emptyList();
    }

    @Override
    public String getLabel() {
        return detail.getUsername();
    }

    @Override
    public LocalDateTime getStart() {
        return startDate;
    }

    @Override
    public LocalDate getEnd() {
        return endDate;
    }

    @Override
    public boolean hasTag(String s) {
        // A null or empty s returns false instead of throwing; otherwise s must equal the string
        // form of the profile id.
        return !TextUtils.isEmpty(s) && s.equals(detail.getId().toString());
    }

    @Override
    public LocalDateTime getLink() {
        // Reads startDate through getStart, which this class overrides to return the parsed
        // midnight start.
        return GoalDates.getStartDate(this);
    }
}
