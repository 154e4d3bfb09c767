/*
 * Models a pending team-versus-team challenge request, built from a teams overview response.
 * fromResponse walks two request lists, marking each request from the second list as incoming.
 * fromSummary parses the dates and wraps each opponent team, with its raw status text, in an
 * OpponentEntry. The accessors then filter that list by status or add the host team in front. The
 * state is always REQUEST, and the methods at the end forward to these accessors.
 */
package com.galmera.stroll.android.challenge3;

import com.galmera.stroll.android.challenge.ChallengeState;
import com.galmera.stroll.android.challenge.model.ChallengeListResponse.TeamChallengeRequestItem;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.util.Utils;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public class MatchRequest implements Match {

    /**
     * Pairs an opponent team with its status text as received. The text is later compared ignoring
     * case.
     */
    private static class OpponentEntry {
        Team user;
        String status;
    }

    /**
     * Holds opponent entries only. The host is kept separately and is added by
     * getAcceptedOpponents and getAllTeams.
     */
    private List<OpponentEntry> opponents;
    private String uniqueId;
    @Getter private long id;
    @Getter private boolean incoming;
    @Getter private Team host;

    private LocalDateTime startDate;
    /**
     * Stored unconverted, and getEndDate applies atStartOfDay on every call, while startDate is
     * converted once. Neither date gets the plusDays(1) step that TeamMatch uses.
     */
    private LocalDate endDate;

    private static MatchRequest fromSummary(TeamChallengeRequestItem summary, boolean incoming) {
        // Keeps only the date part of the ISO date-time, at midnight.
        LocalDateTime startDate = LocalDate.from(org.threeten.bp.format.DateTimeFormatter.ISO_DATE_TIME.parse(summary.startDate)).atStartOfDay();
        LocalDate endDate = LocalDate.from(org.threeten.bp.format.DateTimeFormatter.ISO_DATE_TIME.parse(summary.endDate));
        List<OpponentEntry> entries = new ArrayList<>();
        for (TeamChallengeRequestItem.TeamChallengeRequestOpponent opponent : summary.opponents) {
            OpponentEntry entry = new OpponentEntry();
            entry.status = opponent.status;
            entry.user = Team.fromTeamData(opponent.opponentTeam);
            entries.add(entry);
        }
        return new MatchRequest(
                summary.requestId,
                summary.cacheKey(),
                incoming,
                Team.fromTeamData(summary.hostTeam),
                entries,
                startDate,
                endDate
        );
    }

    public static List<MatchRequest> fromResponse(TeamsResponse response) {
        List<MatchRequest> matches = new ArrayList<>();
        // A false status returns an empty list without reading either request list.
        if (!response.status) {
            return matches;
        }
        // Requests from this list get incoming false and come first in the result. Joinable
        // running requests follow with incoming true.
        for(TeamChallengeRequestItem challenge : response.stepChallenges.multiTeam.teamChallengeRequests) {
            matches.add(fromSummary(challenge, false));
        }
        for(TeamChallengeRequestItem challenge : response.stepChallenges.multiTeam.joinableRunningChallengeRequests) {
            matches.add(fromSummary(challenge, true));
        }
        return matches;
    }

    private MatchRequest(long id, String uniqueId, boolean incoming, Team host, List<OpponentEntry> entries, LocalDateTime startDate, LocalDate endDate) {
        this.id = id;
        this.uniqueId = uniqueId;
        this.incoming = incoming;
        this.host = host;
        this.opponents = entries;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public ChallengeState getState() {
        return ChallengeState.REQUEST;
    }

    @Override
    public boolean isMultiPlayer() {
        return hasOpponents();
    }

    @Override
    public String getHostName() {
        return getHost().getName();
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
        return endDate.atStartOfDay();
    }

    public List<Team> getAcceptedOpponents() {
        List<Team> accepted = new ArrayList<>();
        // The host always comes first and counts as accepted. Opponents follow only when their
        // status equals "accepted", ignoring case.
        accepted.add(host);
        for(OpponentEntry entry : opponents) {
            if("accepted".equalsIgnoreCase(entry.status)) {
                accepted.add(entry.user);
            }
        }
        return accepted;
    }

    public Team getFirstOpponent() {
        List<OpponentEntry> opponent = this.opponents;
        // A null opponent list gives null instead of failing.
        if (opponent == null) return null;
        return opponent.get(0).user;
    }

    public List<Team> getOpponents() {
        List<Team> opponents = new ArrayList<>();
        // Includes every opponent whatever its status, in stored order and without the host.
        for(OpponentEntry entry : this.opponents) {
             opponents.add(entry.user);
        }
        return opponents;
    }

    public List<Team> getActiveOpponents() {
        List<Team> opponents = new ArrayList<>();
        for(OpponentEntry entry : this.opponents) {
            // Keeps opponents whose status is "open" or "closed" in any letter case. Other values,
            // such as "accepted", are left out.
            if ("open".equalsIgnoreCase(entry.status) || "closed".equalsIgnoreCase(entry.status)) {
                opponents.add(entry.user);
            }
        }
        return opponents;
    }

    public boolean hasOpponents() {
        // Counts opponent entries only, not the host: one opponent gives false, two give true.
        return opponents.size() > 1;
    }

    public List<Team> getAllTeams() {
        List<Team> players = new ArrayList<>(getOpponents());
        // Inserting at index 0 puts the host before all opponents, so opponents [A, B] give [host,
        // A, B].
        players.add(0, host);
        return players;
    }

    public LocalDateTime getStartDay() {
        return startDate;
    }

    /*
     * The same values under the names the screens and the challenge list use.
     */

    public String getRequestId() {
        return getUniqueId();
    }

    public Team getOwnerTeam() {
        return getHost();
    }

    public List<Team> getOpponentTeams() {
        return getOpponents();
    }

    public Team getOpponentTeam() {
        return getFirstOpponent();
    }

    public boolean isAgainstMultipleTeams() {
        return isMultiPlayer();
    }

    public List<Team> getJoinedTeams() {
        return getAcceptedOpponents();
    }

    public List<Team> getYetToJoinTeams() {
        // Returns the teams whose status is open or closed, as getActiveOpponents selects them.
        return getActiveOpponents();
    }

    public List<Team> getTeams() {
        return getAllTeams();
    }

    public List<Team> getAllPlayers() {
        return getAllTeams();
    }
}
