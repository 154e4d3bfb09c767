package com.galmera.stroll.android.team.createteam;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.g0;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.model.AvailabilityResponse2;
import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.databinding.EditTeamNameBinding;
import com.galmera.stroll.android.team.TeamRepository;
import com.galmera.stroll.android.team.api.TeamResponse;

import j.a.o_2;
import j.a.r;
import j.a.a0.c;

public class CreateB2bTeamFragment extends HistoryFragment {

    private EditTeamNameBinding binding;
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

    private r checkNameAvailability(String name, AvailabilityResponse2 nameAvailabilityModel) {

        // A failed check and a taken name both become errors; only an available value of exactly 1
        // continues with fetchTeamBadge.
        if (nameAvailabilityModel.isStatus()) {
            if (nameAvailabilityModel.getAvailable() == 1L) {
                return viewModel.fetchTeamBadge(name);
            } else {
                return o_2.z(new NameTakenException());
            }
        } else {
            return o_2.z(new Exception("Name validation failed"));
        }
    }

    private void handleCreateResult(TeamResponse response) {

        // A failed response keeps the screen open and shows the server message through
        // showMessageOrDefault.
        if (response.status) {
            closeScreen();
        } else {
            showMessageOrDefault(response.message);
        }
    }

    private void handleCreateError(Throwable throwable) {

        // Only a taken name gets its own message; any other failure, including "Name validation
        // failed", shows the generic server error.
        if (throwable instanceof NameTakenException) {
            showMessage(k1(R.string.looks_like_this_name_is_already_taken_let_s_try_something_else));
        } else {
            showServerError2();
            throwable.printStackTrace();
        }
    }

    void submitTeamName() {

        String teamNameStripped = teamName.getText().toString().trim();

        // Names are trimmed first, so "  ab  " counts as 2 characters and is rejected; at least 3
        // are needed.
        if (!TextUtils.isEmpty(teamNameStripped) && teamNameStripped.length() >= 3) {

            // Each submit runs the availability check, then checkNameAvailability; results go to
            // handleCreateResult, failures to handleCreateError.
            c disposable =
                    viewModel.checkTeamNameAvailability(teamNameStripped)
                            .i(loadingTransformer())
                            .E((nameAvailabilityModel -> checkNameAvailability(teamNameStripped, nameAvailabilityModel)))
                            .Z(this::handleCreateResult, this::handleCreateError);
            disposables.c(disposable);
        } else {
            showMessage(k1(R.string.team_name_too_short));
        }
    }

    void closeScreen() {
        K2().q().F0();
    }

    @Override
    public void L1(Bundle savedInstanceState) {
        super.L1(savedInstanceState);
        viewModel = new g0(K2()).a(TeamRepository.class);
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
     * Marker type so handleCreateError can tell a taken name from other failures.
     */
    private static class NameTakenException extends Exception {

    }
}
