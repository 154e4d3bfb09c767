/*
 * Collects a start date, an end date, a current weight and a target weight for a solo weight-loss
 * challenge, then sends them through the activity-scoped WeightLossViewModel. The date pickers
 * report back through onDateSelected, and the request code decides whether the value goes to
 * setStartDate or setEndDate. Each setter then refreshes the duration line and the save button's
 * enabled state. submitChallenge checks the inputs in a fixed order, converts pounds to kilograms
 * when the user is not on kilograms, and subscribes to the create call. On success,
 * handleCreateResult clears the back stack and shows TeamHubFragment.
 */
package com.galmera.stroll.android.challenge.weightloss2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.common.DatePickerHelper;
import com.galmera.stroll.android.databinding.WeightlossNewSoloJourneyBinding;
import com.galmera.stroll.android.team.TeamHubFragment;
import com.galmera.stroll.android.util.Utils;
import com.galmera.stroll.android.weightloss.WeightLossViewModel;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class WeightLossSoloFragment extends BaseFragment implements DatePickerHelper.DateSelectedCallback {

    /**
     * Obtained from the activity's ViewModelProvider, so any fragment of the same activity that
     * asks for WeightLossViewModel gets this same instance.
     */
    private WeightLossViewModel viewModel;

    private WeightlossNewSoloJourneyBinding binding;
    /**
     * Used only for the two date labels; the duration line builds its own full-month pattern
     * instead.
     */
    private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("EEE LLL dd, yyyy");

    /**
     * Both dates stay null until picked, and both the save button and submitChallenge require each
     * of them.
     */
    private LocalDate endDate;
    private LocalDate startDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity rather than this fragment, so the view model outlives this
        // fragment being replaced or popped.
        viewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(WeightLossViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = WeightlossNewSoloJourneyBinding.inflate(inflater, container, false);
        // The goal text shows the unit chosen by isUsingKgs, the same flag submitChallenge uses to
        // decide whether to convert pounds.
        binding.setGoalText(Utils.getWeightUnit(isUsingKgs()));
        setDebouncedClickListener(binding.coverImage, v -> onBackClick(v));
        setDebouncedClickListener(binding.iconStart, v -> onCurrentWeightClick(v));
        setDebouncedClickListener(binding.iconEnd, v -> onTargetWeightClick(v));
        // The binding's startCard is the view with id end_date_cv, and endCard is start_date_cv.
        setDebouncedClickListener(binding.endCard, v -> onStartDateClick(v));
        setDebouncedClickListener(binding.startCard, v -> onEndDateClick(v));
        setDebouncedClickListener(binding.saveButton, v -> onSubmitClick(v));

        // Both date labels start as the select-date prompt and are overwritten by the setters once
        // a date is chosen.
        binding.setStartLabel(getString(R.string.challenge_select_date));
        binding.setEndLabel(getString(R.string.challenge_select_date));

        return binding.getRoot();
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

    private void onTargetWeightClick(View v) {
        showTargetWeightInput();
    }

    private void onCurrentWeightClick(View v) {
        showCurrentWeightInput();
    }

    private void onBackClick(View v) {
        popBackStack();
    }

    /**
     * Any failure of the create call ends here and shows the generic server error, whatever the
     * throwable was.
     */
    private void handleError(Throwable throwable) {
        throwable.printStackTrace();
        showServerError2();
    }

    /**
     * A false status leaves the form in place and passes the server's message to
     * showMessageOrDefault.
     */
    private void handleCreateResult(StatusResponse statusResponse) {
        if (statusResponse.status) {
            showMessage(getString(R.string.weight_loss_challenge_created));
            requireActivity().getSupportFragmentManager().popBackStack(null, 1); //wipe out all the backstack :`(
            // The hub is added with replace and no addToBackStack, so Back from it does not return
            // to this form.
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame, new TeamHubFragment());
            transaction.commit();
        } else showMessageOrDefault(statusResponse.message);
    }

    @Override
    public void onDateSelected(LocalDate localDate, int requesCode) {
        // Request code 1 comes from openStartDatePicker and 2 from openEndDatePicker; any other
        // code is ignored.
        if (requesCode == 1) {
            setStartDate(localDate);
        } else if (requesCode == 2) {
            setEndDate(localDate);
        }
    }

    /**
     * No ordering check happens here; the end picker's minimum of startDate keeps the end from
     * being earlier, though it may equal the start.
     */
    private void setEndDate(LocalDate endDate) {
        this.endDate = endDate;
        binding.setEndLabel(DATE_FORMATTER.format(endDate));
        updateDurationInfo();
        updateSubmitEnabled();
    }

    private void setStartDate(LocalDate startDate) {
        this.startDate = startDate;
        binding.setStartLabel(DATE_FORMATTER.format(startDate));
        updateDurationInfo();
        updateSubmitEnabled();
        // An end date that is not strictly after the new start, including one equal to it, is
        // dropped and its label blanked, which turns the save button off again.
        if (endDate != null && !endDate.isAfter(this.startDate)) {
            endDate = null;
            binding.setEndLabel("");
            updateDurationInfo();
            updateSubmitEnabled();
        }
    }

    private void updateDurationInfo() {
        if (startDate != null && endDate != null) {
            // For example, a start and end two days apart give between = 2, so 3 days are shown.
            long days = 1 + org.threeten.bp.temporal.ChronoUnit.DAYS.between(startDate, endDate); //+1 so the end date is counted
            DateTimeFormatter targetFormat = DateTimeFormatter.ofPattern("LLLL dd, yyyy");
            // The string resource receives the day count and the start date written with the full
            // month name.
            binding.setButtonLabel(getString(R.string.challenge_dates_info, days, targetFormat.format(startDate)));
        } else {
            binding.setButtonLabel("");
        }
    }

    private void updateSubmitEnabled() {
        // Only the dates gate the button; missing or unparsable weights are caught in
        // submitChallenge instead.
        binding.saveButton.setEnabled(startDate != null && endDate != null);
    }

    private void openStartDatePicker() {
        // The start may be any day from today to 366 days ahead, and the picker opens on tomorrow
        // unless a start was already chosen.
        LocalDate maxTargetDate = LocalDate.now().plusDays(366);
        LocalDate initialDate = this.startDate == null ? LocalDate.now().plusDays(1) : startDate;
        DatePickerHelper.Builder builder = new DatePickerHelper.Builder();
        builder.setMinDate2(LocalDate.now());
        builder.setMaxDate2(maxTargetDate);
        builder.setInitialDate(initialDate);
        builder.setCallback(this);
        builder.setRequestCode(1);
        DatePickerHelper build = builder.build();
        build.show(requireContext());
    }

    private void openEndDatePicker() {
        // The end picker's range is built from startDate, so without one the user is told to pick
        // a start first.
        if (startDate == null) {
            showMessage(getString(R.string.challenge_select_start_date));
            return;
        }
        // The end may fall anywhere from the start itself to 366 days after it, and the picker
        // opens on the day after the start unless an end already exists.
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

    private void submitChallenge() {
        if (startDate == null) {
            showMessage(getString(R.string.challenge_select_start_date));
            return;
        } else if (endDate == null) {
            showMessage(getString(R.string.challenge_select_end_date));
            return;
        }

        // The current and target weights are read from the binding variables journeyTitle and
        // journeySubtitle.
        String cW = binding.getJourneyTitle();
        String tW = binding.getJourneySubtitle();

        if (TextUtils.isEmpty(cW)) {
            showMessage(getString(R.string.weight_loss_enter_current_weight));
            return;
        }

        if (TextUtils.isEmpty(tW)) {
            showMessage(getString(R.string.weight_loss_enter_target_weight));
            return;
        }

        float currentWeight, targetWeight;

        // Both values are parsed before either is used; text that is not a float shows the server
        // error and nothing is sent.
        try {
            currentWeight = Float.parseFloat(cW);
            targetWeight = Float.parseFloat(tW);
        } catch (NumberFormatException e) {
            showServerError2();
            return;
        }

        //submit to server in kgs
        if (!isUsingKgs()) {
            currentWeight = Utils.lbToKg(currentWeight);
            targetWeight = Utils.lbToKg(targetWeight);
        }

        // The analytics event is logged before the request, whatever its outcome.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("WL_Solo_Chal", null);

        // The call goes through loadingTransformer and reports to handleCreateResult or
        // handleError, and the subscription is kept in disposables.
        disposables.add(viewModel.createSoloWeightChallenge(startDate, endDate, currentWeight, targetWeight)
                .compose(loadingTransformer())
                .subscribe(this::handleCreateResult, this::handleError));
    }

    private void showTargetWeightInput() {
        // showSoftInput acts on the focused view, so the field is given focus before the keyboard
        // is requested.
        binding.descriptionInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.descriptionInput, InputMethodManager.SHOW_FORCED);
    }

    private void showCurrentWeightInput() {
        binding.nameInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.nameInput, InputMethodManager.SHOW_FORCED);
    }

    private void popBackStack() {
        // Pops only the top entry, unlike the full clear after a successful create.
        requireActivity().getSupportFragmentManager().popBackStack();
    }

}
