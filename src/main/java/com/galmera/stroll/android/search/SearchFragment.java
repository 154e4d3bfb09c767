/*
 * Runs a team and people search screen whose list is driven by a SearchListController and whose
 * data comes from an activity-scoped TeamRepository through RxJava calls. Typing only hands filter
 * text to the controller, while the keyboard search action and tab changes run repository queries
 * chosen by the controller's current filter. Row callbacks first read the user's team state, check
 * the team limit and then join, open a group flow or fetch team data. Each result either re-runs
 * the search or patches a suggestion row, depending on the showSuggestions argument, and most then
 * reload the user's own teams. Every subscription is added to the inherited disposables container.
 */
package com.galmera.stroll.android.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.api.model.InvitationResponse;
import com.galmera.stroll.android.api.model.MemberResponse;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.databinding.TeamSearchFragmentBinding;
import com.galmera.stroll.android.team.TeamRepository;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamMember;
import com.galmera.stroll.android.team.data.TeamsData;
import com.galmera.stroll.android.group.api.ActionStatusResponse;
import com.galmera.stroll.android.team.common.DialogTeamLimit;
import com.galmera.stroll.android.team.common.JoinGroupTeamFragment;
import com.galmera.stroll.android.team.search.list.SearchListController;
import com.galmera.stroll.android.team.search.list.TeamItemBase;
import com.galmera.stroll.android.team.teamdetails.TeamDetailsFragment;
import com.galmera.stroll.android.team.teamlist.decoration.DividerDecoration;
import com.galmera.stroll.android.team.teamlist.decoration.SpacingDecoration;
import com.galmera.stroll.android.team.teamlist.decoration.TopSpacingDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Passes itself to the SearchListController as TeamItemCallbacks, so the list calls back into
 * onRequest, onTeamClick, onWithdraw and onJoin.
 */
public class SearchFragment extends BaseFragment implements TeamItemBase.TeamItemCallbacks {

    /**
     * Obtained from a ViewModelProvider scoped to the activity, so other fragments in the same
     * activity get the same instance.
     */
    private TeamRepository viewModel;
    /**
     * Assigned in onCreateView. Every method that reads the search field or toggles panels needs
     * the view to exist.
     */
    private TeamSearchFragmentBinding binding;
    /**
     * Created in onCreate rather than with the view, so its filter and list contents survive a
     * view being rebuilt.
     */
    private SearchListController controller;

    /**
     * Decides what happens after a row action: false re-runs the search for the current text, and
     * true updates the affected suggestion row in place.
     */
    private boolean showSuggestions;

    /**
     * The flag is passed in the arguments under "SHOW_SUGGESTIONS" and read back in onCreate. When
     * no arguments are present it stays false.
     */
    public static SearchFragment newInstance(boolean showSuggestions) {
        Bundle args = new Bundle();
        args.putBoolean("SHOW_SUGGESTIONS", showSuggestions);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity());
        viewModel = viewModelProvider.get(TeamRepository.class);
        // Must exist before onCreateView, which hands controller.getAdapter() to the RecyclerView.
        controller = new SearchListController(isUsingKms(), this);
        // Arguments are null when the fragment is built without newInstance. In that case
        // showSuggestions stays false.
        if (getArguments() != null) {
            showSuggestions = getArguments().getBoolean("SHOW_SUGGESTIONS");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = TeamSearchFragmentBinding.inflate(inflater, container, false);
        setThemeBackground(binding.getRoot());
        binding.teamList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.teamList.setAdapter(controller.getAdapter());
        binding.teamList.addItemDecoration(new SpacingDecoration(requireContext()));
        binding.teamList.addItemDecoration(new DividerDecoration(requireContext()));
        binding.teamList.addItemDecoration(new TopSpacingDecoration(requireContext()));
        setupTabListeners();
        // Only the keyboard's search action queries the repository. Plain typing goes through
        // observeSearchText, which changes only the controller's filter text.
        binding.searchField.setOnEditorActionListener(this::onEditorAction);
        observeSearchText();
        // When showSuggestions is set, this selects the teams tab, which calls performSearch. On a
        // fresh view the field is empty, so that search returns at once.
        loadInitialData();
        return binding.getRoot();
    }

