package com.galmera.stroll.android.challenge.weightloss.ongoing.model;

import android.text.TextUtils;

import com.galmera.stroll.android.challenge.weightloss.TeamVsTeamChallenge;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.challenge.ChallengeState;
import com.galmera.stroll.android.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * A Challenge which involves a Team vs Team based on WEIGHT or PERCENT weight goals.
 */

public class WeightedGoal implements Goal {
    private long id;
    private String name;
    private Mode mode;
    private Team target;
    private List<Milestone<Team>> milestones;
    private boolean closed;
    private LocalDateTime startDate;
    private LocalDateTime endDate;

    private WeightedGoal(long id, String name, Mode mode, Team target, boolean closed, List<Milestone<Team>> milestones, LocalDateTime startDate, LocalDateTime endDate) {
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
     * Each opponent yields one milestone, in opponent order, with target weight 0. The end date
     * gets plusDays(1).atStartOfDay(), the same as GoalDates.getExclusiveEnd.
     */
    public static WeightedGoal create(TeamVsTeamChallenge teamVsTeamChallenge, boolean closed) {
        long id = teamVsTeamChallenge.id;
        Mode mode = toMode(teamVsTeamChallenge.mode);
        DateTimeFormatter toformat = DateTimeFormatter.ISO_DATE_TIME;
        LocalDate startDate = LocalDate.from(toformat.parse(teamVsTeamChallenge.startDate));
        LocalDateTime startDateTime = startDate.atStartOfDay();
        LocalDate endDate =  LocalDate.from(toformat.parse(teamVsTeamChallenge.endDate)).plusDays(1);
        LocalDateTime endDateTime = endDate.atStartOfDay();
        List<Milestone<Team>> milestones = new ArrayList<>();
        // Stays null if no opponent's team id equals hostTeamId. In that case getLabel throws
        // NullPointerException.
        Team target = null;
        for (TeamVsTeamChallenge.TeamVsTeamChallengeOpponent teamVsTeamChallengeOpponent : teamVsTeamChallenge.opponents) {
            // LocalDateTime.now() is used when weightUpdatedDate is null or empty.
            LocalDateTime startPercentDate = LocalDateTime.now();
            if (!TextUtils.isEmpty(teamVsTeamChallengeOpponent.weightUpdatedDate)) {
                startPercentDate = LocalDateTime.ofInstant(LocalDateTime.from(toformat.parse(teamVsTeamChallengeOpponent.weightUpdatedDate))
                        .toInstant(ZoneOffset.UTC), ZoneId.systemDefault());
            }
            Milestone<Team> milestone = new Milestone<Team>(Team.fromTeamData(teamVsTeamChallengeOpponent.opponentTeam), startPercentDate, teamVsTeamChallengeOpponent.referenceWeight, teamVsTeamChallengeOpponent.weightChanged, 0L, teamVsTeamChallengeOpponent.rank);
            milestones.add(milestone);
            // We need to update the target to the hostTeam
            if (teamVsTeamChallengeOpponent.opponentTeam.getId().longValue() == teamVsTeamChallenge.hostTeamId) {
                // This is a new Team from the same data, separate from the milestone's Team, so
                // countOthers matches with equals, not identity.
                target = Team.fromTeamData(teamVsTeamChallengeOpponent.opponentTeam);
            }
        }

        return new WeightedGoal(id, teamVsTeamChallenge.cacheKey(), mode, target, closed, milestones, startDateTime, endDateTime);
    }

    /**
     * Any code other than 1 or 2, including 3, falls back to WEIGHT, like StopPlan.toMode.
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
    public ChallengeState getState() {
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
        return target.getName();
    }

    /**
     * Counts milestones whose team does not equal target. For the host plus two opponents, the
     * count is 2.
     */
    @Override
    public int countOthers() {
        int count = 0;
        for (Milestone<Team> milestone : milestones) {
            if (milestone.getValue().equals(target)) continue;
            count++;
        }
        return count;
    }

    @Override
    public boolean hasTag(String s) {
        return Utils.containsTeamId(s, target);
    }

    @Override
    public LocalDateTime getLink() {
        return startDate;
    }

    public Team getTarget() {
        return target;
    }

    /**
     * Returns the list held by this goal, so changes by callers show up in countOthers.
     */
    public List<Milestone<Team>> getMilestones() {
        return milestones;
    }

    public List<Team> getTargets() {
        return com.annimon.stream.Stream.of(milestones)
                .map(Milestone::getValue)
                .toList();
    }

    /** The target teams under the name the team challenge list reads them by. */
    public List<Team> getTeams() {
        return getTargets();
    }

    /** The milestones under the name the home challenge button reads them by. */
    public List<Milestone<Team>> getParticipants() {
        return getMilestones();
    }

    /** The target teams under the name the home challenge button reads them by. */
    public List<Team> getParticipantTeams() {
        return getTargets();
    }
}
