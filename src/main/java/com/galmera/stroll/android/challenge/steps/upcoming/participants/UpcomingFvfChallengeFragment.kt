/*
 * Shows a pending steps challenge request, loaded by unique id, and lets the user join it, cancel
 * it, add opponents or open the market. onCreate reads the id, gets the activity-scoped
 * StepsChallengeViewModel and creates the participants controller. onCreateView inflates the
 * binding, wires the click listeners and subscribes to the request. Once loaded, the request is
 * stored in cr, the title and the button and menu visibility are derived from it, and the
 * controller gets it. The join, cancel and add-opponent handlers all read cr, so they throw on the
 * lateinit if used before the load completes. Join and cancel pop this fragment off the back stack
 * when they succeed.
 */
package com.galmera.stroll.android.challenge.steps.upcoming.participants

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
import com.galmera.stroll.android.challenge.common.addopponentusers.AddOpponentFragment
import com.galmera.stroll.android.challenge.common.addopponentusers.AddOpponentUserViewModel
import com.galmera.stroll.android.stepchallenge.ChallengeFormatter
import com.galmera.stroll.android.challenge.steps.StepsChallengeViewModel
import com.galmera.stroll.android.challenge.steps.model.FvfStepChallenge
import com.galmera.stroll.android.challenge.weightloss.upcoming.list.DividerItemDecoration
import com.galmera.stroll.android.common.fragment.InfoDialogFragment
import com.galmera.stroll.android.databinding.ChallengeUpcomingBinding
import com.galmera.stroll.android.market.MarketFragment
import io.reactivex.rxkotlin.addTo

class UpcomingFvfChallengeFragment : BaseFragment() {
    companion object Factory {
        /**
         * The id may be null here, but onCreate's !! then throws, so callers must pass a real id.
         */
        fun newInstance(uniqueId: String?): UpcomingFvfChallengeFragment {
            val bundle = Bundle().apply {
                putString("UNIQUE_ID", uniqueId)
            }

            val weightLossUpcomingFragment = UpcomingFvfChallengeFragment()
            weightLossUpcomingFragment.arguments = bundle

            return weightLossUpcomingFragment
        }
    }

    private lateinit var b: ChallengeUpcomingBinding
    private lateinit var crUniqueId: String
    private lateinit var viewModel: StepsChallengeViewModel
    private lateinit var cr: FvfStepChallenge
    private lateinit var controller: ParticipantsListController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        crUniqueId = arguments!!.getString("UNIQUE_ID")!!

        viewModel = ViewModelProvider(requireActivity())[StepsChallengeViewModel::class.java]

        val userId = userDetails.userId

        controller = ParticipantsListController(userId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        b = ChallengeUpcomingBinding.inflate(inflater, container, false)

        // The binding's isVisible variable follows premium status directly.
        b.isVisible = isPremium()

        if (isPremium()) {
            // For example, a premium user who has completed the free trial gets
            // market_get_premium; otherwise market_try_free_trial.
            b.emptyLabel.setText(if (isFreeTrialComplete()) R.string.market_get_premium else R.string.market_try_free_trial)
        }

        setupClickListeners()

        loadChallengeRequest()

        b.membersList.layoutManager = LinearLayoutManager(requireContext())
        b.membersList.addItemDecoration(DividerItemDecoration(requireContext()))
        b.membersList.adapter = controller.adapter

        return b.root
    }

    private fun setupClickListeners() {
        setDebouncedClickListener(b.firstIcon) {
            requireActivity().supportFragmentManager.popBackStack()
        }

        setDebouncedClickListener(b.thirdIcon) {
            showOptionsMenu()
        }

        // Tapping the container leaves this screen entirely for the market, see navigateToMarket.
        setDebouncedClickListener(b.container) {
            navigateToMarket()
        }

        setDebouncedClickListener(b.secondLabel) {
            onJoinClicked()
        }

        setDebouncedClickListener(b.firstLabel) {
            onAddOpponentsClicked()
        }
    }

    private fun showOptionsMenu() {
        val context = requireContext()

        PopupMenu(context, b.thirdIcon).apply {
            inflate(R.menu.challenge_on_going_options)

            // Any item in the menu leads to the cancel confirmation; returning true marks the
            // click as handled.
            setOnMenuItemClickListener {
                showCancelConfirmation()

                true
            }
        }.show()
    }

