/*
 * Turns a solo challenge into the leaderboard list: a section header chosen by whether the
 * challenge is closed, then one row per ranked user. setChallenge stores the challenge and asks
 * Epoxy for a rebuild, which calls buildModels.
 */
package com.galmera.stroll.android.challenge.activity.ongoing.fvf;

import com.airbnb.epoxy.EpoxyController;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.common.epoxymodels.ListSectionEpoxyModel;
import com.galmera.stroll.android.team.data.TeamMember;
import com.galmera.stroll.android.challenge.ChallengeState;
import com.galmera.stroll.android.challenge2.SoloChallenge;

import java.util.Objects;

public final class ParticipantsList extends EpoxyController {
    private final String userId;
    private final boolean isInKms;
    private SoloChallenge challenge;

    public ParticipantsList(String userId, boolean isInKms) {
        this.userId = userId;
        this.isInKms = isInKms;
    }

    @Override
    protected void buildModels() {
        // Until a challenge is set, the list builds no models.
        if (challenge == null) return;
        ListSectionEpoxyModel header;
        if (challenge.getState() == ChallengeState.CLOSED) {
            header = new ListSectionEpoxyModel();
            header.setTextCharSequence2("header");
            header.setTextRes2(R.string.challenge_final_results);
        } else {
            header = new ListSectionEpoxyModel();
            header.setTextCharSequence2("header");
            header.setTextRes2(R.string.team_detail_leaderboard_updated_hourly);

        }
        add(header);


        // Rank is the 1-based position in getRankedUsers, so that order defines the ranks; the
        // third user gets rank 3 and, once the challenge is closed, the third-place medal.
        int posInList = 1;
        for (Object o : challenge.getRankedUsers()) {
            int i = posInList++;
            TeamMember member = (TeamMember) o;
            final FvfListItem item = new FvfListItem();
            item.setStableId("user", member.getUserId());
            item.setUserName(member.getUsername());
            // The ids are compared as strings because the stored user id is a String while the
            // member id is converted with String.valueOf.
            item.setIsMe(Objects.equals(getUserId(), String.valueOf(member.getUserId())));
            item.setRank(i);
            item.setCal(challenge.getScoreFor(member));
            item.setFinalResults(challenge.getState() == ChallengeState.CLOSED);
            add(item);
        }

    }

    public final String getUserId() {
        return userId;
    }

    public final boolean isInKms() {
        return isInKms;
    }

    public final void setChallenge(SoloChallenge challenge) {
        this.challenge = challenge;
        requestModelBuild();
    }
}
