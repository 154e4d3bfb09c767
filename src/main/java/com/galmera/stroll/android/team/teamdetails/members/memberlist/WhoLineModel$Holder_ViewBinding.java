/*
 * Looks up the who-line row's distance TextView by id, throwing if it is missing or of another
 * type. unbind clears the field and the target, and a second call throws IllegalStateException.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberlist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class WhoLineModel$Holder_ViewBinding implements Unbinder {
  private WhoLineModel.Holder target;

  public WhoLineModel$Holder_ViewBinding(WhoLineModel.Holder target, View source) {
    this.target = target;

    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
  }

  @Override
  public void unbind() {
    WhoLineModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.distance = null;
  }
}
