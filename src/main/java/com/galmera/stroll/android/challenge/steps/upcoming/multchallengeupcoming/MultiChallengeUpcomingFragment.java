/*
 * Shows one upcoming multi-team challenge request, picked by the request id that newInstance
 * stores, and keeps it in step with the activity-scoped TeamRepository. onCreateView starts
 * loadChallenge, whose responses go through handleChallengeResponse. That method binds the
 * matching MatchRequest and then refreshes the list controller, the join status line and the join
 * button. Pressing shareButton runs loadChallengeDetails, which hands the active teams through
 * handleAddResult to joinTeams, and a successful join reloads the challenge. The click handlers
 * that read challenge need a matching response to have been bound first. All subscriptions go into
 * the base class's disposables.
 */
package com.galmera.stroll.android.challenge.steps.upcoming.multchallengeupcoming;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.challenge.common.addopponentteams.AddOpponentFragment;
import com.galmera.stroll.android.challenge.common.addopponentteams.AddOpponentViewModel;
import com.galmera.stroll.android.challenge.steps.ongoing.multichallengeongoing.ChallengeActionFragment;
import com.galmera.stroll.android.stepchallenge.ChallengeFormatter;
import com.galmera.stroll.android.challenge3.MatchRequest;
import com.galmera.stroll.android.databinding.MultiChallengeUpcomingBinding;
import com.galmera.stroll.android.market.MarketFragment;
import com.galmera.stroll.android.team.teamdetails.TeamDetailsFragment;
import com.galmera.stroll.android.team.TeamRepository;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;
import com.galmera.stroll.android.util.Utils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDateTime;

public class MultiChallengeUpcomingFragment extends BaseFragment implements MultiChallengeUpcomingListController.TeamClickCallback {
    private static final String REQUEST_ID = "REQUEST_ID";
    /**
     * Set only by bindChallenge. It is null until a response holding requestId arrives, and the
     * title, status, owner check and navigation code all read it.
     */
    private MatchRequest challenge;
    private MultiChallengeUpcomingBinding binding;
    private MultiChallengeUpcomingListController controller;
    /**
     * Taken from the activity's ViewModelProvider, so the same TeamRepository instance is shared
     * by every fragment of that activity.
     */
    private TeamRepository viewModel;
    private String requestId;

    private void onBackClick(View view) {
        popBackStack();
    }

    void popBackStack() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    private void onRefreshClick(View view) {
        loadChallengeDetails();
    }

    private void onEmptyClick(View view) {
        doNothing();
    }

    private void onAddOpponentsClick(View view) {
        openAddOpponents();
    }

    void loadChallengeDetails() {
        // Reads observeActive again under loadingTransformer. With a true status, handleAddResult
        // passes the response teams on to joinTeams; otherwise the server message or a default is
        // shown, and a thrown error shows the server error.
        Disposable disposable = this.viewModel.observeActive().compose(loadingTransformer()).subscribe(teamsResponse -> handleAddResult(teamsResponse), th -> onAddError(th));

        disposables.add(disposable);
    }

    private void onMarketClick(View view) {
        openMarket();
    }

    private void onMenuClick(View view) {
        showOptionsMenu();
    }

    /**
     * Each response looks up the request by requestId. If the request is missing, the same call as
     * popBackStack runs and nothing else is updated. Otherwise the user-team list, join status and
     * join button are updated.
     */
    private void handleChallengeResponse(TeamsResponse teamsResponse) {
        // When status is false, nothing is bound and only the message is shown, so an earlier
        // challenge stays on screen.
        if (teamsResponse.status) {
            boolean found = false;
            for (MatchRequest next : MatchRequest.fromResponse(teamsResponse)) {
                if (next.getRequestId().equals(this.requestId)) {
                    bindChallenge(next);
                    found = true;
                    break;
                }
            }
            if (!found) {
                requireActivity().getSupportFragmentManager().popBackStack();
                return;
            }
            // The same converted team list feeds the controller, which uses it to mark the user's
            // rows, and updateJoinStatus. updateJoinButton runs last, so its showStartsIn can
            // overwrite a pending-acceptance text.
            this.controller.setUserTeams(Team.fromTeamDataList(teamsResponse.teams));
            updateJoinStatus(Team.fromTeamDataList(teamsResponse.teams));
            updateJoinButton();
            return;
        }
        showMessageOrDefault(teamsResponse.message);
    }

