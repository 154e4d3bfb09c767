/*
 * Shows the teams of the current group so that one user, given by id and name in the fragment
 * arguments, can be moved to a chosen team. onCreateView starts loading the group's teams from the
 * activity-scoped TeamDetailsViewModel. The whole response is kept for its group id, and its team
 * list is shown in a MoveTeamMemberAdapter. Search text, debounced by 200 ms, filters that
 * adapter. Submitting builds a TeamTransferRequest from the user id, the group id, the view
 * model's current team and the selected team, and sends it through the view model.
 */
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

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MoveTeamMemberFragment extends HistoryFragment {

	/**
	 * Obtained from the activity's ViewModelProvider, so the instance is shared across the
	 * activity, and its current team is used as the team being moved from.
	 */
	private TeamDetailsViewModel viewModel;
	private String userId;
	private String userName;
	/**
	 * Set from the load result. submitMove reads the group id from it, so a submit needs a
	 * finished load.
	 */
	private TeamsResponse memberSelection;
	private MoveTeamMemberAdapter adapter;

	private MoveTeamMemberFragmentBase binding;

	@BindView(R.id.team_name) TextView teamName;
	@BindView(R.id.search) EditText search;
	@BindView(R.id.team_list) RecyclerView teamList;

	private void setMemberSelection(TeamsResponse memberSelection) {
		this.memberSelection = memberSelection;
	}

	private void onLoadError(Throwable error) {
		showServerError2();
		error.printStackTrace();
	}

	/**
	 * debounce waits 200 ms after the last change, so typing "Run" quickly filters only once.
	 * observeOn brings results back to the main thread, because debounce emits on a computation
	 * scheduler and the adapter must be changed on the main thread.
	 */
	private void setupSearch(){
		io.reactivex.disposables.Disposable disposable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(search)
				.debounce(200, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(sequence -> {
					filterTeams(sequence);
				}, Throwable::printStackTrace);
		disposables.add(disposable);
	}

	/**
	 * The arguments are read back in onCreate under the same keys, so they survive the fragment
	 * being recreated.
	 */
	public static MoveTeamMemberFragment newInstance(String userId, String userName){
		Bundle args = new Bundle();
		args.putString("USER_ID", userId);
		args.putString("USER_NAME", userName);
		MoveTeamMemberFragment fragment = new MoveTeamMemberFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private void loadTeams() {
		// The base class's loadingTransformer wraps the request. doOnNext stores the full response
		// before map keeps only its team list.
		io.reactivex.disposables.Disposable disposable = viewModel.getGroupTeams().compose(loadingTransformer())
				.doOnNext(teamsResponse -> setMemberSelection(teamsResponse))
				.map(TeamsResponse::getTeamGroups)
				.subscribe(teams -> showTeams(teams), error -> onLoadError(error));
		disposables.add(disposable);
	}

	private void showTeams(List<Team> teams) {
		// Each load creates a new adapter that starts unfiltered and with no selection, whatever
		// the search field already holds.
		adapter = new MoveTeamMemberAdapter(teams, isUsingKms());
		teamList.setAdapter(adapter);
	}

	private void filterTeams(CharSequence sequence){
		// The adapter exists only after the teams load. Text that arrives earlier is ignored and
		// is not reapplied once the list appears.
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

	private void onMoveResult(ErrorStatusResponse response) {
		// A false status with an empty message shows the generic server error; a false status with
		// a message shows that message.
		if (response.status) {
			requireActivity().getSupportFragmentManager().popBackStack();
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
		requireActivity().getSupportFragmentManager().popBackStack();
	}

	void submitMove(){
		// Stops with a prompt when no team is checked, before any request is built.
		if (adapter.getSelectedTeam() == null) {
			showMessage(getString(R.string.b2b_select_a_team));
			return;
		}

		TeamTransferRequest payload = new TeamTransferRequest();
		payload.userId = userId;
		// Each id is turned into a string with toString. The group id comes from the stored load
		// response, and the source team comes from the view model.
		payload.groupId = memberSelection.getBulkUser().getGroup().getId().toString();
		payload.fromTeamId = viewModel.getTeam().getId().toString();
		payload.toTeamId = adapter.getSelectedTeam().getId().toString();

		io.reactivex.disposables.Disposable disposable = viewModel.fetchTeamActivity(payload)
				.compose(loadingTransformer())
				.subscribe(response -> {
					onMoveResult(response);
				}, error -> {
					onMoveError(error);
				});
		disposables.add(disposable);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewModel = new ViewModelProvider(requireActivity()).get(TeamDetailsViewModel.class);
		if (getArguments() != null) {
			userId = getArguments().getString("USER_ID");
			userName = getArguments().getString("USER_NAME");
		}
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = MoveTeamMemberFragmentBase.inflate(inflater, container, false);
		unbinder = ButterKnife.bind(this, binding.getRoot());
		teamName.setText(getString(R.string.b2b_select_team_for, userName));
		teamList.setLayoutManager(new LinearLayoutManager(requireContext()));
		// Loading starts before search is wired, and both happen on every view creation, so each
		// recreated view reloads the teams.
		loadTeams();
		setupSearch();

		setDebouncedClickListener(binding.closeImage, this::onCancelClicked);
		setDebouncedClickListener(binding.doneButton, this::onSubmitClicked);

		return binding.getRoot();
	}
}
