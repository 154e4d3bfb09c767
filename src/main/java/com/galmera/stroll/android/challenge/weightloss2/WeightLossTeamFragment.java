/*
 * Builds a team-versus-team weight-loss challenge from a challenging team, a list of opponents, a
 * start date, an end date and a mode. The team and opponents live in the activity-scoped
 * AddOpponentViewModel. onStart reads them each time the fragment becomes visible, including after
 * returning from PickMyTeamFragment or AddOpponentFragment, which are both opened with
 * addToBackStack. The dates are kept in fields and re-applied in onStart, because the view is
 * inflated anew with placeholder labels. The mode is held in two binding flags that onStop saves
 * into WeightLossViewModel.challengeType and onStart restores. submitChallenge picks the create
 * call from those flags, and a successful create clears the shared selection and replaces the
 * stack with TeamHubFragment.
 */
package com.galmera.stroll.android.challenge.weightloss2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.challenge.common.addopponentteams.AddOpponentFragment;
import com.galmera.stroll.android.challenge.common.addopponentteams.AddOpponentViewModel;
import com.galmera.stroll.android.challenge.common.createchallenge.ChipEditStyler;
import com.galmera.stroll.android.challenge.common.createchallenge.OpponentsChipListAdapter;
import com.galmera.stroll.android.challenge.common.createchallenge.pickmyteam.PickMyTeamFragment;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Plan;
import com.galmera.stroll.android.common.DatePickerHelper;
import com.galmera.stroll.android.databinding.WeightlossNewTeamVTeamBinding;
import com.galmera.stroll.android.team.TeamHubFragment;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.weightloss.WeightLossViewModel;

