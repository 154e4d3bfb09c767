/*
 * Hosts the team hub screen. It lists the user's teams, groups and challenges through a
 * TeamListController fed by a TeamRepository stream scoped to the activity. It turns each list
 * callback into a fragment transaction on R.id.frame, choosing an upcoming, ongoing or closed
 * screen by the item's runtime subtype and state. For team challenges and team matches it first
 * fetches the user's active teams, and shows a pick-a-side screen when more than one eligible team
 * remains. Every Rx subscription goes into the base class's compositeDisposable, and onCreate must
 * set the repository before onCreateView starts loading.
 */
package com.galmera.stroll.android.team;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.challenge.activity.ongoing.fvf.OngoingChallengeFragment;
import com.galmera.stroll.android.challenge.activity.ongoing.tvt.TvtFragment;
import com.galmera.stroll.android.challenge.activity.upcoming.fvf.UpcomingChallengeFragment;
import com.galmera.stroll.android.challenge.activity.upcoming.tvt.TeamVsTeamChallengeFragment;
import com.galmera.stroll.android.challenge.steps.ongoing.fvf.OngoingFvfChallengeFragment;
import com.galmera.stroll.android.challenge.steps.result.multiresult.MultiChallengeResultFragment;
import com.galmera.stroll.android.challenge.steps.upcoming.participants.UpcomingFvfChallengeFragment;
import com.galmera.stroll.android.challenge.steps.upcoming.multchallengeupcoming.MultiChallengeUpcomingFragment;
import com.galmera.stroll.android.challenge.weightloss.ongoing.balloon.BalloonFragment;
import com.galmera.stroll.android.challenge.ChallengeSelectFragment;
import com.galmera.stroll.android.challenge.ChallengeState;
import com.galmera.stroll.android.challenge2.ChallengeEntity;
import com.galmera.stroll.android.challenge2.SoloChallenge;
import com.galmera.stroll.android.challenge2.TeamChallenge;
import com.galmera.stroll.android.challenge.fvf.fragment.FvfActivityChallengeFragment;
import com.galmera.stroll.android.challenge.tvt.detail.TeamChallengeFragment;
import com.galmera.stroll.android.challenge3.Duel;
import com.galmera.stroll.android.challenge3.Match;
import com.galmera.stroll.android.challenge3.MatchRequest;
import com.galmera.stroll.android.challenge3.TeamMatch;
import com.galmera.stroll.android.challenge.steps.fragment.StepsChallengeFragment;
import com.galmera.stroll.android.challenge.weightloss.invite.WeightLossInviteFragment;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Goal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Plan;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.TargetGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.TargetPlan;
import com.galmera.stroll.android.leaderboard.ui.ChallengeLeaderboardFragment;
import com.galmera.stroll.android.leaderboard.ui.SoloResultFragment;
import com.galmera.stroll.android.chat.unread.UnreadViewModel;
import com.galmera.stroll.android.chat.view.ChatFragment;
import com.galmera.stroll.android.databinding.TeamFragmentBinding;
import com.galmera.stroll.android.home.HomeFragment;
import com.galmera.stroll.android.market.MarketFragment;
import com.galmera.stroll.android.settings.SettingsFragment;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;
import com.galmera.stroll.android.team.createteam.CreateTeamFragment;
import com.galmera.stroll.android.team.createteam.CreateTeamInfoFragment;
import com.galmera.stroll.android.team.data.Group;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamsData;
import com.galmera.stroll.android.team.group.b2b.groupcode.GroupCodeFragment;
import com.galmera.stroll.android.team.group.groupmembers.TeamMembersFragment2;
import com.galmera.stroll.android.team.pickaside.PickASideFragment;
import com.galmera.stroll.android.search.SearchFragment;
import com.galmera.stroll.android.team.teamdetails.TeamDetailsFragment;
import com.galmera.stroll.android.team.teamlist.TeamListController;
import com.galmera.stroll.android.team.teamlist.decoration.DividerDecoration;
import com.galmera.stroll.android.team.teamlist.decoration.NoGroupHighlightDecoration;
import com.galmera.stroll.android.team.teamlist.decoration.SpacingDecoration;
import com.galmera.stroll.android.team.teamlist.decoration.TopSpacingDecoration;

