/*
 * Holds one challenge participant immutably: the member, a seat that RankComparator orders by, a
 * score that Duel.getScoreOf returns, and a JoinStatus that Duel filters on.
 */
package com.galmera.stroll.android.challenge3;

import com.galmera.stroll.android.team.data.TeamMember;

final class PlayerSlot {
    private final TeamMember user;
    private final int seat;
    private final float score;
    private final JoinStatus status;

    public PlayerSlot(TeamMember user, int seat, float points, float score, JoinStatus status) {
        this.user = user;
        this.seat = seat;
        this.score = score;
        this.status = status;
    }

    public final float getScore() {
        return this.score;
    }

    public final int getSeat() {
        return this.seat;
    }

    public final JoinStatus getStatus() {
        return this.status;
    }

    public final TeamMember getUser() {
        return this.user;
    }
}
