/*
 * Models a user-versus-user challenge with a host member and a list of PlayerSlot entries, and is
 * built only through the Factory. The Factory builds it either from a challenge that is already
 * running (fromInvitation) or from a pending request (fromDetails). Each factory method parses the
 * two dates, wraps every participant in a PlayerSlot with a join status and passes the result to
 * the private constructor, and nothing changes afterwards. The query methods filter the slot list
 * by JoinStatus, or sort a copy of it by seat with RankComparator. The methods at the end forward
 * to those queries.
 */
package com.galmera.stroll.android.challenge3;

import com.galmera.stroll.android.challenge.ChallengeState;
import com.galmera.stroll.android.challenge.model.YouVsFriendChallenge;
import com.galmera.stroll.android.challenge.model.YouVsFriendChallengeRequest;
import com.galmera.stroll.android.team.data.TeamMember;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

final public class Duel implements Match {
    private final long id;
    private final String uniqueId;
    private final TeamMember host;
    private final ChallengeState status;
    /**
     * Holds the list as passed in, without a copy. From fromDetails the host's slot comes first;
     * from fromInvitation it holds only opponents, and the host is kept in the host field alone.
     */
    private final List<PlayerSlot> opponents;
    private final LocalDateTime startDate;
    private final LocalDateTime endDate;

    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public ChallengeState getState() {
        return status;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public LocalDateTime getEndDate() {
        return endDate;
    }

    @Override
    public boolean isMultiPlayer() {
        // Fixed true for every Duel, whatever the number of slots.
        return true;
    }

    @Override
    public String getHostName() {
        String username = host.getUsername();
        // A null username becomes an empty string, so callers can display the result without a
        // null check.
        return username == null ? "" : username;
    }

    @Override
    public boolean isHost(String userId) {
        // Compares the string form of the host id, so an id of 42 matches "42" but not "042".
        return Objects.equals(String.valueOf(host.getUserId()), userId);
    }

    @Override
    public LocalDateTime getStartDate() {
        return startDate;
    }

    public static final Factory FACTORY = new Factory();

    public final static class Factory {
        private Factory() {
        }

        public Duel fromInvitation(YouVsFriendChallenge request, boolean isClosed) {
            // ISO_DATE_TIME needs a full date-time string. LocalDate.from keeps only the date, so
            // any time of day is dropped and the result is midnight of that day.
            LocalDateTime startDate = LocalDate.from(org.threeten.bp.format.DateTimeFormatter.ISO_DATE_TIME.parse(request.startDate)).atStartOfDay();
            // Unlike fromDetails, the end date here gets the extra plusDays(1) step before
            // atStartOfDay.
            LocalDateTime endDate = LocalDate.from(org.threeten.bp.format.DateTimeFormatter.ISO_DATE_TIME.parse(request.endDate)).plusDays(1).atStartOfDay();
            List<PlayerSlot> participants = new ArrayList<>();
            final TeamMember host = TeamMember.fromUserProfile(request.hostUser);
            for (YouVsFriendChallenge.ChallengeOpponent opponent : request.opponents) {
                // A missing totalData counts as zero points and zero kms instead of failing.
                final YouVsFriendChallenge.PerformanceData performanceData = opponent.totalData;
                // Every opponent here is Joined and keeps the rank the server sent as its seat.
                // The kms value goes into the score argument, which getScoreOf and getDistance
                // return.
                participants.add(
                        new PlayerSlot(
                                TeamMember.fromUserProfile(opponent.opponentUser),
                                opponent.rank,
                                performanceData == null ? 0 : performanceData.points,
                                performanceData == null ? 0 : performanceData.kms,
                                JoinStatus.Joined
                        )
                );
            }
            // isClosed chooses CLOSED or OPEN. The challenge id, not a request id, becomes the
            // Duel id.
            return new Duel(
                    request.challengeId,
                    request.cacheKey(),
                    host,
                    isClosed ? ChallengeState.CLOSED : ChallengeState.OPEN,
                    participants,
                    startDate,
                    endDate
            );
        }

        public Duel fromDetails(YouVsFriendChallengeRequest request) {
            final LocalDateTime startDate = LocalDate.from(org.threeten.bp.format.DateTimeFormatter.ISO_DATE_TIME.parse(request.startDate)).atStartOfDay();
            final LocalDateTime endDate = LocalDate.from(org.threeten.bp.format.DateTimeFormatter.ISO_DATE_TIME.parse(request.endDate)).atStartOfDay();
            final TeamMember host = TeamMember.fromUserProfile(request.hostUser);
            // The host takes the first slot, always Joined with seat 0 and zero score. For
            // requests this makes getJoinedUsers and hasJoined include the host.
            List<PlayerSlot> participants = new ArrayList<>(Arrays.asList(
                    new PlayerSlot(host, 0, 0, 0, JoinStatus.Joined)
            ));
            for (YouVsFriendChallengeRequest.YouVsFriendChallengeRequestOpponent opponent : request.opponents) {
                // Only a status equal to "accepted", ignoring case, counts as joined. Any other
                // value, null included, leaves the opponent YetToJoin.
                final boolean isAccepted = "accepted".equalsIgnoreCase(opponent.status);
                // Every seat here is 0, so getSortedUsers keeps this insertion order: the host
                // first, then the opponents as listed.
                participants.add(
                        new PlayerSlot(
                                TeamMember.fromUserProfile(opponent.opponentUser),
                                0,
                                0,
                                0,
                                isAccepted ? JoinStatus.Joined : JoinStatus.YetToJoin
                        )
                );
            }
            // Requests always take the REQUEST state and use the request id as the Duel id.
            return new Duel(
                    request.challengeRequestId,
                    request.cacheKey(),
                    host,
                    ChallengeState.REQUEST,
                    participants,
                    startDate,
                    endDate
            );
        }
    }

    private Duel(long id, String uniqueId, TeamMember host, ChallengeState status, List<PlayerSlot> opponents, LocalDateTime startDate, LocalDateTime endDate) {
        this.id = id;
        this.uniqueId = uniqueId;
        this.host = host;
        this.status = status;
        this.opponents = opponents;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public final List<TeamMember> getJoinedUsers() {
        // Builds a new list on each call, in slot order.
        List<TeamMember> users = new ArrayList<>();
        for (PlayerSlot slot : opponents) {
            if (slot.getStatus() == JoinStatus.Joined) {
                users.add(slot.getUser());
            }
        }
        return users;
    }

    public final float getScoreOf(TeamMember user) {
        // Linear search for the first slot whose user equals the argument, using
        // TeamMember.equals. It returns 0 when no slot matches, for example for the host of a duel
        // built by fromInvitation.
        PlayerSlot slot = null;
        for (PlayerSlot candidate : opponents) {
            if (Objects.equals(candidate.getUser(), user)) {
                slot = candidate;
                break;
            }
        }
        return slot == null ? 0 : slot.getScore();
    }

    public final List<TeamMember> getSortedUsers() {
        // Sorts a copy, so the stored slot order stays untouched. Collections.sort is stable, so
        // slots with equal seats keep their original order.
        List<PlayerSlot> sorted = new ArrayList<>(opponents);
        Collections.sort(sorted, new RankComparator<>());
        List<TeamMember> users = new ArrayList<>();
        for (PlayerSlot slot : sorted) {
            users.add(slot.getUser());
        }
        return users;
    }

    public final List<TeamMember> getPendingUsers() {
        List<TeamMember> users = new ArrayList<>();
        for (PlayerSlot slot : opponents) {
            if (slot.getStatus() == JoinStatus.YetToJoin) {
                users.add(slot.getUser());
            }
        }
        return users;
    }

    public final boolean hasJoined(String userId) {
        // Checks only joined slots, by the string form of each member id. Pending opponents are
        // never found, and neither is the host of a duel built by fromInvitation.
        for (TeamMember member : getJoinedUsers()) {
            if (Objects.equals(userId, String.valueOf(member.getUserId()))) {
                return true;
            }
        }
        return false;
    }

    /*
     * The same values under the names the screens and the challenge list use.
     */

    public final List<TeamMember> getUsersByRank() {
        return getSortedUsers();
    }

    public final List<TeamMember> getYetToJoinUsers() {
        return getPendingUsers();
    }

    public final boolean hasUser(String userId) {
        return hasJoined(userId);
    }

    public final List<TeamMember> getParticipants() {
        return getSortedUsers();
    }

    public final float getDistance(TeamMember user) {
        // The value is the stored score, which fromInvitation fills with the opponent's kms.
        return getScoreOf(user);
    }

    public final List<TeamMember> getJoinedMembers() {
        return getJoinedUsers();
    }

    public final List<TeamMember> getYetToJoinMembers() {
        return getPendingUsers();
    }
}