import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Acts as the TeamListController's callback: the controller reports taps on list rows and footers,
 * and this class decides which screen replaces it.
 */
public class TeamHubFragment extends BaseFragment implements TeamListController.TeamListCallback {

    /**
     * View binding for the inflated layout. It is set in onCreateView and read by every later UI
     * update, so those updates assume the view exists.
     */
    private TeamFragmentBinding binding;
    /**
     * Built once per view creation. It owns the RecyclerView adapter and receives each TeamsData
     * emission.
     */
    private TeamListController teamListController;
    /**
     * Activity-scoped repository that supplies the team state stream, the active teams lookup and
     * the team filtering used before opening team challenges.
     */
    private TeamRepository viewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider keyed on the activity returns the same TeamRepository instance to
        // every fragment of that activity. This lets the selected team and loaded state outlive
        // this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(TeamRepository.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the FragmentManager adds the returned root view to the
        // container itself.
        binding = TeamFragmentBinding.inflate(inflater, container, false);
        setThemeBackground(binding.getRoot());
        hideKeyboard(requireActivity());
        pulseView(binding.homeFooter.chatIcon);
        pulseView(binding.homeFooter.leaderboardButton);
        binding.homeFooter.leaderboardButton.setImageResource(R.drawable.ic_leader_board_blue_btn);

