/*
 * Holds one challenge between teams, in the same shape as SoloChallenge but with Team entries in
 * place of participants. The Factory builds instances from one of two inputs. create takes a live
 * server challenge, sets OPEN or CLOSED, marks every team Joined and fills in ranks and calorie
 * totals. createFromRequest takes an invitation, sets REQUEST, zeroes ranks and totals and marks
 * each team Joined or YetToJoin from its status. Each query walks the teams list in stored order
 * (filtering by status, leaving out one team, looking one up, or sorting by rank with
 * TeamChallengeOrder) and maps entries to Team objects. Nothing in the class changes its fields
 * after construction.
 */
package com.galmera.stroll.android.challenge2;

import com.galmera.stroll.android.challenge.ChallengeState;
import com.galmera.stroll.android.challenge.activity.ActivityTeamChallenge;
import com.galmera.stroll.android.challenge.activity.ActivityChallenges.ActivityTeamChallengeRequest;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.util.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/**
 * A challenge between teams, built only through the static factory. The host team is kept in
 * hostTeam and sits in `teams` too: first for request-built challenges, among the opponents
 * otherwise.
 */
public final class TeamChallenge implements ChallengeEntity {

    /**
     * Server id of the challenge, returned by getTimestamp.
     */
    private final long challengeId;
    /**
     * Returned by getName.
     */
    private final String uniqueId;
    /**
     * Gives the label, and hasTag checks against it through Utils.containsTeamId.
     */
    private final Team hostTeam;
    /**
     * Kept as passed in, not copied. Its order settles ties in getTeamsByScore and decides which
     * entry the lookups find first.
     */
    private final List<TeamEntry> teams;
    private final ChallengeState state;
    private final LocalDateTime startDate;
    /**
     * Midnight after the last day when built by create, or midnight of the last day when built by
     * createFromRequest; returned by getIcon.
     */
    private final LocalDateTime endDate;

    /**
     * YetToJoin arises only from createFromRequest.
     */
    private enum TeamStatus {
        YetToJoin,
        Joined
    }

    /**
     * One team's row. getScoreFor reads its points field and getPointsFor reads its score field.
     */
    static final class TeamEntry {
        private final float points;
        private final float score;
        private final int rank;
        private final TeamChallenge.TeamStatus status;
        private final Team team;

        /**
         * Takes score before points, and keeps both, unlike SoloChallenge.Participant.
         */
        public TeamEntry(Team team, int rank, float score, float points, TeamChallenge.TeamStatus status) {
            Intrinsics.checkNotNullParameter(team, "team");
            Intrinsics.checkNotNullParameter(status, "status");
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
    public LocalDateTime getIcon() {
        return this.endDate;
    }

    @Override
    public boolean isActive() {
        // Every instance reports true, whatever its state or dates.
        return true;
    }

    @Override
    public String getLabel() {
        return this.hostTeam.getName();
    }

    @Override
    public boolean hasTag(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Delegates entirely to Utils.containsTeamId with the host team; the other teams in the
        // list are not consulted.
        return Utils.containsTeamId(userId, this.hostTeam);
    }

    @Override
    public LocalDateTime getLink() {
        // Midnight at the start of the first day, since both factories drop the parsed time.
        return this.startDate;
    }

    /**
     * Finds the first entry whose team equals the given one and returns its points field, or 0
     * when no entry matches. Example: a team whose totals reported 512 calories gives 512.
     */
    public final float getScoreFor(Team team) {
        Intrinsics.checkNotNullParameter(team, "team");
        Object obj;
        Iterator<TeamEntry> iterator = this.teams.iterator();

        // Ends with obj holding the match, or with obj null once the iterator is exhausted.
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }

            obj = iterator.next();
        } while (!Intrinsics.areEqual(((TeamEntry) obj).getTeam(), team));

        TeamEntry entry = (TeamEntry) obj;
        return entry != null ? entry.getPoints() : 0.0F;
    }

    public final Team getHostTeam() {
        return this.hostTeam;
    }

    /**
     * Joined teams in list order: every team for create-built challenges, or the host plus
     * accepted opponents for request-built ones.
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

        // Sized to the filtered list, since collectionSizeOrDefault returns a collection's own
        // size.
        ArrayList<Team> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(joined, 10));
        iterator = joined.iterator();

        while (iterator.hasNext()) {
            Team team = iterator.next().getTeam();
            result.add(team);
        }

        return result;
    }

    /**
     * Leaves out every entry matching `team`. A team not in the list gives back all teams.
     */
    public final List<Team> getOtherTeams(Team team) {
        Intrinsics.checkNotNullParameter(team, "team");
        List<TeamEntry> others = new ArrayList<>();
        Iterator<TeamEntry> iterator = this.teams.iterator();

        while (iterator.hasNext()) {
            TeamChallenge.TeamEntry element = iterator.next();
            // Equality goes through Team's equals, with two nulls counted as equal.
            if (!Intrinsics.areEqual(element.getTeam(), team)) {
                others.add(element);
            }
        }

        ArrayList<Team> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(others, 10));
        iterator = others.iterator();

