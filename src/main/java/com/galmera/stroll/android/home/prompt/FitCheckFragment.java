/*
 * Presents a one-screen prompt driven entirely by visibility changes on its data-binding layout.
 * Whenever its activity is created it records today's epoch day under mi_fit_check_last_show_date,
 * which SyncDialogChecker reads to decide whether to offer it again.
 */
package com.galmera.stroll.android.home.prompt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.databinding.MiFitSyncCheckBinding;

import org.threeten.bp.LocalDate;

/**
 * statusLayout starts visible. Connect and remind-later each hide it and show a different layout,
 * while close and skip both call popBackStack().
 */
public class FitCheckFragment extends BaseFragment {
    private MiFitSyncCheckBinding binding;

    private void showConnectedState() {
        binding.statusLayout.setVisibility(View.GONE);
        binding.buttonLayout.setVisibility(View.VISIBLE);
    }

    private void bindListeners() {
        // The empty listener makes the root clickable, so taps outside the four cards and frames
        // are consumed here rather than reaching views below the fragment.
        binding.getRoot().setOnClickListener(view -> {});
        binding.footerCard.setOnClickListener(view -> onConnectClick(view));
        binding.syncCard.setOnClickListener(view -> onRemindLaterClick(view));
        binding.progressFrame.setOnClickListener(view -> onCloseClick(view));
        binding.resultFrame.setOnClickListener(view -> onSkipClick(view));
    }

    private void onConnectClick(View view) {
        showConnectedState();
    }

    private void onRemindLaterClick(View view) {
        showRemindLaterState();
    }

    private void onCloseClick(View view) {
        dismissScreen();
    }

    private void onSkipClick(View view) {
        dismissScreen();
    }

    private void showRemindLaterState() {
        binding.statusLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    private void dismissScreen() {
        // This pops the latest entry on the activity's fragment manager, which closes this screen
        // when this screen's transaction was the latest entry added.
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Saved with the same LocalDate.now().toEpochDay() value that
        // shouldShowMiFitSyncCheckDialog compares against, so the check returns false for the rest
        // of that value.
        preferences.setLongValue("mi_fit_check_last_show_date",
                LocalDate.now().toEpochDay());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MiFitSyncCheckBinding.inflate(inflater, container, false);
        // Because visibility is reset on every view creation, a recreated view starts again from
        // the status layout even if a later state was showing.
        binding.statusLayout.setVisibility(View.VISIBLE);
        bindListeners();
        return binding.getRoot();
    }
}