        // Four decorations are stacked on one RecyclerView, and each adds its own offsets or
        // drawing to the rows.
        binding.teamRecyclerView.addItemDecoration(new SpacingDecoration(requireContext()));
        binding.teamRecyclerView.addItemDecoration(new DividerDecoration(requireContext()));
        binding.teamRecyclerView.addItemDecoration(new TopSpacingDecoration(requireContext()));
        binding.teamRecyclerView.addItemDecoration(new NoGroupHighlightDecoration(requireContext()));
        // The premium flag is read only here, so a change in premium status reaches the list only
        // when the view is created again.
        teamListController = new TeamListController(isPremium(), this);
        teamListController.setUserId(getUserDetails().getId());
        binding.teamRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.teamRecyclerView.setAdapter(teamListController.getAdapter());
        // With no item animator, each new TeamsData snapshot updates rows without change
        // animations.
        binding.teamRecyclerView.setItemAnimator(null);
        // Loading starts only after the controller and adapter exist, because an emission from the
        // team stream goes straight to teamListController in showTeamsData.
        loadTeams();
        updatePremiumButton();
        bindClickListeners();
        observeChatUnread();
        return binding.getRoot();
    }

    @Override
    public void onNoTeamClicked() {
        // Replaces the content frame and pushes the transaction onto the back stack, so Back
        // returns to this hub. Most screen openers below repeat this pattern.
        requireActivity()
            .getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.frame, SearchFragment.newInstance(true))
            .addToBackStack(null)
            .commit();
    }

    @Override
    public void onTeamSelected(Team team) {
        requireActivity()
            .getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.frame, TeamDetailsFragment.newInstance(false, team.getName(), String.valueOf(team.getId()), team.getCreatedAt()))
            .addToBackStack(null)
            .commit();
    }

    @Override
    public void openChallenge(Match match) {
        // Only TeamMatch and Duel are handled. Any other Match subtype leaves the screen
        // unchanged.
        if (match instanceof TeamMatch) {
            resolveChallengeTeams((TeamMatch) match);
        } else if (match instanceof Duel) {
            showGroupChallengeScreen((Duel) match);
        }
    }

    @Override
    public void openChallengeRequest(Match match) {
        // Stays null for a Match that is neither a MatchRequest nor a Duel. The guard below then
        // skips the transaction entirely.
        BaseFragment screen = null;
        if (match instanceof MatchRequest) {
            screen = MultiChallengeUpcomingFragment.newInstance(match.getName());
        } else if (match instanceof Duel) {
            screen = UpcomingFvfChallengeFragment.Factory.newInstance(match.getName());
        }
        if (screen == null) return;
        requireActivity()
            .getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.frame, screen)
            .addToBackStack(null)
            .commit();
    }

    @Override
    public void openWeight(Goal goal) {
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        BaseFragment pageToOpen;
        // Picks one of three screens. A closed TargetGoal shows the solo result, any other closed
        // goal shows the leaderboard, and an open goal of either kind shows the balloon screen.
        if (goal.isClosed()) {
            if (goal instanceof TargetGoal) {
                pageToOpen = SoloResultFragment.newInstance(goal.getName());
            } else {
                pageToOpen = ChallengeLeaderboardFragment.newInstance(goal.getName());
            }
        } else {
            pageToOpen = BalloonFragment.newInstance(goal.getName());
        }
        ft.replace(R.id.frame, pageToOpen);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void openWeightRequest(Plan weightChallenge) {
        // TargetPlan requests open nothing. Only other Plan subtypes reach the invite screen.
        if (weightChallenge instanceof TargetPlan) {
            return;
        }
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        BaseFragment pageToOpen = WeightLossInviteFragment.newInstance(weightChallenge.getName());
        ft.replace(R.id.frame, pageToOpen);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void openActivity(ChallengeEntity challengeData) {
        // REQUEST state means the challenge has not started, so the upcoming screens are used.
        // Every other state goes to the ongoing or closed screens further down.
        if (challengeData.getState() == ChallengeState.REQUEST) {
            FragmentTransaction ft;
            BaseFragment currentFragment;
            if (challengeData instanceof TeamChallenge) {
                ft = requireActivity().getSupportFragmentManager().beginTransaction();
                currentFragment = TeamVsTeamChallengeFragment.newInstance(challengeData.getName());
                ft.replace(R.id.frame, currentFragment);
                ft.addToBackStack(null);
                ft.commit();
            } else if( challengeData instanceof SoloChallenge ) {
                ft = requireActivity().getSupportFragmentManager().beginTransaction();
                currentFragment = UpcomingChallengeFragment.Factory.newInstance(challengeData.getName());
                ft.replace(R.id.frame, currentFragment);
                ft.addToBackStack(null);
                ft.commit();
            }
        } else {
            // Team challenges need the user's active teams before a screen is chosen, so this path
            // is asynchronous. Solo challenges open at once.
            if( challengeData instanceof TeamChallenge) {
                resolveActivityTeams((TeamChallenge) challengeData);

            } else if( challengeData instanceof SoloChallenge ) {
                showFvfActivityScreen((SoloChallenge) challengeData);
            }
        }
    }

    @Override
    public void onGroupSelected(Group group) {
        requireActivity()
            .getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.frame, TeamMembersFragment2.newInstance(group.getName()))
            .addToBackStack(null)
            .commit();
    }

    @Override
    public void onFooterClick(boolean isFvf) {
        requireActivity()
            .getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.frame, ChallengeSelectFragment.newInstance(isFvf, false, false, false))
            .addToBackStack(null)
            .commit();
    }

    @Override
    public void onGroupCodeEntered(String groupCode) {
        Fragment fragment = GroupCodeFragment.newInstance(groupCode);
        requireActivity()
            .getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.frame, fragment)
            .addToBackStack(null)
            .commit();
    }

    /**
     * The settings icon is wired here, and openInviteScreen shows SettingsFragment.
     */
    private void onInviteClick(View v) {
        openInviteScreen();
    }

    @Override
    public void onInvite(String groupName) {
        // TextUtils.isEmpty treats both null and "" as empty. For example, a null groupName opens
        // team creation, while "Runners" opens the team info screen.
        if (TextUtils.isEmpty(groupName)) {
            requireActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame, new CreateTeamFragment())
                .addToBackStack(null)
                .commit();
        } else {
            Fragment fragment = new CreateTeamInfoFragment();
            requireActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame, fragment)
                .addToBackStack(null)
                .commit();
        }
    }

    private void onPickASideClick(View v) {
        openPickASideScreen();
    }

    @Override
    public void onInfoClicked() {
        openMarketScreen();
    }

    /**
     * A CLOSED duel shows the steps result screen. Any other state, including REQUEST, shows the
     * ongoing duel screen.
     */
    private void showGroupChallengeScreen(Duel challengeData) {
        BaseFragment pageToOpen = null;
        if (challengeData.getState() == ChallengeState.CLOSED) {
            pageToOpen = StepsChallengeFragment.Companion.newInstance(challengeData.getName());
        } else {
            pageToOpen = OngoingFvfChallengeFragment.Factory.newInstance(challengeData.getName());
        }
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame, pageToOpen);
        ft.addToBackStack(null);
        ft.commit();
    }

    private void showChallengeResultScreen(TeamMatch challengeData) {
        BaseFragment pageToOpen = null;
        if (challengeData.isClosed()) {
            pageToOpen = MultiChallengeResultFragment.newInstance(challengeData);
        } else {
            // Fully qualified because another class named OngoingChallengeFragment is already
            // imported from the activity challenge package.
            pageToOpen = com.galmera.stroll.android.challenge.steps.ongoing.multichallengeongoing.OngoingChallengeFragment.newInstance(challengeData);
        }
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame, pageToOpen);
        ft.addToBackStack(null);
        ft.commit();
    }

    private void openInviteScreen() {
        requireActivity()
            .getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.frame, new SettingsFragment())
            .addToBackStack(null)
            .commit();
    }

    private void openPickASideScreen() {
        requireActivity()
            .getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.frame, new SearchFragment())
            .addToBackStack(null)
            .commit();
    }

    private void resolveChallengeTeams(TeamMatch challengeData) {
        // The active-teams lookup runs under the base class's loading transformer. Its result
        // decides between pick-a-side and the match screen, and an error shows the generic server
        // error.
        Disposable disposable = viewModel.observeActive()
            .compose(loadingTransformer())
            .subscribe(teamsResponse -> handleChallengeTeams(challengeData, teamsResponse), this::onChallengeTeamsError);
        compositeDisposable.add(disposable);
    }

    private void showActivityScreen(TeamChallenge challengeData) {
        BaseFragment pageToOpen = null;
        // Team challenges use getState for the CLOSED check, while team matches above use
        // isClosed.
        if (challengeData.getState() == ChallengeState.CLOSED) {
            pageToOpen = TeamChallengeFragment.factory.newInstance(challengeData);
        } else {
            pageToOpen = TvtFragment.Companion.newInstance(challengeData);
        }
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame, pageToOpen);
        ft.addToBackStack(null);
        ft.commit();
    }

    private void openMarketScreen() {
        // The cast throws ClassCastException unless the host activity is a MainActivity. The same
        // precondition holds for every showFragment call in onNavClick.
        MainActivity.class.cast(requireActivity()).showFragment(new MarketFragment(),false,false);
    }

    private void onNavClick(View v) {
        // The selected team is cleared on every footer tap routed here, before the switch runs. An
        // id that matches no case therefore clears the team without navigating.
        viewModel.clearTeam();
        switch (v.getId()) {
            case R.id.fl_home:
                MainActivity.class.cast(requireActivity()).showFragment(new HomeFragment(),false,false);
                break;
            case R.id.fl_chat:
                MainActivity.class.cast(requireActivity()).showFragment(new ChatFragment(),false,false);
                break;
            case R.id.fl_market:
                openMarketScreen();
                break;
        }
    }

    private void bindClickListeners() {
        setDebouncedClickListener(binding.homeFooter.chatLayout,this::onNavClick);
        setDebouncedClickListener(binding.homeFooter.homeLayout,this::onNavClick);
        setDebouncedClickListener(binding.homeFooter.marketLayout,this::onNavClick);
        setDebouncedClickListener(binding.settingImage, this::onInviteClick);
        setDebouncedClickListener(binding.searchLayout, this::onPickASideClick);
    }

    private void updatePremiumButton() {
        // Only premium users get the unselected premium image. For others, the image from the
        // layout stays.
        if (isPremium()) {
            binding.homeFooter.premiumButton.setImageResource(R.drawable.premium_button_unselected);

        }
    }

    private void loadTeams() {
        // For each emission, doOnNext refreshes the splash logo first, then showTeamsData hands
        // the snapshot to the controller. A failure that gets past the retry transformer is
        // logged, and the list keeps its last data.
        Disposable disposable = viewModel.observeTeamState()
            .compose(retryTransformer())
            .doOnNext(this::onTeamsLoadedForChat)
            .subscribe(this::showTeamsData, this::logError);
        compositeDisposable.add(disposable);
    }

    private void showTeamsData(TeamsData teams) {
        teamListController.setTeamsDataResponse(teams);
    }

    private void onTeamsLoadedForChat(TeamsData teams) {
        // The TeamsData value itself is not used; any new team snapshot only triggers a logo
        // refresh with the current context.
        viewModel.refreshSplashLogo(requireContext());
    }

    private void observeChatUnread() {
        // UnreadViewModel is also activity-scoped, so the badge reflects the count shared with the
        // chat screens.
        Disposable disposable = new ViewModelProvider(requireActivity())
            .get(UnreadViewModel.class)
            .observeUnreadCount()
            .subscribe(this::showChatBadge, this::logError);
        compositeDisposable.add(disposable);
    }

    private void showChatBadge(String count) {
        // A null or empty count hides the badge. A value such as "3" shows it with that text.
        binding.homeFooter.unreadBadge.setVisibility(TextUtils.isEmpty(count) ? View.GONE : View.VISIBLE);
        binding.homeFooter.unreadBadge.setText(count);
    }

    private void showFvfActivityScreen(SoloChallenge challengeData) {
        BaseFragment pageToOpen = null;
        // A closed solo challenge shows the activity result screen. Any other state shows the
        // ongoing solo screen imported from the activity package.
        if (challengeData.getState() == ChallengeState.CLOSED) {
            pageToOpen = FvfActivityChallengeFragment.Companion.newInstance(challengeData.getName());
        } else {
            pageToOpen = OngoingChallengeFragment.Factory.newInstance(challengeData.getName());
        }
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame, pageToOpen);
        ft.addToBackStack(null);
        ft.commit();
    }

    private void resolveActivityTeams(TeamChallenge challengeData) {
        // This local variable shadows the field. Because it comes from the same activity-scoped
        // provider, it resolves to the same TeamRepository instance.
        TeamRepository viewModel = new ViewModelProvider(requireActivity()).get(TeamRepository.class);
        Disposable disposable = viewModel.observeActive()
            .compose(loadingTransformer())
            .subscribe(teamsResponse -> handleActivityTeams(challengeData, viewModel, teamsResponse), this::onActivityTeamsError);
        compositeDisposable.add(disposable);
    }

    // Lets the user pick a side first when several of the challenge's teams are theirs.
    private void handleActivityTeams(TeamChallenge challenge, TeamRepository viewModel, TeamsResponse teamsResponse) {
        // Converts the raw team data from the response into Team objects, so they can be compared
        // with the challenge's teams.
        List<Team> myTeams = Team.fromTeamDataList(teamsResponse.teams);
        // Collections.disjoint compares by equals. Filtering runs only when at least one of the
        // challenge's teams matches one of the user's teams; otherwise the challenge screen opens
        // directly.
        if (!Collections.disjoint(challenge.getTeamsByScore(), myTeams)) {
            String currentUserId = getUserDetails().getId();
            List<Team> teams = viewModel.filterTeams(challenge, myTeams, currentUserId);
            // Two or more eligible teams mean the user must choose, for example two of their teams
            // facing each other. Zero or one falls through to the challenge screen.
            if (teams.size() > 1) {
                showPickASide(teams);
                return;
            }
        }
        showActivityScreen(challenge);
    }

    private void onActivityTeamsError(Throwable throwable) {
        showServerError2();
    }

    private void handleChallengeTeams(TeamMatch challenge, TeamsResponse teamsResponse) {
        List<Team> myTeams = Team.fromTeamDataList(teamsResponse.teams);
        // Same decision as for activity challenges, but the challenge's participant ids are
        // checked against the user's teams, and filterTeamsOf narrows them.
        if (!Collections.disjoint(challenge.getParticipantIds(), myTeams)) {
            String currentUserId = getUserDetails().getId();
            List<Team> teams = viewModel.filterTeamsOf(challenge, myTeams, currentUserId);
            // With more than one eligible team, the pick-a-side screen is shown instead of the
            // match screen. Otherwise the match screen opens below.
            if (teams.size() > 1) {
                showPickASide(teams);
                return;
            }
        }
        showChallengeResultScreen(challenge);
    }

    private void onChallengeTeamsError(Throwable throwable) {
        showServerError2();
    }

    private void showPickASide(List<Team> teams) {
        // Receives the filtered list, so only teams eligible for this challenge are offered as
        // sides.
        PickASideFragment pickASideFragment = PickASideFragment.newInstance(teams);
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame, pickASideFragment);
        ft.addToBackStack(null);
        ft.commit();
    }
}
