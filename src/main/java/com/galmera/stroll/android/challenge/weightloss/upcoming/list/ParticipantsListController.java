/*
 * Builds the upcoming-challenge participant list from a Plan. It adds a "joined" header and one
 * row per accepted name, then a "yet to join" header and one row per open-or-close name. Each
 * header is added only when its list is non-empty. Setting a plan schedules a rebuild; before any
 * plan is set, no models are built.
 */
package com.galmera.stroll.android.challenge.weightloss.upcoming.list;

import com.airbnb.epoxy.EpoxyController;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.common.epoxymodels.ListSectionEpoxyModel;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Plan;

import java.util.List;

public class ParticipantsListController extends EpoxyController {

    /**
     * The helper replaces both headers before each build, giving them fixed ids.
     */
    ListSectionEpoxyModel joined;

    ListSectionEpoxyModel yetToJoin;

    private Plan challengeRequest;

    @Override
    protected void buildModels() {
        // With no plan the list builds empty.
        if (challengeRequest == null) return;

        List<String> joinedParticipants = challengeRequest.getAccepted();
        if (!joinedParticipants.isEmpty()) {
            joined.setTextRes2(R.string.challenge_joined);
            joined.addTo(this);
        }
        // Joined rows come first, then yet-to-join rows. Row ids come from the row's position, so
        // equal names still get distinct ids.
        int rowId = 0;
        for (String participant : joinedParticipants) {
            new UpcomingParticipantListItem()
                    .updateId(rowId++)
                    .updateText(participant)
                    .addTo(this);
        }

        List<String> yetToJoinParticipants = challengeRequest.getOpenOrClose();
        if (!yetToJoinParticipants.isEmpty()) {
           yetToJoin.setTextRes2(R.string.challenge_yet_to_join);
           yetToJoin.addTo(this);
        }
        // rowId keeps counting from the joined loop, so these ids never collide with joined rows.
        // For example, two joined names use 0 and 1, and this loop starts at 2.
        for (String participant : yetToJoinParticipants) {
            new UpcomingParticipantListItem()
                    .updateId(rowId++)
                    .updateText(participant)
                    .addTo(this);
        }

    }

    public void setWeightLossChallengeRequest(Plan challengeRequest) {
        this.challengeRequest = challengeRequest;
        // requestModelBuild schedules buildModels to run with the plan just stored.
        requestModelBuild();
    }
}
