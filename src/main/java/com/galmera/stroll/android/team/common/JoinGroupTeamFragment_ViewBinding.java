/*
 * Fills JoinGroupTeamFragment's three ButterKnife fields from a view tree and nulls them on
 * unbind. A second unbind throws IllegalStateException because the target reference is cleared on
 * the first call.
 */
package com.galmera.stroll.android.team.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class JoinGroupTeamFragment_ViewBinding implements Unbinder {
  private JoinGroupTeamFragment target;

  public JoinGroupTeamFragment_ViewBinding(JoinGroupTeamFragment target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    // joinButtons and okay are looked up as plain Views, so only their presence is checked, not
    // their type.
    target.joinButtons = Utils.findRequiredView(source, R.id.join_buttons, "field 'joinButtons'");
    target.okay = Utils.findRequiredView(source, R.id.okay, "field 'okay'");
  }

  @Override
  public void unbind() {
    JoinGroupTeamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.joinButtons = null;
    target.okay = null;
  }
}
