/*
 * Shows an activity challenge request that has not started yet and lets the current user act on
 * it. It reads a unique id from its arguments and loads the request through the activity-scoped
 * view model when the view is created. The loaded request then sets the starts-in title, the
 * button and menu visibility, and the ParticipantsListController list. Users for whom hasTag is
 * true get the add-opponents button and an options menu that cancels the request after a
 * confirmation dialog, while pending users get the join button. Joining or cancelling pops the
 * fragment only after the server call succeeds.
 */
package com.galmera.stroll.android.challenge.activity.upcoming.fvf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmera.stroll.android.MainActivity
import com.galmera.stroll.android.R
import com.galmera.stroll.android.base.BaseFragment
import com.galmera.stroll.android.challenge.activity.ActivityChallengeViewModel
import com.galmera.stroll.android.challenge.activity.model.FvfActivityChallenge
import com.galmera.stroll.android.challenge.common.addopponentusers.AddOpponentFragment
import com.galmera.stroll.android.challenge.common.addopponentusers.AddOpponentUserViewModel
import com.galmera.stroll.android.challenge.common.setDebouncedClickListener
import com.galmera.stroll.android.stepchallenge.ChallengeFormatter
import com.galmera.stroll.android.challenge.weightloss.upcoming.list.DividerItemDecoration
import com.galmera.stroll.android.common.fragment.InfoDialogFragment
import com.galmera.stroll.android.databinding.ChallengeUpcomingBinding
import com.galmera.stroll.android.market.MarketFragment
import io.reactivex.rxkotlin.addTo

class UpcomingChallengeFragment : BaseFragment() {

    private lateinit var binding: ChallengeUpcomingBinding
    private lateinit var crUniqueId: String
    private lateinit var viewModel: ActivityChallengeViewModel
    /**
     * Assigned in loadChallenge, and the title and visibility helpers called there read it only
     * after that assignment.
     */
    private lateinit var cr: FvfActivityChallenge
    private lateinit var controller: ParticipantsListController

    // Pending user ids are compared with the current user id as strings.
    private val isParticipant: Boolean
        get() {
            val userId = getUserDetails().userId
            // Example: a current user id "42" matches a pending user whose userId converts to the
            // string "42", and an empty pending list gives false.
            return cr.pendingUsers.any { userId == it.userId.toString() }
        }

    private fun cancelChallenge() {
        // On success the screen closes, but a failure is only logged, so the user stays here
        // without seeing an error.
        viewModel.deleteFvfChallengeRequest(cr.getId())
            .compose(unpackLce())
            .subscribe({
                requireActivity().supportFragmentManager.popBackStack()
            }, {
                logException(it)
            }).addTo(compositeDisposable)
    }

    private fun showAddOpponents() {
        // Members and the challenge are set on the activity-scoped AddOpponentUserViewModel before
        // the transaction is committed, so any fragment of this activity that gets that model
        // finds them there.
        ViewModelProvider(requireActivity())[AddOpponentUserViewModel::class.java].apply {
            setExistingMembers(cr.rankedUsers)
            setActivityChallenge(cr)
        }
        // The new screen replaces the content of R.id.frame, and addToBackStack lets the back
        // action return to this request.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.frame, AddOpponentFragment.newInstance(false, false))
            .addToBackStack(null)
            .commit()
    }

    private fun showCancelDialog() {
        InfoDialogFragment.Builder()
            .apply {
                setTitleRes(R.string.challenge_fvf_cancel_confirmation)
                setMessageRes(R.string.challenge_fvf_cancel_confirmation_info)
                setButtonRes(R.string.challenge_cancel_challenge)
                // Cancelling runs from onConfirmed, so closing the dialog any other way leaves the
                // request as it is.
                setCallback(object : InfoDialogFragment.Callback {
                    override fun onConfirmed() {
                        cancelChallenge()
                    }
                })
            }.show(requireActivity())
    }

    private fun joinChallenge() {
        viewModel.acceptFvfActivityChallengeRequest(cr.getId())
            .compose(unpackLce())
            .subscribe({
                requireActivity().supportFragmentManager.popBackStack()
            }, {
                logException(it)
            }).addTo(compositeDisposable)
    }

