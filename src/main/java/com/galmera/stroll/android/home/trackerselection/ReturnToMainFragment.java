/*
 * Shows a screen with one action button; tapping it finishes the current activity and starts a new
 * MainActivity.
 */
package com.galmera.stroll.android.home.trackerselection;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.databinding.HomeTrackerGoogleFitBinding;

public class ReturnToMainFragment extends HistoryFragment {

    private void onCloseClicked(View view) {
        returnToMain();
    }

    private void returnToMain() {
        // finish() only schedules the close, so the startActivity call below still runs from this
        // fragment's context.
        requireActivity().finish();

        startActivity(new Intent(requireContext(), MainActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeTrackerGoogleFitBinding binding = HomeTrackerGoogleFitBinding.inflate(inflater, container, false);
        // Keeps the ButterKnife unbinder in the field inherited from HistoryFragment.
        unbinder = ButterKnife.bind(this, binding.getRoot());

        setDebouncedClickListener(binding.actionButton, this::onCloseClicked);
        return binding.getRoot();
    }
}
