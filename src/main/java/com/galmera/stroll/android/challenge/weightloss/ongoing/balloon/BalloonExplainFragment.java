/*
 * Shows a one-time explanation screen for the balloon view. It records in preferences that it was
 * shown, and its button pops it off the back stack.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.balloon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.databinding.WeightlossBalloonExplainFragmentBinding;

public class BalloonExplainFragment extends HistoryFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // BalloonFragment.showExplainIfNeeded reads this flag, so once this runs the screen is not
        // pushed again.
        preferences.putBoolean("BALLOON_EXPLAIN_SHOWN", true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WeightlossBalloonExplainFragmentBinding binding = WeightlossBalloonExplainFragmentBinding.inflate(inflater, container, false);

        binding.button.setOnClickListener(this::onGotItClicked);

        return binding.getRoot();
    }

    /**
     * Popping the back stack returns to the screen that pushed this one.
     */
    private void onGotItClicked(View v) {
        requireActivity().getSupportFragmentManager().popBackStack();
    }
}
