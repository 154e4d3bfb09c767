/*
 * A screen where the user picks their own team, one or more opponents and a start and end date,
 * then submits a new challenge. The team and opponent choices live in an activity-scoped
 * AddOpponentViewModel. The pick-team and add-opponent screens replace this fragment on the back
 * stack and write their choices there, and onResume reads them back into the chips and the submit
 * state. Dates come back through onDateSelected, with request code 1 for the start and 2 for the
 * end. On a successful submit the shared choices are cleared, the whole back stack is popped and
 * TeamHubFragment is shown.
 */
package com.galmera.stroll.android.challenge.common.createchallenge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.model.StatusMessageResponse;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.challenge.common.addopponentteams.AddOpponentFragment;
import com.galmera.stroll.android.challenge.common.addopponentteams.AddOpponentViewModel;
import com.galmera.stroll.android.challenge.common.createchallenge.pickmyteam.PickMyTeamFragment;
import com.galmera.stroll.android.common.DatePickerHelper;
import com.galmera.stroll.android.databinding.ChallengeCreateDetailsBinding;
import com.galmera.stroll.android.team.TeamHubFragment;
import com.galmera.stroll.android.team.data.Team;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Inputs and validates the fields required for creating a challenge.
 * WARNING: Premium challenge can be 1at1 or 1atN this is determined by premium flag in base fragment
 */
