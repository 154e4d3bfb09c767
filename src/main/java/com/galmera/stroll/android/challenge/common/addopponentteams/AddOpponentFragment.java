/*
 * Shows a list of teams the user can pick as challenge opponents, filling it from the
 * activity-scoped TeamRepository and storing the picks in the activity-scoped
 * AddOpponentViewModel. onCreate gets both view models and builds the list controller, which
 * onCreateView needs for its adapter. onCreateView then subscribes to team state and selection
 * counts and wires the buttons. Search text and single-team picks come back through the controller
 * Callback. Submitting copies the controller's selection into the view model, then either pops
 * back at once or sends the add request and clears the shared state on success. Every subscription
 * is added to the inherited disposables collection.
 */
package com.galmera.stroll.android.challenge.common.addopponentteams;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.challenge.common.addopponentusers.GroupMemberDividerDecoration;
import com.galmera.stroll.android.databinding.ChallengeAddOpponentBinding;
import com.galmera.stroll.android.team.TeamRepository;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamsData;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Fragment where a user can add an opponent.
 */
public final class AddOpponentFragment extends BaseFragment
        implements AddOpponentListController.Callback {

  private ChallengeAddOpponentBinding binding;
  /**
   * Despite its name, this field holds the TeamRepository, taken from the activity's
   * ViewModelProvider, so it is shared with other fragments of the same activity.
   */
  private TeamRepository viewModel;
  /**
   * It comes from the activity's provider, so selections and contexts written here outlive this
   * fragment and are visible to other fragments of the same activity.
   */
  private AddOpponentViewModel addOpponentViewModel;
  private AddOpponentListController controller;

  private void addKnownTeamsToList() {
    // Each TeamsData emission is handed whole to the controller; errors are only logged.
    io.reactivex.disposables.Disposable disposable = viewModel.observeTeamState()
      .compose(this.<TeamsData>retryTransformer())
      .subscribe(teamsData -> controller.setTeamsDataResponse(teamsData),
        throwable -> logException(throwable));

    io.reactivex.rxkotlin.DisposableKt.addTo(disposable, disposables);
  }

  private void listenForSelectionChanges() {
    // startWith(0) sets the button and selected layout before the first real count arrives. For
    // example, a count of 3 shows str_add_x formatted with 3 and shows the layout, while 0 shows
    // plain "add" and hides it.
    io.reactivex.disposables.Disposable disposable = controller.getSelectionChanges()
        .startWith(0)
        .subscribe(integer -> {
          if (integer <= 0) {
            binding.add.setText(R.string.add);
            binding.selectedLayout.setVisibility(View.GONE);
          } else {
            binding.add.setText(getString(R.string.str_add_x, integer));
            binding.selectedLayout.setVisibility(View.VISIBLE);
          }
        }, AddOpponentFragmentErrorPrinter.INSTANCE);
    io.reactivex.rxkotlin.DisposableKt.addTo(disposable, disposables);
  }

  private void submitSelectedOpponents() {
    // The controller's selection is copied into a mutable list because setToggledTeam later
    // removes from this list in place.
    addOpponentViewModel.setSelectedOpponents(CollectionsKt.toMutableList(controller.getSelectedOpponents()));
    // With no excluded teams, no request is sent: the selection stays in the shared view model and
    // the screen just closes.
    if (addOpponentViewModel.getExcludedOpponents().isEmpty()) {
      this.requireActivity().getSupportFragmentManager().popBackStack();
    } else {
      // addOpponents throws IllegalStateException directly, not through onError, when no
      // challenge, event or match context has been set.
      io.reactivex.disposables.Disposable disposable = addOpponentViewModel.addOpponents().compose(loadingTransformer()).subscribe(response -> {
        if (response.status) {
            // All six fields are cleared so a later use of the shared view model starts empty.
            // setToggledTeam(null) removes nothing because removeToggledTeam returns early on
            // null.
            addOpponentViewModel.setSelectedOpponents(null);
            addOpponentViewModel.setToggledTeam(null);
            addOpponentViewModel.setExcludedOpponents(null);
            addOpponentViewModel.setChallengeContext(null);
            addOpponentViewModel.setEventContext(null);
            addOpponentViewModel.setChallenge(null);
            this.requireActivity().getSupportFragmentManager().popBackStack();
        } else {
          // The server answered but refused, so its message, or a default, is shown and the screen
          // stays open.
          showMessageOrDefault(response.message);
        }
      }, throwable -> {
        // This also receives the IllegalArgumentException that the view model emits when every
        // selected team was already excluded.
        throwable.printStackTrace();
        showServerError();
      });
      disposables.add(disposable);
    }
  }

  private void performSearch(String query) {
    // A null or empty query does nothing, so the previous search results stay in the list.
    if (TextUtils.isEmpty(query)) {
      return;
    }
    // The raw query text is passed as the id to fetchTeamById, and the resulting teams replace the
    // controller's search results.
    io.reactivex.disposables.Disposable disposable = viewModel.fetchTeamById(query)
      .compose(this.<List<Team>>retryTransformer())
      .subscribe(teams -> controller.setSearchResults(teams),
        throwable -> logException(throwable));
    io.reactivex.rxkotlin.DisposableKt.addTo(disposable, disposables);
  }

  private void setupClickListeners() {

    setDebouncedClickListener(binding.back, view -> {
      this.requireActivity().getSupportFragmentManager().popBackStack();
    });

    setDebouncedClickListener(binding.cancel, view -> {
      this.requireActivity().getSupportFragmentManager().popBackStack();
    });

    setDebouncedClickListener(binding.add, view -> {
      submitSelectedOpponents();
    });
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FragmentActivity activity = requireActivity();
    viewModel = new ViewModelProvider(activity).get(TeamRepository.class);
    addOpponentViewModel = new ViewModelProvider(activity).get(AddOpponentViewModel.class);
    Context context = this.requireContext();
    // The controller is built here rather than in onCreateView because onCreateView attaches its
    // adapter right away. isPremium() is passed on to it.
    controller = new AddOpponentListController(context, addOpponentViewModel, isPremium(), this);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                 @Nullable ViewGroup container,
                 @Nullable Bundle savedInstanceState) {
    binding = ChallengeAddOpponentBinding.inflate(inflater, container, false);

        // Premium users get the plural title; everyone else gets the single-opponent title.
        binding.title.setText(isPremium() ? R.string.challenge_add_opponents_title
                : R.string.challenge_add_an_opponent_title);

    binding.teamList.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.teamList.setAdapter(controller.getAdapter());
    binding.teamList.addItemDecoration(new GroupMemberDividerDecoration(requireContext()));

    // These run only after the adapter is attached, so the first emissions land in a live list.
    addKnownTeamsToList();
    listenForSelectionChanges();
    setupClickListeners();

    return binding.getRoot();
  }

  @Override
  public void onSearchTextChanged(@NonNull String text) {
    performSearch(text);
  }

  @Override
  public void onTeamSelected(@NonNull Team team) {
    // A direct pick replaces the whole selection with a one-element list and closes the screen
    // without any network request.
    addOpponentViewModel.setSelectedOpponents(CollectionsKt.mutableListOf(team));
    this.requireActivity().getSupportFragmentManager().popBackStack();
  }
}
