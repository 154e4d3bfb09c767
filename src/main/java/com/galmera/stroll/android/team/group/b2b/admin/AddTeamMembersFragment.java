/*
 * Inflates the add-members screen and binds its team name, search field, member list, done and
 * close views through ButterKnife. The resulting Unbinder is stored in the base class's unbinder
 * field. No listeners, adapter or data are attached here, so the bound views stay as the layout
 * defines them.
 */
package com.galmera.stroll.android.team.group.b2b.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;

public class AddTeamMembersFragment extends BaseFragment {

  @BindView(R.id.team_name) TextView teamName;
  @BindView(R.id.search) EditText search;
  @BindView(R.id.member_list) RecyclerView memberList;

  @BindView(R.id.done) View done;
  @BindView(R.id.close) View close;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.b2b_new_team_add_members_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }
}
