/*
 * Informational panel on BaseFragment with a flat-button layout. The Builder gathers title,
 * message and button string ids plus an optional callback, and show() adds the fragment over
 * R.id.frame as a back-stack entry. onCreateView hides each part whose id stays 0. The button pops
 * the back stack and then calls onConfirmed; the close icon only pops it.
 */
package com.galmera.stroll.android.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.base.ScreenMarker;
import com.galmera.stroll.android.databinding.SimpleAlertDialogFlatButtonBinding;

public class InfoDialogFragment extends BaseFragment implements ScreenMarker {

    /**
     * String resource ids; 0 means the builder never set them.
     */
    private int titleRes;
    private int messageRes;
    private int buttonRes;

    private Callback callback;

    private SimpleAlertDialogFlatButtonBinding binding;

    /**
     * Used by the fragment manager when it recreates the dialog; the builder's values are not kept
     * then, so every view is hidden but the close icon.
     */
    public InfoDialogFragment() {
    }

    private InfoDialogFragment(Builder builder) {
        titleRes = builder.titleRes;
        messageRes = builder.messageRes;
        buttonRes = builder.buttonRes;

        callback = builder.callback;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SimpleAlertDialogFlatButtonBinding.inflate(inflater, container, false);

        // For example, a builder with only setMessageRes shows the subtitle and hides both the
        // title and the button.
        if (titleRes != 0) {
            binding.setTitle(getString(titleRes));
        } else {
            binding.titleView.setVisibility(View.GONE);
        }

        if (messageRes != 0) {
            binding.setSubtitle(getString(messageRes));
        } else {
            binding.subtitleView.setVisibility(View.GONE);
        }

        if (buttonRes != 0) {
            binding.setButtonText(getString(buttonRes));
        } else {
            binding.button.setVisibility(View.GONE);
        }

        // Both targets pop the same back-stack entry; only the button then reaches the callback.
        setDebouncedClickListener(binding.button, this::onPositiveClicked);
        setDebouncedClickListener(binding.icon, this::onNegativeClicked);
        // Consume clicks on the dialog body
        setDebouncedClickListener(binding.getRoot(), view -> {});

        return binding.getRoot();
    }

    private void onPositiveClicked(View view) {
        confirm();
    }

    private void onNegativeClicked(View view) {
        dismissDialog();
    }

    private void confirm() {
        // The pop is queued rather than done at once, so the callback runs while this fragment may
        // still be attached.
        requireActivity().getSupportFragmentManager().popBackStack();
        if (callback != null) {
            callback.onConfirmed();
        }
    }

    private void dismissDialog() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    public static class Builder {

        int titleRes;
        int messageRes;
        int buttonRes;

        Callback callback;

        public Builder() {
        }

        /**
         * Returns the same builder as the other setters; the qualified type name changes nothing.
         */
        public InfoDialogFragment.Builder setTitleRes(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        public Builder setMessageRes(int messageRes) {
            this.messageRes = messageRes;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setButtonRes(int buttonRes) {
            this.buttonRes = buttonRes;
            return this;
        }

        public void show(FragmentActivity activity) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            // Each show() builds a new fragment from the builder's current values, so one builder
            // can show the dialog again.
            transaction.add(R.id.frame, new InfoDialogFragment(this));
            transaction.addToBackStack(null);
            // commit() schedules the transaction instead of running it at once; committing after
            // the activity has saved its state throws IllegalStateException.
            transaction.commit();
        }
    }

    public interface Callback {
        void onConfirmed();
    }
}
