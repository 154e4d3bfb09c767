/*
 * Full-screen confirmation dialog for leaving the global chat. onCreateView inflates the layout,
 * binds the annotated view fields through ButterKnife and sends both buttons' clicks to
 * handleClick. handleClick either just dismisses or calls leaveGlobalChat, which sets the
 * "global_leave" flag, pops the activity's back stack and closes the dialog. onDestroyView
 * releases the field bindings made in onCreateView.
 */
package com.galmera.stroll.android.chat;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseDialogFragment;
import com.galmera.stroll.android.databinding.LeaveGlobalDialogBinding;

public class GlobalLeaveDialog extends BaseDialogFragment {

    @BindView(R.id.txt_leave_global_title)
    AppCompatTextView txtLeaveGlobalTitle;
    @BindView(R.id.txt_leave_global_sub_title)
    AppCompatTextView txtLeaveGlobalSubTitle;
    @BindView(R.id.cv_leave_global)
    CardView cvLeaveGlobal;
    @BindView(R.id.btn_cancel_global)
    AppCompatButton btnCancelGlobal;
    @BindView(R.id.btn_leave_global)
    AppCompatButton btnLeaveGlobal;

    private LeaveGlobalDialogBinding binding;
    Unbinder unbinder;

    /**
     * Sets the flag before popping the back stack. popBackStack only enqueues the pop, so the
     * dialog is dismissed as a separate, explicit step.
     */
    private void leaveGlobalChat() {
        ChatRepositoryFactory.setFlag("global_leave", true);
        requireActivity().getSupportFragmentManager().popBackStack();
        dismiss();
    }

    /**
     * Dispatches on view id: the cancel id only dismisses, the leave id runs leaveGlobalChat, and
     * any other id does nothing.
     */
    public void handleClick(View view) {
        int id = view.getId();
        if (id != R.id.btn_cancel_global) {
            if (id == R.id.btn_leave_global) {
                GlobalLeaveDialog.this.leaveGlobalChat();
            }
        } else {
            GlobalLeaveDialog.this.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment places the returned root in its window
        // itself.
        binding = LeaveGlobalDialogBinding.inflate(inflater, container, false);
        // Fills the @BindView fields from this root. The returned Unbinder is kept so that
        // onDestroyView can clear them.
        unbinder = ButterKnife.bind(GlobalLeaveDialog.this, binding.getRoot());
        binding.cancelButton.setOnClickListener(this::handleClick);
        binding.confirmButton.setOnClickListener(this::handleClick);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the view is gone. A second unbind on the same Unbinder
        // throws IllegalStateException.
        unbinder.unbind();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(requireActivity(), R.style.AppTheme);
        // The window is stretched to the full screen and given a transparent background, so only
        // what the layout itself draws is visible.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
