/*
 * Binds UpdateFragment's text and later fields from the fragment's root view and clears them on
 * unbind. The findRequired helpers fail when an id is missing from the layout.
 */
package com.galmera.stroll.android.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class UpdateFragment_ViewBinding implements Unbinder {
  private UpdateFragment target;

  public UpdateFragment_ViewBinding(UpdateFragment target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.later = Utils.findRequiredView(source, R.id.later, "field 'later'");
  }

  @Override
  public void unbind() {
    UpdateFragment target = this.target;
    // target is set to null on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.later = null;
  }
}
