/*
 * Shows a full-screen streak dialog whose message depends on a streak count set by the caller.
 * onCreateView inflates the layout through a generated binding, binds the ButterKnife fields to
 * the same root and routes three clicks to onButtonClick. onActivityCreated then fills the streak
 * text, and onDestroyView releases the ButterKnife fields. The count must be set before
 * onActivityCreated, and the dialog window itself is built in onCreateDialog.
 */
package com.galmera.stroll.android.home.streak;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseDialogFragment;
import com.galmera.stroll.android.databinding.DialogStreakBinding;

public class StreakDialog extends BaseDialogFragment {

  @BindView(R.id.txt_from)
  AppCompatTextView txtFrom;
  @BindView(R.id.img_streak_tuesday)
  AppCompatImageView imgStreakTuesday;
  @BindView(R.id.txt_streak_tuesday)
  AppCompatTextView txtStreakTuesday;
  @BindView(R.id.txt_streak)
  AppCompatTextView txtStreak;
  @BindView(R.id.txt_gotIt)
  AppCompatTextView txtGotIt;
  @BindView(R.id.fl_gotIt)
  FrameLayout flGotIt;
  @BindView(R.id.ib_close)
  AppCompatImageButton ibClose;
  Unbinder unbinder7;

  private DialogStreakBinding binding;
  /**
   * Defaults to 0, so without a call to setStreakCount the info text is formatted with 3.
   */
  int streakCount = 0;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initServices();
  }

  private void initServices() {
    // From three on, a fixed message is shown; below it, the gap to three is the format argument,
    // e.g. a count of 1 gives 2 and a count of -1 gives 4.
    txtStreak.setText(streakCount >= 3 ? getString(R.string.streak_3_and_more) :
        getString(R.string.streak_info, (3 - streakCount)));
  }

  public void onButtonClick(View view) {
    // Only the three listed ids dismiss the dialog; a click from a view with any other id falls
    // through and does nothing.
    switch (view.getId()) {
      case R.id.fl_gotIt:
      case R.id.ib_close:
      case R.id.txt_gotIt:
        getDialog().dismiss();
        break;
    }
  }

  /**
   * Has to be called before onActivityCreated runs, because initServices reads the count there.
   */
  public void setStreakCount(int streakCount) {
    this.streakCount = streakCount;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DialogStreakBinding.inflate(inflater, container, false);
    // The binding's root view is the one returned from onCreateView, so ButterKnife and the
    // listeners use the same view tree.
    unbinder7 = ButterKnife.bind(this, binding.getRoot());

    // Each of these listeners passes the clicked view to onButtonClick, which decides by the
    // view's id whether to dismiss.
    binding.streakText.setOnClickListener(this::onButtonClick);
    binding.rootLayout.setOnClickListener(this::onButtonClick);
    binding.closeButton.setOnClickListener(this::onButtonClick);

    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the ButterKnife view fields once the view is gone, so they must not be read after
    // this point.
    unbinder7.unbind();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Full-screen dialog without a title, filled with the settings background colour.
    RelativeLayout contentView = new RelativeLayout(requireActivity());
    contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    Dialog dialog = new Dialog(requireActivity());
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(contentView);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.settingsBackground)));
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    return dialog;
  }
}
