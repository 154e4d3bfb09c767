/*
 * Fills DialogTeamLimit's two ButterKnife fields from a view tree and clears them again on unbind.
 * Because unbind nulls its target first, a second unbind throws IllegalStateException instead of
 * silently doing nothing.
 */
package com.galmera.stroll.android.team.common;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class DialogTeamLimit_ViewBinding implements Unbinder {
  private DialogTeamLimit target;

  public DialogTeamLimit_ViewBinding(DialogTeamLimit target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing from
    // source or the view has another type.
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", AppCompatTextView.class);
    target.imgCloseTeamLimit = Utils.findRequiredViewAsType(source, R.id.img_close_team_limit, "field 'imgCloseTeamLimit'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    DialogTeamLimit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMessage = null;
    target.imgCloseTeamLimit = null;
  }
}
