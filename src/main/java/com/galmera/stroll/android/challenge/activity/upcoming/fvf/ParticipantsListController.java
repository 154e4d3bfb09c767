/*
 * Builds the participant list of an upcoming solo challenge. It shows a header and one row per
 * joined user, then a header and one row per pending user. Nothing is shown until
 * setChallengeRequest stores a challenge and asks Epoxy to rebuild. A header is added only when
 * its list has users. Each row is flagged when its member id, as a string, equals the userId given
 * to the constructor.
 */
package com.galmera.stroll.android.challenge.activity.upcoming.fvf;

import com.airbnb.epoxy.EpoxyController;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.challenge2.SoloChallenge;
import com.galmera.stroll.android.common.epoxymodels.ListSectionEpoxyModel;
import com.galmera.stroll.android.challenge.weightloss.upcoming.list.UpcomingParticipantListItem;
import com.galmera.stroll.android.team.data.TeamMember;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantsListController extends EpoxyController {

  private final String userId;
  private SoloChallenge challengeRequest;

  public ParticipantsListController(String userId) {
    Intrinsics.checkNotNullParameter(userId, "userId");

    this.userId = userId;
  }

  @Override
  protected void buildModels() {
    // Until the first setChallengeRequest the list stays empty.
    if (challengeRequest == null) {
      return;
    }
    List<TeamMember> joinedUser = challengeRequest.getJoinedUsers();
    if (!joinedUser.isEmpty()) {
      ListSectionEpoxyModel sectionEpoxyModel = new ListSectionEpoxyModel();
      sectionEpoxyModel.id("joined");
      sectionEpoxyModel.textRes(R.string.challenge_joined);
      Unit unit = Unit.INSTANCE;
      add(sectionEpoxyModel);
    }
    for (TeamMember user : joinedUser) {
      UpcomingParticipantListItem userListItem = new UpcomingParticipantListItem();
      // Rows are keyed by the string "user" plus the numeric user id, so a user keeps the same row
      // across rebuilds.
      userListItem.id("user", user.getUserId());
      userListItem.setText(user.getUsername());
      // The member id is turned into a string before comparing, so a stored "42" matches id 42,
      // but " 42" or "042" does not.
      userListItem.setIsMe(Intrinsics.areEqual(getUserId(), String.valueOf(user.getUserId())));
      Unit unit = Unit.INSTANCE;
      add(userListItem);
    }

    List<TeamMember> pendingUsers = challengeRequest.getPendingUsers();
    if (!pendingUsers.isEmpty()) {
      ListSectionEpoxyModel sectionEpoxyModel = new ListSectionEpoxyModel();
      sectionEpoxyModel.id("yetToJoin");
      sectionEpoxyModel.textRes(R.string.challenge_yet_to_join);
      Unit unit = Unit.INSTANCE;
      add(sectionEpoxyModel);
    }

    for (TeamMember user : pendingUsers) {
      UpcomingParticipantListItem userListItem = new UpcomingParticipantListItem();
      userListItem.id("user", user.getUserId());
      userListItem.setText(user.getUsername());
      userListItem.setIsMe(Intrinsics.areEqual(getUserId(), String.valueOf(user.getUserId())));
      Unit unit = Unit.INSTANCE;
      add(userListItem);
    }
  }

  public final String getUserId() {
    return userId;
  }

  public final void setChallengeRequest(SoloChallenge cr) {
    // Null is rejected with an exception before anything is stored or rebuilt.
    Intrinsics.checkNotNullParameter(cr, "cr");
    this.challengeRequest = cr;
    requestModelBuild();
  }
}
