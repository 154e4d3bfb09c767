/*
 * Collects opponents, a start and end date and one of three challenge modes, then submits a
 * weight-loss challenge through the activity-scoped WeightLossViewModel. The date pickers call
 * back into onDateSelected, which routes by request code to setStartDate or setEndDate; these
 * update the fields, the binding text, the duration title and the submit button. Opponents are
 * chosen in AddOpponentFragment, which replaces R.id.frame, and onStart reads the selection back
 * from the shared AddOpponentUsersViewModel. onStart also restores the mode that onStop saved in
 * viewModel.challengeType. createChallenge validates, may first send the user to
 * ChallengeTargetFragment, and on success clears the shared state and shows TeamHubFragment.
 */
package com.galmera.stroll.android.challenge.weightloss2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.challenge.common.addopponentusers.AddOpponentFragment;
import com.galmera.stroll.android.challenge.common.addopponentusers.AddOpponentUsersViewModel;
import com.galmera.stroll.android.common.DatePickerHelper;
import com.galmera.stroll.android.databinding.WeightlossNewWithFriendsBinding;
import com.galmera.stroll.android.challenge.weightloss.invite.ChallengeTargetFragment;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Plan;
import com.galmera.stroll.android.team.TeamHubFragment;
import com.galmera.stroll.android.weightloss.WeightLossViewModel;

import io.reactivex.Observable;

import java.util.Collections;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Registered as the callback on both date pickers, so every date pick arrives through
 * onDateSelected.
 */
public class WeightLossChallengeFragment extends BaseFragment implements DatePickerHelper.DateSelectedCallback {

    private WeightLossViewModel viewModel;

    /**
     * Created anew in onCreateView; its three mode flags and its hint (start), subtitle (end) and
     * title (duration) slots hold the visible state.
     */
    private WeightlossNewWithFriendsBinding binding;

    /**
     * Abbreviated day of week, standalone abbreviated month, two-digit day and year; used for both
     * date fields.
     */
    private static final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("EEE LLL dd, yyyy");

    /**
     * Both dates stay null until picked and are kept on the fragment, so onStart can reapply them
     * to a freshly inflated binding.
     */
    private LocalDate startDate;
    private LocalDate endDate;

    /**
     * The first chip's close icon passes false and the second's passes true to
     * AddOpponentFragment.newInstance.
     */
    private void onFirstChipCloseClick(View view) {
        openOpponentPicker(false);
    }

    private void onSecondChipCloseClick(View view) {
        openOpponentPicker(true);
    }

    private void onStartDateFieldClick(View view){
        showStartDatePicker();
    }

    private void onEndDateFieldClick(View view) {
        showEndDatePicker();
    }

    private void onCreateChallengeClick(View view) {
        createChallenge();
    }

    /**
     * Replaces the whole frame and adds a back stack entry, so Back returns here and onStart
     * reloads the chosen opponents.
     */
    private void openOpponentPicker(boolean isEnabled) {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, AddOpponentFragment.newInstance(isEnabled));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Exactly one of the three binding flags ends up true. createChallenge and onStop read them
     * back, so they must stay exclusive. A null mode clears all three.
     */
    private void updateModeSelection(Plan.Mode mode){
        binding.setWeightMode(mode == Plan.Mode.WEIGHT);
        binding.setPercentWeightMode(mode == Plan.Mode.PERCENT_WEIGHT);
        binding.setTargetMode(mode == Plan.Mode.TARGET);
    }

    /**
     * A start date is required because it bounds the end picker; without one a message is shown
     * and no picker opens.
     */
    private void showEndDatePicker(){
        if (startDate == null){
            showMessage(getString(R.string.challenge_select_start_date));
            return;
        }

        // Example: a start on day D allows ends from D to D+366 and first shows D+1, or the
        // earlier end date if one was picked.
        LocalDate maxDate = startDate.plusDays(366);
        LocalDate initialDate = endDate == null ? startDate.plusDays(1) : endDate;
        DatePickerHelper.Builder builder = new DatePickerHelper.Builder();
        builder.setMinDate(startDate);
        builder.setMaxDate(maxDate);
        builder.setInitialDate(initialDate);
        builder.setCallback(this);
        // Request code 2 makes onDateSelected call setEndDate.
        builder.setRequestCode(2);
        builder.build().show(requireContext());
    }

