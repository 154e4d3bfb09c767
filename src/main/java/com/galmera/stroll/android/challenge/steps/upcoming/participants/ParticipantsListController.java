/*
 * Builds the list of individual members of a Duel: a joined header with its rows, then a
 * yet-to-join header with its rows. The current user's row is flagged by comparing userId with the
 * member id as a string. Nothing is built until setChallengeRequest stores a duel and requests a
 * build.
 */
package com.galmera.stroll.android.challenge.steps.upcoming.participants;

import com.airbnb.epoxy.EpoxyController;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.challenge.weightloss.upcoming.list.UpcomingParticipantListItem;
import com.galmera.stroll.android.common.epoxymodels.ListSectionEpoxyModel;
import com.galmera.stroll.android.challenge3.Duel;
import com.galmera.stroll.android.team.data.TeamMember;

import java.util.List;
import java.util.Objects;

public final class ParticipantsListController extends EpoxyController {
    private final String userId;
    private Duel challengeRequest;

    public ParticipantsListController(String userId) {
        this.userId = userId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setChallengeRequest(Duel duel) {
        this.challengeRequest = duel;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        Duel duel = this.challengeRequest;
        // Before any duel is set, the build adds no models, so the list stays empty.
        if (duel == null) {
            return;
        }
        List<TeamMember> joinedMembers = duel.getJoinedMembers();
        if (!joinedMembers.isEmpty()) {
            ListSectionEpoxyModel listSectionEpoxyModel = new ListSectionEpoxyModel();
            // The headers get fixed string ids, while rows use the pair "user" and member id, so
            // the two kinds of ids never collide.
            listSectionEpoxyModel.withId("joined");
            listSectionEpoxyModel.setTextRes(R.string.challenge_joined);
            add(listSectionEpoxyModel);
        }
        for (TeamMember next : joinedMembers) {
            UpcomingParticipantListItem upcomingParticipantListItem = new UpcomingParticipantListItem();
            upcomingParticipantListItem.withId("user", next.getId());
            upcomingParticipantListItem.setName(next.getName());
            // The user id is compared as a string; for example, userId "42" marks the member with
            // id 42. A null userId never matches, so no row is marked.
            upcomingParticipantListItem.setIsCurrentUser(Objects.equals(getUserId(), String.valueOf(next.getId())));
            add(upcomingParticipantListItem);
        }
        Duel duel2 = this.challengeRequest;
        List<TeamMember> yetToJoinMembers = duel2.getYetToJoinMembers();
        if (!yetToJoinMembers.isEmpty()) {
            ListSectionEpoxyModel listSectionEpoxyModel2 = new ListSectionEpoxyModel();
            listSectionEpoxyModel2.withId("yetToJoin");
            listSectionEpoxyModel2.setTextRes(R.string.challenge_yet_to_join);
            add(listSectionEpoxyModel2);
        }
        for (TeamMember next2 : yetToJoinMembers) {
            UpcomingParticipantListItem upcomingParticipantListItem2 = new UpcomingParticipantListItem();
            upcomingParticipantListItem2.withId("user", next2.getId());
            upcomingParticipantListItem2.setName(next2.getName());
            upcomingParticipantListItem2.setIsCurrentUser(Objects.equals(getUserId(), String.valueOf(next2.getId())));
            add(upcomingParticipantListItem2);
        }
    }
}
