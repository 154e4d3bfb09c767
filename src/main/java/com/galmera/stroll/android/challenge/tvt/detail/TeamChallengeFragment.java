/*
 * Displays one finished team challenge by listening to team data held in an activity-scoped
 * TeamRepository. onCreate must run first: it reads the challenge key from the arguments and
 * builds the list controller whose adapter onCreateView attaches. Each successful team response is
 * searched for the challenge. A match is converted and bound to the controller and header, and no
 * match closes the screen. Tapping a team opens its details in the same container, on the back
 * stack.
 */
package com.galmera.stroll.android.challenge.tvt.detail;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import coil.Coil;
import coil.ImageLoader;
import coil.request.LoadRequest;
import coil.request.LoadRequestBuilder;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.challenge.activity.ongoing.tvt.TvtActivityListController;
import com.galmera.stroll.android.challenge.activity.ActivityTeamChallenge;
import com.galmera.stroll.android.challenge2.TeamChallenge;
import com.galmera.stroll.android.databinding.ChallengeMultiResultBinding;
import com.galmera.stroll.android.team.teamdetails.TeamDetailsFragment;
import com.galmera.stroll.android.team.TeamRepository;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;
import com.galmera.stroll.android.team.data.Team;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/*
  Shows a team challenge: a header with the team names and the list of the challenge's teams.
  The challenge is looked up by its key in the closed team challenges of the team data.
*/
public final class TeamChallengeFragment extends BaseFragment implements TvtActivityListController.TeamClickCallback {

    /**
     * The value stored under this key is the challenge's name, and findChallenge matches only when
     * it equals a closed challenge's cacheKey.
     */
    private static final String KEY_CHALLENGE_ID = "CHALLENGE";

    private TvtActivityListController controller;
    private ChallengeMultiResultBinding binding;
    private TeamRepository viewModel;
    /**
     * Stays empty if the arguments hold no value for the key; then only a challenge whose cacheKey
     * is empty can match.
     */
    private String challengeId = "";
    public final static ChallengeFragmentFactory factory = new ChallengeFragmentFactory();

    public final static class ChallengeFragmentFactory {

        private ChallengeFragmentFactory() {
        }

        public final TeamChallengeFragment newInstance(TeamChallenge challenge) {

            Bundle args = new Bundle();
            args.putString(KEY_CHALLENGE_ID, challenge.getName());
            TeamChallengeFragment fragment = new TeamChallengeFragment();
            fragment.setArguments(args);
            return fragment;
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String encodedId = requireArguments().getString( KEY_CHALLENGE_ID, "" );
        challengeId = encodedId;
        // Scoped to the activity, so this fragment gets the same repository instance as the
        // activity's other fragments.
        viewModel = new ViewModelProvider( requireActivity() ).get( TeamRepository.class );
        // Created here, before onCreateView, because the view attaches this controller's adapter.
        controller = new TvtActivityListController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ChallengeMultiResultBinding.inflate(inflater, container, false);

        binding.iconImage.setImageResource(R.drawable.team_list_activity_challenge_fire);
        LoadRequest imageRequest;
        ImageLoader imageLoader = Coil.imageLoader(binding.confetti.getContext());
        Object confettiResId = R.drawable.multi_challenge_confetti;
        LoadRequestBuilder requestBuilder = new LoadRequestBuilder(binding.confetti.getContext());

        requestBuilder.data(confettiResId);
        imageRequest = requestBuilder.target(binding.confetti).build();
        imageLoader.execute(imageRequest);

        binding.teamList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.teamList.setAdapter(controller.getAdapter());

        Disposable subscription;
        // startWith delivers what observeActive emits before anything from observeState, so the
        // screen's first value comes from observeActive.
        subscription = viewModel.observeState()
                .startWith(viewModel.observeActive())
                .subscribe(r -> {
                    // A false status skips the lookup and shows the response's message, or a
                    // default one.
                    if ( r.status ) {

                        TeamChallenge challenge = findChallenge(r);

                        if ( challenge == null ) {
                            // the challenge is no longer in the list, so go back
                            popBackStack();
                        }
                        else {
                            bindChallenge(challenge, r.teams);

                        }
                    }
                    else {
                        showMessageOrDefault(r.message);
                    }
                }, error -> {
                    // An error ends the subscription after a generic server error is shown, so
                    // later updates no longer reach this screen.
                    error.printStackTrace();
                    showServerError2();
                });

        // Kept in the inherited disposables container with the fragment's other subscriptions.
        disposables.add(subscription);
        setDebouncedClickListener(binding.backButton, (v -> popBackStack()));

        return binding.getRoot();
    }

    /**
     * Scans only the closed team challenges, in list order, and returns the first whose cacheKey
     * equals challengeId, converted with true as the second argument. An active challenge never
     * matches, so in that case the method returns null.
     */
    private TeamChallenge findChallenge(TeamsResponse r) {
        for ( ActivityTeamChallenge c : r.activityChallenges.activityTeams.closed ) {
            if ( Objects.equals(c.cacheKey(), challengeId) ) {
                return TeamChallenge.factory.create(c, true);
            }
        }

        return null;
    }

    private void popBackStack() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Hands the challenge to the controller first, then draws the header, then converts the raw
     * team list into app Team objects for setMyTeam.
     */
    private void bindChallenge(TeamChallenge c, List<? extends com.galmera.stroll.android.api.model.Team> r) {
        controller.setChallenge(c);
        bindChallengeHeader(c);
        controller.setMyTeam(Team.factory.fromTeamDataList(r));
    }

    private void bindChallengeHeader(TeamChallenge c) {

        String name = c.getLabel();
        // CollectionsKt.first throws NoSuchElementException when the host has no other teams, so
        // this line needs at least one opponent.
        String opponentName = CollectionsKt.first(c.getOtherTeams(c.getHostTeam())).getName();
        int opponents = c.getOtherTeams(c.getHostTeam()).size();

        // More than two standings picks the count form, so four standings with three other teams
        // reads as the name against 3 teams. Otherwise the title uses the first opponent's name.
        String headerTitle = c.getStandings().size() > 2 ? getString(R.string.challenge_x_vs_y_teams, name, opponents) : getString(R.string.challenge_x_vs_y, name, opponentName);
        SpannableStringBuilder headerTitleText = new SpannableStringBuilder(headerTitle);
        // style the team name at the start of the title
        headerTitleText.setSpan(new RelativeSizeSpan(1.2f), 0, name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        headerTitleText.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.challengerTeamText.setText(headerTitleText);
    }

    /**
     * Builds the details screen from the tapped team's name, its id as text and its member count,
     * then replaces the contents of R.id.frame. addToBackStack(null) lets Back return to this
     * challenge.
     */
    @Override
    public void onTeamClick(Team t) {
        TeamDetailsFragment fragment = TeamDetailsFragment.newInstance(
                true,
                t.getName(),
                t.getId() + "",
                t.getMembersCount()
        );

        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
