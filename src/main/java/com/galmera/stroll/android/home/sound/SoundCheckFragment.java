package com.galmera.stroll.android.home.sound;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.model.wrapper.EmailWrapper;

/**
 * Fragment that records the sound check in preferences and, 500 ms later, runs postSoundChecked.
 */
public class SoundCheckFragment extends BaseFragment {

  private String sessionName;

  @BindView(R.id.img_sound)
  AppCompatImageView imgSound;
  @BindView(R.id.txt_sound)
  AppCompatTextView txtSound;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initServices();
  }

  /**
   * Runs from the delayed callback. The EmailWrapper carrying sessionName is always posted; the
   * requireActivity() chain runs only when isAdded() returns true.
   */
  private void postSoundChecked() {
    org.greenrobot.eventbus.EventBus.getDefault().post(new EmailWrapper(sessionName));
    if (isAdded()) {
      requireActivity().getSupportFragmentManager().popBackStack();
    }
  }

  private void initServices() {
    // Written before the delay, so the flag is already set even if the callback has not run yet.
    preferences.putBoolean("SOUND_CHECKED", true);
    // Report the check and leave the screen after a short delay.
    Handler mHandler = new Handler();
    // new Handler() uses the calling thread's Looper, so postSoundChecked runs on that same
    // thread.
    mHandler.postDelayed(() -> postSoundChecked(), 500);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false, so the caller adds the view to the container.
    View v = inflater.inflate(R.layout.fragment_sound_check, container, false);
    // Keeps the binding in the inherited unbinder field.
    unbinder = ButterKnife.bind(this, v);
    return v;
  }
}
