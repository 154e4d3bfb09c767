/*
 * Connects a leaderboard tab ViewHolder to its background image, text view and crown image by id
 * inside the item view. unbind() nulls those fields and the stored target, so a second call
 * throws.
 */
package com.galmera.stroll.android.team.teamdetails.members.leaderboardtabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class LeaderBoardTabsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaderBoardTabsAdapter.ViewHolder target;

  public LeaderBoardTabsAdapter$ViewHolder_ViewBinding(LeaderBoardTabsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.crown = Utils.findRequiredViewAsType(source, R.id.crown, "field 'crown'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeaderBoardTabsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.text = null;
    target.crown = null;
  }
}
