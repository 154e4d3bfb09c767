/*
 * Shows one ongoing steps challenge, looked up by the unique id passed in the fragment arguments.
 * onCreate reads the id, gets the StepsChallengeViewModel scoped to the activity, and builds the
 * ParticipantsList from the user id and the distance unit. onCreateView attaches that controller's
 * adapter to the list and subscribes to the challenge. When the challenge arrives, the title shows
 * the time left and the challenge goes to the controller. The subscription goes into
 * compositeDisposable.
 */
package com.galmera.stroll.android.challenge.steps.ongoing.fvf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmera.stroll.android.R
import com.galmera.stroll.android.base.BaseFragment
import com.galmera.stroll.android.stepchallenge.ChallengeFormatter
import com.galmera.stroll.android.challenge.steps.StepsChallengeViewModel
import com.galmera.stroll.android.challenge.steps.model.FvfStepChallenge
import com.galmera.stroll.android.challenge.weightloss.upcoming.list.DividerItemDecoration
import com.galmera.stroll.android.databinding.ChallengeOngoingBinding
import io.reactivex.rxkotlin.addTo
import org.threeten.bp.LocalDateTime

class OngoingFvfChallengeFragment: BaseFragment() {
    companion object Factory {
        /**
         * Stores the id under "UNIQUE_ID", the key onCreate reads back; arguments survive
         * recreation of the fragment.
         */
        fun newInstance(uniqueId: String): OngoingFvfChallengeFragment {
            val bundle = Bundle().apply {
                putString("UNIQUE_ID", uniqueId)
            }

            val weightLossUpcomingFragment = OngoingFvfChallengeFragment()
            weightLossUpcomingFragment.arguments = bundle

            return weightLossUpcomingFragment
        }
    }

    private lateinit var b: ChallengeOngoingBinding
    private lateinit var uniqueId: String
    private lateinit var viewModel: StepsChallengeViewModel
    private lateinit var challenge: FvfStepChallenge
    private lateinit var controller: ParticipantsList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both !! throw if the fragment was created without the argument, so newInstance is the
        // expected entry point.
        uniqueId = arguments!!.getString("UNIQUE_ID")!!

        // Scoping to the activity means every fragment in the same activity gets this same view
        // model instance.
        viewModel = ViewModelProvider(requireActivity())[StepsChallengeViewModel::class.java]

        val userId = userDetails.userId

        val unitKms = isUsingKms()

        // Built in onCreate rather than onCreateView, so the same controller and adapter are kept
        // when only the view is recreated.
        controller = ParticipantsList(userId, unitKms)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        b = ChallengeOngoingBinding.inflate(inflater, container, false)

        setupClickListeners()

        setScreenDetails()

        b.participantsList.layoutManager = LinearLayoutManager(requireContext())
        b.participantsList.addItemDecoration(DividerItemDecoration(requireContext()))
        b.participantsList.adapter = controller.adapter

        return b.root
    }

    private fun setupClickListeners() {
        setDebouncedClickListener(b.backButton) {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun setScreenDetails() {
        viewModel
            .getChallenge(uniqueId)
            .compose(unpackLce())
            .subscribe({
                // A challenge of another type makes this cast throw; RxJava routes the exception
                // thrown here to the error callback below, which shows the server error.
                challenge = it as FvfStepChallenge

                // Must run after challenge is assigned, because setEndsIn reads it.
                setEndsIn()

                controller.setChallenge(challenge)
            }, {
                it.printStackTrace()

                showServerError()
            }).addTo(compositeDisposable)
    }

    private fun setEndsIn() {
        // Read once per load, so the title does not count down while the screen stays open.
        val now = LocalDateTime.now()

        b.title = getString(R.string.weight_loss_ends_in_x, ChallengeFormatter.formatTimeBetween(now, challenge.icon, false))
    }
}
