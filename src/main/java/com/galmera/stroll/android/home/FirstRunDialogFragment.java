/*
 * Dialog fragment that shows the first-run layout in a dialog with a transparent background. A tap
 * anywhere on its root frame stores the preference flag and dismisses the dialog. onCreateDialog
 * supplies the themed window and onCreateView the content. The preferences field comes from
 * BaseDialogFragment.
 */
package com.galmera.stroll.android.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseDialogFragment;
import com.galmera.stroll.android.databinding.FirstRunDialogBase;

/**
 * One-time note about activity tracking, shown from Home and from the calorie history. The got-it
 * button stores "ActivityFirstRunDialogShown", the flag HomeFragment checks before showing it
 * again, and closes the dialog.
 */
public class FirstRunDialogFragment extends BaseDialogFragment {
    private FirstRunDialogBase binding;

    private void onGotItClick(View view) {
        preferences.putBoolean("ActivityFirstRunDialogShown", true);
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FirstRunDialogBase.inflate(inflater, container, false);
        // The listener sits on the whole root frame, not on a single button, so any tap on the
        // content counts as got-it.
        binding.rootFrame.setOnClickListener(this::onGotItClick);
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.DialogTheme);
        // The transparent window background leaves only the layout's own shapes visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