public class CreateChallengeFragment
        extends BaseFragment
        implements
        OpponentsChipListAdapter.OnChipActionListener,
        DatePickerHelper.DateSelectedCallback {

    /**
     * Short weekday, standalone abbreviated month, two-digit day and four-digit year; used for the
     * two date fields.
     */
    private static final DateTimeFormatter dateFormatter =
            DateTimeFormatter.ofPattern("EEE LLL dd, yyyy");
    /**
     * Activity-scoped; it only serves the submit path taken when isActivity is false.
     */
    private NewStepsChallengeViewModel teamViewModel;
    private OpponentsChipListAdapter opponentsAdapter;
    /**
     * Shared with the team-picking and opponent fragments in the same activity, so their choices
     * are visible here after the back stack pops.
     */
    private AddOpponentViewModel opponentsViewModel;
    private ChallengeCreateDetailsBinding binding;
    /**
     * Both dates stay null until picked; updateStartDate clears endDate whenever it is not
     * strictly after startDate.
     */
    private LocalDate startDate;
    private LocalDate endDate;
    /**
     * Read from the IS_ACTIVITY argument in onCreate; it selects which view model and response
     * type submitCreateChallenge uses.
     */
    private boolean isActivity;

    /**
     * The keys written here must match the ones onCreate reads back.
     */
    public static CreateChallengeFragment newInstance(com.galmera.stroll.android.api.model.Team myTeam, boolean isActivity) {
        Bundle args = new Bundle();
        args.putParcelable("MY_TEAM", myTeam);
        args.putBoolean("IS_ACTIVITY", isActivity);
        CreateChallengeFragment fragment = new CreateChallengeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to the activity rather than the fragment keeps the same instances alive while
        // this fragment is replaced by the picker screens.
        teamViewModel = new ViewModelProvider(requireActivity())
            .get(NewStepsChallengeViewModel.class);
        opponentsViewModel = new ViewModelProvider(requireActivity())
            .get(AddOpponentViewModel.class);
        // isPremium comes from BaseFragment and becomes the adapter's teamMode, which decides the
        // chip styles and which listener callback fires.
        opponentsAdapter = new OpponentsChipListAdapter(isPremium(), this);

        Bundle args = getArguments();
        if (args != null) {
            com.galmera.stroll.android.api.model.Team team = args.getParcelable("MY_TEAM");
            isActivity = args.getBoolean("IS_ACTIVITY");
            if (team != null) {
                // Converts the API team model into the data Team and preselects it, overwriting
                // any team already held in the shared model.
                opponentsViewModel.setToggledTeam(Team.fromTeamData(team));
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup parent,
            Bundle state) {

        binding = ChallengeCreateDetailsBinding
                .inflate(inflater, parent, false);
        // Before a team is picked, the chip's close icon opens the team picker; updateMyTeam later
        // restyles the chip and sets a handler that does the same.
        binding.tagChip.setOnCloseIconClickListener(this::onPickMyTeamClick);
        binding.titleView.setText(isPremium()
                ? R.string.challenge_add_opponents
                : R.string.challenge_add_an_opponent);
        binding.membersList.setLayoutManager(
                new FlexboxLayoutManager(requireContext()));
        binding.membersList.setAdapter(opponentsAdapter);
        // The error view holds the start date and the hint view holds the end date; both start
        // with the select-date prompt.
        binding.errorView.setText(R.string.challenge_select_date);
        binding.hintView.setText(R.string.challenge_select_date);
        bindClickListeners();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The picker screens replace this fragment, so its view is rebuilt on return; the team,
        // opponents and the dates kept in fields are pushed back into the new binding here.
        Team team = opponentsViewModel.getToggledTeam();
        if (team != null) {
            updateMyTeam(team);
        }
        opponentsAdapter.setOpponents(
                opponentsViewModel.getSelectedOpponents());

        if (startDate != null) {
            updateStartDate(startDate);
        }

        if (endDate != null) {
            updateEndDate(endDate);
        }

        // Runs last so the button reflects the team and opponents just read, even when neither
        // date is set yet.
        updateSubmitEnabled();
    }

    private void updateMyTeam(Team team) {
        binding.tagChip.setText(team.getName());
        ChipEditStyler.applyEditStyle(binding.tagChip,
                this::onMyTeamChipClick);
    }

    private void updateStartDate(LocalDate startDate) {
        // Stored before updateDatesInfo and updateSubmitEnabled run, because both read the field.
        this.startDate = startDate;

        binding.errorView.setText(dateFormatter
            .format(startDate));
        updateDatesInfo();
        updateSubmitEnabled();

        /* Cannot allow invalid end-date */
        LocalDate endDate = this.endDate;
        // Example: with the start moved to day 10 and the end on day 8 (or also on day 10), the
        // end is not after the start, so it is dropped and must be picked again.
        if (endDate != null && !endDate.isAfter(this.startDate)) {
            this.endDate = null;
            // Cleared to empty text rather than back to the select-date prompt.
            binding.hintView.setText("");
            updateDatesInfo();
            updateSubmitEnabled();
        }
    }

    /**
     * No check is made here; the end picker's minimum is the current start date, so an end equal
     * to the start can arrive and counts as one day.
     */
    private void updateEndDate(LocalDate endDate) {
        this.endDate = endDate;

        binding.hintView.setText(dateFormatter
                .format(endDate));
        updateDatesInfo();
        updateSubmitEnabled();
    }

    private void updateDatesInfo() {
        // With either date missing, the summary label is blanked instead of showing a stale count.
        if (startDate == null || endDate == null) {
            binding.labelView.setText("");
            return;
        }

        long daysCountLong = ChronoUnit.DAYS
            .between(startDate, endDate);
        // Both ends count as days: a start on day 1 and an end on day 7 give between = 6, plus 1,
        // so 7 days.
        long daysCount = daysCountLong + 1;
        // The label shows the full month name, unlike the abbreviated form in the date fields.
        DateTimeFormatter fullDateFormatter = DateTimeFormatter.ofPattern("LLLL dd, yyyy");
        binding.labelView.setText(getString(R.string.challenge_dates_info,
                daysCount, fullDateFormatter.format(startDate)));
    }

    private void updateSubmitEnabled() {
        // Submit needs both dates, a chosen own team and at least one selected opponent.
        boolean isEnabled = startDate != null &&
                endDate != null &&
                opponentsViewModel.getToggledTeam() != null &&
                opponentsViewModel.getSelectedCount() > 0;

        binding.saveButton.setEnabled(isEnabled);
    }

    private void bindClickListeners() {
        setClickListener(binding.iconView, this::onBackClick);
        setClickListener(binding.errorView, this::onStartDateClick);
        setClickListener(binding.hintView, this::onEndDateClick);
        setClickListener(binding.saveButton, this::onSubmitClick);
    }

    @Override
    public void onOpponentRequested() {
        // An opponent can only be added after the user's own team is chosen.
        if (opponentsViewModel.getToggledTeam() == null) {
            showMessage(getString(R.string.challenge_select_challenger_first));
            return;
        }
        openAddOpponentTeams();
    }

    @Override
    public void onAddTeamsRequested() {
        // The same own-team check applies to the invite-teams chip shown in team mode.
        if (opponentsViewModel.getToggledTeam() == null) {
            showMessage(getString(R.string.challenge_select_challenger_first));
            return;
        }
        openAddOpponentTeams();
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onPickMyTeamClick(View view) {
        openPickMyTeam();
    }

    private void onMyTeamChipClick(View view) {
        openPickMyTeam();
    }

    @Override
    public void onDateSelected(
            LocalDate date,
            int requestCode) {

        // request codes as given to the date picker: 1 start date, 2 end date
        if (requestCode == 1) {
            updateStartDate(date);
        } else if (requestCode == 2) {
            updateEndDate(date);
        }
    }

    private void onStartDateClick(View view) {
        showStartDatePicker();
    }

    private void onEndDateClick(View view) {
        showEndDatePicker();
    }

    private void onSubmitClick(View view) {
        submitCreateChallenge();
    }

    private void showStartDatePicker() {
        // The start can be anything from today through 366 days ahead; with no start chosen yet,
        // the picker opens on tomorrow.
        LocalDate start =
                LocalDate.now();
        LocalDate yearLater = start.plusDays(366);
        LocalDate initDate = startDate;
        if (initDate == null) {
            initDate = LocalDate.now().plusDays(1);
        }
        DatePickerHelper.Builder builder =
                new DatePickerHelper.Builder();
        builder.setMinDate(start);
        builder.setMaxDate(yearLater);
        builder.setSelectedDate(initDate);
        builder.setCallback(this);
        builder.setRequestCode(1);
        builder.build().show(requireContext());
    }

    private void showEndDatePicker() {
        // The end picker is blocked until a start exists, since both its range and its default
        // depend on the start.
        LocalDate start = startDate;
        if (start == null) {
            showMessage(getString(R.string.challenge_select_start_date));
            return;
        }
        // The end can range from the start through 366 days after it and opens on the day after
        // the start when no end is set.
        LocalDate maxDate = start.plusDays(366);
        LocalDate initDate = this.endDate;
        if (initDate == null) {
            initDate = startDate.plusDays(1);
        }
        DatePickerHelper.Builder builder =
                new DatePickerHelper.Builder();
        builder.setMinDate(startDate);
        builder.setMaxDate(maxDate);
        builder.setSelectedDate(initDate);
        builder.setCallback(this);
        builder.setRequestCode(2);
        builder.build().show(requireContext());
    }

    private void goBack() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    private void submitCreateChallenge() {
        Team myTeam = opponentsViewModel
                .getToggledTeam();
        List<Team> opponents = opponentsViewModel
                .getSelectedOpponents();

        // Fields are copied to locals before the request is built.
        LocalDate startDate = this.startDate;
        LocalDate endDate = this.endDate;
        Observable created;
        Consumer onSuccess, onError;
        // The two branches emit different response types, so the raw Observable and Consumer are
        // given casted lambdas that each match their branch's type; loadingTransformer is applied
        // to both before subscribing.
        if (isActivity) {
            created = new ViewModelProvider(requireActivity())
                .get(CreateChallengeViewModel.class)
                .createTvtChallenge(myTeam, opponents, startDate, endDate)
                .compose(loadingTransformer());
            onSuccess = (Consumer<
                    StatusResponse>) response -> handleFvfResult(response);
            onError = (Consumer<Throwable>) error -> handleFvfError(error);

        } else {

            created = teamViewModel
                .createTeamChallenge(myTeam, opponents, startDate, endDate)
                .compose(loadingTransformer());
            onSuccess = (Consumer<
                    StatusMessageResponse>) response -> handleTvtResult(response);
            onError = (Consumer<Throwable>) error -> handleTvtError(error);
        }

        Disposable sub = created
                .subscribe(onSuccess, onError);

        // Kept in the base fragment's disposables so the request subscription can be disposed
        // along with the fragment.
        disposables.add(sub);
    }

    private void handleFvfResult(StatusResponse response) {
        // On success the shared selections are reset so that a later create flow starts empty;
        // otherwise the server message, or a default text, is shown.
        if (response.status) {
            opponentsViewModel.setToggledTeam(null);
            opponentsViewModel.setSelectedOpponents(null);
            final FragmentManager fm = requireActivity().getSupportFragmentManager();
            final String bsn = null /* No name */;
            final int flags = 1 /* POP_BACK_STACK_INCLUSIVE */;
            // With a null name and the inclusive flag, every back stack entry is popped, including
            // this screen and the picker screens.
            fm.popBackStack(bsn, flags);

            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            // Added without addToBackStack, so pressing back from the hub does not return to the
            // creation flow.
            transaction.replace(R.id.frame,
                    new TeamHubFragment());
            transaction.commit();
        } else {
            showMessageOrDefault(response.message);
        }
    }

    private void handleFvfError(Throwable error) {
        error.printStackTrace();
        // Any stream error, including a network failure, gets the same generic server-error
        // message; the stack trace only goes to the log.
        showServerError2();
    }

    private void handleTvtResult(StatusMessageResponse response) {
        // Mirrors handleFvfResult, reading status and message through the getters of
        // StatusMessageResponse.
        if (response.isStatus()) {
            opponentsViewModel.setToggledTeam(null);
            opponentsViewModel.setSelectedOpponents(null);
            final FragmentManager fm = requireActivity().getSupportFragmentManager();
            final String bsn = null /* No name */;
            final int flags = 1 /* POP_BACK_STACK_INCLUSIVE */;
            fm.popBackStack(bsn, flags);

            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame,
                    new TeamHubFragment());
            transaction.commit();
        } else {
            showMessageOrDefault(response.getMessage());
        }
    }

    private void handleTvtError(Throwable error) {
        error.printStackTrace();
        showServerError2();
    }

    private void openAddOpponentTeams() {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame,
                new AddOpponentFragment());
        // Pushed onto the back stack so that back returns here, where onResume restores the
        // rebuilt view from the shared model and the date fields.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void openPickMyTeam() {
        // Opened the same way as the opponent screen; the chosen team comes back through the
        // shared view model.
        PickMyTeamFragment fragment = new PickMyTeamFragment();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
