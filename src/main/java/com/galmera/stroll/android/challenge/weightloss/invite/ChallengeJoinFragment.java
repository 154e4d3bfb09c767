/*
 * Shows a confirmation screen for one challenge and, on confirm, sends one WeightLossViewModel
 * request picked by challenge type and the upcoming flag. newInstance packs type, flag and id into
 * the arguments, onCreate reads them back and takes the activity-scoped view model, and
 * onCreateView inflates the layout and wires the back and confirm buttons. The request runs
 * through loadingTransformer and its subscription goes into the inherited disposables. A true
 * status clears the back stack, a false one shows the server message, and a stream error shows the
 * generic server error.
 */
package com.galmera.stroll.android.challenge.weightloss.invite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.weightloss.WeightLossViewModel;
import com.galmera.stroll.android.databinding.ChallengeCancelConfirmationBinding;

import io.reactivex.Observable;

public class ChallengeJoinFragment extends HistoryFragment {

    /**
     * Obtained from ViewModelProvider(requireActivity()), so it is the same instance other
     * fragments of this activity get for WeightLossViewModel.
     */
    private WeightLossViewModel viewModel;
    private long challengeId;
    private boolean isUpcoming;

    public enum ChallengeType {
        WITH_FRIENDS, TEAM_V_TEAM, SOLO_JOURNEY
    }

    private ChallengeType challengeType;
    private ChallengeCancelConfirmationBinding binding;

    private void bindListeners() {
        binding.iconImage.setOnClickListener(this::onBackClick);
        binding.confirmButton.setOnClickListener(this::onJoinClick);
    }

    private void handleJoinResult(StatusResponse response){
        // status decides success; the message is only read on failure, and showMessageOrDefault is
        // handed it even when it is null.
        if(response.status){
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE; with a null name this pops every
            // back-stack entry, not just this screen.
            requireActivity().getSupportFragmentManager().popBackStack(null, 1);
        }else{
            showMessageOrDefault(response.message);
        }
    }

    /**
     * The throwable is dropped; every failure gets the same generic server error.
     */
    private void showError(Throwable t){
        showServerError2();
    }

    private void onBackClick(View v){
        popBackStack();
    }

    private void onJoinClick(View v){
        joinChallenge();
    }

    /**
     * These argument keys must match the ones read back in onCreate.
     */
    public static ChallengeJoinFragment newInstance(ChallengeType challengeType, boolean isUpcoming, long id){
        Bundle args = new Bundle();
        args.putSerializable("CHALLENGE_TYPE", challengeType);
        args.putBoolean("IS_UPCOMING", isUpcoming);
        args.putLong("ID", id);
        ChallengeJoinFragment fragment = new ChallengeJoinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The four requests of WITH_FRIENDS and TEAM_V_TEAM differ by isUpcoming; SOLO_JOURNEY always
     * deletes the journey.
     */
    private void joinChallenge(){
        // Stays null when challengeType matches none of the three branches, for example when
        // newInstance was given a null type.
        Observable<StatusResponse> joinRequest = null;

        if(challengeType == ChallengeType.WITH_FRIENDS){
            joinRequest = isUpcoming ? viewModel.cancelChallenge(challengeId) : viewModel.startChallenge(challengeId);
        }else if(challengeType == ChallengeType.TEAM_V_TEAM){
            joinRequest = isUpcoming ? viewModel.finishChallenge(challengeId) : viewModel.fetchChallenge(challengeId);
        }else if(challengeType == ChallengeType.SOLO_JOURNEY){
            joinRequest = viewModel.deleteChallenge(challengeId);
        }

        // loadingTransformer wraps the request before subscribing; the subscription is added to
        // the inherited disposables rather than held in a field.
        io.reactivex.disposables.Disposable subscription = joinRequest.compose(loadingTransformer())
                .subscribe(this::handleJoinResult,
                        this::showError);
        disposables.add(subscription);
    }

    private void popBackStack(){
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read in onCreate, so they are in place before onCreateView wires the
        // buttons that use them.
        viewModel = new ViewModelProvider(requireActivity()).get(WeightLossViewModel.class);
        challengeType = (ChallengeType) getArguments().getSerializable("CHALLENGE_TYPE");
        isUpcoming = getArguments().getBoolean("IS_UPCOMING");
        challengeId = getArguments().getLong("ID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ChallengeCancelConfirmationBinding.inflate(inflater, container, false);
        bindListeners();
        return binding.getRoot();
    }
}
