/*
 * Top-level setters that write a challenge repository or a team repository straight into the
 * matching public field of an AddOpponentUsersViewModel, which its getters then return.
 */
package com.galmera.stroll.android.challenge.common.addopponentusers;

import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.team.TeamRepository2;

public final class AddOpponentUsersKt {
  public static final void setChallengeRepository(final AddOpponentUsersViewModel viewModel, final ChallengeRepository challengeRepository) {
    viewModel.challengeRepository = challengeRepository;
  }

  public static final void setTeamRepository(final AddOpponentUsersViewModel viewModel, final TeamRepository2 teamRepository2) {
    viewModel.teamRepository = teamRepository2;
  }
}
