/*
 * Shows an ongoing multi-team challenge: its title, a start or end notice, and a ranked team list
 * driven by MultiChallengeOnGoingListController. Only the challenge id travels in the arguments.
 * onCreateView subscribes to the activity-scoped TeamRepository, and each successful response is
 * searched for that id among the active multi-team challenges. A match is bound to the views and
 * the list, while a missing challenge pops this screen. Host-team members get an options menu that
 * swaps in ChallengeActionFragment, and team and victory-marker clicks open their screens on the
 * back stack.
 */
package com.galmera.stroll.android.challenge.steps.ongoing.multichallengeongoing;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.databinding.ChallengeMultiOngoingBinding;
import com.galmera.stroll.android.stepchallenge.ChallengeFormatter;
import com.galmera.stroll.android.challenge3.TeamMatch;
import com.galmera.stroll.android.challenge.model.TeamChallenge;
import com.galmera.stroll.android.team.TeamRepository;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;
import com.galmera.stroll.android.team.teamdetails.TeamDetailsFragment;
import com.galmera.stroll.android.team.victorymarkers.VictoryMarkerPlusDialog;
import com.galmera.stroll.android.util.Utils;

import java.util.List;

import org.threeten.bp.LocalDateTime;

public class OngoingChallengeFragment extends BaseFragment implements MultiChallengeOnGoingListController.Callback {
  private ChallengeMultiOngoingBinding binding;

  private long challengeId;
  private TeamRepository teamRepository;
  private MultiChallengeOnGoingListController listController;

  /**
   * Uses replace without addToBackStack and passes false for both upcoming and activity.
   * ChallengeActionFragment therefore cancels through the view model's cancelTvtChallenge.
   */
  private void openActionFragment() {
    FragmentTransaction tx = requireActivity().getSupportFragmentManager().beginTransaction();
    tx.replace(R.id.frame, ChallengeActionFragment.newInstance(false, challengeId, false));
    tx.commit();
  }

  /**
   * Stores only the challenge id. The full TeamMatch is rebuilt from repository responses, so the
   * screen shows whatever the repository currently holds.
   */
  public static OngoingChallengeFragment newInstance(TeamMatch challenge) {
    Bundle b = new Bundle();
    b.putLong("CHALLENGE", challenge.getId());
    OngoingChallengeFragment f = new OngoingChallengeFragment();
    f.setArguments(b);
    return f;
  }

  private void goBack() {
    requireActivity().getSupportFragmentManager().popBackStack();
  }

  private void showOptionsMenu() {
    PopupMenu popupMenu = new PopupMenu(requireContext(), binding.moreButton);
    popupMenu.inflate(R.menu.challenge_on_going_options);
    popupMenu.setOnMenuItemClickListener(this::onOptionSelected);
    popupMenu.show();
  }

  /**
   * There are three cases by the current time: before the start it shows the short start date,
   * after the end it shows challenge_results_soon, and otherwise it shows the relative time. At
   * exactly the start or end instant neither isBefore nor isAfter holds, so the relative-time text
   * is used.
   */
  private void updateEndsInText(TeamMatch challenge) {
    if (LocalDateTime.now().isBefore(challenge.getStartDate())) {
      binding.endsInText.setText(getString(R.string.challenge_starts_on_x, ChallengeFormatter.formatShortDate(challenge)));
    } else if (LocalDateTime.now().isAfter(challenge.getEndDate())) {
      binding.endsInText.setText(getString(R.string.challenge_results_soon));
    } else {
      binding.endsInText.setText(getString(R.string.challenge_ends_in_x_days, ChallengeFormatter.formatRelativeTime(challenge)));
    }
  }

