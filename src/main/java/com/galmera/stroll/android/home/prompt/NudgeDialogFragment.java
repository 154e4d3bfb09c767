/*
 * Builds a dialog with a transparent window background and picks its title and body text from a
 * stored integer preference. Each time its view is created it stores today's epoch day under
 * tracker_nudge_show_date. SyncDialogChecker reads that key to skip two of its checks for the rest
 * of the day.
 */
package com.galmera.stroll.android.home.prompt;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.base.BaseDialogFragment;
import com.galmera.stroll.android.databinding.HomeTrackerNudgeDialogBinding;

import org.threeten.bp.LocalDate;

/**
 * Nudge dialog whose text depends on the stored tracker value. Tapping nudgeImage calls dismiss().
 */
public class NudgeDialogFragment extends BaseDialogFragment {
    private HomeTrackerNudgeDialogBinding binding;

    private void onSkipNudge(View view) {
        dismiss();
    }

    private void bindListeners() {
        binding.nudgeImage.setOnClickListener(v -> onSkipNudge(v));
    }

    private void showNudgeText() {
        // preferences is reassigned here before use, and onCreateView writes the show date through
        // it afterwards.
        preferences = ((StrollApp) requireActivity().getApplication()).getAppComponent().localDataSource();
        // Only the stored value 1 selects the first pair of strings; a missing key reads as the
        // default 0 and, like every other value, gets the second pair.
        if (preferences.getIntValue("0", 0) == 1){
            binding.setNudgeBody(getString(R.string.home_fitbit_nudge));
            binding.setNudgeTitle(getString(R.string.home_fitbit_nudge_info));
        }else{
            binding.setNudgeBody(getString(R.string.home_other_nudge));
            binding.setNudgeTitle(getString(R.string.home_other_nudge_info));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeTrackerNudgeDialogBinding.inflate(inflater, container, false);
        bindListeners();
        showNudgeText();
        LocalDate currentDate = LocalDate.now();
        preferences.setLongValue("tracker_nudge_show_date",
                currentDate.toEpochDay());
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(requireContext(), R.style.DialogTheme);
        // The transparent window background leaves only the inflated layout visible, without the
        // theme's window background behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