        while (iterator.hasNext()) {
            Team otherTeam = iterator.next().getTeam();
            result.add(otherTeam);
        }

        return result;
    }

    /**
     * Same search as getScoreFor, but returns the score field. create fills score and points from
     * the same calories value and createFromRequest zeroes both, so for factory-built challenges
     * both lookups give the same number.
     */
    public final float getPointsFor(Team team) {
        Intrinsics.checkNotNullParameter(team, "team");
        Object obj;
        Iterator<TeamEntry> iterator = this.teams.iterator();

        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }

            obj = iterator.next();
        } while (!Intrinsics.areEqual(((TeamEntry) obj).getTeam(), team));

        TeamEntry entry = (TeamEntry) obj;
        return entry != null ? entry.getScore() : 0.0F;
    }

    /**
     * The teams in standing order, the same list as getTeamsByScore.
     */
    public final List<Team> getStandings() {
        return getTeamsByScore();
    }

    public final List<Team> getTeamsByScore() {
        // Sorts by ascending rank, not by score, into a new list; the stable sort keeps list order
        // among equal ranks. Example: entries A, B, C with ranks 2, 1, 1 come out B, C, A.
        // Request-built challenges have every rank at 0, so the host stays first.
        Iterable sorted = CollectionsKt.sortedWith(this.teams, new TeamChallengeOrder<>());
        ArrayList<Team> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        Iterator<TeamEntry> iterator = ((Iterable<TeamEntry>) sorted).iterator();

        while (iterator.hasNext()) {
            TeamChallenge.TeamEntry entry = iterator.next();
            Team team = entry.getTeam();
            result.add(team);
        }

        return result;
    }

    /**
     * Teams still marked YetToJoin, which only request-built challenges have; the list is empty
     * for create-built ones.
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

        ArrayList<Team> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pending, 10));
        iterator = pending.iterator();

        while (iterator.hasNext()) {
            Team team = iterator.next().getTeam();
            result.add(team);
        }

        return result;
    }

    /**
     * Stores every argument as given, the list included, with no null checks.
     */
    private TeamChallenge(long challengeId, String uniqueId, Team hostTeam, ChallengeState state, List teams, LocalDateTime startDate, LocalDateTime endDate) {
        this.challengeId = challengeId;
        this.uniqueId = uniqueId;
        this.hostTeam = hostTeam;
        this.state = state;
        this.teams = teams;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Ignores the marker and delegates; the factories pass null for it.
     */
    public TeamChallenge(long challengeId, String uniqueId, Team hostTeam, ChallengeState state, List teams, LocalDateTime startDate, LocalDateTime endDate,
            kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(challengeId, uniqueId, hostTeam, state, teams, startDate, endDate);
    }


    /**
     * Holds no state, so the static fields below share one instance.
     */
    public static final class Factory {


        /**
         * Builds an open or closed challenge. `teams` holds the opponents as the server lists
         * them, the host team among them.
         */
        public final TeamChallenge create(ActivityTeamChallenge challenge, boolean closed) {
            Intrinsics.checkNotNullParameter(challenge, "challenge");
            org.threeten.bp.format.DateTimeFormatter formatter = org.threeten.bp.format.DateTimeFormatter.ISO_DATE_TIME;
            // ISO_DATE_TIME needs a time part, so a date-only string fails to parse. The time is
            // then dropped, and start becomes midnight of its day.
            LocalDateTime startDate = LocalDate.from(formatter.parse(challenge.startDate)).atStartOfDay();
            // Unlike createFromRequest, endDate gets an extra plusDays(1L) step.
            LocalDateTime endDate = LocalDate.from(formatter.parse(challenge.endDate)).plusDays(1L).atStartOfDay();
            Team.Factory teamFactory = Team.factory;
            com.galmera.stroll.android.api.model.Team hostTeam = challenge.hostTeam;
            Intrinsics.checkNotNullExpressionValue(hostTeam, "challenge.hostTeam");
            // Team.factory turns the API team model into the app's Team, after the null check
            // rejects a missing hostTeam.
            Team host = teamFactory.create(hostTeam);
            List teams = new ArrayList();
            Iterable opponents = challenge.opponents;
            Intrinsics.checkNotNullExpressionValue(opponents, "challenge.opponents");
            Iterator iterator = opponents.iterator();

            while (iterator.hasNext()) {
                ActivityTeamChallenge.ActivityTeamChallengeOpponent opponent = (ActivityTeamChallenge.ActivityTeamChallengeOpponent) iterator.next();
                Team.Factory opponentFactory = Team.factory;
                com.galmera.stroll.android.api.model.Team opponentTeam = opponent.opponentTeam;
                Intrinsics.checkNotNullExpressionValue(opponentTeam, "it.opponent");
                Team otherTeam = opponentFactory.create(opponentTeam);
                int rank = opponent.rank;
                ActivityTeamChallenge.ActivityTeamChallengeTotals progress = opponent.totalData;
                float score;
                Float scoreValue;
                // Both the totals object and its boxed calories value may be null; either case
                // gives 0.
                if (progress != null && (scoreValue = progress.calories) != null) {
                    score = scoreValue;
                } else {
                    score = 0.0F;
                }
                ActivityTeamChallenge.ActivityTeamChallengeTotals pointsProgress = opponent.totalData;
                float points;
                Float pointsValue;
                // Points are the calories too: getScoreFor returns them and the screens show them as
                // calories.
                if (pointsProgress != null && (pointsValue = pointsProgress.calories) != null) {
                    points = pointsValue;
                } else {
                    points = 0.0F;
                }
                // Every opponent is Joined and keeps the rank the server sent, which drives
                // getTeamsByScore.
                teams.add(new TeamChallenge.TeamEntry(otherTeam, rank, score, points, TeamChallenge.TeamStatus.Joined));
            }

            long id = challenge.id;
            String uniqueId = challenge.getUniqueId();
            Intrinsics.checkNotNullExpressionValue(uniqueId, "challenge.uniqueId");
            // Only the closed flag decides between CLOSED and OPEN.
            ChallengeState state = closed ? ChallengeState.CLOSED : ChallengeState.OPEN;
            Intrinsics.checkNotNullExpressionValue(startDate, "startDate");
            Intrinsics.checkNotNullExpressionValue(endDate, "endDate");
            return new TeamChallenge(id, uniqueId, host, state, teams, startDate, endDate, null);
        }

        public final TeamChallenge createFromRequest(ActivityTeamChallengeRequest request) {
            Intrinsics.checkNotNullParameter(request, "request");
            org.threeten.bp.format.DateTimeFormatter formatter = org.threeten.bp.format.DateTimeFormatter.ISO_DATE_TIME;
            LocalDateTime startDate = LocalDate.from(formatter.parse(request.startDate)).atStartOfDay();
            // No extra day here: for the same end string, this endDate is one day earlier than the
            // one create gives.
            LocalDateTime endDate = LocalDate.from(formatter.parse(request.endDate)).atStartOfDay();
            Team.Factory teamFactory = Team.factory;
            com.galmera.stroll.android.api.model.Team hostTeam = request.hostTeam;
            Intrinsics.checkNotNullExpressionValue(hostTeam, "request.host");
            Team host = teamFactory.create(hostTeam);
            // The host entry goes first with rank 0, zero totals and Joined status, so
            // getTeamsByScore keeps it at the head.
            List teams = CollectionsKt.mutableListOf(new TeamChallenge.TeamEntry[]{new TeamChallenge.TeamEntry(host, 0, 0.0F, 0.0F, TeamChallenge.TeamStatus.Joined)});
            Iterable opponents = request.opponents;
            Intrinsics.checkNotNullExpressionValue(opponents, "request.opponents");
            Iterator iterator = opponents.iterator();

            while (iterator.hasNext()) {
                ActivityTeamChallengeRequest.ActivityTeamChallengeRequestOpponent opponent = (ActivityTeamChallengeRequest.ActivityTeamChallengeRequestOpponent) iterator.next();
                // A case-insensitive "accepted" makes the team Joined; any other or missing status
                // leaves it YetToJoin.
                boolean isAccepted = kotlin.text.StringsKt.equals("accepted", opponent.status, true);
                Team.Factory opponentFactory = Team.factory;
                com.galmera.stroll.android.api.model.Team opponentTeam = opponent.opponentTeam;
                Intrinsics.checkNotNullExpressionValue(opponentTeam, "it.opponent");
                Team otherTeam = opponentFactory.create(opponentTeam);
                // Invitations carry no rank or totals, so both lookups give 0 for every team here.
                teams.add(new TeamChallenge.TeamEntry(otherTeam, 0, 0.0F, 0.0F, isAccepted ? TeamChallenge.TeamStatus.Joined : TeamChallenge.TeamStatus.YetToJoin));
            }

            long id = request.id;
            String uniqueId = request.getUniqueId();
            Intrinsics.checkNotNullExpressionValue(uniqueId, "request.uniqueId");
            // Always REQUEST for invitations.
            ChallengeState state = ChallengeState.REQUEST;
            Intrinsics.checkNotNullExpressionValue(startDate, "startDate");
            Intrinsics.checkNotNullExpressionValue(endDate, "endDate");
            return new TeamChallenge(id, uniqueId, host, state, teams, startDate, endDate, null);
        }

        /**
         * The same as createFromRequest.
         */
        public final TeamChallenge fromRequest(ActivityTeamChallengeRequest request) {
            return createFromRequest(request);
        }

        private Factory() {
        }

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }


    /**
     * Created once when TeamChallenge is initialised; FACTORY and Companion below refer to this
     * same object.
     */
    public static final TeamChallenge.Factory factory = new TeamChallenge.Factory((kotlin.jvm.internal.DefaultConstructorMarker) null);

    /**
     * The shared factory under the name the view models use.
     */
    public static final TeamChallenge.Factory FACTORY = factory;

    /**
     * The shared factory under the companion name the activity screens use.
     */
    public static final TeamChallenge.Factory Companion = factory;


}
