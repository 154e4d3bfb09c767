/*
 * Turns a TeamVsTeamChallengeRequest into a Plan for a team-versus-team challenge that has not
 * started. create keeps a private Stop for each opponent team with its raw status string, along
 * with the host team as target, a midnight start and the end day as parsed. The name-list and
 * team-list accessors filter those stops by status, comparing "accepted", "open" or "close" while
 * ignoring case. Only the accepted and all variants add the host. Each call builds a new list, so
 * a caller may modify the result without changing the plan.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.model;

import com.galmera.stroll.android.challenge.weightloss.TeamVsTeamChallengeRequest;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * A Request which involves a Team vs Team based on WEIGHT or PERCENT weight goals.
 */

public class StopPlan implements Plan {
    private long id;
    private String name;
    private Plan.Mode mode;
    private Team target;
    private List<Stop> stops;
    private LocalDateTime startDate;
    private LocalDate endDate;

    private StopPlan(long id, String name, Mode mode, Team target, List<Stop> stops, LocalDateTime startDate, LocalDate endDate) {
        this.id = id;
        this.name = name;
        this.mode = mode;
        this.target = target;
        this.stops = stops;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public static StopPlan create(TeamVsTeamChallengeRequest teamVsTeamChallengeRequest) {
        DateTimeFormatter toformat = DateTimeFormatter.ISO_DATE_TIME;
        long id = teamVsTeamChallengeRequest.id;
        List<Stop> stops = new ArrayList<>();
        // One Stop per opponent, in request order; the status is copied as is and only interpreted
        // by the filtering accessors.
        for (TeamVsTeamChallengeRequest.TeamVsTeamChallengeRequestOpponent teamVsTeamChallengeRequestOpponent : teamVsTeamChallengeRequest.opponents) {
            Stop stop = new Stop();
            stop.target = Team.fromTeamData(teamVsTeamChallengeRequestOpponent.opponentTeam);
            stop.status = teamVsTeamChallengeRequestOpponent.status;
            stops.add(stop);
        }
        // Both strings need an ISO date-time and the time part is dropped. The start becomes
        // midnight of its day, while the end keeps only its day so GoalDates.getExclusiveEnd can
        // add one day later.
        LocalDateTime startDate = LocalDate.from(toformat.parse(teamVsTeamChallengeRequest.startDate)).atStartOfDay();
        LocalDate endDate = LocalDate.from(toformat.parse(teamVsTeamChallengeRequest.endDate));
        return new StopPlan(id, teamVsTeamChallengeRequest.cacheKey(), toMode(teamVsTeamChallengeRequest.mode), Team.fromTeamData(teamVsTeamChallengeRequest.hostTeam), stops, startDate, endDate);
    }

    /**
     * Any code other than 1 or 2, including 3, counts as WEIGHT, as in WeightedGoal.toMode.
     */
    private static Mode toMode(int mode) {
        if (mode == 1) {
            return Mode.WEIGHT;
        }
        if (mode == 2) {
            return Mode.PERCENT_WEIGHT;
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
    public long getTimestamp() {
        return id;
    }

    @Override
    public LocalDateTime getIcon() {
        // Midnight of the day after endDate, so the last challenge day is fully covered.
        return GoalDates.getExclusiveEnd(this);
    }

    /**
     * Returns a list of Accepted members including the host
     */
    @Override
    public List<String> getAccepted() {
        // The host name comes first, then accepted opponents in request order; a status such as
        // "ACCEPTED" also matches because case is ignored.
        List<String> accepted = new ArrayList<>();
        accepted.add(target.getName());
        for (Stop stop: stops) {
            if ("accepted".equalsIgnoreCase(stop.status)) {
                accepted.add(stop.target.getName());
            }
        }
        return accepted;
    }

    /**
     * Tracking
     */
    @Override
    public List<String> getOpenOrClose() {
        List<String> all = new ArrayList<>();
        for (Stop stop : stops) {
            // The host is never added here. A stop with a null status is skipped, since
            // equalsIgnoreCase returns false for null.
            if ("open".equalsIgnoreCase(stop.status) || "close".equalsIgnoreCase(stop.status)) {
                all.add(stop.target.getName());
            }
        }
        return all;
    }

    /**
     * All
     */
    @Override
    public List<String> getAll() {
        // The host comes first, then every opponent whatever its status, so the size is always one
        // more than the number of stops.
        List<String> all = new ArrayList<>();
        all.add(target.getName());
        for (Stop stop: stops) {
            all.add(stop.target.getName());
        }
        return all;
    }

    @Override
    public String getLabel() {
        return target.getName();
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
        return Utils.containsTeamId(s, target);
    }

    @Override
    public LocalDateTime getLink() {
        return GoalDates.getStartDate(this);
    }

    public Team getTarget() {
        return target;
    }

    public List<Team> getAcceptedTargets() {
        // Same filter as getAccepted, but it returns the Team objects, with the host first.
        List<Team> accepted = new ArrayList<>();
        accepted.add(target);
        for (Stop stop: stops) {
            if ("accepted".equalsIgnoreCase(stop.status)) {
                accepted.add(stop.target);
            }
        }
        return accepted;
    }

    public List<Team> getStopTargets() {
        List<Team> stopTargets = new ArrayList<>();
        for (Stop stop: stops) {
            stopTargets.add(stop.target);
        }
        return stopTargets;
    }

    public List<Team> getAllTargets() {
        // Appends the host to the new list from getStopTargets, so the host comes last here,
        // unlike getAll where its name comes first.
        List<Team> all = getStopTargets();
        all.add(target);
        return all;
    }

    public List<Team> getOpenCloseTargets() {
        List<Team> openClose = new ArrayList<>();
        for (Stop stop: stops) {
            // Same open-or-close filter as getOpenOrClose, without the host, returning Team
            // objects.
            if ("open".equalsIgnoreCase(stop.status) || "close".equalsIgnoreCase(stop.status)) {
                openClose.add(stop.target);
            }
        }
        return openClose;
    }

    /**
     * Pairs an opponent team with its invitation status string; filled only in create.
     */
    private static class Stop {
        Team target;
        String status;
    }
}