    /**
     * Checks run in order (opponents, start, end), and the first failure shows its message and
     * stops, so only one message appears.
     */
    private void createChallenge() {
        if (viewModel.getTeamMemberCount() == 0) {
            showMessage(getString(R.string.weight_loss_select_opponents));
            return;
        }

        if (startDate == null) {
            showMessage(getString(R.string.challenge_select_start_date));
            return;
        }

        if (endDate == null) {
            showMessage(getString(R.string.challenge_select_end_date));
            return;
        }

        Observable<StatusResponse> observable = null;

        // A target challenge needs a target weight first; ask for it before creating.
        if (binding.isTargetMode() && viewModel.getTargetValue() == 0) {
            // Inclusive day count: the 1st to the 30th gives 29 + 1 = 30, which is passed to
            // ChallengeTargetFragment.
            int duration = (int) org.threeten.bp.temporal.ChronoUnit.DAYS.between(startDate, endDate) + 1;

            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame, ChallengeTargetFragment.newInstance(true, duration));
            transaction.addToBackStack(null);
            transaction.commit();
            return;
        }

        // Weight mode is tested first, then percent weight, then target; each branch logs its own
        // analytics event before building the create call.
        if (binding.isWeightMode()) {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("WL_Friends_Wt_Chal", null);
            observable = viewModel.createSoloChallenge(startDate, endDate);
        } else if (binding.isPercentWeightMode()) {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("WL_Friends_Pct_Chal", null);
            observable = viewModel.createOpponentsChallenge(startDate, endDate);
        } else if (binding.isTargetMode()) {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("WL_Friends_Ind_Chal", null);
            observable = viewModel.createTargetChallenge(startDate, endDate);
        }

        // This is the same AddOpponentUsersViewModel that onStart reads. It is passed along so a
        // successful create also clears the opponent selection.
        AddOpponentUsersViewModel addOpponentUsersViewModel = new ViewModelProvider(requireActivity()).get(AddOpponentUsersViewModel.class);

