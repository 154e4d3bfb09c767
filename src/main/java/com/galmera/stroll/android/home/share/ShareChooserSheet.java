/*
 * Bottom sheet that lists teams to share to and reports the choice through a
 * ShareSelectionListener. The caller sets the items before the view is created and also sets a
 * listener. Tapping a row calls onTeamSelected, and tapping the container calls notifyClosed with
 * a null team. Either path dismisses the sheet only when a listener is set.
 */
package com.galmera.stroll.android.home.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.databinding.ShareBottomSheetBinding;

import java.util.List;

public class ShareChooserSheet extends BottomSheetDialogFragment implements TeamAdapter.OnTeamClickListener {

    /**
     * Receives the chosen team, or null when the sheet is closed through the container.
     */
    public interface ShareSelectionListener {
        void onShareSelected(Team team);
    }

    private List<Team> items;
    private TeamAdapter adapter;
    private ShareBottomSheetBinding binding;
    private ShareSelectionListener listener;

    private void onCloseClicked(View v) {
        notifyClosed();
    }

    public void setListener(ShareSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Must be called before onCreateView runs, since onCreateView uses both items and adapter. A
     * later call builds an adapter that the shown list never receives.
     */
    public void setItems(List<Team> items) {
        this.items = items;
        adapter = new TeamAdapter(items);
    }

    /**
     * Without a listener nothing happens, and dismiss() is not called either.
     */
    @Override
    public void onTeamSelected(Team team) {
        if (listener != null) {
            listener.onShareSelected(team);
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ShareBottomSheetBinding.inflate(inflater, container, false);
        binding.container.setOnClickListener(this::onCloseClicked);
        binding.shareOptionsList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.shareOptionsList.setAdapter(adapter);
        // Clicks from the adapter come back to onTeamSelected on this sheet.
        adapter.setListener(this);
        // The title is hidden when there are no teams, and items must be non-null by this point.
        binding.titleText.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        return binding.getRoot();
    }

    /**
     * Reports a close as a null selection, so any listener must handle a null team.
     */
    void notifyClosed() {
        if (listener != null) {
            listener.onShareSelected(null);
            dismiss();
        }
    }
}
