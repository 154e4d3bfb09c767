/*
 * Shows a full-screen, untitled dialog whose content comes from the MinimumActivityDialogBinding
 * layout, and closes when its close button is tapped. onCreateDialog builds the window with a
 * match-parent placeholder RelativeLayout, the settingsBackground colour and a match-parent size.
 * onCreateView then supplies the real view, which DialogFragment sets as the dialog's content in
 * place of the placeholder.
 */
package com.galmera.stroll.android.team.teamdetails.members;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseDialogFragment;
import com.galmera.stroll.android.databinding.MinimumActivityDialogBinding;

public class BlankDialogFragment extends BaseDialogFragment {

  private MinimumActivityDialogBinding binding;

  private void onCloseClicked(View view) {
    dismissDialog();
  }

  /**
   * Dismiss dialog
   */
  public void dismissDialog() {
    dismiss();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = MinimumActivityDialogBinding.inflate(inflater, container, false);

    // Close taps go through dismissDialog(), so the button and outside callers share one way of
    // closing.
    binding.closeButton.setOnClickListener(this::onCloseClicked);
    return binding.getRoot();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState){
    RelativeLayout rl = new RelativeLayout(requireActivity());
    rl.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));

    Dialog dialog = new Dialog(requireActivity());
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(rl);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.settingsBackground)));
    // Without this, a Dialog window wraps its content instead of filling the screen.
    dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    return dialog;
  }
}