  /**
   * get(0) runs before the multi-player check, so the challenge must have at least one opponent
   * even when only the count is shown.
   */
  private void updateTitle(TeamMatch challenge) {
    String hostName = challenge.getHost().getName();
    String oppText;
    int targetPlayers = challenge.getOpponents().size();
    String firstOpponentName = challenge.getOpponents().get(0).getName();
    if (challenge.hasMultiplePlayers()) {
      oppText = getString(R.string.challenge_x_vs_y_teams, hostName, targetPlayers);
    } else {
      oppText = getString(R.string.challenge_x_vs_y, hostName, firstOpponentName);
    }

    SpannableStringBuilder spannable = new SpannableStringBuilder(oppText);
    // Both spans cover the first hostName.length() characters, which match the host's name only
    // when the formatted string starts with it.
    spannable.setSpan(new RelativeSizeSpan(1.2f), 0, hostName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, hostName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    binding.challengerTeamText.setText(spannable);
  }

  private void bindChallenge(TeamMatch challenge, List<com.galmera.stroll.android.api.model.Team> myTeams) {
    // setChallenge runs before setMyTeam, so a build triggered by either call finds a challenge
    // set.
    listController.setChallenge(challenge);
    updateTitle(challenge);
    updateEndsInText(challenge);

    // the options menu is only shown to members of the host team
    binding.moreButton.setVisibility(Utils.containsTeamId(getSession().getTeamIds(), challenge.getHost()) ?
        View.VISIBLE : View.GONE);
    // The response's API team models are converted to the team data type, which the controller
    // compares rows against with contains.
    listController.setMyTeam(Team.fromTeamDataList(myTeams));
  }

  /**
   * A linear search by id over the active multi-team challenges. It returns null when there is no
   * match.
   */
  private TeamMatch findChallenge(TeamsResponse response) {
    for (TeamChallenge sc : response.stepChallenges.multiTeam.activeTeamChallenges) {
      if (challengeId == sc.challengeId) {
        return TeamMatch.fromSummary(sc);
      }
    }

    return null;
  }

  private void handleResponse(TeamsResponse response) {
    if (response.status) {
      TeamMatch challenge = findChallenge(response);
      if (null == challenge) {
        // Leaves the screen instead of showing stale data when the challenge is no longer among
        // the active ones.
        requireActivity().getSupportFragmentManager().popBackStack();
        return;
      }
      bindChallenge(challenge, response.teams);
    } else {
      showMessageOrDefault(response.message);
    }
  }

  private void onLoadError(Throwable e) {
    e.printStackTrace();
    showServerError2();
  }

  private void onMoreClick(View view) {
    showOptionsMenu();
  }

  private void onBackClick(View view) {
    goBack();
  }

  /**
   * Any menu item opens the action screen, since the item itself is not inspected.
   */
  private boolean onOptionSelected(MenuItem menuItem) {
    openActionFragment();
    return true;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    challengeId = getArguments().getLong("CHALLENGE");

    teamRepository = new ViewModelProvider(requireActivity()).get(TeamRepository.class);
    // The distance-unit preference is read once here, so the list keeps it until the fragment is
    // created again.
    listController = new MultiChallengeOnGoingListController(isDistanceInKms(), this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = ChallengeMultiOngoingBinding.inflate(inflater, container, false);
    binding.teamList.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.teamList.setAdapter(listController.getAdapter());

    // Items from observeActive come first, followed by each state update. Every item goes through
    // handleResponse, so the views rebind on each one. The subscription is held in disposables.
    io.reactivex.disposables.Disposable disposable = teamRepository
        .observeState()
        .startWith(teamRepository.observeActive())
        .subscribe(this::handleResponse, this::onLoadError);
    disposables.add(disposable);

    setDebouncedClickListener(binding.moreButton, this::onMoreClick);
    setDebouncedClickListener(binding.backButton, this::onBackClick);

    return binding.getRoot();
  }

  @Override
  public void onTeamClick(Team team) {
    // The team id is passed as a string, together with the name and the member count.
    TeamDetailsFragment fragment = TeamDetailsFragment.newInstance(true, team.getName(),
        String.valueOf(team.getId()), team.getMemberCount());
    FragmentTransaction tx = requireActivity().getSupportFragmentManager().beginTransaction();
    tx.replace(R.id.frame, fragment);
    tx.addToBackStack(null);
    tx.commit();
  }

  @Override
  public void onVictoryMarkersClick() {
    FragmentTransaction tx = requireActivity().getSupportFragmentManager().beginTransaction();
    tx.replace(R.id.frame, VictoryMarkerPlusDialog.newInstance(VictoryMarkerPlusDialog.MarkerState.ONGOING));
    tx.addToBackStack(null);
    tx.commit();
  }
}
