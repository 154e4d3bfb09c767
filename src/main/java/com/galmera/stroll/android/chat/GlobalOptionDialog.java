/*
 * Full-screen dialog whose tapped option hands over to GlobalLeaveDialog. onCreateView inflates
 * the layout, binds the annotated fields and sends two views' clicks to handleClick. A tap on
 * either recognised id shows the leave dialog on the same parent fragment manager and then
 * dismisses this dialog. onDestroyView releases the bindings.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseDialogFragment;
import com.galmera.stroll.android.databinding.GlobalOptionDialogBinding;

/**
 *  Options dialog for the global channel; its option opens the
 *  confirmation dialog for leaving the global channel.
 */

public class GlobalOptionDialog extends BaseDialogFragment {

    @BindView(R.id.txt_leave_global)
    AppCompatTextView txtLeaveGlobal;
    @BindView(R.id.img_leave_global)
    AppCompatImageView imgLeaveGlobal;
    @BindView(R.id.ll_leave_global)
    LinearLayout llLeaveGlobal;
    @BindView(R.id.view_divider_delete)
    View viewDividerDelete;
    @BindView(R.id.cv_global_option)
    CardView cvGlobalOption;
    @BindView(R.id.ll_main)
    FrameLayout llMain;
    private GlobalOptionDialogBinding binding;
    Unbinder unbinder;

    /**
     * The option-row id and the outer container id lead to the same result, and any other id does
     * nothing. The leave dialog is shown before this one is dismissed, while this fragment is
     * still attached.
     */
    public void handleClick(View view) {
        switch (view.getId()) {
            case R.id.ll_leave_global:
            case R.id.ll_main:
                GlobalOptionDialog.this.showLeaveDialog();
                GlobalOptionDialog.this.dismiss();
                return;
            default:
                return;
        }
    }

    /**
     * getParentFragmentManager throws IllegalStateException if this fragment is not attached. The
     * new dialog belongs to that manager, so it stays after this dialog closes.
     */
    public void showLeaveDialog() {
        new GlobalLeaveDialog().show(
                getParentFragmentManager(), "globalLeaveDialog");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        binding = GlobalOptionDialogBinding.inflate(inflater, container, false);
        // The Unbinder kept here is what onDestroyView uses to clear the bound fields.
        unbinder = ButterKnife.bind(GlobalOptionDialog.this, binding.getRoot());
        binding.optionLayout.setOnClickListener(this::handleClick);
        binding.optionContainer.setOnClickListener(this::handleClick);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. Calling unbind again on the same Unbinder would throw.
        unbinder.unbind();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(requireActivity(), R.style.AppTheme);
        // Fills the screen with a transparent window background, so the layout's own card is all
        // that shows.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
