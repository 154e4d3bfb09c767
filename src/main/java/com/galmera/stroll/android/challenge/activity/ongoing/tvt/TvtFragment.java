/*
 * Shows one ongoing activity team-versus-team challenge as a title, a status line and the ranked
 * team list drawn by TvtActivityListController. onCreate must run first: it reads the challenge id
 * from the arguments, takes the activity-scoped TeamRepository and creates the controller.
 * onCreateView subscribes to the repository's active result followed by state updates. Each
 * successful response is searched for the challenge, which is then stored and bound, while a
 * response without it closes the screen. Team taps open team details, and the options menu opens
 * the challenge steps screen.
 */
package com.galmera.stroll.android.challenge.activity.ongoing.tvt;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.challenge.steps.ongoing.multichallengeongoing.ChallengeActionFragment;
import com.galmera.stroll.android.challenge.activity.ActivityTeamChallenge;
import com.galmera.stroll.android.stepchallenge.ChallengeFormatter;
import com.galmera.stroll.android.challenge2.TeamChallenge;
import com.galmera.stroll.android.databinding.ChallengeMultiOngoingBinding;
import com.galmera.stroll.android.team.teamdetails.TeamDetailsFragment;
import com.galmera.stroll.android.team.TeamRepository;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.util.Utils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.threeten.bp.LocalDateTime;

public final class TvtFragment extends BaseFragment implements TvtActivityListController.TeamClickCallback {
    public static final Companion Companion = new Companion();
    /**
     * Also stays empty when the arguments carry no id, because the lookup in onCreate defaults to
     * an empty string.
     */
    private String challengeId = "";
    private TvtActivityListController controller;
    private TeamRepository teamViewModel;
    private TeamChallenge challenge;

    private ChallengeMultiOngoingBinding binding;

    private static final String KEY_CHALLENGE_ID = "CHALLENGE";

    private void bindStatus(final TeamChallenge c) {

        // Three cases by current time: before getLink the start date is shown, after getIcon a
        // results-soon message appears, otherwise the relative time left is shown.
        if (LocalDateTime.now().isBefore(c.getLink())) {

            binding.endsInText.setText(getString(R.string.challenge_starts_on_x, ChallengeFormatter.formatShortDate(c)));

        } else if (LocalDateTime.now().isAfter(c.getIcon())) {

            binding.endsInText.setText(getString(R.string.challenge_results_soon));

        } else {

            binding.endsInText.setText(getString(R.string.challenge_ends_in_x_days, ChallengeFormatter.formatRelativeTime(c)));

        }
    }

    private void bindTitle(final TeamChallenge c) {
        String teamName = c.getLabel();

        // CollectionsKt.first throws NoSuchElementException when the host team has no other teams,
        // so at least one opponent is required here.
        String opponentName = CollectionsKt.first(c.getOtherTeams(c.getHostTeam())).getName();
        int opponents = c.getOtherTeams(c.getHostTeam()).size();

        final String title;
        // More than two teams switches the title to an opponent count, so four teams give the host
        // label and 3 opponents, while with two teams the single opponent is named.
        if (c.getStandings().size() > 2) {
            title = getString(R.string.challenge_x_vs_y_teams, teamName, opponents);
        } else {
            title = getString(R.string.challenge_x_vs_y, teamName, opponentName);
        }

        SpannableStringBuilder sb = new SpannableStringBuilder(title);

        // Both spans cover the first teamName.length() characters, which matches the team name
        // only when the string resource puts it at the start of the title.
        sb.setSpan(new RelativeSizeSpan(1.2f), 0, teamName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, teamName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        binding.challengerTeamText.setText(sb);
    }

    private void bindChallenge(final TeamChallenge c, List<? extends com.galmera.stroll.android.api.model.Team> myTeams) {
        // Both controller setters trigger a rebuild, so the list is redrawn with the new challenge
        // and again with the user's teams.
        controller.setChallenge(c);
        bindTitle(c);
        bindStatus(c);
        // The options button appears only when Utils.containsTeamId matches the current user's id
        // against the host team.
        binding.moreButton.setVisibility(Utils.containsTeamId(getUserDetails().getUserId(), c.getHostTeam()) ? View.VISIBLE : View.GONE);
        // Converts the response's API team objects into the data Team type, which the controller
        // compares against the standings with contains().
        controller.setMyTeam(Team.Companion.fromTeamDataList(myTeams));
    }

    private TeamChallenge findChallengeById(final TeamsResponse r) {
        // Only active activity team challenges are searched, matching each cacheKey() against the
        // id read from the arguments.
        for (ActivityTeamChallenge c : r.activityChallenges.activityTeams.active) {
            if (challengeId.equals(c.cacheKey())) {
                return TeamChallenge.Companion.create(c, false);
            }
        }

        return null;
    }

    // click from team list
    @Override
    public void onTeamClick(Team t) {
        // Passes true, the team name, the id as a string and the member count to the details
        // screen, which replaces this one in R.id.frame.
        final TeamDetailsFragment teamDetails = TeamDetailsFragment.newInstance(true,
                t.getName(), String.valueOf(t.getId()),
                t.getMembersCount()
        );
        // Unlike openChallengeSteps, this transaction calls addToBackStack(null) before committing
        // with commit().
        final FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, teamDetails);
        transaction.addToBackStack(null);
        transaction.commit();
    }


