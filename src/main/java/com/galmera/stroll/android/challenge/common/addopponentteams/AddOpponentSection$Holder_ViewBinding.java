/*
 * Binds the single text field of AddOpponentSection$Holder from the source view and clears it
 * again on unbind. The target reference is nulled first, so a second unbind throws
 * IllegalStateException.
 */
package com.galmera.stroll.android.challenge.common.addopponentteams;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galmera.stroll.android.R;

public class AddOpponentSection$Holder_ViewBinding implements Unbinder {
  private AddOpponentSection$Holder target;

  public AddOpponentSection$Holder_ViewBinding(AddOpponentSection$Holder target, View source) {
    this.target = target;

    // Throws if R.id.text is absent from the source view or is not a TextView.
    target.text = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    AddOpponentSection$Holder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.text = null;
  }
}
