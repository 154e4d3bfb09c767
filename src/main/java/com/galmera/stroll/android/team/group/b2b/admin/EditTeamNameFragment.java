/*
 * Lets the user edit a team name. The layout is inflated through view binding, and ButterKnife
 * then binds the label and the text field on the same root. Save hands the trimmed text to the
 * TeamNameListener without closing the screen; the back icon pops the fragment back stack.
 */
package com.galmera.stroll.android.team.group.b2b.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.databinding.EditTeamNameBinding;

public class EditTeamNameFragment extends HistoryFragment {

    private EditTeamNameBinding binding;
    private TeamNameListener listener;

    @BindView(R.id.label)
    TextView label;

    @BindView(R.id.team_name)
    EditText teamName;

    private void onSaveClicked(View v) {
        saveTeamName();
    }

    private void onCancelClicked(View v) {
        dismissScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EditTeamNameBinding.inflate(inflater, container, false);
        // ButterKnife must bind here, before label is used on the next line. The binding object
        // and ButterKnife both work on the same inflated root.
        unbinder = ButterKnife.bind(this, binding.getRoot());
        label.setText(R.string.b2b_edit_team_name);

        setDebouncedClickListener(binding.saveButton, this::onSaveClicked);
        setDebouncedClickListener(binding.backIcon, this::onCancelClicked);

        return binding.getRoot();
    }

    void dismissScreen() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Does nothing while no listener is set. Because the text is trimmed, " A Team " is reported
     * as "A Team", and an entry of only spaces is reported as an empty string.
     */
    void saveTeamName() {
        if (listener != null) {
            listener.onTeamNameSaved(teamName.getText().toString().trim());
        }
    }


    public interface TeamNameListener {
        void onTeamNameSaved(String teamName);
    }
}
