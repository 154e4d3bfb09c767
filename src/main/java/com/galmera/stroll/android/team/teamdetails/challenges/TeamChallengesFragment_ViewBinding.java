/*
 * Binds TeamChallengesFragment's recyclerView by looking up R.id.challenge_details_list in the
 * inflated view, failing if it is absent. unbind clears the field and throws if called a second
 * time.
 */
package com.galmera.stroll.android.team.teamdetails.challenges;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class TeamChallengesFragment_ViewBinding implements Unbinder {
	private TeamChallengesFragment target;

	public TeamChallengesFragment_ViewBinding(TeamChallengesFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.challenge_details_list, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		TeamChallengesFragment target = this.target;
		// Clearing target first makes any second unbind call fail here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
	}
}