    private void onChallengeError(Throwable th) {
        showServerError2();
    }

    void showOptionsMenu() {
        // The menu is anchored to badgeImage, which bindChallenge shows only when the user owns
        // the challenge.
        PopupMenu popupMenu = new PopupMenu(requireContext(), this.binding.badgeImage);
        popupMenu.inflate(R.menu.challenge_on_going_options);
        popupMenu.setOnMenuItemClickListener(item -> onMenuItemClick(item));
        popupMenu.show();
    }

    private boolean onMenuItemClick(MenuItem menuItem) {
        // Every menu item leads to the same screen, whichever item was picked; returning true
        // marks the click as handled.
        openOngoingChallenge();
        return true;
    }

    private void openOngoingChallenge() {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // The transaction has no addToBackStack, so going back does not return to this fragment.
        transaction.replace(R.id.frame, ChallengeActionFragment.newInstance(true, this.challenge.getId(), false));
        transaction.commit();
    }

    /**
     * requestId is stored in the arguments bundle under REQUEST_ID and read back in onCreate.
     */
    public static MultiChallengeUpcomingFragment newInstance(String requestId) {
        Bundle bundle = new Bundle();
        bundle.putString(REQUEST_ID, requestId);
        MultiChallengeUpcomingFragment multiChallengeUpcomingFragment = new MultiChallengeUpcomingFragment();
        multiChallengeUpcomingFragment.setArguments(bundle);
        return multiChallengeUpcomingFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This expects the arguments bundle that newInstance sets; a fragment built any other way
        // has no arguments here.
        this.requestId = getArguments().getString(REQUEST_ID);
        this.viewModel = new ViewModelProvider(requireActivity()).get(TeamRepository.class);
        // The controller is made once per fragment instance, so it and its built models outlive a
        // re-created view. The km setting is read only at this point.
        this.controller = new MultiChallengeUpcomingListController(isUsingKms(), this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = MultiChallengeUpcomingBinding.inflate(layoutInflater, viewGroup, false);
        this.binding.participantList.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.binding.participantList.setAdapter(this.controller.getAdapter());
        // The subscription starts before the listeners are bound. Each new view adds another
        // subscription to disposables.
        loadChallenge();
        bindClickListeners();
        return this.binding.getRoot();
    }

    private void bindClickListeners() {
        // Mapping by view: challengeImage goes back, shareButton starts the join flow,
        // actionButton does nothing, joinButton opens the add-opponent screen, detailsLayout opens
        // the market and badgeImage opens the options menu.
        setDebouncedClickListener(this.binding.challengeImage, view -> onBackClick(view));
        setDebouncedClickListener(this.binding.shareButton, view -> onRefreshClick(view));
        setDebouncedClickListener(this.binding.actionButton, view -> onEmptyClick(view));
        setDebouncedClickListener(this.binding.joinButton, view -> onAddOpponentsClick(view));
        setDebouncedClickListener(this.binding.detailsLayout, view -> onMarketClick(view));
        setDebouncedClickListener(this.binding.badgeImage, view -> onMenuClick(view));
    }

    @Override
    public void onTeamSelected(Team team) {
        // The numeric team id is passed as a string. The transaction is added to the back stack,
        // so back returns to this list.
        TeamDetailsFragment newInstance = TeamDetailsFragment.newInstance(true, team.getName(), String.valueOf(team.getId()), team.getMemberCount());
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, newInstance);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    void openAddOpponents() {
        // The values are set on the activity-scoped instance, which outlives the replace that
        // follows. The current opponents are passed both as the selected opponents and as the
        // excluded ones.
        AddOpponentViewModel addOpponentViewModel = new ViewModelProvider(requireActivity()).get(AddOpponentViewModel.class);
        addOpponentViewModel.setToggledTeam(this.challenge.getOwnerTeam());
        addOpponentViewModel.setSelectedOpponents(this.challenge.getOpponentTeams());
        addOpponentViewModel.setExcludedOpponents(this.challenge.getOpponentTeams());
        addOpponentViewModel.setChallengeContext(this.challenge);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, new AddOpponentFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    void openMarket() {
        // A null name with flag 1 (FragmentManager.POP_BACK_STACK_INCLUSIVE) pops the whole back
        // stack before the market is shown. The cast requires the host activity to be a
        // MainActivity.
        requireActivity().getSupportFragmentManager().popBackStack(null, 1);
        ((MainActivity) requireActivity()).showFragment(new MarketFragment(), false, false);
    }

    void doNothing() {
    }

    private void setChallengeTitle(String teamName) {
        String title;
        // A challenge against several teams uses the team-count template. Otherwise the single
        // opponent's name is filled in, which needs getOpponentTeam to be non-null.
        if (this.challenge.isAgainstMultipleTeams()) {
            title = getString(R.string.challenge_x_vs_teams, teamName);
        } else {
            title = getString(R.string.challenge_x_vs_y, teamName, this.challenge.getOpponentTeam().getName());
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);
        // Bold text at 1.2x size covers the first teamName.length() characters of the title. For
        // example, a team named Hawks styles characters 0 to 5.
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.2f), 0, teamName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, teamName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        this.binding.challengeTitle.setText(spannableStringBuilder);
    }

    private void showPendingAcceptance() {
        this.binding.dateText.setText(R.string.challenge_pending_acceptance);
    }

    private void updateJoinStatus(List<Team> list) {
        // Team equality decides here: if none of the response teams is among the joined teams, the
        // request is shown as pending acceptance.
        if (Collections.disjoint(this.challenge.getJoinedTeams(), list)) {
            showPendingAcceptance();
        } else {
            showStartsIn();
        }
    }

    private void showStartsIn() {
        String formattedDate = ChallengeFormatter.formatTime(this.challenge.getStartDate(), false);
        String text = getString(R.string.challenge_starts_in_x, formattedDate);
        // A start date already in the past switches to the started template but keeps the same
        // formatted time.
        if (this.challenge.getStartDate().isBefore(LocalDateTime.now())) {
            text = getString(R.string.challenge_stared_x, formattedDate);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // Color and bold run from the first occurrence of formattedDate to the end of the text.
        // For example, "Starts in 3h" with formattedDate "3h" styles indexes 10 to 12.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0070ba")), text.indexOf(formattedDate), text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf(formattedDate), text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        this.binding.dateText.setText(spannableStringBuilder);
    }

    private void bindChallenge(MatchRequest matchRequest) {
        this.challenge = matchRequest;
        this.controller.setChallengeRequest(matchRequest);
        setChallengeTitle(matchRequest.getOwnerTeam().getName());
        // The joined count picks both the plural form and the number shown; for example, 1 selects
        // the singular quantity of the plural resource.
        int size = matchRequest.getJoinedTeams().size();
        TextView textView = this.binding.statusText;
        Resources resources = getResources();
        Object[] objArr = new Object[1];
        objArr[0] = Integer.valueOf(size);

        textView.setText(resources.getQuantityString(R.plurals.challenge_x_teams_joined, size, objArr));
        // Non-premium users see only the empty-state frame. The owner-only edit container is
        // updated only on the premium path.
        if (isPremium()) {
            updateEditVisibility();
            this.binding.emptyStateFrame.setVisibility(View.GONE);
            this.binding.challengeCard.setVisibility(View.VISIBLE);
        } else {
            this.binding.emptyStateFrame.setVisibility(View.VISIBLE);
            this.binding.challengeCard.setVisibility(View.GONE);
        }
        // Here 8 and 0 are View.GONE and View.VISIBLE, so the options badge appears only for the
        // owner.
        this.binding.badgeImage.setVisibility(!isOwner() ? 8 : 0);
    }

    private void updateEditVisibility() {
        this.binding.upcomingContainer.setVisibility(isOwner() ? 0 : 8);
    }

    private void updateJoinButton() {
        // The button is shown only when at least one of the user's teams in the challenge is still
        // yet to join. For example, with user teams {A} and yet-to-join [A, B], it is visible and
        // the start time replaces the pending text; with an empty yet-to-join list it is hidden.
        List<Team> yetToJoinTeams = this.challenge.getYetToJoinTeams();
        if (!yetToJoinTeams.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            String teamIds = getUserDetails().getTeamIds();
            for (Team next : this.challenge.getTeams()) {
                if (Utils.containsTeamId(teamIds, next)) {
                    arrayList.add(next);
                }
            }
            if (!arrayList.isEmpty() && !Collections.disjoint(arrayList, yetToJoinTeams)) {
                this.binding.shareButton.setVisibility(View.VISIBLE);
                showStartsIn();
                return;
            }
        }
        this.binding.shareButton.setVisibility(View.GONE);
    }

    private void loadChallenge() {
        // startWith puts all items of observeActive before those of observeState, so state updates
        // arrive only after the active stream completes. An error from either stream ends the
        // subscription through onChallengeError.
        Disposable disposable = this.viewModel.observeState().startWith(this.viewModel.observeActive()).subscribe(teamsResponse -> handleChallengeResponse(teamsResponse), th -> onChallengeError(th));

        disposables.add(disposable);
    }

    private boolean isOwner() {
        // Ownership is decided by the user's team-id string from getUserDetails, checked against
        // the owner team by Utils.containsTeamId.
        return Utils.containsTeamId(getUserDetails().getTeamIds(), this.challenge.getOwnerTeam());
    }

    private void joinTeams(List<Team> list) {
        List<Team> yetToJoinTeams = this.challenge.getYetToJoinTeams();
        ArrayList arrayList = new ArrayList();
        String teamIds = getUserDetails().getTeamIds();
        // The list comes from the observeActive response. Only teams matched by the user's team
        // ids are kept as candidates.
        for (Team next : list) {
            if (Utils.containsTeamId(teamIds, next)) {
                arrayList.add(next);
            }
        }
        // Only the yet-to-join teams the user belongs to are joined
        yetToJoinTeams.retainAll(arrayList);
        // The request is sent with the challenge and the filtered list. An empty list is still
        // sent, because nothing checks for it.
        Disposable disposable = this.viewModel.fetchRouteProgress(this.challenge, yetToJoinTeams).compose(loadingTransformer()).subscribe(statusResponse -> handleJoinResult(statusResponse), th -> onJoinError(th));

        disposables.add(disposable);
    }

    private void handleJoinResult(StatusResponse statusResponse) {
        if (statusResponse.status) {
            // On success the challenge is subscribed to afresh, which adds one more subscription
            // to disposables.
            loadChallenge();
        } else {
            showMessageOrDefault(statusResponse.message);
        }
    }

    private void onJoinError(Throwable th) {
        showServerError2();
    }

    private void handleAddResult(TeamsResponse teamsResponse) {
        if (teamsResponse.status) {
            joinTeams(Team.fromTeamDataList(teamsResponse.teams));
        } else {
            showMessageOrDefault(teamsResponse.message);
        }
    }

    private void onAddError(Throwable th) {
        showServerError2();
    }
}
