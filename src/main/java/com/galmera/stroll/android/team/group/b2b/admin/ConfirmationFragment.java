/*
 * Shows a two-button screen from the DeleteTeam layout and reports confirmation to a
 * ConfirmationListener set by the caller. Confirming calls the listener and then pops the
 * activity's fragment back stack; cancelling only pops it. Both buttons use the base class's
 * debounced click listeners.
 */
package com.galmera.stroll.android.team.group.b2b.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.databinding.DeleteTeamBinding;

public class ConfirmationFragment extends HistoryFragment {
    private DeleteTeamBinding binding;
    private ConfirmationListener listener;

    private void onConfirmClicked(View v) {
        confirm();
    }

    private void onCancelClicked(View v) {
        dismissScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DeleteTeamBinding.inflate(inflater, container, false);
        setDebouncedClickListener(binding.cancelButton, this::onConfirmClicked);
        setDebouncedClickListener(binding.deleteButton, this::onCancelClicked);
        return binding.getRoot();
    }

    void dismissScreen() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * setListener must be called before this runs. The listener is invoked before the pop, so it
     * runs while the fragment is still attached.
     */
    void confirm() {
        listener.onConfirmed();
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    public void setListener(ConfirmationListener listener) {
        this.listener = listener;
    }

    public interface ConfirmationListener {
        void onConfirmed();
    }
}
