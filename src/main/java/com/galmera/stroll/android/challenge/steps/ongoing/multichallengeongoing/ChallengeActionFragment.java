/*
 * Shows a confirmation screen for cancelling or deleting a challenge and sends the matching
 * request when the user confirms. newInstance packs three arguments, and onCreate unpacks them
 * along with an activity-scoped ChallengeViewModel and ActivityChallengePresenter. onCreateView
 * wires the back icon and the confirm button. A confirm click picks one of four requests from the
 * two flags and shows loading while it runs; a successful status pops the back stack, and
 * otherwise the server message is shown. onCreate must run before any click, because
 * cancelChallenge reads the fields it sets.
 */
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

import io.reactivex.Observable;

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

  /**
   * A true status pops one entry for an upcoming challenge, while an ongoing one is popped with a
   * null name and flag 1 instead. A false status passes response.message to showMessageOrDefault.
   */
  private void handleCancelResult(StatusResponse response) {
    if (response.status) {
      if (isUpcoming) {
        requireActivity().getSupportFragmentManager().popBackStack();
      } else {
        requireActivity().getSupportFragmentManager().popBackStack(null, 1);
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
    // These keys must match the ones read back in onCreate. A missing key reads as false or 0.
    b.putBoolean("IS_UPCOMING", isUpcoming);
    b.putLong("ID", id);
    b.putBoolean("IS_ACTIVITY", isActivity);
    ChallengeActionFragment f = new ChallengeActionFragment();
    f.setArguments(b);
    return f;
  }

  /**
   * There are four combinations. For a step challenge, an upcoming one is deleted with
   * deleteTvtStepRequest and an ongoing one is cancelled with cancelTvtChallenge. When isActivity
   * is set, the presenter's deleteTvtActivityChallenge or cancelTvtActivityChallenge replaces that
   * choice, again picked by isUpcoming.
   */
  private void cancelChallenge() {
    Observable<StatusResponse> observable = isUpcoming ? viewModel.deleteTvtStepRequest(challengeId) :
        (viewModel.cancelTvtChallenge(challengeId));

    if (isActivity) {
      observable = isUpcoming ? activityPresenter.deleteTvtActivityChallenge(challengeId) :
          activityPresenter.cancelTvtActivityChallenge(challengeId);
    }

    io.reactivex.disposables.Disposable disposable = observable
        .compose(loadingTransformer())
        .subscribe(this::handleCancelResult, this::onCancelError);
    // The subscription goes into the inherited disposables container, so it is tracked with the
    // fragment's other subscriptions.
    disposables.add(disposable);
  }

  private void goBack() {
    requireActivity().getSupportFragmentManager().popBackStack();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Both lookups use the activity as owner, so this fragment shares these instances with other
    // fragments of the same activity.
    ViewModelProvider provider = new ViewModelProvider(requireActivity());
    viewModel = provider.get(ChallengeViewModel.class);
    activityPresenter = new ViewModelProvider(requireActivity()).get(ActivityChallengePresenter.class);
    // getArguments() is null unless arguments were set, so instances should come from newInstance.
    // A missing key reads as false or 0.
    isUpcoming = getArguments().getBoolean("IS_UPCOMING");
    challengeId = getArguments().getLong("ID");
    isActivity = getArguments().getBoolean("IS_ACTIVITY");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = ChallengeCancelConfirmationBinding.inflate(inflater, container, false);
    setupClickListeners();
    return binding.getRoot();
  }
}
