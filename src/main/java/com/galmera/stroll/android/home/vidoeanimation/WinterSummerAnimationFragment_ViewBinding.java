/*
 * Created when the fragment calls ButterKnife.bind and kept there as unbinder9, so the fragment's
 * onDestroyView is what triggers unbind().
 */
package com.galmera.stroll.android.home.vidoeanimation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.util.FullScreenVideoView;

/**
 * Binds vwAnimation from the inflated view and clears it again on unbind().
 */
public class WinterSummerAnimationFragment_ViewBinding implements Unbinder {
  private WinterSummerAnimationFragment target;

  public WinterSummerAnimationFragment_ViewBinding(WinterSummerAnimationFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when R.id.vw_animation is absent from
    // the layout or is not a FullScreenVideoView, naming the field in the message.
    target.vwAnimation = Utils.findRequiredViewAsType(source, R.id.vw_animation, "field 'vwAnimation'", FullScreenVideoView.class);
  }

  @Override
  public void unbind() {
    WinterSummerAnimationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vwAnimation = null;
  }
}