    private fun showCancelConfirmation() {
        InfoDialogFragment.Builder()
            .setTitleRes(R.string.challenge_fvf_cancel_confirmation)
            .setMessageRes(R.string.challenge_fvf_cancel_confirmation_info)
            .setButtonRes(R.string.challenge_cancel_challenge)
            .setCallback(object : InfoDialogFragment.Callback {
                // The request is deleted only after the user confirms in the dialog.
                override fun onConfirmed() {
                    cancelChallenge()
                }
            })
            .show(requireActivity())
    }

    private fun onJoinClicked() {
        // On success the fragment pops itself; failures are only logged, with no message to the
        // user.
        viewModel.acceptFvfStepChallengeRequest(cr.getId())
            .compose(unpackLce())
            .subscribe({
                requireActivity().supportFragmentManager.popBackStack()
            }, { logException(it) })
            .addTo(compositeDisposable)
    }

    private fun cancelChallenge() {
        viewModel.deleteFvfChallengeRequest(cr.getId())
            .compose(unpackLce())
            .subscribe({
                requireActivity().supportFragmentManager.popBackStack()
            }, { logException(it) })
            .addTo(compositeDisposable)
    }

    private fun loadChallengeRequest() {
        viewModel
            .getChallengeRequest(crUniqueId)
            .compose(unpackLce())
            .subscribe({
                // A request of another type makes the cast throw, and RxJava sends that to the
                // error callback, which shows the server error.
                cr = it as FvfStepChallenge

                setStartsInText()

                // Both visibility updates read cr, so they must follow its assignment.
                updateButtonVisibility()
                updateMenuVisibility()

                controller.setChallengeRequest(cr)
            }, {
                it.printStackTrace()

                showServerError()
            }).addTo(compositeDisposable)
    }

    private fun setStartsInText() {
        b.title = requireContext().getString(R.string.challenge_fvf_starts_in, ChallengeFormatter.formatRelativeDay(cr.link, false))
    }

    private fun updateMenuVisibility() {
        val userId = userDetails.userId
        val isAttending = cr.hasUser(userId)

        // The options menu, whose only action is cancelling, is shown only to users already in the
        // request.
        b.thirdIcon.visibility = if (isAttending) View.VISIBLE else View.GONE
    }

    private fun updateButtonVisibility() {
        val userId = userDetails.userId
        val isAttending = cr.hasUser(userId)

        // Example: an attending user gets firstLabel (add opponents) shown; a non-attending user
        // listed in yetToJoinUsers gets secondLabel (join); anyone else keeps the layout's default
        // visibility for firstLabel.
        if (isAttending) {
            b.firstLabel.visibility = View.VISIBLE
        } else {
            val isParticipant = isParticipant()
            b.secondLabel.visibility = if (isParticipant) View.VISIBLE else View.GONE
        }
    }

    private fun isParticipant(): Boolean {
        val userId = userDetails.userId

        // Matches the string user id against each pending user's id converted with toString.
        return cr.yetToJoinUsers.any { userId == it.userId.toString() }
    }

    private fun onAddOpponentsClicked() {
        showAddOpponentUsers()
    }

    private fun showAddOpponentUsers() {
        val addOpponentUsersViewModel = ViewModelProvider(requireActivity()).get(AddOpponentUserViewModel::class.java)

        // Both values go into the shared activity-scoped view model before the transaction, so
        // AddOpponentFragment can read them when it starts.
        addOpponentUsersViewModel.setExistingMembers(cr.usersByRank)
        addOpponentUsersViewModel.setStepChallenge(cr)

        // Replaces the content of R.id.frame and adds a back stack entry, so going back returns to
        // this screen.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.frame, AddOpponentFragment.newInstance(false, false))
            .addToBackStack(null)
            .commit()
    }

    /**
     * After clearing, shows the market through MainActivity; the cast throws if the host is
     * another activity.
     */
    private fun navigateToMarket() {
        // clear the whole back stack before showing the market
        requireActivity().supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        (requireActivity() as MainActivity).showFragment(MarketFragment(), false, false)
    }
}
