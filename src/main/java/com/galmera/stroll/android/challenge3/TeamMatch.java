/*
 * Models a running or finished team challenge, built from a team challenges response. fromList
 * turns each list entry into a TeamMatch through fromSummary and sets the closed flag according to
 * the list the entry came from; getState reads that flag. fromSummary fills one TeamEntry per
 * opponent team with its rank, plus kms and points looked up by team id in the challenge's
 * performance totals. The accessors then map, filter or sort those entries.
 */
package com.galmera.stroll.android.challenge3;

import com.galmera.stroll.android.challenge.ChallengeState;
import com.galmera.stroll.android.challenge.model.TeamChallenge;
import com.galmera.stroll.android.challenge.model.TeamChallengesResponse;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.util.Utils;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public class TeamMatch implements Match {

    /**
     * Holds one row per team: seat orders getSortedUsers, score holds kms, and points holds the
     * points value.
     */
    private static class TeamEntry {
        Team user;
        int seat;
        float points;
        float score;
    }
    private List<TeamEntry> participants;
    @Getter @Setter private boolean closed;
    @Getter private long id;

    @Getter private Team host;
    private LocalDateTime startDate;
    private LocalDateTime endDate;

    /**
     * The same as fromSummary.
     */
    public static TeamMatch createFromTeamChallenge(TeamChallenge challenge) {
        return fromSummary(challenge);
    }

    public static TeamMatch fromSummary(TeamChallenge challenge) {
        List<TeamEntry> participants = new ArrayList<>();
        for (TeamChallenge.TeamChallengeOpponent opponent : challenge.opponents) {
            TeamEntry entry = new TeamEntry();
            entry.user = Team.fromTeamData(opponent.opponentTeam);
            entry.seat = opponent.rank;
            TeamChallenge.TeamChallengePerformance performance = challenge.performanceData;
            // Missing performance data, a missing totals map or a team absent from the totals each
            // leave score and points at their default 0.
            if (performance != null && performance.total != null) {
                // The totals are keyed by the team id in string form, so an id of 7 is looked up
                // as "7".
                TeamChallenge.TeamChallengeStats teamStats = performance.total.get(opponent.opponentTeam.getId().toString());

                if (teamStats != null) {
                    entry.score = teamStats.kms;
                    entry.points = teamStats.points;
                }
            }
            participants.add(entry);
        }
        // Keeps only the date part, at midnight.
        LocalDateTime startDate = LocalDate.from(org.threeten.bp.format.DateTimeFormatter.ISO_DATE_TIME.parse(challenge.startDate)).atStartOfDay();
        // The end date gets the extra plusDays(1) step before atStartOfDay, as in
        // Duel.fromInvitation.
        LocalDateTime endDate = LocalDate.from(org.threeten.bp.format.DateTimeFormatter.ISO_DATE_TIME.parse(challenge.endDate)).plusDays(1).atStartOfDay();
        return new TeamMatch(
                challenge.challengeId,
                Team.fromTeamData(challenge.hostTeam),
                participants,
                startDate,
                endDate);
    }

    public static List<TeamMatch> fromList(TeamChallengesResponse response) {
        List<TeamMatch> matches = new ArrayList<>();
        // A false status returns an empty list.
        if(!response.status) {
            return matches;
        }
        for(TeamChallenge challenge : response.teamsChallenges) {
            TeamMatch match = fromSummary(challenge);
            // fromSummary leaves closed false, so the flag is set here from the source list. Open
            // challenges come first in the result, then closed ones.
            match.setClosed(false);
            matches.add(match);
        }
        for(TeamChallenge challenge : response.closedTeamsChallenges) {
            TeamMatch match = fromSummary(challenge);
            match.setClosed(true);
            matches.add(match);
        }
        return matches;
    }

    public TeamMatch(long id, Team host, List<TeamEntry> participants, LocalDateTime startDate, LocalDateTime endDate) {
        this.id = id;
        this.host = host;
        this.participants = participants;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public String getUniqueId() {
        return "";
    }

    @Override
    public ChallengeState getState() {
        return isClosed()
                ? ChallengeState.CLOSED
                : ChallengeState.OPEN;
    }

    @Override
    public boolean isMultiPlayer() {
        return hasMultiplePlayers();
    }

    @Override
    public String getHostName() {
        return getHost() == null
                ? ""
                : getHost().getName();
    }

    @Override
    public boolean isHost(String userId) {
        return Utils.containsTeamId(userId, host);
    }

    @Override
    public LocalDateTime getStartDate() {
        return startDate;
    }

    @Override
    public LocalDateTime getEndDate() {
        return endDate;
    }

    private boolean isNotHost(Team user) {
        // Compares against the host field with Team.equals.
        return !user.equals(host);
    }

    public List<Team> getParticipantIds() {
        // Returns the participant teams in stored order.
        return Stream.of(participants).map(user -> user.user).toList();
    }

    /** The participating teams, as getParticipantIds lists them. */
    public List<Team> getTeams() {
        return getParticipantIds();
    }

    public List<Team> getOpponents() {
        // Drops any participant equal to the host. The result differs from getParticipantIds only
        // when the host appears among the participants.
        return Stream.of(getParticipantIds()).filter(this::isNotHost).toList();
    }

    public List<Team> getSortedUsers() {
        // Sorts by ascending seat, so seats [2, 1, 3] put the team with seat 1 first, then seat 2,
        // then seat 3.
        return Stream.of(participants).sorted((user, user2) -> Integer.compare(user.seat, user2.seat)).map(user -> user.user).toList();
    }

    public float getScoreOf(Team userId) {
        // Finds the first entry whose team equals the argument and returns its kms. The team must
        // be a participant, because get() on an empty result throws.
        return (float) Stream.of(participants).filter(user -> user.user.equals(userId)).map(user -> user.score).findFirst().get();
    }

    public float getPointsOf(Team userId) {
        // Same lookup as getScoreOf, but returns the points value.
        return (float) Stream.of(participants).filter(user -> user.user.equals(userId)).map(user -> user.points).findFirst().get();
    }

    public boolean hasMultiplePlayers() {
        // Needs more than two entries: three teams give true and two give false.
        return participants.size() > 2;
    }

    /** Same as isClosed; the team members screen reads it under this name. */
    public boolean isFinished() {
        return closed;
    }

    /** Same as getSortedUsers, under the name the home challenge button reads the teams by. */
    public List<Team> getStandings() {
        return getSortedUsers();
    }
}
