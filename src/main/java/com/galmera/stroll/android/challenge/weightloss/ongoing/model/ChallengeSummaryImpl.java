/*
 * Builds a read-only challenge summary from a FriendChallengeRequest through fromResponse, turning
 * each opponent into a private Participant that holds a status and a TeamMember. The name lists,
 * user lists and id check all read that participant list together with the owner, filtering on the
 * status strings accepted, open and close without regard to case. The raw dates are returned as
 * they are and also passed to GoalDates to derive the start and the exclusive end.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.model;

import java.util.ArrayList;
import java.util.List;

import com.galmera.stroll.android.challenge.weightloss.FriendChallengeRequest;
import com.galmera.stroll.android.team.data.TeamMember;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class ChallengeSummaryImpl implements Plan {
    private long id;
    private String name;
    private Plan.Mode mode;
    private TeamMember owner;
    private List<Participant> participants;
    private LocalDateTime startTime;
    private LocalDate endTime;

    private ChallengeSummaryImpl(long id, String name, Plan.Mode mode, TeamMember owner, List<Participant> participants,
                                 LocalDateTime startTime, LocalDate endTime) {
        this.id = id;
        this.name = name;
        this.mode = mode;
        this.owner = owner;
        this.participants = participants;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Participants keep the order of r.opponents. The name comes from r.cacheKey(); an unknown mode
     * code counts as WEIGHT.
     */
    public static ChallengeSummaryImpl fromResponse(FriendChallengeRequest r) {
        DateTimeFormatter formatter = DateTimeFormatter.ISO_DATE_TIME;
        long id = r.id;
        List<Participant> participants = new ArrayList<>();
        for (FriendChallengeRequest.FriendChallengeRequestOpponent o : r.opponents) {
            Participant p = new Participant();
            p.user = TeamMember.fromUserProfile(o.opponentUser);
            p.status = o.status;
            participants.add(p);
        }
        // The string must parse as an ISO date-time, and only its date is kept, so the start is
        // always midnight of that day. A value that does not parse throws out of fromResponse.
        LocalDateTime startTime = LocalDate.from(formatter.parse(r.startDate)).atStartOfDay();
        // The end keeps only a date; getExclusiveEnd derives the end moment through GoalDates.
        LocalDate endTime = LocalDate.from(formatter.parse(r.endDate));
        return new ChallengeSummaryImpl(id, r.cacheKey(), modeFromCode(r.mode), TeamMember.fromUserProfile(r.hostUser),
                participants, startTime, endTime);
    }

    /**
     * Codes 2 and 3 map to PERCENT_WEIGHT and TARGET; 1 and any other value to WEIGHT, as for a
     * running challenge (MilestoneGoal.toMode), so one odd request does not blank the team hub.
     */
    private static Plan.Mode modeFromCode(int mode) {
        if (mode == 1) {
            return Plan.Mode.WEIGHT;
        } else if (mode == 2) {
            return Plan.Mode.PERCENT_WEIGHT;
        } else if (mode == 3) {
            return Plan.Mode.TARGET;
        } else {
            return Plan.Mode.WEIGHT;
        }
    }

    @Override
    public Plan.Mode getMode() {
        return mode;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public LocalDateTime getExclusiveEnd() {
        return GoalDates.getExclusiveEnd(this);
    }

    /**
     * The owner comes first, followed by participants whose status is accepted in any letter case,
     * in request order.
     */
    @Override
    public List<String> getAcceptedNames() {
        List<String> out = new ArrayList<>();
        out.add(owner.getUsername());
        for (Participant p : participants) {
            if ("accepted".equalsIgnoreCase(p.status)) {
                out.add(p.user.getUsername());
            }
        }

        return out;
    }

    /**
     * The owner is not included; only participants marked open or close are listed.
     */
    @Override
    public List<String> getOpenOrClosedNames() {
        List<String> out = new ArrayList<>();
        for (Participant p : participants) {
            if ("open".equalsIgnoreCase(p.status) || "close".equalsIgnoreCase(p.status)) {
                out.add(p.user.getUsername());
            }
        }

        return out;
    }

    /**
     * The owner comes first, followed by every participant whatever its status.
     */
    @Override
    public List<String> getAllNames() {
        List<String> out = new ArrayList<>();
        out.add(owner.getUsername());
        for (Participant p : participants) {
            out.add(p.user.getUsername());
        }

        return out;
    }

    @Override
    public String getLabel() {
        return owner.getUsername();
    }

    @Override
    public LocalDateTime getStartTime() {
        return startTime;
    }

    @Override
    public LocalDate getEndTime() {
        return endTime;
    }

    /**
     * True only when the given id equals the owner's id as a string; a null userId gives false.
     */
    @Override
    public boolean hasTag(String userId) {
        return String.valueOf(owner.getUserId()).equals(userId);
    }

    @Override
    public LocalDateTime getStartDate() {
        return GoalDates.getStartDate(this);
    }

    /**
     * Unlike getAllNames, this puts the owner last, and it relies on the list from toList
     * accepting add.
     */
    public List<TeamMember> getParticipantUsers() {
        List<TeamMember> out = com.annimon.stream.Stream.of(participants)
                .map(p -> p.user)
                .toList();
        out.add(owner);
        return out;
    }

    public List<TeamMember> getOpenOrClosedUsers() {
        List<TeamMember> out = new ArrayList<>();
        for (Participant p : participants) {
            if ("open".equalsIgnoreCase(p.status) || "close".equalsIgnoreCase(p.status)) {
                out.add(p.user);
            }
        }

        return out;
    }

    /**
     * Returns false when the id matches an open or close participant; the owner and accepted
     * participants do not block it. A null id throws as soon as any such participant exists.
     */
    public boolean isIdAvailable(String id) {
        for (TeamMember m : getOpenOrClosedUsers()) {
            if (id.equals(String.valueOf(m.getUserId()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Filled only in fromResponse; status keeps the server's string unchanged.
     */
    private static class Participant {
        public String status;
        public TeamMember user;
    }
}
