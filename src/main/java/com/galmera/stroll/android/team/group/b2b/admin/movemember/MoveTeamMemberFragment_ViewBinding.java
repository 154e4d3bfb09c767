/*
 * ButterKnife binding for MoveTeamMemberFragment's team name label, search field and team list,
 * looked up by id in the inflated root. A missing view, or one of another class, fails in the
 * constructor. unbind clears the three fields and throws IllegalStateException on a second call.
 */
package com.galmera.stroll.android.team.group.b2b.admin.movemember;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class MoveTeamMemberFragment_ViewBinding implements Unbinder {
	private MoveTeamMemberFragment target;

	public MoveTeamMemberFragment_ViewBinding(MoveTeamMemberFragment target, View source) {
		this.target = target;

		target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
		target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
		target.teamList = Utils.findRequiredViewAsType(source, R.id.team_list, "field 'teamList'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		MoveTeamMemberFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.teamName = null;
		target.search = null;
		target.teamList = null;
	}
}
