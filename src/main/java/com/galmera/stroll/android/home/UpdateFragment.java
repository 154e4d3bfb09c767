/*
 * Screen asking the user to update the app, either as a forced update or an optional one.
 * newInstance stores the force flag in the arguments, and onCreate reads it back. onCreateView
 * binds views through both ButterKnife and view binding, picks the forced or optional text, and
 * hides the later view when forced. One button opens the store listing, and the other pops the
 * back stack to close the screen.
 */
package com.galmera.stroll.android.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.base.ScreenMarker;
import com.galmera.stroll.android.databinding.HomeUpdateFragmentBinding;

public class UpdateFragment extends HistoryFragment implements ScreenMarker {
    private HomeUpdateFragmentBinding binding;

    @BindView(R.id.text) TextView text;
    @BindView(R.id.later) View later;

    private boolean forceUpdate;

    private void onUpdateClicked(View v) {
        openPlayStore();
    }

    private void onLaterClicked(View v) {
        dismissUpdate();
    }

    public static UpdateFragment newInstance(boolean forceUpdate) {
        Bundle args = new Bundle();
        args.putBoolean("FORCE_UPDATE", forceUpdate);
        UpdateFragment fragment = new UpdateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on arguments set by newInstance; a fragment created without them has no bundle to
        // read.
        forceUpdate = getArguments().getBoolean("FORCE_UPDATE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeUpdateFragmentBinding.inflate(inflater, container, false);
        // unbinder belongs to HistoryFragment. ButterKnife fills text and later through
        // UpdateFragment_ViewBinding.
        unbinder = ButterKnife.bind(this, binding.getRoot());

        text.setText(forceUpdate ? R.string.home_force_update : R.string.home_opional_update);
        later.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);

        // secondaryButton opens the store and primaryButton dismisses. Both go through the base
        // class's debounced listener helper.
        setDebouncedClickListener(binding.secondaryButton, this::onUpdateClicked);
        setDebouncedClickListener(binding.primaryButton, this::onLaterClicked);

        return binding.getRoot();
    }

    void dismissUpdate() {
        // Pops the top entry of the activity's back stack, which closes this screen when it was
        // added as that entry.
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    void openPlayStore() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // The market: scheme opens the store app. startActivity throws ActivityNotFoundException
        // when no installed app handles the intent.
        i.setData(Uri.parse("market://details?id=com.example.app"));
        startActivity(i);
    }
}
