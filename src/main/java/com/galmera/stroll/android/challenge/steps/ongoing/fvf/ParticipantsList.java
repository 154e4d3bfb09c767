/*
 * Epoxy controller for a duel's participant list. It shows a header that reads as final results
 * once the challenge is closed and as the hourly leaderboard otherwise, followed by one
 * FvfListItemModel per participant. setChallenge stores the duel and triggers a rebuild.
 */
package com.galmera.stroll.android.challenge.steps.ongoing.fvf;

import com.airbnb.epoxy.EpoxyController;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.common.epoxymodels.ListSectionEpoxyModel;
import com.galmera.stroll.android.challenge.ChallengeState;
import com.galmera.stroll.android.challenge3.Duel;
import com.galmera.stroll.android.team.data.TeamMember;

import java.util.Objects;

import lombok.Getter;

public final class ParticipantsList extends EpoxyController {
    private Duel challenge;
    @Getter private final String userId;
    @Getter private final boolean isInKms;

    public ParticipantsList(String userId, boolean isInKms) {
        this.userId = userId;
        this.isInKms = isInKms;
    }

    @Override
    protected void buildModels() {
        // No rows at all, header included, are shown until setChallenge receives a duel.
        if (challenge == null) return;

        ListSectionEpoxyModel header = new ListSectionEpoxyModel();
        header.id("header");
        if (challenge.getState() == ChallengeState.CLOSED) {
            header.setTextRes(R.string.challenge_final_results);
        } else {
            header.setTextRes(R.string.team_detail_leaderboard_updated_hourly);
        }
        add(header);

        // Ranks follow the order that getParticipants returns, starting at 1, so the third
        // participant gets rank 3.
        int rank = 0;
        for (TeamMember m : challenge.getParticipants()) {
            rank++;
            FvfListItemModel item = new FvfListItemModel();
            // Keyed by "user" plus the member id, so Epoxy tracks each participant's row across
            // rebuilds. isMe compares the stored user id string with the member id as text.
            item.withKeyId("user", m.getId())
                    .withUserName(m.getName())
                    .withIsMe(Objects.equals(getUserId(), String.valueOf(m.getId())))
                    .withRank(rank)
                    .withKms(challenge.getDistance(m))
                    .withInKms(isInKms())
                    .withFinalResults(challenge.getState() == ChallengeState.CLOSED);
            add(item);
        }

    }

    public final void setChallenge(Duel cr) {
        this.challenge = cr;
        requestModelBuild();
    }
}
