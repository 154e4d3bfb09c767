package com.galmera.stroll.android.challenge.steps.ongoing.multichallengeongoing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.databinding.ChallengeCancelConfirmationBinding;
import com.galmera.stroll.android.challenges.activitychallenge.ActivityChallengePresenter;
import com.galmera.stroll.android.stepchallenge.ChallengeViewModel;

import j.a.o_2;

/**
 * Confirmation screen for deleting or cancelling a challenge. The arguments decide which request
 * is sent.
 */
public class ChallengeActionFragment extends HistoryFragment {
  private ChallengeCancelConfirmationBinding binding;

  private ChallengeViewModel viewModel;
  private ActivityChallengePresenter activityPresenter;

  private boolean isUpcoming;
  private long challengeId;
  private boolean isActivity;

  private void setupClickListeners() {
    binding.iconImage.setOnClickListener(this::onBackClick);
    binding.confirmButton.setOnClickListener(this::onConfirmClick);
  }

  private void handleCancelResult(StatusResponse response) {
    // A false status leaves the screen open and shows the server message, or a default one.
    if (response.status) {
      if (isUpcoming) {
        K2().q().F0();
      } else {
        K2().q().H0(null, 1);
      }
    } else {
      showMessageOrDefault(response.message);
    }
  }

  private void onCancelError(Throwable e) {
    showServerError2();
  }

  private void onBackClick(View view) {
    goBack();
  }

  private void onConfirmClick(View view) {
    cancelChallenge();
  }

  public static ChallengeActionFragment newInstance(boolean isUpcoming, long id, boolean isActivity) {
    Bundle b = new Bundle();
    // These keys must match the ones read back in L1. A missing key reads as false or 0.
    b.putBoolean("IS_UPCOMING", isUpcoming);
    b.putLong("ID", id);
    b.putBoolean("IS_ACTIVITY", isActivity);
    ChallengeActionFragment f = new ChallengeActionFragment();
    f.S2(b);
    return f;
  }

  private void cancelChallenge() {
    // Upcoming challenges are deleted and running ones are cancelled. When isActivity is set, the
    // activity presenter's calls replace the step ones. OngoingChallengeFragment passes false for
    // both flags, so it always reaches cancelTvtChallenge.
    o_2<StatusResponse> observable = isUpcoming ? viewModel.deleteTvtStepRequest(challengeId) :
        (viewModel.cancelTvtChallenge(challengeId));

    if (isActivity) {
      observable = isUpcoming ? activityPresenter.deleteTvtActivityChallenge(challengeId) :
          activityPresenter.cancelTvtActivityChallenge(challengeId);
    }

    j.a.a0.c disposable = observable
        .i(loadingTransformer())
        .Z(this::handleCancelResult, this::onCancelError);
    disposables.c(disposable);
  }

  private void goBack() {
    K2().q().F0();
  }

  @Override
  public void L1(Bundle bundle) {
    super.L1(bundle);
    ViewModelProvider provider = new ViewModelProvider(K2());
    viewModel = provider.a(ChallengeViewModel.class);
    activityPresenter = new ViewModelProvider(K2()).a(ActivityChallengePresenter.class);
    isUpcoming = P0().getBoolean("IS_UPCOMING");
    challengeId = P0().getLong("ID");
    isActivity = P0().getBoolean("IS_ACTIVITY");
  }

  @Override
  public View P1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = ChallengeCancelConfirmationBinding.inflate(inflater, container, false);
    setupClickListeners();
    return binding.p();
  }
}
