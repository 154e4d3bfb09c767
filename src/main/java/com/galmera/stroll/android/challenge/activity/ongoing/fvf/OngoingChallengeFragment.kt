/*
 * Shows an ongoing activity challenge: the fragment is built by newInstance with a unique id,
 * reads that id back in onCreate, and fetches the challenge from the activity-scoped view model
 * when its view is created. Once loaded, the challenge sets the title to the time left until its
 * end and is passed to the ParticipantsList controller, whose adapter fills the participants list.
 * The back button pops this fragment off the back stack.
 */
package com.galmera.stroll.android.challenge.activity.ongoing.fvf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.galmera.stroll.android.R
import com.galmera.stroll.android.base.BaseFragment
import com.galmera.stroll.android.challenge.activity.ActivityChallengeViewModel
import com.galmera.stroll.android.challenge.activity.model.FvfActivityChallenge
import com.galmera.stroll.android.challenge.common.setDebouncedClickListener
import com.galmera.stroll.android.stepchallenge.ChallengeFormatter
import com.galmera.stroll.android.challenge.weightloss.upcoming.list.DividerItemDecoration
import com.galmera.stroll.android.databinding.ChallengeOngoingBinding
import io.reactivex.rxkotlin.addTo

class OngoingChallengeFragment : BaseFragment() {

    private lateinit var binding: ChallengeOngoingBinding
    private lateinit var uniqueId: String
    private lateinit var viewModel: ActivityChallengeViewModel
    /**
     * Assigned only when the load in setScreenDetails succeeds, and setEndsIn reads it, so
     * setEndsIn must run after that assignment.
     */
    private lateinit var challenge: FvfActivityChallenge
    private lateinit var controller: ParticipantsList

    private fun bindCloseButton() {
        binding.backButton.setDebouncedClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun setEndsIn() {
        // The remaining time is measured from the device clock at the moment the challenge arrives
        // and is not refreshed while the screen stays open.
        val now = org.threeten.bp.LocalDateTime.now()
        val endText = getString(
            R.string.weight_loss_ends_in_x,
            ChallengeFormatter.formatTimeBetween(now, challenge.end, false)
        )
        binding.title = endText
    }

    private fun setScreenDetails() {
        viewModel.getChallenge(uniqueId)
            .compose(unpackLce())
            .subscribe({
                // The cast assumes this screen is only opened for FvfActivityChallenge instances.
                challenge = it as FvfActivityChallenge
                setEndsIn()
                controller.setChallenge(challenge)
            }, {
                it.printStackTrace()
                showServerError()
            }).addTo(compositeDisposable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id is required, so the !! throws if the fragment was created without the argument
        // that newInstance stores.
        uniqueId = requireArguments().getString("UNIQUE_ID")!!
        // The provider is keyed on the activity, so this view model instance is shared with other
        // fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity())[ActivityChallengeViewModel::class.java]
        controller = ParticipantsList(getUserDetails().userId, isUsingKms())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChallengeOngoingBinding.inflate(inflater, container, false)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("activity_leader_friends", null)
        bindCloseButton()
        // The load starts before the adapter is attached, but the controller already exists from
        // onCreate, so an early result still has somewhere to go.
        setScreenDetails()
        binding.participantsList.layoutManager = LinearLayoutManager(requireContext())
        binding.participantsList.addItemDecoration(
            DividerItemDecoration(
                requireContext()
            )
        )
        binding.participantsList.adapter = controller.adapter
        binding.iconView.setImageResource(R.drawable.team_list_activity_challenge_fire)
        return binding.root
    }

    companion object Factory {

        /**
         * Stores the id under the same UNIQUE_ID key that onCreate reads.
         */
        fun newInstance(uniqueId: String): OngoingChallengeFragment {
            return OngoingChallengeFragment().apply {
                arguments = Bundle().apply {
                    putString("UNIQUE_ID", uniqueId)
                }
            }
        }
    }
}