    private void openChallengeSteps() {
        final FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // The screen is replaced without a back stack entry. This reads the challenge field, which
        // is set only after a response has contained the challenge.
        transaction.replace(R.id.frame, ChallengeActionFragment.newInstance(false, challenge.getTimestamp(), true));
        transaction.commit();
    }

    private void popBackStackFragment() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    private void showOptionsMenuPopup() {
        PopupMenu popup = new PopupMenu(requireContext(), binding.moreButton);

        popup.inflate(R.menu.challenge_on_going_options);

        // Every item in the inflated menu leads to the challenge steps screen, because the clicked
        // item is not inspected.
        popup.setOnMenuItemClickListener(item -> {
            openChallengeSteps();
            return true;
        });
        popup.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        challengeId = requireArguments().getString(
                KEY_CHALLENGE_ID, "");


        // Scoped to the activity, so the same repository instance serves every fragment of that
        // activity.
        teamViewModel = new ViewModelProvider(requireActivity()).get(TeamRepository.class);

        controller = new TvtActivityListController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ChallengeMultiOngoingBinding.inflate(inflater, container, false);

        FirebaseAnalytics.getInstance(requireContext()).logEvent("activity_leader_friends", null);

        binding.iconImage.setImageResource(R.drawable.team_list_activity_challenge_fire);

        binding.teamList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.teamList.setAdapter(controller.getAdapter());

        // startWith makes the active result arrive before any state update. A response with status
        // false shows its message, and a stream error prints the trace and shows the server error.
        Disposable disposable = teamViewModel.observeState().startWith(teamViewModel.observeActive()).subscribe(r -> {
            if (r.status) {
                TeamChallenge c = findChallengeById(r);
                if (c == null) {
                    requireActivity().getSupportFragmentManager().popBackStack();
                } else {
                    TvtFragment.this.challenge = c;
                    bindChallenge(c, r.teams);
                }
            } else {
                showError(r.message);
            }

        }, throwable -> {
            throwable.printStackTrace();
            showServerError();
        });
        disposables.add(disposable);

        setDebouncedClickListener(binding.moreButton, __ -> showOptionsMenuPopup());
        setDebouncedClickListener(binding.backButton, __ -> popBackStackFragment());

        return binding.getRoot();
    }

    public static final class Companion {
        private Companion() {
        }

        public final TvtFragment newInstance(TeamChallenge challenge) {
            final Bundle args = new Bundle();
            // Stores challenge.getName() as the id, which findChallengeById later compares against
            // each active challenge's cacheKey().
            args.putString(KEY_CHALLENGE_ID, challenge.getName());
            final TvtFragment fragment = new TvtFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
