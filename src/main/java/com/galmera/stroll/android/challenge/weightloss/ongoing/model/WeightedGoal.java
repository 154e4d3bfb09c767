package com.galmera.stroll.android.challenge.weightloss.ongoing.model;

import android.text.TextUtils;

import com.galmera.stroll.android.challenge.weightloss.TeamVsTeamChallenge;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.challenge.ChallengeState;
import com.galmera.stroll.android.util.Utils;

import java.util.ArrayList;
import java.util.List;

import o.b.a.f_2;
import o.b.a.g_2;
import o.b.a.q;
import o.b.a.r;
import o.b.a.v.b;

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
    private g_2 startDate;
    private g_2 endDate;

    private WeightedGoal(long id, String name, Mode mode, Team target, boolean closed, List<Milestone<Team>> milestones, g_2 startDate, g_2 endDate) {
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
     * gets K0(1).a0(), the same as GoalDates.getExclusiveEnd.
     */
    public static WeightedGoal create(TeamVsTeamChallenge teamVsTeamChallenge, boolean closed) {
        long id = teamVsTeamChallenge.id;
        Mode mode = toMode(teamVsTeamChallenge.mode);
        b toformat = b.m;
        f_2 startDate = f_2.l0(toformat.j(teamVsTeamChallenge.startDate));
        g_2 startDateTime = startDate.a0();
        f_2 endDate =  f_2.l0(toformat.j(teamVsTeamChallenge.endDate)).K0(1);
        g_2 endDateTime = endDate.a0();
        List<Milestone<Team>> milestones = new ArrayList<>();
        // Stays null if no opponent's team id equals hostTeamId. In that case getLabel throws
        // NullPointerException.
        Team target = null;
        for (TeamVsTeamChallenge.TeamVsTeamChallengeOpponent teamVsTeamChallengeOpponent : teamVsTeamChallenge.opponents) {
            // g_2.p0() is used when weightUpdatedDate is null or empty.
            g_2 startPercentDate = g_2.p0();
            if (!TextUtils.isEmpty(teamVsTeamChallengeOpponent.weightUpdatedDate)) {
                startPercentDate = g_2.u0(g_2.g0(toformat.j(teamVsTeamChallengeOpponent.weightUpdatedDate))
                        .R(r.k), q.D());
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
     * Any code other than 1 or 2, including 3, falls back to WEIGHT instead of throwing like
     * StopPlan.toMode.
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
    public g_2 getIcon() {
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
    public g_2 getLink() {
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
        return g.c.a.c.n(milestones)
                .l(Milestone::getValue)
                .F();
    }
}
