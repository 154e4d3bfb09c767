/*
 * ButterKnife binding for AddTeamMembersFragment. The constructor looks up each view by id in the
 * inflated root and assigns it to the matching fragment field; unbind sets those fields back to
 * null. The findRequired lookups fail at once when an id is missing, and the typed lookups also
 * fail when the view has a different class.
 */
package com.galmera.stroll.android.team.group.b2b.admin;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class AddTeamMembersFragment_ViewBinding implements Unbinder {
  private AddTeamMembersFragment target;

  public AddTeamMembersFragment_ViewBinding(AddTeamMembersFragment target, View source) {
    this.target = target;

    target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.memberList = Utils.findRequiredViewAsType(source, R.id.member_list, "field 'memberList'", RecyclerView.class);
    target.done = Utils.findRequiredView(source, R.id.done, "field 'done'");
    target.close = Utils.findRequiredView(source, R.id.close, "field 'close'");
  }

  @Override
  public void unbind() {
    AddTeamMembersFragment target = this.target;
    // unbind may run only once: a second call finds target already null and throws
    // IllegalStateException instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamName = null;
    target.search = null;
    target.memberList = null;
    target.done = null;
    target.close = null;
  }
}
