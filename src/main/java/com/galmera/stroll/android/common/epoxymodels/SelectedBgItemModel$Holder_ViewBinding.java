package com.galmera.stroll.android.common.epoxymodels;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galmera.stroll.android.R;

/**
 * Fills the holder's views by id and clears them again on unbind().
 */
public class SelectedBgItemModel$Holder_ViewBinding implements Unbinder {
  private SelectedBgItemModel.Holder target;

  public SelectedBgItemModel$Holder_ViewBinding(SelectedBgItemModel.Holder target, View source) {
    this.target = target;

    target.memberName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.member_name, "field 'memberName'", TextView.class);
    target.checkBox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SelectedBgItemModel.Holder target = this.target;
    // unbind() may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberName = null;
    target.checkBox = null;
  }
}
