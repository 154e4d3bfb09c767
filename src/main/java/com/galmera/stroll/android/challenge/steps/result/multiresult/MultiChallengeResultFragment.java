/*
 * Shows the final standings of one closed multi-team challenge. onCreate reads the challenge id
 * from the arguments and gets the activity-scoped TeamRepository and the list controller.
 * onCreateView then subscribes to the repository: the items of observeActive come first, then
 * those of observeState. Each response is searched for the matching closed challenge. A match sets
 * the title and passes the user's teams and then the match to the controller. If there is no match
 * the screen pops itself, and a failed status shows the response message. Row taps come back
 * through TeamSelectionListener and open team details or the victory marker screen on the back
 * stack.
 */
package com.galmera.stroll.android.challenge.steps.result.multiresult;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.databinding.ChallengeMultiResultBinding;
import com.galmera.stroll.android.challenge.model.TeamChallenge;
import com.galmera.stroll.android.challenge3.TeamMatch;
import com.galmera.stroll.android.team.teamdetails.TeamDetailsFragment;
import com.galmera.stroll.android.team.victorymarkers.VictoryMarkerPlusDialog;
import com.galmera.stroll.android.team.TeamRepository;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.util.GlideHelper;

import java.util.List;

public class MultiChallengeResultFragment extends BaseFragment implements MultiChallengeResultListController.TeamSelectionListener {

    private ChallengeMultiResultBinding binding;
    private MultiChallengeResultListController controller;
    private TeamRepository viewModel;
    /**
     * Filled from the "CHALLENGE" argument in onCreate; every repository response is matched
     * against it.
     */
    private long challengeId;

    /**
     * Scans the multi-team closed challenges in order and converts the first one with an equal id
     * through TeamMatch.fromSummary. Returns null when none matches, and handleChallengeState
     * treats that as a reason to leave the screen.
     */
    private TeamMatch findChallenge(TeamsResponse response) {
        for (TeamChallenge challenge : response.stepChallenges.multiTeam.closedTeamsChallenges) {
            if (challengeId == challenge.challengeId) {
                return TeamMatch.fromSummary(challenge);
            }
        }
        return null;
    }

    /**
     * Called for every emission of the subscription, so the title and rows are rebound each time
     * the repository emits a successful response.
     */
    private void handleChallengeState(TeamsResponse response) {
        if (response.status) {
            TeamMatch challenge = findChallenge(response);
            if (challenge == null) {
                requireActivity().getSupportFragmentManager().popBackStack();
            } else {
                showChallenge(challenge, response.teams);
            }
        } else {
            showMessageOrDefault(response.message);
        }
    }

    /**
     * In RxJava, an error ends the subscription, so no later repository updates reach this screen
     * after the server error is shown.
     */
    private void onLoadError(Throwable throwable) {
        throwable.printStackTrace();
        showServerError2();
    }

    private void onBackClicked(View view) {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Only the id is stored under "CHALLENGE", and onCreate reads the same key. The match itself is
     * always taken from later repository data.
     */
    public static MultiChallengeResultFragment newInstance(TeamMatch challengeMatch) {
        final Bundle args = new Bundle();
        args.putLong("CHALLENGE", challengeMatch.getId());
        final MultiChallengeResultFragment fragment = new MultiChallengeResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the first opponent's name, so the match needs at least one opponent. The bold,
     * 1.2x-size span covers the first challengerTeam.length() characters of the formatted title.
     * For a host named "Hikers", that is characters 0 to 6, so the format strings must begin with
     * the host name for the emphasis to fall on it.
     */
    private void bindTitle(TeamMatch challenge) {
        String challengerTeam = challenge.getHost().getName();
        String opponent = challenge.getOpponents().get(0).getName();
        int numberOfOpponents = challenge.getOpponents().size();

        // With several opponents the title shows how many there are; otherwise it names the single
        // opponent.
        String title = challenge.hasMultiplePlayers() ? getString(R.string.challenge_x_vs_y_teams,
                challengerTeam, numberOfOpponents) : getString(R.string.challenge_x_vs_y, challengerTeam, opponent);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(title);
        stringBuilder.setSpan(new RelativeSizeSpan(1.2f), 0, challengerTeam.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, challengerTeam.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        binding.challengerTeamText.setText(stringBuilder);
    }

    private void showChallenge(TeamMatch challenge, List<com.galmera.stroll.android.api.model.Team> teams) {
        bindTitle(challenge);

        // The user's teams are set before the match. buildModels returns nothing until a match is
        // present, so these teams are already in place when the rows that mark them are built.
        controller.setMyTeam(Team.fromTeamDataList(teams));
        controller.setChallenge(challenge);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider scoped to the activity, so this fragment shares the same repository
        // instance with other fragments of that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(TeamRepository.class);
        // Expects arguments created by newInstance; getLong returns 0 when the key is absent.
        challengeId = getArguments().getLong("CHALLENGE");
        // Created once per fragment instance; onCreateView attaches its adapter again each time
        // the view is recreated.
        controller = new MultiChallengeResultListController(isUsingKms(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ChallengeMultiResultBinding.inflate(inflater, container, false);
        binding.teamList.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        binding.teamList.setAdapter(controller.getAdapter());

        // startWith with an observable emits all items of observeActive before any item of
        // observeState.
        io.reactivex.disposables.Disposable disposable = viewModel.observeState().startWith(viewModel.observeActive())
                .subscribe(response -> handleChallengeState(response), throwable -> onLoadError(throwable));
        disposables.add(disposable);

        GlideHelper.withView(binding.getRoot())
                .load(R.drawable.multi_challenge_confetti).into(binding.confettiImage);

        setDebouncedClickListener(binding.backButton, this::onBackClicked);
        return binding.getRoot();
    }

    @Override
    public void onTeamClicked(Team team) {
        // The team id is passed as a string, along with its name and member count.
        TeamDetailsFragment teamDetailsFragment = TeamDetailsFragment.newInstance(
                true, team.getName(), String.valueOf(team.getId()), team.getMemberCount());
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // The current screen is replaced in the frame container. Because the transaction is added
        // to the back stack, Back returns here.
        transaction.replace(R.id.frame, teamDetailsFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onVictoryMarkersClicked() {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, VictoryMarkerPlusDialog.newInstance(VictoryMarkerPlusDialog.MarkerState.FINISHED));
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
