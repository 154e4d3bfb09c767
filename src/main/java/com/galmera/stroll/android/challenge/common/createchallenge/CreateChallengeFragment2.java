/*
 * Collects a start date, an end date and at least one opponent, then sends a friend challenge
 * through one of two activity-scoped view models. The dates live in this fragment's fields and the
 * opponents in the shared view model, because the opponent picker replaces this fragment and
 * destroys its view; onResume writes both back into the rebuilt view. Every change reruns
 * updateDatesInfo and updateSubmitEnabled. A successful create clears the picks and swaps the
 * whole back stack for TeamHubFragment.
 */
package com.galmera.stroll.android.challenge.common.createchallenge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.challenge.common.addopponentusers.AddOpponentFragment;
import com.galmera.stroll.android.challenge.common.addopponentusers.AddOpponentUsersViewModel;
import com.galmera.stroll.android.common.DatePickerHelper;
import com.galmera.stroll.android.common.Lce;
import com.galmera.stroll.android.databinding.ChallengeCreateDetailsBinding;
import com.galmera.stroll.android.team.TeamHubFragment;
import com.galmera.stroll.android.team.data.TeamMember;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Creates a friend-versus-friend challenge: steps, or activity (calories) when Args.isActivity is
 * set. The opponents are picked in the users AddOpponentFragment and read back from the
 * activity-scoped AddOpponentUsersViewModel.
 */
