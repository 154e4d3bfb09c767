package com.galmera.stroll.android.team.group.b2b.admin.movemember;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.model.ErrorStatusResponse;
import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.model.request.TeamTransferRequest;
import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.databinding.MoveTeamMemberFragmentBase;
import com.galmera.stroll.android.team.model.TeamsResponse;
import com.galmera.stroll.android.team.teamdetails.TeamDetailsViewModel;

import j.a.z.c.a;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Picks the target team for moving the user given by USER_ID, using the teams returned by the
 * TeamDetailsViewModel shared with the host activity.
 */
public class MoveTeamMemberFragment extends HistoryFragment {

	private TeamDetailsViewModel viewModel;
	private String userId;
	private String userName;
	private TeamsResponse memberSelection;
	private MoveTeamMemberAdapter adapter;

	private MoveTeamMemberFragmentBase binding;

	@BindView TextView teamName;
	@BindView EditText search;
	@BindView RecyclerView teamList;

	private void setMemberSelection(TeamsResponse memberSelection) {
		this.memberSelection = memberSelection;
	}

	private void onLoadError(Throwable error) {
		showServerError2();
		error.printStackTrace();
	}

	private void setupSearch(){
		j.a.a0.c disposable = g.g.a.d.a.a(search)
				.n(200, TimeUnit.MILLISECONDS)
				.R(a.a())
				.Z(sequence -> {
					filterTeams(sequence);
				}, Throwable::printStackTrace);
		disposables.c(disposable);
	}

	/**
	 * These keys must match the ones read back from the arguments further down. Either value may
	 * be null.
	 */
	public static MoveTeamMemberFragment newInstance(String userId, String userName){
		Bundle args = new Bundle();
		args.putString("USER_ID", userId);
		args.putString("USER_NAME", userName);
		MoveTeamMemberFragment fragment = new MoveTeamMemberFragment();
		fragment.S2(args);
		return fragment;
	}

	private void loadTeams() {
		// The whole response is kept in memberSelection because submitMove reads the group id from
		// it. Only its team groups go to the adapter.
		j.a.a0.c disposable = viewModel.getTeams().i(loadingTransformer())
				.t(teamsResponse -> setMemberSelection(teamsResponse))
				.Q(TeamsResponse::getTeamGroups)
				.Z(teams -> showTeams(teams), error -> onLoadError(error));
		disposables.c(disposable);
	}

	private void showTeams(List<Team> teams) {
		adapter = new MoveTeamMemberAdapter(teams, isUsingKms());
		teamList.setAdapter(adapter);
	}

	/**
	 * Search input arriving before the teams load is ignored, since no adapter exists yet.
	 */
	private void filterTeams(CharSequence sequence){
		if (adapter != null) {
			adapter.filterTeams(sequence.toString());
		}
	}

	private void onCancelClicked(View v) {
		closeScreen();
	}

	private void onSubmitClicked(View v) {
		submitMove();
	}

	/**
	 * On success, the screen is popped and response.message is still shown. On failure, an empty
	 * message falls back to the generic server error.
	 */
	private void onMoveResult(ErrorStatusResponse response) {
		if (response.status) {
			K2().q().F0();
		} else {
			if (TextUtils.isEmpty(response.message)) {
				showServerError2();
				return;
			}
		}

		showMessage(response.message);
	}

	private void onMoveError(Throwable error) {
		showServerError2();
		error.printStackTrace();
	}


	void closeScreen() {
		K2().q().F0();
	}

	/**
	 * Expects the teams to have loaded, since adapter and memberSelection are read without null
	 * checks. With no team ticked, only a prompt is shown.
	 */
	void submitMove(){
		if (adapter.getSelectedTeam() == null) {
			showMessage(k1(R.string.b2b_select_a_team));
			return;
		}

		TeamTransferRequest payload = new TeamTransferRequest();
		payload.userId = userId;
		// Every id is sent as a string: the group comes from the loaded response, the source team
		// from the view model, and the target from the ticked row.
		payload.groupId = memberSelection.getBulkUser().getGroup().getId().toString();
		payload.fromTeamId = viewModel.getTeam().getId().toString();
		payload.toTeamId = adapter.getSelectedTeam().getId().toString();

		j.a.a0.c disposable = viewModel.transferMember(payload)
				.i(loadingTransformer())
				.Z(response -> {
					onMoveResult(response);
				}, error -> {
					onMoveError(error);
				});
		disposables.c(disposable);
	}


	@Override
	public void L1(Bundle savedInstanceState) {
		super.L1(savedInstanceState);
		viewModel = new ViewModelProvider(K2()).get(TeamDetailsViewModel.class);
		if (P0() != null) {
			userId = P0().getString("USER_ID");
			userName = P0().getString("USER_NAME");
		}
	}

	@Override public View P1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = MoveTeamMemberFragmentBase.inflate(inflater, container, false);
		unbinder = ButterKnife.bind(this, binding.p());
		teamName.setText(l1(R.string.b2b_select_team_for, userName));
		teamList.setLayoutManager(new LinearLayoutManager(M2()));
		loadTeams();
		setupSearch();

		setDebouncedClickListener(binding.closeImage, this::onCancelClicked);
		setDebouncedClickListener(binding.doneButton, this::onSubmitClicked);

		return binding.p();
	}
}