import io.reactivex.Observable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class WeightLossTeamFragment extends BaseFragment implements OpponentsChipListAdapter.OnChipActionListener, DatePickerHelper.DateSelectedCallback {

    /**
     * Shared with the other fragments of the activity; it holds the toggled team and the selected
     * opponents that this screen shows and submits.
     */
    private AddOpponentViewModel addOpponentsViewModel;
    private WeightLossViewModel viewModel;
    /**
     * Created once in onCreate and attached to each newly inflated memberList, so it survives view
     * recreation.
     */
    private OpponentsChipListAdapter opponentsAdapter;

    private WeightlossNewTeamVTeamBinding binding;
    private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("EEE LLL dd, yyyy");
    private LocalDate startDate;
    private LocalDate endDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addOpponentsViewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(AddOpponentViewModel.class);
        viewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(WeightLossViewModel.class);
        // isPremium() is read only once, here, when the adapter is created.
        opponentsAdapter = new OpponentsChipListAdapter(isPremium(), this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = WeightlossNewTeamVTeamBinding.inflate(inflater, container, false);
        bindClickListeners();
        // The binding variables teamName and targetWeight hold the start and end date labels, and
        // currentWeight holds the duration line; both date labels start as the select-date prompt.
        binding.setTeamName(getString(R.string.challenge_select_date));
        binding.setTargetWeight(getString(R.string.challenge_select_date));
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(requireContext());
        // The flexbox layout manager lets the opponent chips wrap across lines.
        binding.memberList.setLayoutManager(layoutManager);
        binding.memberList.setAdapter(opponentsAdapter);

        return binding.getRoot();
    }

    private void bindClickListeners() {
        setDebouncedClickListener(binding.teamIcon, v -> onBackClick(v));
        // headerLayout switches to absolute-weight mode and actionLayout switches to percent mode.
        setDebouncedClickListener(binding.headerLayout, v -> onAbsoluteClick(v));
        setDebouncedClickListener(binding.actionLayout, v -> onPercentClick(v));
        // Closing the team chip does not clear the team; it opens PickMyTeamFragment, just as
        // tapping the chip does.
        binding.teamChip.setOnCloseIconClickListener(v -> onCloseTeamClick(v));
        setDebouncedClickListener(binding.dialogCard, v -> onStartDateClick(v));
        setDebouncedClickListener(binding.teamCard, v -> onEndDateClick(v));
        setDebouncedClickListener(binding.actionButton, v -> onSubmitClick(v));
    }

    private void onSubmitClick(View v) {
        submitChallenge();
    }

    private void onStartDateClick(View v) {
        openStartDatePicker();
    }

    private void onEndDateClick(View v) {
        openEndDatePicker();
    }

    private void onChangeTeamClick(View v) {
        openPickMyTeam();
    }

    private void onCloseTeamClick(View v) {
        openPickMyTeam();
    }

    private void onPercentClick(View v) {
        setPercentMode();
    }

    private void onAbsoluteClick(View v) {
        setAbsoluteMode();
    }

    private void onBackClick(View v) {
        popBackStack();
    }


    @Override
    public void onStart() {
        super.onStart();
        Team toggledTeam = addOpponentsViewModel.getToggledTeam();
        if (toggledTeam != null) showTeam(toggledTeam);
        // The adapter receives the current opponent list on every start, so whatever the shared
        // view model now holds is shown.
        opponentsAdapter.setOpponents(addOpponentsViewModel.getSelectedOpponents());
        // Re-applying the saved dates refills the labels on the fresh view; the start goes first
        // so its end-date check sees the current end.
        if (startDate != null) setStartDate(startDate);
        if (endDate != null) setEndDate(endDate);

        // A stored mode other than WEIGHT, TARGET included, turns on the percent flag, while null
        // or WEIGHT turns on the weight flag.
        if (viewModel.challengeType != null && viewModel.challengeType != Plan.Mode.WEIGHT) {
            binding.setGoalEditable(true);
        } else {
            binding.setWeightEditable(true);
        }

        // Runs last because the team and the opponent count may have changed while the fragment
        // was away.
        updateSubmitEnabled();
    }

    /**
     * Saves the active mode into the view model so onStart can restore it. With neither flag set it
     * saves TARGET.
     */
    @Override
    public void onStop() {
        if (binding.isWeightEditable()) {
            viewModel.challengeType = Plan.Mode.WEIGHT;
        } else if (binding.isGoalEditable()) {
            viewModel.challengeType = Plan.Mode.PERCENT_WEIGHT;
        } else {
            viewModel.challengeType = Plan.Mode.TARGET;

        }
        super.onStop();
    }

    private void showTeam(Team toggledTeam) {
        binding.teamChip.setText(toggledTeam.getName());
        // onChangeTeamClick is passed in as the chip's click action, so tapping the chip reopens
        // the team picker.
        ChipEditStyler.applyEditStyle(binding.teamChip, v -> onChangeTeamClick(v));
    }

    private void openAddOpponents() {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, new AddOpponentFragment());
        // Added to the back stack so Back returns here, where onStart picks up the new selection.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onOpponentRequested() {
        // Opponents can only be added once a challenging team is chosen; both adapter callbacks
        // apply the same check.
        if (addOpponentsViewModel.getToggledTeam() == null) {
            showMessage(getString(R.string.challenge_select_challenger_first));
            return;
        }
        openAddOpponents();
    }

    @Override
    public void onAddTeamsRequested() {
        if (addOpponentsViewModel.getToggledTeam() == null) {
            showMessage(getString(R.string.challenge_select_challenger_first));
            return;
        }
        openAddOpponents();
    }

    private void openPickMyTeam() {
        PickMyTeamFragment fragment = new PickMyTeamFragment();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void handleError(Throwable throwable) {
        throwable.printStackTrace();
        showServerError2();
    }

    private void handleCreateResult(StatusResponse statusResponse) {
        if (statusResponse.status) {
            showMessage(getString(R.string.weight_loss_challenge_created));
            // The shared selection is reset so that the next challenge on this activity starts
            // with no team and no opponents.
            addOpponentsViewModel.setToggledTeam(null);
            addOpponentsViewModel.setSelectedOpponents(null);
            requireActivity().getSupportFragmentManager().popBackStack(null, 1); //wipe out all the backstack :`(
            // The hub is added with replace and no back-stack entry, so Back does not reopen this
            // form.
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame, new TeamHubFragment());
            transaction.commit();
        } else showMessageOrDefault(statusResponse.message);
    }


    @Override
    public void onDateSelected(LocalDate localDate, int requesCode) {
        if (requesCode == 1) {
            setStartDate(localDate);
        } else if (requesCode == 2) {
            setEndDate(localDate);
        }
    }

    private void setEndDate(LocalDate endDate) {
        this.endDate = endDate;
        // The end date's label goes into the binding variable targetWeight.
        binding.setTargetWeight(DATE_FORMATTER.format(endDate));
        updateDurationInfo();
        updateSubmitEnabled();
    }

    private void setStartDate(LocalDate startDate) {
        this.startDate = startDate;
        binding.setTeamName(DATE_FORMATTER.format(startDate));
        updateDurationInfo();
        // Same rule as the solo form: an end not strictly after the new start is dropped; here
        // updateSubmitEnabled runs once, after the check.
        if (endDate != null && !endDate.isAfter(this.startDate)) {
            endDate = null;
            binding.setTargetWeight("");
            updateDurationInfo();
        }
        updateSubmitEnabled();
    }

    private void updateDurationInfo() {
        if (startDate != null && endDate != null) {
            // For example, a start and end two days apart give between = 2, so 3 days are shown.
            long days = 1 + org.threeten.bp.temporal.ChronoUnit.DAYS.between(startDate, endDate); //+1 so the end date is counted
            DateTimeFormatter targetFormat = DateTimeFormatter.ofPattern("LLLL dd, yyyy");
            binding.setCurrentWeight(getString(R.string.challenge_dates_info, days, targetFormat.format(startDate)));
        } else {
            binding.setCurrentWeight("");
        }
    }

    private void updateSubmitEnabled() {
        // All four must hold: both dates, a toggled team, and at least one selected opponent.
        binding.actionButton.setEnabled(startDate != null && endDate != null && addOpponentsViewModel.getToggledTeam() != null && addOpponentsViewModel.getSelectedCount() > 0);
    }

    private void openEndDatePicker() {
        if (startDate == null) {
            showMessage(getString(R.string.challenge_select_start_date));
            return;
        }
        // The end may range from the start itself to 366 days after it, and the picker opens on
        // the day after the start unless an end exists.
        LocalDate maxTargetDate = startDate.plusDays(366);
        LocalDate initialDate = endDate == null ? startDate.plusDays(1) : endDate;
        DatePickerHelper.Builder builder = new DatePickerHelper.Builder();
        builder.setMinDate2(startDate);
        builder.setMaxDate2(maxTargetDate);
        builder.setInitialDate(initialDate);
        builder.setCallback(this);
        builder.setRequestCode(2);
        DatePickerHelper build = builder.build();
        build.show(requireContext());
    }

    private void openStartDatePicker() {
        // The start may be any day from today to 366 days ahead, and the picker opens on tomorrow
        // unless a start was already chosen.
        LocalDate maxTargetDate = LocalDate.now().plusDays(366);
        LocalDate initialDate = startDate == null ? LocalDate.now().plusDays(1) : startDate;
        DatePickerHelper.Builder builder = new DatePickerHelper.Builder();
        builder.setMinDate2(LocalDate.now());
        builder.setMaxDate2(maxTargetDate);
        builder.setInitialDate(initialDate);
        builder.setCallback(this);
        builder.setRequestCode(1);
        DatePickerHelper build = builder.build();
        build.show(requireContext());
    }

    private void popBackStack() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * The two mode flags are kept mutually exclusive. submitChallenge and onStop read them to pick
     * the mode.
     */
    private void setAbsoluteMode() {
        binding.setWeightEditable(true);
        binding.setGoalEditable(false);
    }

    private void setPercentMode() {
        binding.setWeightEditable(false);
        binding.setGoalEditable(true);
    }

    private void submitChallenge() {

        // The checks run in the order team, opponents, start, end, so only the first missing item
        // is reported.
        if (addOpponentsViewModel.getToggledTeam() == null) {
            showMessage(getString(R.string.challenge_select_challenger_first));
            return;
        } else if (addOpponentsViewModel.getSelectedCount() == 0) {
            showMessage(getString(R.string.weight_loss_select_opponents));
            return;
        } else if (startDate == null) {
            showMessage(getString(R.string.challenge_select_start_date));
            return;
        } else if (endDate == null) {
            showMessage(getString(R.string.challenge_select_end_date));
            return;
        }

        // If both flags are set, the weight flag wins; the percent call is made only when the
        // weight flag is off.
        Observable<StatusResponse> x = null;
        if (binding.isWeightEditable()) {
            // Each mode logs its own analytics event just before its request is built.
            FirebaseAnalytics.getInstance(requireContext()).logEvent("WL_Teams_Wt_Chal", null);
            x = viewModel.createWeightTeamChallenge(addOpponentsViewModel.getToggledTeam(), addOpponentsViewModel.getSelectedOpponents(),
                    startDate, endDate);
        } else if (binding.isGoalEditable()) {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("WL_Teams_Pct_Chal", null);
            x = viewModel.createPercentTeamChallenge(addOpponentsViewModel.getToggledTeam(), addOpponentsViewModel.getSelectedOpponents(),
                    startDate, endDate);
        }

        // The chosen observable goes through loadingTransformer and reports to handleCreateResult
        // or handleError, and the subscription is kept in disposables.
        disposables.add(x.compose(loadingTransformer()).subscribe(this::handleCreateResult, this::handleError));
    }

}
