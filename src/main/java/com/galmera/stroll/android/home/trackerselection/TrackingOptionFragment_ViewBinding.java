/*
 * Created by ButterKnife.bind in TrackingOptionFragment.onCreateView, it fills the two fields that
 * initServices reads and fails at once if either id is absent or has another view type.
 */
package com.galmera.stroll.android.home.trackerselection;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

/**
 * Binds only cvPhone and txtTitle. unbind() nulls both and throws if called twice, so call it once
 * per binding.
 */
public class TrackingOptionFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run.
   */
  private TrackingOptionFragment target;

  public TrackingOptionFragment_ViewBinding(TrackingOptionFragment target, View source) {
    this.target = target;

    target.cvPhone = Utils.findRequiredViewAsType(source, R.id.cv_phone, "field 'cvPhone'", CardView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TrackingOptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared.
    this.target = null;

    target.cvPhone = null;
    target.txtTitle = null;
  }
}