        // The subscription is held in compositeDisposable; a result goes to handleCreateResponse
        // and an error to onCreateFailure.
        compositeDisposable.add(observable
                .compose(loadingTransformer())
                .subscribe(response -> handleCreateResponse(addOpponentUsersViewModel, response),
                        this::onCreateFailure)
        );

    }

    /**
     * The earliest start is today and the latest is today plus 366 days; request code 1 makes
     * onDateSelected call setStartDate.
     */
    private void showStartDatePicker() {

        LocalDate maxDate = LocalDate.now().plusDays(366);
        // Unlike the end picker, bounds here come from LocalDate.now() rather than another field.
        // Reopening keeps the previous start date.
        LocalDate initialDate = startDate == null ? LocalDate.now().plusDays(1) : startDate;
        DatePickerHelper.Builder builder = new DatePickerHelper.Builder();
        builder.setMinDate(LocalDate.now());
        builder.setMaxDate(maxDate);
        builder.setInitialDate(initialDate);
        builder.setCallback(this);
        builder.setRequestCode(1);
        builder.build().show(requireContext());
    }

    /**
     * inviteLayout, friendsLayout and chipGroupLayout pick weight, percent-weight and target mode;
     * challengeCard and inviteCard open the start and end pickers. Only the two chip close icons
     * use plain, undebounced listeners.
     */
    private void bindClickListeners() {
        setDebouncedClickListener(binding.headerImage, this::onBackClick);
        setDebouncedClickListener(binding.inviteLayout, this::onWeightModeClick);
        setDebouncedClickListener(binding.friendsLayout, this::onPercentWeightModeClick);
        setDebouncedClickListener(binding.chipGroupLayout, this::onTargetModeClick);

        binding.yesChip.setOnCloseIconClickListener(this::onFirstChipCloseClick);
        binding.noChip.setOnCloseIconClickListener(this::onSecondChipCloseClick);

        setDebouncedClickListener(binding.challengeCard, this::onStartDateFieldClick);
        setDebouncedClickListener(binding.inviteCard, this::onEndDateFieldClick);

        setDebouncedClickListener(binding.submitButton, this::onCreateChallengeClick);
    }

    /**
     * Does not check the date against startDate; the end picker's minimum does that.
     */
    private void setEndDate(LocalDate date){
        endDate = date;
        binding.setSubtitle(dateFormat.format(date));
        updateDatesInfo();
        updateSubmitButton();
    }

    /**
     * updateDatesInfo runs again after the end date is cleared so the title is blanked, and
     * updateSubmitButton runs last so it sees the final pair.
     */
    private void setStartDate(LocalDate date){
        startDate = date;
        binding.setHint(dateFormat.format(date));
        updateDatesInfo();

        // An end date that is no longer after the start date is cleared.
        if (endDate != null && !endDate.isAfter(startDate)){
            endDate = null;
            binding.setSubtitle("");
            updateDatesInfo();
        }

        updateSubmitButton();
    }

    /**
     * The title needs both dates; otherwise it is set to an empty string.
     */
    private void updateDatesInfo() {
        if (startDate == null || endDate == null){
            binding.setTitle("");
            return;
        }

        // Inclusive, so a start and end on the same day gives 1 and the 1st to the 10th gives 10.
        long daysLength = org.threeten.bp.temporal.ChronoUnit.DAYS.between(startDate, endDate) + 1;
        DateTimeFormatter format = DateTimeFormatter.ofPattern("LLLL dd, yyyy");
        // The count and the start date, written with the full month name, fill the
        // challenge_dates_info string.
        binding.setTitle(getString(R.string.challenge_dates_info, daysLength, format.format(startDate)));
    }

    /**
     * Enabled only with both dates and at least one team member; createChallenge checks the same
     * three conditions again.
     */
    private void updateSubmitButton() {
        binding.submitButton.setEnabled(
                startDate != null && endDate != null && viewModel.getTeamMemberCount() > 0
        );
    }

    /**
     * Prints the stack trace and shows the generic server error; no state is changed.
     */
    private void onCreateFailure(Throwable throwable) {
        throwable.printStackTrace();
        showServerError();
    }

    /**
     * A false status leaves all selections in place and shows the server's message or a default.
     */
    private void handleCreateResponse(AddOpponentUsersViewModel addOpponentUsersViewModel, StatusResponse response) {
        if (response.status) {
            showMessage(getString(R.string.weight_loss_challenge_created));

            // Target value, team members and selected opponents are reset so the next challenge
            // starts empty.
            viewModel.setTargetValue(0);
            viewModel.setTeamMembers(Collections.emptyList());
            addOpponentUsersViewModel.setSelectedUsers(Collections.emptyList());

            // Clear the whole back stack before showing the team hub.
            requireActivity().getSupportFragmentManager().popBackStack(null, 1);

            // The team hub is committed without a back stack entry, after the stack was emptied.
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame, new TeamHubFragment());
            transaction.commit();
        } else {
            showMessageOrDefault(response.message);
        }
    }

    /**
     * Pops one entry, returning to whatever screen opened this one.
     */
    private void onBackClick(View view) {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    private void onWeightModeClick(View view){
        updateModeSelection(Plan.Mode.WEIGHT);
    }

    private void onPercentWeightModeClick(View view){
        updateModeSelection(Plan.Mode.PERCENT_WEIGHT);
    }

    private void onTargetModeClick(View view){
        updateModeSelection(Plan.Mode.TARGET);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // challengeType saved in onStop and the team members live here. onStart reads them back
        // after the picker and target screens have replaced R.id.frame.
        viewModel = new ViewModelProvider(requireActivity()).get(WeightLossViewModel.class);
    }

    /**
     * Listeners are bound on each view creation because the binding is new each time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WeightlossNewWithFriendsBinding.inflate(inflater, container, false);

        bindClickListeners();

        // Placeholders until a date is picked; onStart reapplies any dates already chosen.
        binding.setHint(getString(R.string.challenge_select_date));
        binding.setSubtitle(getString(R.string.challenge_select_date));

        return binding.getRoot();
    }

    // Request code 1 is the start date picker, 2 the end date picker.
    @Override
    public void onDateSelected(LocalDate date, int requestCode) {
        // Any other request code is ignored.
        if (requestCode == 1) {
            setStartDate(date);
        } else if (requestCode == 2) {
            setEndDate(date);
        }
    }

    /**
     * Team members are loaded before the dates are reapplied because setStartDate and setEndDate
     * call updateSubmitButton, which reads the member count.
     */
    @Override
    public void onStart() {
        super.onStart();

        AddOpponentUsersViewModel addOpponentUsersViewModel = new ViewModelProvider(requireActivity()).get(AddOpponentUsersViewModel.class);
        // Re-read on every onStart, so opponents chosen in AddOpponentFragment appear when this
        // screen returns.
        viewModel.setTeamMembers(addOpponentUsersViewModel.getSelectedUsers());
        // The current opponent count is passed to the binding's max count.
        binding.setMaxCount(viewModel.getTeamMemberCount());


        // Reapplying overwrites the placeholders set in onCreateView with the chosen dates.
        if (startDate != null) {
            setStartDate(startDate);
        }

        if (endDate != null) {
            setEndDate(endDate);
        }

        // With no saved mode, weight mode is switched on by default.
        if (viewModel.challengeType != null) {
            updateModeSelection(viewModel.challengeType);
        } else {
            binding.setWeightMode(true);
        }

        // Also covers the case where no dates are set, so the button still reflects the opponent
        // count.
        updateSubmitButton();
    }

    @Override
    public void onStop() {
        // Anything other than weight or percent-weight mode, including all flags false, is saved
        // as TARGET.
        viewModel.challengeType = binding.isWeightMode() ? Plan.Mode.WEIGHT : (
                binding.isPercentWeightMode() ? Plan.Mode.PERCENT_WEIGHT : Plan.Mode.TARGET
        );
        super.onStop();
    }
}