public class CreateChallengeFragment2
        extends BaseFragment
        implements DatePickerHelper.DateSelectedCallback {

    /**
     * This is the only Factory instance, since its constructor is private; callers build the
     * fragment through factory.newInstance.
     */
    public static final Factory factory = new Factory();

    private static final String IS_ACTIVITY = "IS_ACTIVITY";
    /**
     * ofPattern uses the default locale: abbreviated weekday, standalone abbreviated month,
     * two-digit day and four-digit year.
     */
    private static final DateTimeFormatter dateFormatter =
            DateTimeFormatter.ofPattern("EEE LLL dd, yyyy");

    private ChallengeCreateDetailsBinding binding;
    private AddOpponentUsersViewModel opponentsViewModel;
    /**
     * Null until picked. They are held only in fields, so they outlive the view while the picker
     * screen is shown.
     */
    private LocalDate startDate;
    private LocalDate endDate;
    private boolean isActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the screen creates a step challenge.
        isActivity = args != null && args.getBoolean(IS_ACTIVITY);
        opponentsViewModel = new ViewModelProvider(requireActivity())
                .get(AddOpponentUsersViewModel.class);
        // A new challenge has no opponents yet. The view model is shared by the activity, so what
        // an earlier screen left in it is cleared.
        if (savedInstanceState == null) {
            opponentsViewModel.setExistingMembers(Collections.<TeamMember>emptyList());
            opponentsViewModel.setSelectedUsers(Collections.<TeamMember>emptyList());
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup parent,
            Bundle state) {

        binding = ChallengeCreateDetailsBinding
                .inflate(inflater, parent, false);
        // isPremium chooses between the plural title and the single-opponent title.
        binding.titleView.setText(isPremium()
                ? R.string.challenge_add_opponents
                : R.string.challenge_add_an_opponent);
        // The opponents are shown on the chip, so the team chip list is not used here.
        binding.membersList.setVisibility(View.GONE);
        // Set here for the first layout; updateOpponents in onResume sets the chip's icon and
        // listener again from the current picks.
        binding.tagChip.setOnCloseIconClickListener(this::onOpponentsClick);
        // errorView holds the start date and hintView the end date, as bindClickListeners wires
        // them to the two pickers; both begin with the select-date prompt.
        binding.errorView.setText(R.string.challenge_select_date);
        binding.hintView.setText(R.string.challenge_select_date);
        bindClickListeners();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The picker replaces this fragment, which tears its view down. On return the view is
        // rebuilt, so the opponents and dates are pushed back into it here.
        updateOpponents(opponentsViewModel.getSelectedUsers());

        if (startDate != null) {
            updateStartDate(startDate);
        }

        if (endDate != null) {
            updateEndDate(endDate);
        }

        // Called even when no dates were restored, so the button is disabled when nothing is set.
        updateSubmitEnabled();
    }

    private void bindClickListeners() {
        setDebouncedClickListener(binding.iconView, this::onBackClick);
        setDebouncedClickListener(binding.errorView, this::onStartDateClick);
        setDebouncedClickListener(binding.hintView, this::onEndDateClick);
        setDebouncedClickListener(binding.saveButton, this::onSubmitClick);
    }

    /**
     * With no opponent the chip invites to add one; otherwise it lists the opponents' names and
     * edits them.
     */
    private void updateOpponents(List<TeamMember> opponents) {
        // An empty list resets the chip's text, icon, tint and listener, so a chip emptied after
        // editing goes back to its add look.
        if (opponents.isEmpty()) {
            binding.tagChip.setText(R.string.challenge_opponent);
            binding.tagChip.setCloseIconResource(R.drawable.ic_add_circle);
            binding.tagChip.setCloseIconTintResource(R.color.challenge_green_close_icon_tint);
            binding.tagChip.setOnCloseIconClickListener(this::onOpponentsClick);
            return;
        }
        List<String> names = new ArrayList<>(opponents.size());
        for (TeamMember opponent : opponents) {
            names.add(opponent.getUsername());
        }
        // Usernames are joined with a comma and a space, in the order the picker stored them.
        binding.tagChip.setText(android.text.TextUtils.join(", ", names));
        ChipEditStyler.applyEditStyle(binding.tagChip, this::onOpponentsClick);
    }

    private void updateStartDate(LocalDate startDate) {
        this.startDate = startDate;

        binding.errorView.setText(dateFormatter.format(startDate));
        updateDatesInfo();
        updateSubmitEnabled();

        // The end date must be strictly after the start. An equal or earlier end is cleared.
        LocalDate endDate = this.endDate;
        // For example, with the end on day 10, moving the start to day 10 or day 12 clears the
        // end, blanks its field and the dates label, and disables submit.
        if (endDate != null && !endDate.isAfter(this.startDate)) {
            this.endDate = null;
            binding.hintView.setText("");
            updateDatesInfo();
            updateSubmitEnabled();
        }
    }

    private void updateEndDate(LocalDate endDate) {
        this.endDate = endDate;

        binding.hintView.setText(dateFormatter.format(endDate));
        updateDatesInfo();
        updateSubmitEnabled();
    }

    private void updateDatesInfo() {
        if (startDate == null || endDate == null) {
            binding.labelView.setText("");
            return;
        }

        // The count includes both ends: a start and end six days apart give 7 days.
        long daysCount = ChronoUnit.DAYS.between(startDate, endDate) + 1;
        // Unlike dateFormatter, this pattern spells the month out in full.
        DateTimeFormatter fullDateFormatter = DateTimeFormatter.ofPattern("LLLL dd, yyyy");
        // challenge_dates_info receives the inclusive day count and the start date in the
        // full-month pattern.
        binding.labelView.setText(getString(R.string.challenge_dates_info,
                daysCount, fullDateFormatter.format(startDate)));
    }

    /**
     * Rerun after every date or opponent change. The opponents are read from the view model each
     * time, so picks made in the picker count here.
     */
    private void updateSubmitEnabled() {
        // Submit needs both dates and at least one opponent.
        boolean isEnabled = startDate != null &&
                endDate != null &&
                !opponentsViewModel.getSelectedUsers().isEmpty();

        binding.saveButton.setEnabled(isEnabled);
    }

    private void onBackClick(View view) {
        // Pops only this screen; the picks stay in the shared view model.
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    private void onOpponentsClick(View view) {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // false asks for the full list, not invite-only. true marks a creation screen, so
        // AddOpponentFragment only stores the picks and never sends them to a challenge.
        transaction.replace(R.id.frame, AddOpponentFragment.newInstance(false, true));
        // Added to the back stack so Back returns here, where onResume restores the fields.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void onStartDateClick(View view) {
        LocalDate start = LocalDate.now();
        // The start picker allows today through 366 days ahead, and defaults to tomorrow.
        LocalDate initDate = startDate;
        if (initDate == null) {
            initDate = LocalDate.now().plusDays(1);
        }
        DatePickerHelper.Builder builder = new DatePickerHelper.Builder();
        builder.setMinDate(start);
        builder.setMaxDate(start.plusDays(366));
        builder.setInitialDate(initDate);
        builder.setCallback(this);
        builder.setRequestCode(1);
        builder.build().show(requireContext());
    }

    private void onEndDateClick(View view) {
        // The end picker needs a start date and runs from it to 366 days after it.
        if (startDate == null) {
            showMessage(getString(R.string.challenge_select_start_date));
            return;
        }
        LocalDate initDate = endDate;
        if (initDate == null) {
            // When no end was picked, the end picker opens on the day after the start, so a start
            // on day 10 opens it on day 11.
            initDate = startDate.plusDays(1);
        }
        DatePickerHelper.Builder builder = new DatePickerHelper.Builder();
        builder.setMinDate(startDate);
        builder.setMaxDate(startDate.plusDays(366));
        builder.setInitialDate(initDate);
        builder.setCallback(this);
        builder.setRequestCode(2);
        builder.build().show(requireContext());
    }

    @Override
    public void onDateSelected(LocalDate date, int requestCode) {
        // request codes as given to the date picker: 1 start date, 2 end date
        if (requestCode == 1) {
            updateStartDate(date);
        } else if (requestCode == 2) {
            updateEndDate(date);
        }
    }

    /**
     * Activity challenges go through CreateChallengeViewModel, step challenges through
     * NewStepsChallengeViewModel; both send the same request with the opponents' user ids.
     */
    private void onSubmitClick(View view) {
        List<TeamMember> opponents = opponentsViewModel.getSelectedUsers();
        // Both view models are activity-scoped, so the one used here is kept for the activity's
        // lifetime and reused if the user submits again.
        Observable<Lce<StatusResponse>> created;
        if (isActivity) {
            created = new ViewModelProvider(requireActivity())
                    .get(CreateChallengeViewModel.class)
                    .createFvfChallenge(opponents, startDate, endDate);
        } else {
            created = new ViewModelProvider(requireActivity())
                    .get(NewStepsChallengeViewModel.class)
                    .createFvfChallenge(opponents, startDate, endDate);
        }
        // unpackLce routes the StatusResponse to handleResult and any error to handleError.
        Disposable sub = created
                .compose(this.<StatusResponse>unpackLce())
                .subscribe(this::handleResult, this::handleError);
        disposables.add(sub);
    }

    private void handleResult(StatusResponse response) {
        // A false status leaves the dates and opponents in place, so the user can submit again
        // after reading the message.
        if (response.status) {
            // Clears the activity-scoped selection so the next challenge creation starts empty.
            opponentsViewModel.setSelectedUsers(Collections.<TeamMember>emptyList());
            // With no name and the inclusive flag, the whole back stack is popped. The hub then
            // replaces the creation flow, and it is not added to the back stack.
            final FragmentManager fm = requireActivity().getSupportFragmentManager();
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.frame, new TeamHubFragment());
            transaction.commit();
        } else {
            showMessageOrDefault(response.message);
        }
    }

    /**
     * A failed status from the server shows the server's message; any other error the default one.
     */
    private void handleError(Throwable error) {
        if (error instanceof Lce.ServerError) {
            showMessageOrDefault(error.getMessage());
        } else {
            // Other errors are printed and shown as the generic server error; the form keeps its
            // values.
            error.printStackTrace();
            showServerError();
        }
    }

    /**
     * Which kind of friend challenge the screen creates.
     */
    public static final class Args {
        private final boolean isActivity;

        /**
         * Only the flag is carried; the factory copies it into the fragment's arguments.
         */
        public Args(boolean isActivity) {
            this.isActivity = isActivity;
        }

        public boolean isActivity() {
            return isActivity;
        }
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The key "IS_ACTIVITY" must match the one read in onCreate.
         */
        public CreateChallengeFragment2 newInstance(Args args) {
            // The flag goes into the arguments rather than a field, so it is kept across
            // recreation, because the framework restores a fragment's arguments.
            Bundle bundle = new Bundle();
            bundle.putBoolean(IS_ACTIVITY, args.isActivity());
            CreateChallengeFragment2 fragment = new CreateChallengeFragment2();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
