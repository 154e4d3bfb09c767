/*
 * Full-screen dialog that asks for an email and hands the trimmed text to an EmailSubmitListener
 * when the send button is pressed. The field is prefilled with the email already stored in the
 * user details. onCreateView binds the email field through ButterKnife, then wires cancel to
 * dismiss and send to submitEmail. onCreateDialog builds a title-less window that fills the
 * screen. Pressing send does not dismiss the dialog; that is left to the listener.
 */
package com.galmera.stroll.android.team.group.b2b.groupcode;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.galmera.stroll.android.databinding.B2bEmailDialogBinding;

public class B2bEmailDialogFragment extends BaseDialogFragment {

    private B2bEmailDialogBinding binding;
    @BindView(R.id.email)
    EditText email;
    /**
     * Set through setListener before the user can press send; while it is null, a send press does
     * nothing.
     */
    EmailSubmitListener listener;

    private void onDismissClick(View view) {
        dismissDialog();
    }

    private void onSubmitClick(View view) {
        submitEmail();
    }

    void dismissDialog() {
        dismiss();
    }

    void submitEmail() {
        if (listener != null) {
            listener.onEmailSubmitted(email.getText().toString().trim());
        }
    }

    public void setListener(EmailSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = B2bEmailDialogBinding.inflate(inflater, container, false);
        // Binding must come before the prefill below, because it is what assigns the email field;
        // the returned binder goes into the inherited unbinder field.
        unbinder = ButterKnife.bind(this, binding.getRoot());

        // Prefill with the email already known for the user
        String savedEmail = getUserDetails().getEmail();
        if (!TextUtils.isEmpty(savedEmail)) {
            email.setText(savedEmail);
        }

        binding.cancelButton.setOnClickListener(this::onDismissClick);
        binding.sendButton.setOnClickListener(this::onSubmitClick);

        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The window starts with an empty full-size RelativeLayout; DialogFragment then places the
        // view returned by onCreateView in the dialog.
        RelativeLayout dialogRoot = new RelativeLayout(requireActivity());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        dialogRoot.setLayoutParams(params);
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogRoot);
        // The settings background colour and the MATCH_PARENT window size make the dialog cover
        // the whole screen instead of floating over it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.settingsBackground)));
        dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        return dialog;
    }
}
