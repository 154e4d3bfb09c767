/*
 * Shows the Mi Band instructions screen. Tapping the next layout stores 3 under preference key
 * "0", the value the Mi Band card also stores in TrackingOptionFragment, and asks MainActivity to
 * add the Mi Fit tracker.
 */
package com.galmera.stroll.android.home.trackerselection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.databinding.HomeMiBandInstructionsFragmentBinding;

public class MiBandFragment extends BaseFragment {

    private HomeMiBandInstructionsFragmentBinding binding;

    private void onMiBandClicked(View view) {
        selectMiBand();
    }

    private void selectMiBand() {
        preferences.putInt("0", 3);
        ((MainActivity)requireActivity()).addMiFitTracker();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeMiBandInstructionsFragmentBinding.inflate(inflater, container, false);

        // The empty listener makes the root take every tap, so taps do not fall through to views
        // beneath this fragment.
        binding.getRoot().setOnClickListener(view -> {});
        binding.nextLayout.setOnClickListener(this::onMiBandClicked);

        return binding.getRoot();
    }
}
