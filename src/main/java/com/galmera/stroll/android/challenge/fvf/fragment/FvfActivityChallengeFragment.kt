/*
 * Shows one ongoing activity challenge as a participants list, looked up by an id passed in the
 * fragment arguments. newInstance stores the id, and onCreate reads it back and builds the view
 * model and the ParticipantsList controller. onCreateView then inflates the layout, starts the
 * load and attaches the controller's adapter. When the stream delivers a challenge, it is cast to
 * FvfActivityChallenge and handed to the controller; an error prints its trace and shows the
 * server error. onCreate must run before onCreateView, because the load and the list use fields it
 * sets.
 */
package com.galmera.stroll.android.challenge.fvf.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.api.load
import com.galmera.stroll.android.R
import com.galmera.stroll.android.base.BaseFragment
import com.galmera.stroll.android.challenge.activity.ActivityChallengeViewModel
import com.galmera.stroll.android.challenge.activity.model.FvfActivityChallenge
import com.galmera.stroll.android.challenge.activity.ongoing.fvf.ParticipantsList
import com.galmera.stroll.android.challenge.weightloss.upcoming.list.DividerItemDecoration
import com.galmera.stroll.android.databinding.ChallengeOngoingBinding
import io.reactivex.rxkotlin.addTo

class FvfActivityChallengeFragment : BaseFragment() {

    private lateinit var challenge: FvfActivityChallenge
    private lateinit var controller: ParticipantsList
    private lateinit var viewModel: ActivityChallengeViewModel
    private lateinit var uniqueId: String
    private lateinit var b: ChallengeOngoingBinding

    companion object {
        /**
         * The id goes into the arguments Bundle under the key that onCreate reads, so it is still
         * there when the system recreates the fragment.
         */
        fun newInstance(uniqueId: String): FvfActivityChallengeFragment {
            val args = Bundle()
            args.putString("UNIQUE_ID", uniqueId)
            val fragment = FvfActivityChallengeFragment()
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
        // The subscription is added to compositeDisposable from BaseFragment, and the emitted
        // value passes through unpackLce before reaching the handlers.
        viewModel.getChallenge(uniqueId)
                .compose(unpackLce())
                .subscribe({
                    // The cast throws if the view model returns any other challenge type for this
                    // id.
                    challenge = it as FvfActivityChallenge
                    controller.setChallenge(challenge)
                }, {
                    it.printStackTrace()
                    showServerError()
                })
                .addTo(compositeDisposable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws if the fragment has no arguments or no UNIQUE_ID entry, so create it only
        // through newInstance.
        uniqueId = requireArguments().getString("UNIQUE_ID")!!
        // This is scoped to the activity, so every fragment of that activity gets the same view
        // model instance.
        viewModel = ViewModelProvider(requireActivity()).get(ActivityChallengeViewModel::class.java)
        controller = ParticipantsList(userDetails.userId, isUsingKms())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        b = ChallengeOngoingBinding.inflate(inflater, container, false)
        bindCloseButton()
        setScreenDetails()

        b.participantsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext()))
            adapter = controller.adapter
        }

        // This screen sets the fire icon explicitly; the steps screen keeps the layout's default
        // icon.
        b.iconView.setImageResource(R.drawable.team_list_activity_challenge_fire)
        b.hideLabel = true
        b.confetti.load(R.drawable.multi_challenge_confetti)
        return b.root
    }

}
