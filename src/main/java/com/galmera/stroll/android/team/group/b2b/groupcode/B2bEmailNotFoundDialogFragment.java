/*
 * Full-screen dialog shown after a code and email did not match, so the user can correct the email
 * and resubmit it. The caller sets the listener and the prefilled email before showing it.
 * onCreateView copies that email into the field once, then wires cancel to dismiss and finish to
 * submitEmail. submitEmail passes the trimmed text to the listener. As with the plain email
 * dialog, dismissing on submit is left to the listener.
 */
package com.galmera.stroll.android.team.group.b2b.groupcode;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseDialogFragment;
import com.galmera.stroll.android.databinding.B2bEmailNotFoundDialogBinding;

public class B2bEmailNotFoundDialogFragment extends BaseDialogFragment {

    private B2bEmailNotFoundDialogBinding binding;
    @BindView(R.id.email)
    EditText email;

    /**
     * Read only in onCreateView, so setPrefilledEmail has to be called before the view is created;
     * later calls do not change the text on screen.
     */
    private String prefilledEmail;
    private EmailSubmitListener listener;

    private void onDismissClick(View view) {
        dismissDialog();
    }

    private void onSubmitClick(View view) {
        submitEmail();
    }

    void dismissDialog() {
        dismiss();
    }

    /**
     * With no listener set, a finish press is ignored; blank input is forwarded as an empty
     * string.
     */
    void submitEmail() {
        if (listener != null) {
            listener.onEmailSubmitted(email.getText().toString().trim());
        }
    }

    public void setListener(EmailSubmitListener listener) {
        this.listener = listener;
    }

    public void setPrefilledEmail(String email) {
        prefilledEmail = email;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = B2bEmailNotFoundDialogBinding.inflate(inflater, container, false);
        unbinder = ButterKnife.bind(this, binding.getRoot());

        // Runs after ButterKnife.bind, which assigns the email field used here.
        email.setText(prefilledEmail);

        binding.cancelButton.setOnClickListener(this::onDismissClick);
        binding.finishButton.setOnClickListener(this::onSubmitClick);

        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The window starts with an empty full-size root; it is then made title-less, given the
        // settings background colour and stretched to the full screen.
        RelativeLayout dialogRoot = new RelativeLayout(requireActivity());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        dialogRoot.setLayoutParams(params);
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogRoot);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.settingsBackground)));
        dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        return dialog;
    }
}