    private fun showOptionsMenu() {
        PopupMenu(requireContext(), binding.thirdIcon).run {
            inflate(R.menu.challenge_on_going_options)
            // The item id is not checked, so every menu entry opens the cancel dialog, and
            // returning true marks the click as handled.
            setOnMenuItemClickListener {
                showCancelDialog()
                true
            }
            show()
        }
    }

    private fun setupClickListeners() {
        binding.firstIcon.setDebouncedClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        binding.thirdIcon.setDebouncedClickListener {
            showOptionsMenu()
        }
        binding.container.setDebouncedClickListener {
            openMarket()
        }

        binding.secondLabel.setDebouncedClickListener {
            joinChallenge()
        }

        binding.firstLabel.setDebouncedClickListener {
            addOpponents()
        }
    }

    private fun updateActionVisibility() {
        val userId = getUserDetails().userId
        val hasTag = cr.hasTag(userId)
        // A tagged user gets firstLabel for adding opponents, and any other user gets secondLabel
        // for joining, which is visible only when isParticipant holds. For example, an untagged
        // user who is not pending sees secondLabel set to GONE. The label that is not chosen keeps
        // its visibility unchanged.
        val actionButton = if (hasTag) binding.firstLabel else binding.secondLabel
        actionButton.visibility = if (hasTag || isParticipant) View.VISIBLE else View.GONE
    }

    private fun updateMenuVisibility() {
        val userId = getUserDetails().userId
        // The options menu, and with it cancelling, is offered only to users for whom hasTag is
        // true.
        binding.thirdIcon.visibility = if (cr.hasTag(userId)) View.VISIBLE else View.GONE
    }

    private fun loadChallenge() {
        viewModel.getChallengeRequest(crUniqueId)
            .compose(unpackLce())
            .subscribe({
                cr = it as FvfActivityChallenge
                setStartsInText()
                // The visibility updates run after cr is assigned, because both of them read it.
                updateActionVisibility()
                updateMenuVisibility()
                controller.setChallengeRequest(cr)
            }, {
                it.printStackTrace()
                showServerError()
            }).addTo(compositeDisposable)
    }

    private fun setStartsInText() {
        val startsIn = ChallengeFormatter.formatRelativeDay(cr.link, false)
        binding.title = requireContext().getString(R.string.challenge_fvf_starts_in, startsIn)
    }

    private fun addOpponents() {
        showAddOpponents()
    }

    // Clears the whole back stack before showing the market screen.
    private fun openMarket() {
        // popBackStackImmediate works synchronously, so the stack is already empty when
        // showFragment adds the market screen.
        requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        (requireActivity() as MainActivity).showFragment(MarketFragment(), false, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance accepts a null id and stores it, and in that case the !! here throws.
        crUniqueId = requireArguments().getString("UNIQUE_ID")!!
        viewModel = ViewModelProvider(requireActivity())[ActivityChallengeViewModel::class.java]
        controller = ParticipantsListController(getUserDetails().userId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChallengeUpcomingBinding.inflate(inflater, container, false)
        // The isVisible binding flag follows isPremium, and for premium users the emptyLabel text
        // depends on whether the free trial is complete.
        binding.isVisible = isPremium()
        if(isPremium()) {
            binding.emptyLabel.setText(if (isFreeTrialComplete()) R.string.market_get_premium else R.string.market_try_free_trial)
        }

        setupClickListeners()
        loadChallenge()
        binding.membersList.layoutManager = LinearLayoutManager(requireContext())
        binding.membersList.addItemDecoration(
            DividerItemDecoration(
                requireContext()
            )
        )
        binding.membersList.adapter = controller.adapter
        binding.secondIcon.setImageResource(R.drawable.team_list_activity_challenge_fire)
        return binding.root
    }

    companion object Factory {
        /**
         * Stores the id under the UNIQUE_ID key that onCreate reads back.
         */
        fun newInstance(uniqueId: String?): UpcomingChallengeFragment {
            return UpcomingChallengeFragment().apply {
                arguments = Bundle().apply {
                    putString("UNIQUE_ID", uniqueId)
                }
            }
        }
    }
}