    @Override
    public void onRequest(Team team) {
        // Reads the current team state first so that joinTeam can compare the number of teams the
        // user already has with the team limit.
        io.reactivex.disposables.Disposable disposable = viewModel.observeTeamState()
                .compose(retryTransformer())
                .subscribe(teamsData -> onLeaveTeamResult(team, teamsData), e -> logError(e));
        disposables.add(disposable);
    }

    @Override
    public void onTeamClick(Team team) {
        // Private teams do not open a details screen.
        if (team.isPrivate()) {
            return;
        }

        // The id is passed as a string. The replace uses R.id.frame and is added to the back
        // stack, so pressing back returns to this search screen.
        TeamDetailsFragment fragment = TeamDetailsFragment.newInstance(
                true, team.getName(), String.valueOf(team.getId()), team.getCreatedAt());
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onWithdraw(Team team) {
        // The StatusResponse is not inspected. Any success goes to applySuggestionFollowState, and
        // failures are only logged.
        io.reactivex.disposables.Disposable disposable = viewModel.fetchTeamRoute(team)
                .compose(retryTransformer())
                .subscribe(response -> applySuggestionFollowState(team, response), e -> logError(e));
        disposables.add(disposable);
    }

    @Override
    public void onJoin(Team team) {
        // The analytics event is logged before the request, so it is recorded even if the later
        // calls fail.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("Team_Join", null);
        // Same team-state read as onRequest, but the result goes to handleTeamSelect instead of
        // joinTeam.
        io.reactivex.disposables.Disposable disposable = viewModel.observeTeamState()
                .compose(retryTransformer())
                .subscribe(teamsData -> onJoinTeamResult(team, teamsData), e -> logError(e));
        disposables.add(disposable);
    }

    private void searchTeams(String text) {
        io.reactivex.disposables.Disposable disposable = viewModel.fetchTeamById(text)
                .compose(retryTransformer())
                .subscribe(teams -> showTeamResults(teams), e -> logError(e));
        disposables.add(disposable);
    }

    private void loadTeamStatus(Team team) {
        // The only member id sent is the current user's, wrapped in a one-element list.
        io.reactivex.disposables.Disposable disposable = viewModel.fetchTeamAssets(
                team, Collections.singletonList(getUserDetails().getId()))
                .compose(retryTransformer())
                .subscribe(response -> onTeamActionDone(response), e -> logError(e));
        disposables.add(disposable);
    }

    private void loadTeamDetailsState(Team team) {
        io.reactivex.disposables.Disposable disposable = viewModel.fetchTeamSummary(team)
                .compose(retryTransformer())
                .subscribe(response -> handleTeamLoaded(response), e -> logError(e));
        disposables.add(disposable);
    }

    private void loadSuggestions() {
        io.reactivex.disposables.Disposable disposable = viewModel.fetchMyTeams()
                .compose(retryTransformer())
                .subscribe(suggestions -> applySuggestions(suggestions), e -> logError(e));
        disposables.add(disposable);
    }

    private void loadMyTeams() {
        io.reactivex.disposables.Disposable disposable = viewModel.observeTeamState()
                .compose(retryTransformer())
                .subscribe(data -> showMyTeams(data), e -> logError(e));
        disposables.add(disposable);
    }

    private void searchPeople(String text) {
        // Uses loadingTransformer instead of the retryTransformer the other requests use.
        io.reactivex.disposables.Disposable disposable = viewModel.fetchTeamMembers(text)
                .compose(loadingTransformer())
                .subscribe(users -> showUserResults(users), e -> logError(e));
        disposables.add(disposable);
    }

    /**
     * Trims the field text. Empty or all-space text returns without a request, which leaves the
     * previous results shown. Under Filter.ALL both the team and the people request run, and each
     * fills its own result set when it completes.
     */
    private void performSearch() {
        String text = binding.searchField.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (controller.getFilter() == SearchListController.Filter.ALL ||
                controller.getFilter() == SearchListController.Filter.TEAMS) {
            searchTeams(text);
        }
        if (controller.getFilter() == SearchListController.Filter.ALL ||
                controller.getFilter() == SearchListController.Filter.PEOPLE) {
            searchPeople(text);
        }
    }

    private void showTeamResults(List<Team> list) {
        controller.setTeamSearchResults(list);
    }

    private void applySuggestions(List<Team> list) {
        controller.setSuggestions(list);
    }

    private void showMyTeams(TeamsData list) {
        // When TeamsData has no group, an empty list is passed for group teams instead of null.
        List<Team> groups = Collections.emptyList();
        if (list.getGroup() != null) {
            groups = list.getGroup().getTeams();
        }
        controller.setMyTeams(list.getTeams(), groups);
    }

    private void showUserResults(List<TeamMember> list) {
        controller.setUserSearchResults(list);
    }

    /**
     * The response is ignored. Outside suggestion mode the search is re-run. Otherwise the row is
     * replaced with team.withDefault(false), where the join path below uses true.
     */
    private void applySuggestionFollowState(Team team, StatusResponse response) {
        if (!showSuggestions) {
            performSearch();
        } else {
            controller.updateSuggestion(team, team.withDefault(false));
        }
    }

    private void applySuggestionJoinState(Team team, InvitationResponse response) {
        if (!showSuggestions) {
            performSearch();
        } else {
            controller.updateSuggestion(team, team.withDefault(true));
        }
    }

    /**
     * The limit check uses the size of the user's current team list. The B2B branch runs only when
     * the repository reports the team can be joined. Otherwise a public team leads to
     * fetchTeamSummary and any other team to fetchTeamAssets.
     */
    private void handleTeamSelect(List<Team> list, Team team) {
        if (DialogTeamLimit.shouldShowLimit(list.size(), isPremium())) {
            new DialogTeamLimit().show(requireActivity().getSupportFragmentManager(), "teamLimitDialog");
        } else {
            if (team.isB2b() && viewModel.canJoin(team)) {
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frame, JoinGroupTeamFragment.newInstance(viewModel.isNotInTeam()));
                transaction.addToBackStack(null);
                transaction.commit();
            } else {
                if (team.isPublic()) {
                    loadTeamDetailsState(team);
                } else {
                    loadTeamStatus(team);
                }
            }
        }
    }

