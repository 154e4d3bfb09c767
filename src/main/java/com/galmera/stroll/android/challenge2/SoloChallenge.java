/*
 * Holds one challenge between individual users: a host, a list of participants with rank, score
 * and join status, a state, and start and end times. The nested Factory builds instances from one
 * of two inputs. create takes a live server challenge, sets the state to OPEN or CLOSED, marks
 * everyone Joined and fills in ranks and calorie scores. createFromRequest takes an invitation,
 * sets the state to REQUEST, puts the host first and zeroes ranks and scores. The list queries
 * filter or sort the participant list, in its stored order, and map each entry to its TeamMember;
 * rank order comes from SoloChallengeOrder. Nothing in the class changes its fields or its list
 * after construction.
 */
package com.galmera.stroll.android.challenge2;

import com.galmera.stroll.android.challenge.ChallengeState;
import com.galmera.stroll.android.challenge.activity.ActivityFriendChallenge;
import com.galmera.stroll.android.challenge.activity.ActivityFriendChallengeRequest;
import com.galmera.stroll.android.team.data.TeamMember;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public final class SoloChallenge implements ChallengeEntity {

    /**
     * Server id of the challenge, returned by getTimestamp.
     */
    private final long matchId;
    /**
     * Returned by getName.
     */
    private final String uniqueId;
    /**
     * getLabel reads this member's username and hasTag reads its user id. createFromRequest also
     * adds it as the first participant; create does not add it itself.
     */
    private final TeamMember host;
    private final ChallengeState state;
    /**
     * Stored as passed in, not copied. Every query walks it in order, so that order settles ties
     * in getRankedUsers and decides which entry getScoreFor finds when a user appears twice.
     */
    private final List<Participant> participants;
    private final LocalDateTime startDate;
    /**
     * Midnight after the last day for create-built instances, or midnight of the last day for
     * request-built ones; returned by getIcon.
     */
    private final LocalDateTime endDate;

    /**
     * Only createFromRequest can produce YetToJoin; create marks every participant Joined.
     */
    private enum ParticipantStatus {
        YetToJoin,
        Joined
    }

    /**
     * One participant's row. The score field holds the calories total in create-built instances
     * and 0 in request-built ones.
     */
    static final class Participant {
        private final float score;
        private final int rank;
        private final ParticipantStatus status;
        private final TeamMember user;

        // The third value is accepted but not kept.
        public Participant(TeamMember user, int rank, float points, float score, ParticipantStatus status) {
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(status, "status");
            this.user = user;
            this.rank = rank;
            this.score = score;
            this.status = status;
        }

        public final float getScore() {
            return this.score;
        }

        public final int getRank() {
            return this.rank;
        }

        public final ParticipantStatus getStatus() {
            return this.status;
        }

        public final TeamMember getUser() {
            return this.user;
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
        return this.matchId;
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
        String username = this.host.getUsername();
        // A null username gives an empty label rather than null.
        return username != null ? username : "";
    }

    @Override
    public boolean hasTag(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Matches only the host: the host's user id, turned into a string with String.valueOf,
        // must equal userId exactly. Other participants are never checked.
        return Intrinsics.areEqual(String.valueOf(this.host.getUserId()), userId);
    }

    /**
     * The end date under the short name the activity screens read.
     */
    public LocalDateTime getEnd() {
        return getEndDate();
    }

    @Override
    public LocalDateTime getLink() {
        // Midnight at the start of the first day, since both factories drop the parsed time.
        return this.startDate;
    }

    /**
     * Linear search for the first participant whose user equals the given one, using null-safe
     * equals and so TeamMember's equals. Returns that participant's score, or 0 when none matches.
     * Example: an opponent whose totals had points 120 and calories 340 gives 340.
     */
    public final float getScoreFor(TeamMember user) {
        Intrinsics.checkNotNullParameter(user, "user");
        Object obj;
        Iterator<Participant> iterator = this.participants.iterator();

        // The loop ends with obj holding the matching participant, or with obj set to null once
        // the iterator runs out.
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }

            obj = iterator.next();
        } while (!Intrinsics.areEqual(((Participant) obj).getUser(), user));

        Participant participant = (Participant) obj;
        return participant != null ? participant.getScore() : 0.0F;
    }

    /**
     * Users whose status is Joined, in list order; for create-built instances that is every
     * participant.
     */
    public final List<TeamMember> getJoinedUsers() {
        List<Participant> joined = new ArrayList<>();
        Iterator<Participant> iterator = this.participants.iterator();
        while (iterator.hasNext()) {
            Participant element = iterator.next();
            if (element.getStatus() == ParticipantStatus.Joined) {
                joined.add(element);
            }
        }

        // collectionSizeOrDefault returns the filtered list's size here, so the result list is
        // sized exactly.
        ArrayList<TeamMember> users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(joined, 10));
        iterator = joined.iterator();

        while (iterator.hasNext()) {
            users.add(iterator.next().getUser());
        }

        return users;
    }

    public final List<TeamMember> getRankedUsers() {
        // Sorts a new list by ascending rank, leaving participants untouched. The sort is stable,
        // so equal ranks keep list order. Example: ranks 3, 1, 2 come out 1, 2, 3. In
        // request-built instances every rank is 0, so the host stays first, followed by opponents
        // in server order.
        Iterable sorted = CollectionsKt.sortedWith(this.participants, new SoloChallengeOrder<>());
        ArrayList<TeamMember> users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        Iterator<Participant> iterator = ((Iterable<Participant>) sorted).iterator();

        while (iterator.hasNext()) {
            Participant participant = iterator.next();
            users.add(participant.getUser());
        }

        return users;
    }

    /**
     * Users still marked YetToJoin; always empty for create-built instances.
     */
    public final List<TeamMember> getPendingUsers() {
        List<Participant> pending = new ArrayList<>();
        Iterator<Participant> iterator = this.participants.iterator();

        while (iterator.hasNext()) {
            Participant element = iterator.next();
            if (element.getStatus() == ParticipantStatus.YetToJoin) {
                pending.add(element);
            }
        }

        ArrayList<TeamMember> users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pending, 10));
        iterator = pending.iterator();

        while (iterator.hasNext()) {
            users.add(iterator.next().getUser());
        }

        return users;
    }

    public final boolean hasJoined(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Checks each joined user's id, turned into a string, against userId and stops at the
        // first match. An empty joined list or no match gives false, and pending users never
        // count.
        List<TeamMember> joinedUsers = this.getJoinedUsers();
        boolean joined = false;
        if (!(joinedUsers instanceof Collection) || !joinedUsers.isEmpty()) {
            Iterator<TeamMember> iterator = joinedUsers.iterator();

            while (iterator.hasNext()) {
                TeamMember member = iterator.next();
                if (Intrinsics.areEqual(userId, String.valueOf(member.getUserId()))) {
                    joined = true;
                    break;
                }
            }
        }

        return joined;
    }

    /**
     * Stores every argument as given, with no null checks; the factories check their values before
     * calling.
     */
    private SoloChallenge(long matchId, String uniqueId, TeamMember host, ChallengeState state, List participants, LocalDateTime startDate, LocalDateTime endDate) {
        this.matchId = matchId;
        this.uniqueId = uniqueId;
        this.host = host;
        this.state = state;
        this.participants = participants;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * The marker argument is ignored; the factories pass null for it.
     */
    public SoloChallenge(long matchId, String uniqueId, TeamMember host, ChallengeState state, List participants, LocalDateTime startDate, LocalDateTime endDate,
            kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(matchId, uniqueId, host, state, participants, startDate, endDate);
    }


    /**
     * Holds no state, so the static factory field can be shared.
     */
    public static final class Factory {


        public final SoloChallenge create(ActivityFriendChallenge request, boolean closed) {
            Intrinsics.checkNotNullParameter(request, "request");
            org.threeten.bp.format.DateTimeFormatter formatter = org.threeten.bp.format.DateTimeFormatter.ISO_DATE_TIME;
            // ISO_DATE_TIME needs a time part, so a date-only string fails to parse. Only the date
            // is kept: start becomes midnight of its day, and end moves to midnight of the
            // following day, so all of the last day lies before endDate.
            LocalDateTime startDate = LocalDate.from(formatter.parse(request.startDate)).atStartOfDay();
            // Unlike createFromRequest, endDate gets an extra plusDays(1L) step, so the two paths
            // do not derive endDate the same way.
            LocalDateTime endDate = LocalDate.from(formatter.parse(request.endDate)).plusDays(1L).atStartOfDay();
            // The host is built from hostUser, but only opponents are added to participants here.
            TeamMember host = TeamMember.fromUserProfile(request.hostUser);
            List participants = new ArrayList();
            Iterable opponents = request.opponents;
            Intrinsics.checkNotNullExpressionValue(opponents, "request.opponents");
            Iterator iterator = opponents.iterator();

            while (iterator.hasNext()) {
                ActivityFriendChallenge.ActivityFriendChallengeOpponent opponent = (ActivityFriendChallenge.ActivityFriendChallengeOpponent) iterator.next();
                TeamMember user = TeamMember.fromUserProfile(opponent.opponentUser);
                Intrinsics.checkNotNullExpressionValue(user, "createFromB2bUser(it.user)");
                int rank = opponent.rank;
                ActivityFriendChallenge.ActivityFriendChallengeTotals progress = opponent.totalData;
                // Calories become the score. A missing totalData gives 0, and every opponent is
                // Joined with the rank the server sent.
                participants.add(new SoloChallenge.Participant(user, rank, progress == null ? 0.0F : progress.points, progress == null ? 0.0F : progress.calories, ParticipantStatus.Joined));
            }

            long id = request.id;
            String uniqueId = request.getUniqueId();
            Intrinsics.checkNotNullExpressionValue(uniqueId, "request.uniqueId");
            Intrinsics.checkNotNullExpressionValue(host, "host");
            // The closed flag alone picks the state; the dates are not consulted.
            ChallengeState state = closed ? ChallengeState.CLOSED : ChallengeState.OPEN;
            Intrinsics.checkNotNullExpressionValue(startDate, "startDate");
            Intrinsics.checkNotNullExpressionValue(endDate, "endDate");
            return new SoloChallenge(id, uniqueId, host, state, participants, startDate, endDate, null);
        }

        public final SoloChallenge createFromRequest(ActivityFriendChallengeRequest request) {
            Intrinsics.checkNotNullParameter(request, "request");
            org.threeten.bp.format.DateTimeFormatter formatter = org.threeten.bp.format.DateTimeFormatter.ISO_DATE_TIME;
            LocalDateTime startDate = LocalDate.from(formatter.parse(request.startDate)).atStartOfDay();
            // Parsed the same way as in create, but endDate stays at midnight of the last day
            // itself, one day earlier than create gives for the same string.
            LocalDateTime endDate = LocalDate.from(formatter.parse(request.endDate)).atStartOfDay();
            TeamMember host = TeamMember.fromUserProfile(request.hostUser);
            Intrinsics.checkNotNullExpressionValue(host, "host");
            // The host is always the first participant: Joined, rank 0 and score 0. Because of
            // this, getRankedUsers lists the host first.
            List participants = CollectionsKt.mutableListOf(new SoloChallenge.Participant[]{new SoloChallenge.Participant(host, 0, 0.0F, 0.0F, ParticipantStatus.Joined)});
            Iterable opponents = request.opponents;
            Intrinsics.checkNotNullExpressionValue(opponents, "request.opponents");
            Iterator iterator = opponents.iterator();

            while (iterator.hasNext()) {
                ActivityFriendChallengeRequest.ActivityFriendChallengeRequestOpponent opponent = (ActivityFriendChallengeRequest.ActivityFriendChallengeRequestOpponent) iterator.next();
                // Case-insensitive match on "accepted". Any other status, including a missing one,
                // leaves the opponent YetToJoin.
                boolean isAccepted = kotlin.text.StringsKt.equals("accepted", opponent.status, true);
                TeamMember user = TeamMember.fromUserProfile(opponent.opponentUser);
                Intrinsics.checkNotNullExpressionValue(user, "createFromB2bUser(it.user)");
                // Invitations carry no rank or totals, so every opponent starts at rank 0 with
                // score 0.
                participants.add(new SoloChallenge.Participant(user, 0, 0.0F, 0.0F, isAccepted ? ParticipantStatus.Joined : ParticipantStatus.YetToJoin));
            }

            long id = request.id;
            String uniqueId = request.getUniqueId();
            Intrinsics.checkNotNullExpressionValue(uniqueId, "request.uniqueId");
            // Request-built instances are always in REQUEST state.
            ChallengeState state = ChallengeState.REQUEST;
            Intrinsics.checkNotNullExpressionValue(startDate, "startDate");
            Intrinsics.checkNotNullExpressionValue(endDate, "endDate");
            return new SoloChallenge(id, uniqueId, host, state, participants, startDate, endDate, null);
        }

        private Factory() {
        }

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }


    /**
     * Created once when SoloChallenge is initialised; FACTORY below refers to this same object.
     */
    public static final SoloChallenge.Factory factory = new SoloChallenge.Factory((kotlin.jvm.internal.DefaultConstructorMarker) null);

    /**
     * The shared factory under the name the view models use.
     */
    public static final SoloChallenge.Factory FACTORY = factory;


}
