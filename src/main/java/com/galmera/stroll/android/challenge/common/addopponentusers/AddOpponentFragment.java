/*
 * Builds the opponent list on an AddOpponentListController that is created once per fragment and
 * attached to each new view. Teams, the group, team details and search results flow from
 * AddOpponentUsersViewModel through Rx chains into the controller, and each subscription goes into
 * the inherited disposables. The controller reports selection counts and calls back through the
 * Callback methods for team members, searches, errors and the invite screen. Submitting copies the
 * controller's picks into the view model, and for an existing challenge sends the new opponents
 * before returning.
 */
package com.galmera.stroll.android.challenge.common.addopponentusers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.common.Failure;
import com.galmera.stroll.android.common.Result;
import com.galmera.stroll.android.databinding.WeightLossAddOpponentsBinding;
import com.galmera.stroll.android.team.common.ShareTextFragment;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamMember;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

/**
 * Fragment where a user picks the users to challenge: from the user's teams, the group or a
 * search. The picked users are kept in the activity-scoped AddOpponentUsersViewModel. When that
 * view model holds a challenge and the screen was not opened from a creation screen, the new
 * opponents are sent to that challenge.
 */
public final class AddOpponentFragment extends BaseFragment
        implements AddOpponentListController.Callback {

  /**
   * Argument keys written by newInstance and read back in onCreate; a fragment built without
   * arguments gets false for both.
   */
  private static final String INVITE_ONLY = "INVITE_ONLY";
  private static final String IS_CREATE = "IS_CREATE";

  private WeightLossAddOpponentsBinding binding;
  private AddOpponentUsersViewModel viewModel;
  private AddOpponentListController controller;
  private boolean isCreate;
  /**
   * The latest search subscription, kept apart from disposables so the next query can cancel it
   * alone.
   */
  private Disposable searchDisposable;

  /**
   * The screen of a challenge not created yet: the picked users are only kept.
   */
  public static AddOpponentFragment newInstance(boolean isInviteOnly) {
    return newInstance(isInviteOnly, false);
  }

  /**
   * In invite-only mode only the picked users are listed. isCreate keeps the picked users without
   * sending them, even when a challenge is set in the view model.
   */
  public static AddOpponentFragment newInstance(boolean isInviteOnly, boolean isCreate) {
    Bundle args = new Bundle();
    args.putBoolean(INVITE_ONLY, isInviteOnly);
    args.putBoolean(IS_CREATE, isCreate);
    AddOpponentFragment fragment = new AddOpponentFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    boolean isInviteOnly = args != null && args.getBoolean(INVITE_ONLY);
    isCreate = args != null && args.getBoolean(IS_CREATE);
    // Scoped to the activity, so the creation screen and this one read and write the same
    // instance.
    viewModel = new ViewModelProvider(requireActivity()).get(AddOpponentUsersViewModel.class);
    // Made in onCreate rather than onCreateView, so the controller and its selection outlive the
    // view being torn down and rebuilt when another screen replaces this one.
    controller = new AddOpponentListController(requireContext(), isInviteOnly,
            getUserDetails().getUserId(), this);
    // Users already in the challenge are shown selected and cannot be removed; users picked
    // earlier on a creation screen are shown selected again.
    controller.setInvitedMembers(viewModel.getSelectedUsers());
    controller.setExistingOpponents(viewModel.getExistingMembers());
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    // A new binding is inflated on each view creation, and the controller's existing adapter is
    // attached to the new list.
    binding = WeightLossAddOpponentsBinding.inflate(inflater, container, false);

    binding.teamList.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.teamList.setAdapter(controller.getAdapter());
    binding.teamList.addItemDecoration(new GroupMemberDividerDecoration(requireContext()));

    // These loads restart on every view creation, so returning from the share screen fetches the
    // teams and the group again.
    loadTeams();
    loadGroup();
    listenForSelectionChanges();
    setupClickListeners();

    return binding.getRoot();
  }

  private void setupClickListeners() {
    setDebouncedClickListener(binding.back, view -> goBack());
    setDebouncedClickListener(binding.cancel, view -> goBack());
    setDebouncedClickListener(binding.add, view -> submitSelectedUsers());
  }

  private void goBack() {
    requireActivity().getSupportFragmentManager().popBackStack();
  }

  /**
   * Each new selection count updates the add button and the selected-users bar.
   */
  private void listenForSelectionChanges() {
    // startWith sends the current pick count first, so the button and bar are right before the
    // user changes anything. With two users already picked, the button shows str_add_x filled with
    // 2.
    Disposable disposable = controller.getSelectionChanges()
        .startWith(controller.getInvitedMembers().size())
        .subscribe(count -> {
          if (count <= 0) {
            binding.add.setText(R.string.add);
            binding.selectedLayout.setVisibility(View.GONE);
          } else {
            binding.add.setText(getString(R.string.str_add_x, count));
            binding.selectedLayout.setVisibility(View.VISIBLE);
          }
        }, Throwable::printStackTrace);
    disposables.add(disposable);
  }

  /**
   * The teams reach the list as a loading state first, then as the teams or the failure.
   */
  private void loadTeams() {
    // successWithoutValue is emitted before any team. onErrorReturn turns an error in the chain
    // into a failure Result and ends the stream, so the controller receives it, not logError.
    Disposable disposable = viewModel.getMyTeamsState()
        .compose(this.<List<Team>>unpackLce())
        .map(Result::success)
        .startWith(Result.<List<Team>>successWithoutValue())
        .onErrorReturn(Result::failureWithThrowable)
        .subscribe(controller::setTeams, this::logError);
    disposables.add(disposable);
  }

  private void loadGroup() {
    // The group response reaches the controller as it is; an error is only logged.
    Disposable disposable = viewModel.getGroup()
        .subscribe(controller::setGetGroupResponse, this::logError);
    disposables.add(disposable);
  }

  /**
   * The picked users are stored first, because the view model sends only those not already in
   * the challenge.
   */
  private void submitSelectedUsers() {
    viewModel.setSelectedUsers(controller.getInvitedMembers());
    // Nothing is sent on a creation screen, when no challenge is set, or when every pick is
    // already in the challenge; each case just returns.
    if (isCreate || !viewModel.hasChallenge() || !viewModel.hasNewOpponents()) {
      goBack();
      return;
    }
    Disposable disposable = viewModel.addOpponentsToChallenge()
        .compose(loadingTransformer())
        .subscribe(response -> {
          // The view model is scoped to the activity, so the challenge state is cleared on
          // success and the next screen starts empty. A failed status keeps this screen open.
          if (response.status) {
            viewModel.setWeightLossChallenge(null);
            viewModel.setStepChallenge(null);
            viewModel.setActivityChallenge(null);
            viewModel.setExistingMembers(Collections.<TeamMember>emptyList());
            viewModel.setSelectedUsers(Collections.<TeamMember>emptyList());
            goBack();
          } else {
            showMessageOrDefault(response.message);
          }
        }, throwable -> {
          // Any error from the request is printed and shows the generic server error. Nothing is
          // cleared, so the same picks can be sent again.
          throwable.printStackTrace();
          showServerError();
        });
    disposables.add(disposable);
  }

  @Override
  public void showError(Failure error) {
    // A failure with a throwable is only logged; a message is shown to the user.
    if (error.getThrowable() != null) {
      logError(error.getThrowable());
    } else {
      showMessageOrDefault(error.getMessage() == null ? null : error.getMessage().getText());
    }
  }

  /**
   * The team's members arrive through setFullTeamData: a loading state first, then the team or
   * the failure.
   */
  @Override
  public void loadTeamDetails(Team team) {
    // The clicked team goes along with each result, so the controller knows which team's rows to
    // fill.
    Disposable disposable = viewModel.getTeamDetails2(team.getName())
        .compose(this.<Team>unpackLce())
        .map(Result::success)
        .startWith(Result.<Team>successWithoutValue())
        .onErrorReturn(Result::failureWithThrowable)
        .subscribe(result -> controller.setFullTeamData(team, result), this::logError);
    disposables.add(disposable);
  }

  /**
   * Empty queries send no request, so the previous results stay in the list.
   */
  @Override
  public void onSearchQueryChanged(String query) {
    // An empty query also leaves the previous search running.
    if (TextUtils.isEmpty(query)) {
      return;
    }
    // Disposing the earlier search keeps a slower response to an old query from overwriting the
    // results of the newer one.
    if (searchDisposable != null) {
      searchDisposable.dispose();
    }
    Disposable disposable = viewModel.searchPeople(query)
        .compose(loadingTransformer())
        .subscribe(controller::setSearchResults, throwable -> {
          throwable.printStackTrace();
          showServerError();
        });
    searchDisposable = disposable;
    // It is also added to disposables, so whatever disposes the base class's set disposes it too.
    disposables.add(disposable);
  }

  @Override
  public void onInviteClicked() {
    // The share screen replaces this fragment on the back stack; Back returns here, and
    // onCreateView runs again with the same controller.
    requireActivity().getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.frame, ShareTextFragment.create(getString(R.string.challenge_invite_to_join)))
        .addToBackStack(null)
        .commit();
  }
}
