package com.galmera.stroll.android.challenge.weightloss.invite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.challenges.weightloss.WeightLossViewModel;
import com.galmera.stroll.android.databinding.ChallengeCancelConfirmationBinding;

import j.a.o_2;

/**
 * Confirmation screen that sends one request for a challenge. Which request it sends depends on
 * both the challenge type and the upcoming flag.
 */
public class ChallengeJoinFragment extends HistoryFragment {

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

    /**
     * Success and a failed status both arrive here. A failed status shows the server's message,
     * and errors thrown by the request go to showError instead.
     */
    private void handleJoinResult(StatusResponse response){
        if(response.status){
            K2().q().H0(null, 1);
        }else{
            showMessageOrDefault(response.message);
        }
    }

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
     * These argument keys must match the ones read back in L1.
     */
    public static ChallengeJoinFragment newInstance(ChallengeType challengeType, boolean isUpcoming, long id){
        Bundle args = new Bundle();
        args.putSerializable("CHALLENGE_TYPE", challengeType);
        args.putBoolean("IS_UPCOMING", isUpcoming);
        args.putLong("ID", id);
        ChallengeJoinFragment fragment = new ChallengeJoinFragment();
        fragment.S2(args);
        return fragment;
    }

    /**
     * The four requests differ by type and by isUpcoming. Only WITH_FRIENDS and TEAM_V_TEAM choose
     * one.
     */
    private void joinChallenge(){
        o_2<StatusResponse> joinRequest = null;

        if(challengeType == ChallengeType.WITH_FRIENDS){
            joinRequest = isUpcoming ? viewModel.cancelChallenge(challengeId) : viewModel.startChallenge(challengeId);
        }else if(challengeType == ChallengeType.TEAM_V_TEAM){
            joinRequest = isUpcoming ? viewModel.finishChallenge(challengeId) : viewModel.fetchChallenge(challengeId);
        }

        // Stored in disposables together with the fragment's other subscriptions.
        j.a.a0.c subscription = joinRequest.i(loadingTransformer())
                .Z(this::handleJoinResult,
                        this::showError);
        disposables.c(subscription);
    }

    private void popBackStack(){
        K2().q().F0();
    }

    @Override
    public void L1(Bundle savedInstanceState) {
        super.L1(savedInstanceState);
        viewModel = new ViewModelProvider(K2()).get(WeightLossViewModel.class);
        // The type was stored with putSerializable, so it is read back the same way and cast to
        // the enum.
        challengeType = (ChallengeType) P0().getSerializable("CHALLENGE_TYPE");
        isUpcoming = P0().getBoolean("IS_UPCOMING");
        challengeId = P0().getLong("ID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before bindListeners runs, because that method reads its views.
        binding = ChallengeCancelConfirmationBinding.inflate(inflater, container, false);
        bindListeners();
        return binding.p();
    }
}
