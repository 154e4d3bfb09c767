/*
 * Looks up the seven row views of a member list item by id and stores each in the matching field
 * of the view holder. unbind later clears those fields. All lookups happen in the constructor, so
 * a layout that lacks any of the ids, or has one of the wrong view type, fails as soon as the
 * holder is bound rather than when the row is drawn. unbind may run only once: a second call finds
 * the target already cleared and throws.
 */
package com.galmera.stroll.android.team.group.groupmembers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class GroupMemberListAdapter$TeamMemberViewHolder_ViewBinding implements Unbinder {
    private GroupMemberListAdapter.TeamMemberViewHolder target;

    /**
     * Runs from ButterKnife.bind in the holder's constructor, with source being the inflated row
     * view that holds every id.
     */
    public GroupMemberListAdapter$TeamMemberViewHolder_ViewBinding(GroupMemberListAdapter.TeamMemberViewHolder target, View source) {
        this.target = target;

        // Each description string names the field in the error that the lookup throws when the id
        // is missing.
        target.txtRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'txtRank'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.imgHealthLevel = Utils.findRequiredViewAsType(source, R.id.img_health_level, "field 'imgHealthLevel'", ImageView.class);
        target.txtMiles = Utils.findRequiredViewAsType(source, R.id.txt_miles, "field 'txtMiles'", TextView.class);
        target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    }

    @Override
    public void unbind() {
        GroupMemberListAdapter.TeamMemberViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields are, so any later unbind call hits the check
        // above.
        this.target = null;

        target.txtRank = null;
        target.txtName = null;
        target.imgHealthLevel = null;
        target.txtMiles = null;
        target.viewDivider = null;
        target.llMain = null;
        target.more = null;
    }
}