    /**
     * Shares the limit and B2B checks with handleTeamSelect, but its last branch calls
     * fetchTeamMeta and routes the result to applySuggestionJoinState.
     */
    private void joinTeam(List<Team> list, Team team) {
        if (DialogTeamLimit.shouldShowLimit(list.size(), isPremium())) {
            new DialogTeamLimit().show(requireActivity().getSupportFragmentManager(), "teamLimitDialog");
        } else {
            if (team.isB2b() && viewModel.canJoin(team)) {
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frame, JoinGroupTeamFragment.newInstance(viewModel.isNotInTeam()));
                transaction.addToBackStack(null);
                transaction.commit();
            } else {
                io.reactivex.disposables.Disposable disposable = viewModel.fetchTeamMeta(team)
                        .compose(retryTransformer())
                        .subscribe(response -> applySuggestionJoinState(team, response), e -> logError(e));
                disposables.add(disposable);
            }
        }
    }

    /**
     * Unlike the suggestion handlers, this also reloads the user's teams in both modes, so the
     * team count used by later limit checks is refreshed.
     */
    private void handleTeamLoaded(MemberResponse response) {
        if (!showSuggestions) {
            performSearch();
        }
        loadMyTeams();
    }

    private void onTeamActionDone(ActionStatusResponse response) {
        if (!showSuggestions) {
            performSearch();
        }
        loadMyTeams();
    }

    private void onLeaveTeamResult(Team team, TeamsData teamsData) {
        joinTeam(teamsData.getTeams(), team);
    }

    private void onJoinTeamResult(Team team, TeamsData teamsData) {
        handleTeamSelect(teamsData.getTeams(), team);
    }

    private void observeSearchText() {
        // RxBinding's textChanges emits the current text on subscribe. debounce(200 ms) delivers
        // on a background scheduler, so observeOn(main) is needed before touching the controller.
        // Errors are only printed.
        io.reactivex.disposables.Disposable disposable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(binding.searchField)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyFilterText, Throwable::printStackTrace);
        disposables.add(disposable);
    }

    private void setupTabListeners() {
        // Click targets map as follows: teamsContainer selects ALL, loadingContainer selects
        // TEAMS, emptyState selects PEOPLE, and searchIcon pops the back stack.
        setDebouncedClickListener(binding.teamsContainer, this::onAllTabClicked);
        setDebouncedClickListener(binding.loadingContainer, this::onTeamsTabClicked);
        setDebouncedClickListener(binding.emptyState, this::onPeopleTabClicked);
        setDebouncedClickListener(binding.searchIcon, this::onBackClicked);
    }

    /**
     * In suggestion mode, suggestions are fetched and the teams tab is selected. The user's own
     * teams are loaded in either mode.
     */
    private void loadInitialData() {
        if (showSuggestions) {
            loadSuggestions();
            selectTeamsTab();
        }
        loadMyTeams();
    }

    private void onAllTabClicked(View view) {
        selectAllTab();
    }

    private void onTeamsTabClicked(View view) {
        selectTeamsTab();
    }

    private void onPeopleTabClicked(View view) {
        selectPeopleTab();
    }

    private void onBackClicked(View view) {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Returning true consumes the search action. Any other action returns false so the view's
     * default handling still runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(activity);
            performSearch();
            return true;
        } else {
            return false;
        }
    }

    private void applyFilterText(CharSequence text) {
        // Passes only the trimmed text to the controller. No repository request is made here.
        controller.setFilterText(text.toString().trim());
    }

    /**
     * Each tab method sets the filter, makes one panel VISIBLE and the other two INVISIBLE
     * (keeping their layout space), colours one label as selected, and then re-runs the search
     * under the new filter. ALL pairs filterPanel with headerText, PEOPLE pairs sortPanel with
     * countText, and TEAMS pairs resultsPanel with footerText.
     */
    private void selectAllTab() {
        controller.setFilter(SearchListController.Filter.ALL);
        binding.filterPanel.setVisibility(View.VISIBLE);
        binding.resultsPanel.setVisibility(View.INVISIBLE);
        binding.sortPanel.setVisibility(View.INVISIBLE);
        binding.headerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_selected));
        binding.footerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_un_selected));
        binding.countText.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_un_selected));
        performSearch();
    }

    private void selectPeopleTab() {
        controller.setFilter(SearchListController.Filter.PEOPLE);
        binding.sortPanel.setVisibility(View.VISIBLE);
        binding.resultsPanel.setVisibility(View.INVISIBLE);
        binding.filterPanel.setVisibility(View.INVISIBLE);
        binding.headerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_un_selected));
        binding.footerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_un_selected));
        binding.countText.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_selected));
        performSearch();
    }

    private void selectTeamsTab() {
        controller.setFilter(SearchListController.Filter.TEAMS);
        binding.resultsPanel.setVisibility(View.VISIBLE);
        binding.sortPanel.setVisibility(View.INVISIBLE);
        binding.filterPanel.setVisibility(View.INVISIBLE);
        binding.headerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_un_selected));
        binding.footerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_selected));
        binding.countText.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_un_selected));
        performSearch();
    }
}
