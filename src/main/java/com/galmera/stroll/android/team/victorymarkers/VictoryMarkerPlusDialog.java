/*
 * Shows one victory-marker-plus image whose drawable depends on whether the marker is ongoing or
 * finished, with an okay button that pops the back stack. newInstance puts the state into the
 * arguments, and onCreate reads it back before onCreateView uses it to pick the image.
 */
package com.galmera.stroll.android.team.victorymarkers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.databinding.VictoryMarkerDialogBase;

public class VictoryMarkerPlusDialog extends HistoryFragment {
    /**
     * Read from the arguments in onCreate; null if TYPE was never set.
     */
    private MarkerState markerType;

    public static enum MarkerState {
        ONGOING,
        FINISHED
    }

    private void onPlusClick(View view) {
        closeDialog();
    }

    public static VictoryMarkerPlusDialog newInstance(MarkerState markerType) {
        Bundle args = new Bundle();
        // The enum is stored as Serializable under TYPE, and onCreate reads it back with the same
        // key so it survives recreation.
        args.putSerializable("TYPE", markerType);
        VictoryMarkerPlusDialog instance = new VictoryMarkerPlusDialog();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markerType = (MarkerState) getArguments().getSerializable("TYPE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VictoryMarkerDialogBase binding = VictoryMarkerDialogBase.inflate(inflater, container, false);
        // ONGOING shows the grey drawable; any other value, including null, shows
        // victory_marker_plus.
        binding.markerImage.setImageResource(markerType == MarkerState.ONGOING
                ? R.drawable.victory_marker_plus_grey
                : R.drawable.victory_marker_plus);
        // The okay button only closes the dialog.
        binding.okayButton.setOnClickListener(view -> onPlusClick(view));

        return binding.getRoot();
    }

    void closeDialog() {
        // Pops the top back stack entry of the host activity's fragment manager; requireActivity
        // throws IllegalStateException if the fragment is detached.
        requireActivity().getSupportFragmentManager().popBackStack();
    }
}
