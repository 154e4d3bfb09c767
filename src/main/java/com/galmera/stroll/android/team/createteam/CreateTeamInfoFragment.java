/*
 * Shows the team-creation choice screen and replaces itself with the screen for the chosen kind of
 * team. The view is built from a data binding whose title comes from a preference, and the buttons
 * use debounced click handlers. Close and both choices act only on the activity's fragment manager
 * and container R.id.frame.
 */
package com.galmera.stroll.android.team.createteam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.databinding.CreateTeamBinding;

/**
 * Asked before creating a team when the user belongs to a group: the new team is made either
 * inside the group (CreateB2bTeamFragment) or outside it (CreateTeamFragment). The group name is
 * the one stored by the repository under "group_name".
 */
public class CreateTeamInfoFragment extends BaseFragment {

    /**
     * Holds the inflated layout; its title and root are set once in onCreateView.
     */
    private CreateTeamBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CreateTeamBinding.inflate(inflater, container, false);
        setThemeBackground(binding.getRoot());
        // The title is blank when no group name has been stored yet.
        binding.setTitle(preferences.getString("group_name", ""));
        // Debounced handlers keep a quick double tap from opening or closing twice.
        setDebouncedClickListener(binding.close, this::onCloseClick);
        setDebouncedClickListener(binding.next, this::onInsideClick);
        setDebouncedClickListener(binding.outside, this::onOutsideClick);
        return binding.getRoot();
    }

    private void onCloseClick(View view) {
        // Leaves this screen by undoing the transaction that showed it.
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    private void onInsideClick(View view) {
        openInsteadOfThis(new CreateB2bTeamFragment());
    }

    private void onOutsideClick(View view) {
        openInsteadOfThis(new CreateTeamFragment());
    }

    /**
     * This question screen is popped first, so Back from the chosen screen returns to the team hub.
     */
    private void openInsteadOfThis(Fragment fragment) {
        // Both the pop and the commit are queued on the fragment manager and run in this order. As
        // a result, the new screen's back stack entry replaces this one rather than sitting on top
        // of it.
        requireActivity().getSupportFragmentManager().popBackStack();
        requireActivity()
            .getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.frame, fragment)
            .addToBackStack(null)
            .commit();
    }
}
