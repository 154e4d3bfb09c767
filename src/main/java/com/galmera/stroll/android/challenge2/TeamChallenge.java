package com.galmera.stroll.android.challenge2;

import com.galmera.stroll.android.api.model.team.ApiTeam;
import com.galmera.stroll.android.challenge.ChallengeState;
import com.galmera.stroll.android.challenge.activity.ActivityTeamChallenge;
import com.galmera.stroll.android.challenge.activity.ActivityTeamChallengeRequest;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.util.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import l.u.j_2;
import l.z.c.k_2;

import o.b.a.f_2;
import o.b.a.g_2;

/**
 * A challenge between teams, built only through the static factory. The host team is kept apart in
 * hostTeam and sits in `teams` only for request-built challenges.
 */
public final class TeamChallenge implements ChallengeEntity {

    private final long challengeId;
    private final String uniqueId;
    private final Team hostTeam;
    private final List<TeamEntry> teams;
    private final ChallengeState state;
    private final g_2 startDate;
    private final g_2 endDate;

    private enum TeamStatus {
        YetToJoin,
        Joined
    }

    /**
     * One team's standing. The constructor takes score before points; the factory passes them in
     * that order.
     */
    static final class TeamEntry {
        private final float points;
        private final float score;
        private final int rank;
        private final TeamChallenge.TeamStatus status;
        private final Team team;

        public TeamEntry(Team team, int rank, float score, float points, TeamChallenge.TeamStatus status) {
            k_2.e(team, "team");
            k_2.e(status, "status");
            this.team = team;
            this.rank = rank;
            this.score = score;
            this.points = points;
            this.status = status;
        }

        public final float getPoints() {
            return this.points;
        }

        public final float getScore() {
            return this.score;
        }

        public final int getRank() {
            return this.rank;
        }

        public final TeamChallenge.TeamStatus getStatus() {
            return this.status;
        }

        public final Team getTeam() {
            return this.team;
        }

    }


    @Override
    public String getName() {
        return this.uniqueId;
    }

    @Override
    public ChallengeState getState() {
        return this.state;
    }

    @Override
    public long getTimestamp() {
        return this.challengeId;
    }

    @Override
    public g_2 getIcon() {
        return this.endDate;
    }

    /**
     * Always true, whatever the state.
     */
    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public String getLabel() {
        return this.hostTeam.getName();
    }

    /**
     * Only the host team is checked, through Utils.containsTeamId; opponent teams are never
     * consulted.
     */
    @Override
    public boolean hasTag(String userId) {
        k_2.e(userId, "userId");
        return Utils.containsTeamId(userId, this.hostTeam);
    }

    @Override
    public g_2 getLink() {
        return this.startDate;
    }

    /**
     * Stops at the first entry whose team passes the check and returns that entry's points. When
     * no entry matches it returns 0.
     */
    public final float getScoreFor(Team team) {
        k_2.e(team, "team");
        Object obj;
        Iterator<TeamEntry> iterator = this.teams.iterator();

        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }

            obj = iterator.next();
        } while (!k_2.a(((TeamEntry) obj).getTeam(), team));

        TeamEntry entry = (TeamEntry) obj;
        return entry != null ? entry.getPoints() : 0.0F;
    }

    public final Team getHostTeam() {
        return this.hostTeam;
    }

    /**
     * Returns a new list in entry order; it is empty when no team has joined.
     */
    public final List<Team> getJoinedTeams() {
        List<TeamEntry> joined = new ArrayList<>();
        Iterator<TeamEntry> iterator = this.teams.iterator();

        while (iterator.hasNext()) {
            TeamChallenge.TeamEntry element = iterator.next();
            if (element.getStatus() == TeamChallenge.TeamStatus.Joined) {
                joined.add(element);
            }
        }

        ArrayList<Team> result = new ArrayList<>(j_2.m(joined, 10));
        iterator = joined.iterator();

        while (iterator.hasNext()) {
            Team team = iterator.next().getTeam();
            result.add(team);
        }

        return result;
    }

    /**
     * Leaves out every entry matching `team`. A team not in the list gives back all teams, and for
     * create-built challenges the host is never in the list.
     */
    public final List<Team> getOtherTeams(Team team) {
        k_2.e(team, "team");
        List<TeamEntry> others = new ArrayList<>();
        Iterator<TeamEntry> iterator = this.teams.iterator();

        while (iterator.hasNext()) {
            TeamChallenge.TeamEntry element = iterator.next();
            if (!k_2.a(element.getTeam(), team)) {
                others.add(element);
            }
        }

        ArrayList<Team> result = new ArrayList<>(j_2.m(others, 10));
        iterator = others.iterator();

        while (iterator.hasNext()) {
            Team otherTeam = iterator.next().getTeam();
            result.add(otherTeam);
        }

        return result;
    }

    /**
     * Same search as getScoreFor, but it returns the entry's score; a team not in the list gives
     * 0.
     */
    public final float getPointsFor(Team team) {
        k_2.e(team, "team");
        Object obj;
        Iterator<TeamEntry> iterator = this.teams.iterator();

        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }

            obj = iterator.next();
        } while (!k_2.a(((TeamEntry) obj).getTeam(), team));

        TeamEntry entry = (TeamEntry) obj;
        return entry != null ? entry.getScore() : 0.0F;
    }

    /**
     * Ordered through TeamChallengeOrder, which compares only ranks. Request-built entries all
     * have rank 0.
     */
    public final List<Team> getTeamsByScore() {
        Iterable sorted = j_2.F(this.teams, new TeamChallengeOrder<>());
        ArrayList<Team> result = new ArrayList<>(j_2.m(sorted, 10));
        Iterator<TeamEntry> iterator = ((Iterable<TeamEntry>) sorted).iterator();

        while (iterator.hasNext()) {
            TeamChallenge.TeamEntry entry = iterator.next();
            Team team = entry.getTeam();
            result.add(team);
        }

        return result;
    }

    /**
     * Empty for challenges built by create, where every opponent is Joined.
     */
    public final List<Team> getPendingTeams() {
        List<TeamEntry> pending = new ArrayList<>();
        Iterator<TeamEntry> iterator = this.teams.iterator();

        while (iterator.hasNext()) {
            TeamChallenge.TeamEntry element = iterator.next();
            if (element.getStatus() == TeamChallenge.TeamStatus.YetToJoin) {
                pending.add(element);
            }
        }

        ArrayList<Team> result = new ArrayList<>(j_2.m(pending, 10));
        iterator = pending.iterator();

        while (iterator.hasNext()) {
            Team team = iterator.next().getTeam();
            result.add(team);
        }

        return result;
    }

    private TeamChallenge(long challengeId, String uniqueId, Team hostTeam, ChallengeState state, List teams, g_2 startDate, g_2 endDate) {
        this.challengeId = challengeId;
        this.uniqueId = uniqueId;
        this.hostTeam = hostTeam;
        this.state = state;
        this.teams = teams;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * The extra marker parameter is ignored; the factory always passes null.
     */
    public TeamChallenge(long challengeId, String uniqueId, Team hostTeam, ChallengeState state, List teams, g_2 startDate, g_2 endDate,
            l.z.c.g_2 marker) {
        this(challengeId, uniqueId, hostTeam, state, teams, startDate, endDate);
    }


    public static final class Factory {


        /**
         * Builds an open or closed challenge. `teams` holds only the opponents; the host is
         * reachable only through getHostTeam.
         */
        public final TeamChallenge create(ActivityTeamChallenge challenge, boolean closed) {
            k_2.e(challenge, "challenge");
            o.b.a.v.b formatter = o.b.a.v.b.m;
            g_2 startDate = f_2.l0(formatter.j(challenge.startDate)).a0();
            // Unlike createFromRequest, endDate gets an extra K0(1L) step.
            g_2 endDate = f_2.l0(formatter.j(challenge.endDate)).K0(1L).a0();
            Team.Factory teamFactory = Team.factory;
            ApiTeam hostTeam = challenge.hostTeam;
            k_2.d(hostTeam, "challenge.hostTeam");
            Team host = teamFactory.create(hostTeam);
            List teams = new ArrayList();
            Iterable opponents = challenge.opponents;
            k_2.d(opponents, "challenge.opponents");
            Iterator iterator = opponents.iterator();

            while (iterator.hasNext()) {
                ActivityTeamChallenge.ActivityTeamChallengeOpponent opponent = (ActivityTeamChallenge.ActivityTeamChallengeOpponent) iterator.next();
                Team.Factory opponentFactory = Team.factory;
                ApiTeam opponentTeam = opponent.opponent;
                k_2.d(opponentTeam, "it.opponent");
                Team otherTeam = opponentFactory.create(opponentTeam);
                int rank = opponent.rank;
                ActivityTeamChallenge.ActivityTeamChallengeProgress progress = opponent.progress;
                float score;
                Float scoreValue;
                // progress.score is a boxed Float. A null progress or a null score gives 0 without
                // unboxing a null.
                if (progress != null && (scoreValue = progress.score) != null) {
                    score = scoreValue;
                } else {
                    score = 0.0F;
                }
                ActivityTeamChallenge.ActivityTeamChallengeProgress pointsProgress = opponent.progress;
                float points;
                Float pointsValue;
                // Points are null-checked on their own, so a progress can carry a score and no
                // points, or the reverse.
                if (pointsProgress != null && (pointsValue = pointsProgress.points) != null) {
                    points = pointsValue;
                } else {
                    points = 0.0F;
                }
                teams.add(new TeamChallenge.TeamEntry(otherTeam, rank, score, points, TeamChallenge.TeamStatus.Joined));
            }

            long id = challenge.id;
            String uniqueId = challenge.getUniqueId();
            k_2.d(uniqueId, "challenge.uniqueId");
            // The flag alone picks CLOSED or OPEN.
            ChallengeState state = closed ? ChallengeState.CLOSED : ChallengeState.OPEN;
            k_2.d(startDate, "startDate");
            k_2.d(endDate, "endDate");
            return new TeamChallenge(id, uniqueId, host, state, teams, startDate, endDate, null);
        }

        /**
         * Builds a pending challenge. The host team goes first as Joined with rank 0, then each
         * opponent follows in request order.
         */
        public final TeamChallenge createFromRequest(ActivityTeamChallengeRequest request) {
            k_2.e(request, "request");
            o.b.a.v.b formatter = o.b.a.v.b.m;
            g_2 startDate = f_2.l0(formatter.j(request.startDate)).a0();
            g_2 endDate = f_2.l0(formatter.j(request.endDate)).a0();
            Team.Factory teamFactory = Team.factory;
            ApiTeam hostTeam = request.host;
            k_2.d(hostTeam, "request.host");
            Team host = teamFactory.create(hostTeam);
            List teams = j_2.i(new TeamChallenge.TeamEntry[]{new TeamChallenge.TeamEntry(host, 0, 0.0F, 0.0F, TeamChallenge.TeamStatus.Joined)});
            Iterable opponents = request.opponents;
            k_2.d(opponents, "request.opponents");
            Iterator iterator = opponents.iterator();

            while (iterator.hasNext()) {
                ActivityTeamChallengeRequest.ActivityTeamChallengeRequestOpponent opponent = (ActivityTeamChallengeRequest.ActivityTeamChallengeRequestOpponent) iterator.next();
                // Any status other than "accepted", null included, leaves the opponent team
                // YetToJoin.
                boolean isAccepted = l.f0.f_2.f("accepted", opponent.status, true);
                Team.Factory opponentFactory = Team.factory;
                ApiTeam opponentTeam = opponent.opponent;
                k_2.d(opponentTeam, "it.opponent");
                Team otherTeam = opponentFactory.create(opponentTeam);
                teams.add(new TeamChallenge.TeamEntry(otherTeam, 0, 0.0F, 0.0F, isAccepted ? TeamChallenge.TeamStatus.Joined : TeamChallenge.TeamStatus.YetToJoin));
            }

            long id = request.id;
            String uniqueId = request.getUniqueId();
            k_2.d(uniqueId, "request.uniqueId");
            ChallengeState state = ChallengeState.REQUEST;
            k_2.d(startDate, "startDate");
            k_2.d(endDate, "endDate");
            return new TeamChallenge(id, uniqueId, host, state, teams, startDate, endDate, null);
        }

        private Factory() {
        }

        public Factory(l.z.c.g_2 marker) {
            this();
        }
    }


    /**
     * Shared factory instance; the private Factory constructor runs through the marker overload.
     */
    public static final TeamChallenge.Factory factory = new TeamChallenge.Factory((l.z.c.g_2) null);


}
