/*
 * Looks up six row views by id and stores them in the member holder. Every lookup is required, so
 * a layout lacking any of them throws during binding. more is kept as a plain View and the others
 * as TextView or ImageView. unbind nulls all six fields once, and calling it again throws
 * IllegalStateException.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class MemberModel$Holder_ViewBinding implements Unbinder {
  private MemberModel.Holder target;

  public MemberModel$Holder_ViewBinding(MemberModel.Holder target, View source) {
    this.target = target;

    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    target.rankImage = Utils.findRequiredViewAsType(source, R.id.rank_image, "field 'rankImage'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.healthLevel = Utils.findRequiredViewAsType(source, R.id.health_level, "field 'healthLevel'", ImageView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.more = Utils.findRequiredView(source, R.id.more, "field 'more'");
  }

  @Override
  public void unbind() {
    MemberModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rank = null;
    target.rankImage = null;
    target.userName = null;
    target.healthLevel = null;
    target.distance = null;
    target.more = null;
  }
}
