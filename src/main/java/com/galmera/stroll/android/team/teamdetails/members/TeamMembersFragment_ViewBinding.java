/*
 * Binds and releases the views of a TeamMembersFragment in the ButterKnife manner. The constructor
 * looks up twelve views by resource id inside the given root view and stores them in the
 * fragment's fields. unbind() sets those same fields back to null. ButterKnife.bind finds this
 * class from the target's class name and returns it as the Unbinder. Every lookup is required, so
 * a layout missing any of these ids makes binding fail with an error naming the field.
 */
package com.galmera.stroll.android.team.teamdetails.members;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class TeamMembersFragment_ViewBinding implements Unbinder {
  private TeamMembersFragment target;

  public TeamMembersFragment_ViewBinding(TeamMembersFragment target, View source) {
    this.target = target;

    // Fields kept as plain View only need the id to exist. The typed lookups also fail if the view
    // is not a RecyclerView or TextView.
    target.leaderBoardTabsLayout = Utils.findRequiredView(source, R.id.leader_board_tabs_layout, "field 'leaderBoardTabsLayout'");
    target.leaderBoardTabs = Utils.findRequiredViewAsType(source, R.id.leader_board_tabs, "field 'leaderBoardTabs'", RecyclerView.class);
    target.membersList = Utils.findRequiredViewAsType(source, R.id.member_list, "field 'membersList'", RecyclerView.class);
    target.leaderBoardConfetti = Utils.findRequiredView(source, R.id.confetti, "field 'leaderBoardConfetti'");
    target.joinRequestList = Utils.findRequiredViewAsType(source, R.id.join_requests_list, "field 'joinRequestList'", RecyclerView.class);
    target.joinButton = Utils.findRequiredView(source, R.id.join, "field 'joinButton'");
    target.joinRequestButton = Utils.findRequiredView(source, R.id.request_join, "field 'joinRequestButton'");
    target.requested = Utils.findRequiredView(source, R.id.requested, "field 'requested'");
    target.joinError = Utils.findRequiredView(source, R.id.join_error, "field 'joinError'");
    target.addMemberButton = Utils.findRequiredView(source, R.id.add_member, "field 'addMemberButton'");
    target.chatButton = Utils.findRequiredView(source, R.id.chat_button, "field 'chatButton'");
    target.teamChatCount = Utils.findRequiredViewAsType(source, R.id.team_chat_count, "field 'teamChatCount'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamMembersFragment target = this.target;
    // Because the first call clears target, a second unbind() throws, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaderBoardTabsLayout = null;
    target.leaderBoardTabs = null;
    target.membersList = null;
    target.leaderBoardConfetti = null;
    target.joinRequestList = null;
    target.joinButton = null;
    target.joinRequestButton = null;
    target.requested = null;
    target.joinError = null;
    target.addMemberButton = null;
    target.chatButton = null;
    target.teamChatCount = null;
  }
}
