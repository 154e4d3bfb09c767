/*
 * Full-screen, title-less dialog fragment that shows a team-limit message. Its layout is inflated
 * through a generated binding, and ButterKnife also fills the two view fields from the same root.
 * Clicks from both the message text and the close button go to one handler, and that handler
 * dismisses the dialog only for the close id. shouldShowLimit is a static check callers can run
 * before showing it.
 */
package com.galmera.stroll.android.team.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseDialogFragment;
import com.galmera.stroll.android.databinding.DialogTeamLimitBinding;

public class DialogTeamLimit extends BaseDialogFragment {

    @BindView(R.id.txt_message)
    AppCompatTextView txtMessage;
    @BindView(R.id.img_close_team_limit)
    AppCompatImageButton imgCloseTeamLimit;

    private DialogTeamLimitBinding binding;

    /**
     * True only when the count has reached 2 and joining a group is not possible: (2, false) gives
     * true, (3, true) gives false and (1, false) gives false.
     */
    public static boolean shouldShowLimit(int teamsCount, boolean canJoinGroup) {
        return teamsCount >= 2 && !canJoinGroup;
    }

    public void onCloseClick(View view) {
        // Clicks from any view whose id is not img_close_team_limit are ignored, so the
        // message-text listener dismisses only if that view carries this id.
        if (view.getId() == R.id.img_close_team_limit) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogTeamLimitBinding.inflate(inflater, container, false);
        // The returned unbinder is stored in the inherited unbinder field so the bindings can be
        // cleared later.
        unbinder = ButterKnife.bind(this, binding.getRoot());
        binding.messageText.setOnClickListener(this::onCloseClick);
        binding.closeButton.setOnClickListener(this::onCloseClick);
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog;
        // The title feature is requested on the new dialog before any content is set, and the
        // MATCH_PARENT layout makes the window fill the screen.
        dialog = new Dialog(requireActivity(), R.style.AppTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }
}
