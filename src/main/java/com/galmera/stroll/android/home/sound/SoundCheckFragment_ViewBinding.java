/*
 * Wires SoundCheckFragment's two view fields to views found in an inflated layout and clears them
 * again on unbind. The constructor does every lookup at once, and unbind may run only once per
 * binding.
 */
package com.galmera.stroll.android.home.sound;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class SoundCheckFragment_ViewBinding implements Unbinder {
  private SoundCheckFragment target;

  public SoundCheckFragment_ViewBinding(SoundCheckFragment target, View source) {
    this.target = target;

    target.imgSound = Utils.findRequiredViewAsType(source, R.id.img_sound, "field 'imgSound'", AppCompatImageView.class);
    target.txtSound = Utils.findRequiredViewAsType(source, R.id.txt_sound, "field 'txtSound'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SoundCheckFragment target = this.target;
    // Nulling target before the fields makes any second unbind call fail here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSound = null;
    target.txtSound = null;
  }
}
