/*
 * Lets the user pick people to add to one team, whose id and display name arrive as fragment
 * arguments. onCreate reads those arguments and builds a MemberListController, which owns the list
 * adapter, the selection and the search callbacks. When the view model's teams data arrives, the
 * team is resolved, and its full details give the controller the existing members. Search text
 * coming back from the controller triggers member lookups whose results return to the controller.
 * The add button sends the selected ids to the view model and then pops the back stack. Every
 * subscription is added to compositeDisposable.
 */
package com.galmera.stroll.android.team.addmember;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.challenge.common.addopponentusers.GroupMemberDividerDecoration;
import com.galmera.stroll.android.common.Failure;
import com.galmera.stroll.android.databinding.GroupAddMemberFragmentBinding;
import com.galmera.stroll.android.team.TeamViewModel;
import com.galmera.stroll.android.team.common.ShareTextFragment;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamsData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.addTo;

class AddMemberFragment : BaseFragment(), MemberListController.Callback {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment shares its TeamViewModel instance with other
        // fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(TeamViewModel::class.java)
        if (arguments == null) {
            throw IllegalStateException("Use newInstance method to launch this fragment")
        } else {
            // A missing name becomes an empty string, and a missing team id reads as 0, the
            // default of getLong.
            destName = arguments!!.getString(DEST_NAME) ?: ""
            teamId = arguments!!.getLong(TEAM_ID)
        }
        // Built in onCreate because onCreateView reads listController.adapter and needs the
        // controller to exist already.
        listController = MemberListController(requireContext(), teamId, destName, this)
    }

    private var teamId: Long = 0
    private lateinit var destName: String
    /**
     * Assigned only when teams data arrives in setUpMemberList, so the add button needs that
     * emission before it can use the team.
     */
    private lateinit var team: Team
    private lateinit var listController: MemberListController
    private lateinit var viewModel: TeamViewModel
    private lateinit var b: GroupAddMemberFragmentBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        b = GroupAddMemberFragmentBinding.inflate(inflater, container, false)

        b.summaryText.text = getString(R.string.group_add_members_to_team, destName)
        b.emptyView.visibility = View.GONE;
        b.teamList.layoutManager = LinearLayoutManager(requireContext())
        b.teamList.addItemDecoration(GroupMemberDividerDecoration(requireContext()))
        b.teamList.adapter = listController.adapter

        setUpMemberList()
        listenForSelectionChanges()
        setUpClickListeners()

        return b.root
    }

    private fun setUpClickListeners() {
        b.add.setOnClickListener {
            addMembers(team, listController.selectedUserIds)
        }

        b.back.setOnClickListener {
            popBackStack()
        }

        b.cancel.setOnClickListener {
            popBackStack()
        }
    }

    private fun popBackStack() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    private fun listenForSelectionChanges() {
        listController
                .selectionChanges
                .startWith(0)
                .subscribe(
                        {
                            // The value is the selection count; for example, 3 makes the label the
                            // formatted add text with 3 and shows the selected layout.
                            if (it <= 0) {
                                b.add.setText(R.string.add)
                                b.selectedLayout.visibility = View.GONE
                            } else {
                                b.add.text = getString(R.string.str_add_x, it)
                                b.selectedLayout.visibility = View.VISIBLE
                            }
                        },
                        { obj: Throwable -> obj.printStackTrace() })
                .addTo(compositeDisposable)
    }

    private fun setUpMemberList() {
        viewModel
                .teamsDataLce
                .compose(unpackLce())
                .subscribe(
                        {
                            team = getTeamWithId(teamId, it)
                            // Only a B2b team passes the group list to the controller; this relies
                            // on the teams data carrying a non-null group.
                            if (team.isB2bTeam) {
                                listController.setGroupResponse(it.group!!)
                            }
                            // Existing members are requested again on every teams emission, so
                            // each refresh of the data triggers a new details request.
                            setExistingUsers()
                        },
                        { logException(it) }
                ).addTo(compositeDisposable)
    }

    private fun setExistingUsers() {
        viewModel
                .getFullTeamDetails(team.name)
                .compose(retryTransformer())
                .subscribe({ listController.setExistingUsers(it.members) },
                        { logException(it) })
                .addTo(compositeDisposable)
    }

    // Looks through the user's own teams first, then through the teams of the group.
    private fun getTeamWithId(teamId: Long, teamsData: TeamsData): Team {
        // The first team whose id matches wins; if neither list holds the id, the method throws
        // instead of returning null.
        for (team in teamsData.all) {
            if (team.id == teamId) {
                return team
            }
        }

        if (teamsData.group != null) {
            for (team in teamsData.group!!.groups) {
                if (team.id == teamId) {
                    return team
                }
            }
        }

        throw IllegalStateException("Team with id: $teamId not found")
    }

    /**
     * Called by the controller when it needs a team's details; the result is delivered on the main
     * thread before it reaches the controller.
     */
    override fun onTeamDetailsRequested(team: Team) {
        viewModel
                .getFullTeamDetails(team.name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { listController.setFullTeamData(team, it) },
                        { logException(it) }
                ).addTo(compositeDisposable)
    }

    override fun onInviteClicked() {
        requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(R.id.frame, ShareTextFragment.newInstance(getString(R.string.team_join_us_in_x, destName)))
                .addToBackStack(null)
                .commit()
    }

    override fun onSearchQueryChanged(text: String) {
        searchUsers(text)
    }

    private fun searchUsers(s: String) {
        // A null or empty query returns early, so the controller keeps its previous search
        // results.
        if (TextUtils.isEmpty(s)) return

        compositeDisposable.add(viewModel.fetchTeamMembers(s)
                .compose(loadingTransformer())
                .subscribe(
                        { listController.setSearchResults(it) },
                        {
                            // On failure, the trace is printed and a server error is shown instead
                            // of logging.
                            it.printStackTrace()
                            showServerError()
                        }))
    }

    private fun addMembers(t: Team, ids: List<String>) {
        viewModel
                .addMembersToTeam(t, ids)
                .compose(unpackLce())
                .subscribe({
                    // The screen is popped first, and then the count message is shown; for
                    // example, 2 ids select the plural form for 2, formatted with 2.
                    requireActivity().supportFragmentManager.popBackStack()
                    showError(resources.getQuantityString(R.plurals.team_detail_x_users_added, ids.size, ids.size))
                },
                        { logException(it) })
                .addTo(compositeDisposable)
    }

    /**
     * A failure that carries a throwable is only logged; any other failure shows its message text
     * to the user.
     */
    override fun showError2(error: Failure) {
        if (error.throwable != null) {
            logException(error.throwable)
        } else {
            showError(error.message.text)
        }
    }

    companion object {
        private const val DEST_NAME = "DEST_NAME"
        private const val TEAM_ID = "TEAM_ID"

        @JvmStatic
        fun newInstance(teamId: Long, destinationName: String): AddMemberFragment {
            val bundle = Bundle()
            bundle.putLong(TEAM_ID, teamId)
            bundle.putString(DEST_NAME, destinationName)
            val fragment = AddMemberFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
