/*
 * Shows a running group weight-loss challenge. The challenge id from the arguments is loaded
 * through the activity-scoped WeightLossViewModel, and once it arrives loadData fills the header
 * and footer text, then starts two independent loads: the member list and the latest home cards.
 * Both loads end in updateStatusText, which joins the weight text and the current user's title, so
 * whichever finishes last produces the full line. The options menu depends on the challenge
 * subtype and on whether hasTag matches the signed-in user. Withdrawing goes through a confirm
 * dialog before leaveChallenge runs, and every subscription is added to the base class's
 * disposables.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.stepchallenge.ChallengeFormatter;
import com.galmera.stroll.android.weightloss.WeightLossViewModel;
import com.galmera.stroll.android.challenge.weightloss.invite.ChallengeJoinFragment;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Goal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.GoalConfig;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.MilestoneGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.WeightedGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.list.LeaderboardController;
import com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.list.LeaderboardDividerDecoration;
import com.galmera.stroll.android.common.fragment.ConfirmDialogFragment;
import com.galmera.stroll.android.databinding.OngoingChallengeLeaderboardBinding;
import com.galmera.stroll.android.home.calories.DailyWeight;
import com.galmera.stroll.android.home.history.trend.WeightHistoryFragment;
import com.galmera.stroll.android.util.Utils;

import java.util.List;
import java.util.Locale;

import io.reactivex.disposables.Disposable;
import org.threeten.bp.LocalDateTime;

public class LeaderboardFragment extends BaseFragment implements LeaderboardController.LeaderboardItemCallback {

    /**
     * Argument key written by newInstance and read back in onCreate.
     */
    private static final String UNIQUE_ID = "UNIQUE_ID";

    private OngoingChallengeLeaderboardBinding binding;

    // Data
    private String challengeId;
    /**
     * Null until onChallengeLoaded runs; the display and menu methods read it, so they are reached
     * only after the first load.
     */
    private Goal challenge;
    /**
     * The first enabled item from the last leaderboard mapping; while it is null, updateStatusText
     * skips the colour span.
     */
    private GoalConfig currentUserItem;

    // Utils
    private WeightLossViewModel viewModel;
    /**
     * Created once in onCreate, so its adapter outlives the view and is reattached in each
     * onCreateView.
     */
    private LeaderboardController leaderboardController;

    // region Events

    private void onBackClick(View v) {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    private void onHistoryClick(View v) {
        openHistory();
    }

    private void onMenuClick(View v) {
        showOptions();
    }

    /**
     * Maps the raw member list with the signed-in user's id and unit choice and pushes the items
     * to the list. It then scans a second toItems result for the current user to fill the rank and
     * title.
     */
    private void showLeaderboard(List participants) {
        LeaderboardItemMapper mapper = new LeaderboardItemMapper(
                getUserDetails().getUserId(), isUsingKgs());
        mapper.setMembers(participants);

        leaderboardController.setLeaderboardItems(mapper.toItems(challenge));
        updateCurrentUser(mapper.toItems(challenge));
    }

    private void onLeaderboardError(Throwable throwable) {
        throwable.printStackTrace();
        showServerError2();
    }

    /**
     * Reads only the first card's weight, held in kilograms and converted to pounds when needed;
     * 70.456 kg becomes "70.46" followed by the unit. The list must not be empty.
     */
    private void showTotalProgress(List<DailyWeight> homeCards) {
        boolean wantKgs = isUsingKgs();
        float weight = homeCards.get(0).weight;
        if (!wantKgs) {
            weight = Utils.kgToLb(weight);
        }
        String appended = String.format(Locale.US, "%.2f " + Utils.getWeightUnit(isUsingKgs()), weight);
        // The weight text is kept in the binding's name so that updateStatusText can combine it
        // with the title set by updateCurrentUser.
        binding.setName(appended);
        updateStatusText();
    }

    private boolean onLeaveSelected(MenuItem item) {
        openDetails();
        return true;
    }

    private boolean onWithdrawSelected(MenuItem item) {
        showWithdrawConfirm();
        return true;
    }

    /**
     * Reached only from the confirm dialog callback. Success pops the whole back stack, a failed
     * response shows its message, and a MissingTeamException gets its own message.
     */
    private void withdraw() {
        Disposable withdraw = viewModel.leaveChallenge(challenge)
                .compose(loadingTransformer())
                .subscribe(this::onWithdrawResult, this::onMembershipError);
        disposables.add(withdraw);
    }

    public static LeaderboardFragment newInstance(String uniqueId) {
        Bundle args = new Bundle();
        args.putString(UNIQUE_ID, uniqueId);
        LeaderboardFragment fragment = new LeaderboardFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * For a MilestoneGoal, a user not matched by hasTag gets the menu without cancel, so only
     * withdraw remains, and a matched user gets the menu without withdraw. For a WeightedGoal,
     * only a matched user gets a menu, and any other type opens nothing.
     */
    private void showOptions() {
        if (challenge instanceof MilestoneGoal) {
            if (!challenge.hasTag(getUserDetails().getUserId())) {
                showCancelMenu();
            } else {
                showLeaveMenu();
            }
        } else if (challenge instanceof WeightedGoal) {
            if (challenge.hasTag(getUserDetails().getUserId())) {
                showLeaveMenu();
            }
        }
    }

    /**
     * Replaces the content frame with the weight history and adds the change to the back stack, so
     * pressing back returns here.
     */
    private void openHistory() {
        FragmentTransaction tx = requireActivity().getSupportFragmentManager().beginTransaction();
        tx.replace(R.id.frame, new WeightHistoryFragment(), WeightHistoryFragment.class.getName());
        tx.addToBackStack(null);
        tx.commit();
    }

    private void setClickListeners() {
        setDebouncedClickListener(binding.backButton, this::onBackClick);
        setDebouncedClickListener(binding.rankText, this::onHistoryClick);
        setDebouncedClickListener(binding.avatarImage, this::onMenuClick);
    }
    //endregion

    // region View

    private void showEndsIn() {
        // The duration runs from now to the challenge's exclusive end.
        String endsIn = ChallengeFormatter.formatDuration(LocalDateTime.now(), challenge.getExclusiveEnd(), false);
        String message = getString(R.string.weight_loss_ends_in_x, endsIn);
        // Set accent color on duration
        SpannableString sb = new SpannableString(message);
        // Both spans cover the last endsIn.length() characters, so the duration must sit at the
        // end of the formatted string; for a 14-character message ending in a 6-character duration
        // they span 8 to 14.
        sb.setSpan(
                new StyleSpan(Typeface.BOLD),
                message.length() - endsIn.length(),
                message.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#0071bb")),
                message.length() - endsIn.length(),
                message.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );

        binding.setHeaderText(sb);
    }

    private void loadFinalResults() {
        // The flags are set on the controller before the load starts, so the items arrive under
        // the right final-results and arrow settings.
        leaderboardController.setFinalResults(challenge.isClosed());
        leaderboardController.setShowItemArrows(challenge instanceof WeightedGoal);
        Disposable results = viewModel.getChallengeItems()
                .compose(loadingTransformer())
                .subscribe(this::showLeaderboard, this::onLeaderboardError);
        disposables.add(results);
    }

    /**
     * Takes the first enabled item as the current user, and its position gives the one-based rank,
     * so the third item shows rank 3. If no item is enabled, the rank, title and currentUserItem
     * keep their earlier values.
     */
    private void updateCurrentUser(List<GoalConfig> items) {
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isEnabled()) {
                continue;
            }
            currentUserItem = items.get(i);
            binding.setRank(i + 1);
            binding.setTitle(items.get(i).getName());
            updateStatusText();
            break;
        }
    }

    /**
     * This load has no loading transformer, so it does not drive the shared loading state, and its
     * errors are only logged.
     */
    private void loadProgress() {
        Disposable home = viewModel.getHomeCards()
                .subscribe(this::showTotalProgress, Throwable::printStackTrace);
        disposables.add(home);
    }

    /**
     * Only a WeightedGoal changes the menu icon's visibility; for any other type the icon keeps
     * its layout default.
     */
    private void updateWithdrawVisibility() {
        String userId = getUserDetails().getUserId();
        if (challenge instanceof WeightedGoal) {
            binding.avatarImage.setVisibility(challenge.hasTag(userId) ? View.VISIBLE : View.GONE);
        }
    }

    private void showTitle() {
        String myTeam = challenge.getLabel();
        String titleText = getString(R.string.weight_loss_x_vs_y_others, myTeam, challenge.countOthers());

        // Bold and 1.25x size cover the first label-length characters, so the label must open the
        // formatted title.
        SpannableStringBuilder sb = new SpannableStringBuilder(titleText);
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, myTeam.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sb.setSpan(new RelativeSizeSpan(1.25f), 0, myTeam.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        binding.setFooterText(sb);
    }

    /**
     * Drops the withdraw entry, so every remaining item leads to openDetails.
     */
    private void showLeaveMenu() {
        PopupMenu menu = new PopupMenu(requireContext(), binding.avatarImage);
        menu.inflate(R.menu.weightloss_ongoing_challenge_options);
        menu.getMenu().removeItem(R.id.withdraw);
        menu.setOnMenuItemClickListener(this::onLeaveSelected);
        menu.show();
    }

    private void showWithdrawConfirm() {
        ConfirmDialogFragment.Builder builder = new ConfirmDialogFragment.Builder();
        builder.setMessageRes(R.string.weight_loss_withdraw_challenge_confirm);
        builder.setButtonRes(R.string.yes);
        builder.setCallback(this::withdraw);
        builder.show(requireActivity());
    }

    /**
     * Drops the cancel entry, and any remaining item opens the withdraw confirmation.
     */
    private void showCancelMenu() {
        PopupMenu menu = new PopupMenu(requireContext(), binding.avatarImage);
        menu.inflate(R.menu.weightloss_ongoing_challenge_options);
        menu.getMenu().removeItem(R.id.cancel);
        menu.setOnMenuItemClickListener(this::onWithdrawSelected);
        menu.show();
    }

    /**
     * Builds the weight text, a space, then the title, and colours only the title: green when
     * currentUserItem.isRequired() is true, pink otherwise. Nulls become empty strings, so an
     * early call shows a lone space or partial text until the other load completes.
     */
    private void updateStatusText() {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        String name = binding.getName();
        sb.append(name != null ? name : "");

        String statusText = binding.getTitle();
        statusText = statusText != null ? statusText : "";

        sb.append(" ");
        int start = sb.length();
        sb.append(statusText);
        int end = sb.length();

        if (currentUserItem != null) {
            int color = Color.parseColor(currentUserItem.isRequired() ? "#4ecf95" : "#ff668c");
            sb.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // Written straight to the view rather than through a binding variable.
        binding.nameText.setText(sb);
    }
    //endregion

    // region Data

    private void loadData() {
        // The text taken from the loaded challenge is set synchronously first; the two loads after
        // it may complete in either order.
        showTitle();
        updateWithdrawVisibility();
        loadProgress();
        showEndsIn();
        loadFinalResults();
    }

    /**
     * Maps the subtype to the join screen's type; a Goal of neither subtype passes a null type.
     */
    private void openDetails() {
        ChallengeJoinFragment.ChallengeType type = null;
        if (challenge instanceof MilestoneGoal) {
            type = ChallengeJoinFragment.ChallengeType.WITH_FRIENDS;
        }
        if (challenge instanceof WeightedGoal) {
            type = ChallengeJoinFragment.ChallengeType.TEAM_V_TEAM;
        }
        FragmentTransaction tx = requireActivity().getSupportFragmentManager().beginTransaction();
        tx.replace(R.id.frame, ChallengeJoinFragment.newInstance(type, false, challenge.getId()));
        tx.addToBackStack(null);
        tx.commit();
    }

    private void loadChallenge() {
        Disposable challenge = viewModel.getChallengeById(challengeId)
                .compose(loadingTransformer())
                .subscribe(this::onChallengeLoaded, this::onChallengeError);
        disposables.add(challenge);
    }

    /**
     * The field is stored before loadData because every display method reads it.
     */
    private void onChallengeLoaded(Goal challenge) {
        this.challenge = challenge;
        loadData();
    }

    private void onChallengeError(Throwable throwable) {
        throwable.printStackTrace();
        showServerError2();
    }

    private void onWithdrawResult(StatusResponse response) {
        if (response.status) {
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, and with a null name it pops the
            // entire back stack.
            requireActivity().getSupportFragmentManager().popBackStack(null, 1);
        } else {
            showMessageOrDefault(response.message);
        }
    }

    private void onMembershipError(Throwable throwable) {
        // A MissingTeamException shows the not-an-admin message; any other error is logged and
        // shown as a server error.
        if (throwable instanceof WeightLossViewModel.MissingTeamException) {
            showMessage(getString(R.string.weight_loss_not_an_admin));
        } else {
            throwable.printStackTrace();
            showServerError2();
        }

    }

    // endregion

    // region LeaderboardItemCallback

    @Override
    public void onItemClicked(GoalConfig item) {
        // The timestamp is read and discarded, so clicking an item changes nothing on screen.
        item.getTimestamp();
    }

    //endregion

    // region Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() carries UNIQUE_ID only when the fragment was built through newInstance.
        challengeId = getArguments().getString(UNIQUE_ID);
        // Scoped to the activity, so the view model is shared with other fragments of the same
        // activity.
        viewModel = new ViewModelProvider(requireActivity()).get(WeightLossViewModel.class);
        leaderboardController = new LeaderboardController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OngoingChallengeLeaderboardBinding.inflate(inflater, container, false);

        setClickListeners();

        // The adapter is attached before loadChallenge, so results that arrive later land in a
        // list that is already shown.
        binding.leaderboardList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.leaderboardList.setAdapter(leaderboardController.getAdapter());
        binding.leaderboardList.addItemDecoration(new LeaderboardDividerDecoration(requireContext()));

        // Called from onCreateView, so the challenge reloads each time the view is recreated.
        loadChallenge();

        return binding.getRoot();
    }
    //endregion
}
