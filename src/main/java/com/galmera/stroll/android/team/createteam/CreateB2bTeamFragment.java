/*
 * Screen for naming a new B2B team. submitTeamName trims the entered name and checks its length,
 * then asks the activity-shared TeamRepository whether the name is free. If it is, the flow
 * continues with fetchTeamBadge for that name. A true response status closes the screen and a
 * false one shows the response message. A taken name gets its own message; every other failure
 * shows a generic server error.
 */
package com.galmera.stroll.android.team.createteam;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.model.AvailabilityResponse2;
import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.databinding.EditTeamNameBinding;
import com.galmera.stroll.android.team.TeamRepository;
import com.galmera.stroll.android.team.api.TeamResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

public class CreateB2bTeamFragment extends HistoryFragment {

    private EditTeamNameBinding binding;
    /**
     * Comes from an activity-scoped ViewModelProvider, so fragments in the same activity share one
     * instance; it is set in onCreate, before any click can reach it.
     */
    private TeamRepository viewModel;

    @BindView(R.id.label)
    TextView label;

    @BindView(R.id.team_name)
    EditText teamName;

    // Event handlers

    private void onSubmitClick(View view) {
        submitTeamName();
    }

    private void onCancelClick(View view) {
        closeScreen();
    }

    // Rx

    private ObservableSource<TeamResponse> checkNameAvailability(String name, AvailabilityResponse2 nameAvailabilityModel) {

        // Three outcomes: a false status gives a generic error, status true with available 1
        // continues, and any other available value, such as 0, is treated as taken.
        if (nameAvailabilityModel.isStatus()) {
            if (nameAvailabilityModel.getAvailable() == 1L) {
                return viewModel.fetchTeamBadge(name);
            } else {
                return Observable.error(new NameTakenException());
            }
        } else {
            return Observable.error(new Exception("Name validation failed"));
        }
    }

    private void handleCreateResult(TeamResponse response) {

        if (response.status) {
            closeScreen();
        } else {
            showMessageOrDefault(response.message);
        }
    }

    private void handleCreateError(Throwable throwable) {

        // Only NameTakenException gets the specific text; the "Name validation failed" error and
        // network failures all fall to the generic server error.
        if (throwable instanceof NameTakenException) {
            showMessage(getString(R.string.looks_like_this_name_is_already_taken_let_s_try_something_else));
        } else {
            showServerError2();
            throwable.printStackTrace();
        }
    }

    void submitTeamName() {

        String teamNameStripped = teamName.getText().toString().trim();

        // The length test alone rejects empty input: "  ab " trims to "ab" (length 2) and is
        // refused, while " abc " becomes "abc" and is sent.
        if (!TextUtils.isEmpty(teamNameStripped) && teamNameStripped.length() >= 3) {

            Disposable disposable =
                    viewModel.checkTeamNameAvailability(teamNameStripped)
                            .compose(loadingTransformer())
                            .flatMap((nameAvailabilityModel -> checkNameAvailability(teamNameStripped, nameAvailabilityModel)))
                            .subscribe(this::handleCreateResult, this::handleCreateError);
            // The subscription is kept in disposables rather than dropped, tying its lifetime to
            // that container.
            disposables.add(disposable);
        } else {
            showMessage(getString(R.string.team_name_too_short));
        }
    }

    void closeScreen() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(TeamRepository.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = EditTeamNameBinding.inflate(inflater, container, false);
        unbinder = ButterKnife.bind(this, binding.getRoot());

        label.setText(R.string.b2b_new_team_name);
        setDebouncedClickListener(binding.saveButton, this::onSubmitClick);
        setDebouncedClickListener(binding.backIcon, this::onCancelClick);

        return binding.getRoot();
    }

    /**
     * Carries no message; it exists only so handleCreateError can tell a taken name apart from
     * other errors.
     */
    private static class NameTakenException extends Exception {

    }
}
