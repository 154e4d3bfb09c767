/*
 * Shows one ongoing steps challenge as a participants list, looked up by an id passed in the
 * fragment arguments. newInstance stores the id, and onCreate reads it back and builds the
 * activity-scoped StepsChallengeViewModel and the ParticipantsList controller. onCreateView
 * inflates the layout, starts the load and attaches the controller's adapter to the list. A
 * delivered challenge is cast to FvfStepChallenge and passed to the controller, and errors print
 * their trace and show the server error.
 */
package com.galmera.stroll.android.challenge.steps.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.api.load
import com.galmera.stroll.android.R
import com.galmera.stroll.android.base.BaseFragment
import com.galmera.stroll.android.challenge.steps.StepsChallengeViewModel
import com.galmera.stroll.android.challenge.steps.model.FvfStepChallenge
import com.galmera.stroll.android.challenge.steps.ongoing.fvf.ParticipantsList
import com.galmera.stroll.android.challenge.weightloss.upcoming.list.DividerItemDecoration
import com.galmera.stroll.android.databinding.ChallengeOngoingBinding
import io.reactivex.rxkotlin.addTo

class StepsChallengeFragment : BaseFragment() {

    private lateinit var challenge : FvfStepChallenge
    private lateinit var controller : ParticipantsList
    private lateinit var viewModel: StepsChallengeViewModel
    private lateinit var uniqueId: String
    private lateinit var b: ChallengeOngoingBinding

    companion object {
        /**
         * The id is stored under the key onCreate reads, so it is still there when the system
         * recreates the fragment.
         */
        fun newInstance(uniqueId: String): StepsChallengeFragment {
            val args = Bundle()
            args.putString("UNIQUE_ID", uniqueId)
            val fragment = StepsChallengeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // The back button pops this screen off the activity's back stack
    private fun bindCloseButton() {
        setDebouncedClickListener(b.backButton) {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun setScreenDetails() {
        viewModel.getChallenge(uniqueId)
                .compose(unpackLce())
                .subscribe({
                    // The cast throws if the view model returns any other challenge type for this
                    // id.
                    challenge = it as FvfStepChallenge
                    controller.setChallenge(challenge)
                }, {
                    it.printStackTrace()
                    showServerError()
                })
                .addTo(compositeDisposable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both assertions throw NullPointerException, either when there is no arguments bundle or
        // when UNIQUE_ID is absent.
        uniqueId = arguments!!.getString("UNIQUE_ID")!!
        // Activity scope means every fragment of the same activity shares this view model
        // instance.
        viewModel = ViewModelProvider(requireActivity()).get(StepsChallengeViewModel::class.java)
        controller = ParticipantsList(userDetails.userId, isUsingKms())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        b = ChallengeOngoingBinding.inflate(inflater, container, false)
        bindCloseButton()
        // The load starts before the list gets the controller's adapter; the result only reaches
        // the controller, whose adapter is attached just below.
        setScreenDetails()

        b.participantsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext()))
            adapter = controller.adapter
        }


        // No icon is set here, so the icon keeps whatever the layout defines.
        b.hideLabel = true
        b.confetti.load(R.drawable.multi_challenge_confetti)
        return b.root
    }
}
