/*
 * Lets the user enter a target weight for a challenge being set up and stores it, in kilograms, on
 * the activity-scoped WeightLossViewModel. newInstance packs the creating flag and a day count.
 * onCreate reads them, leaving false and 0 when no arguments were set. onCreateView shows the unit
 * label for the user's unit setting, passes the day count to the binding's target-weight field and
 * wires a debounced save button. Saving does nothing unless the creating flag is true.
 */
package com.galmera.stroll.android.challenge.weightloss.invite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.weightloss.WeightLossViewModel;
import com.galmera.stroll.android.databinding.WeightLossSetTargetWeightBinding;
import com.galmera.stroll.android.util.Utils;

public class ChallengeTargetFragment extends HistoryFragment {

    private int durationDays;
    private boolean isCreatingChallenge;
    private WeightLossViewModel viewModel;
    private WeightLossSetTargetWeightBinding binding;

    private void onSaveClick(View v){
        saveTarget();
    }

    public static ChallengeTargetFragment newInstance(boolean isCreatingChallenge, int durationDays){
        Bundle args = new Bundle();
        args.putBoolean("IS_CREATING_CHALLENGE", isCreatingChallenge);
        args.putInt("CHALLENGE_DURATION_DAYS", durationDays);
        ChallengeTargetFragment fragment = new ChallengeTargetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void saveTarget(){
        if(isCreatingChallenge){
            float val;
            try{
                // getUnit() returns the text bound to the input; null or non-numeric text lands in
                // the catch below.
                val = Float.parseFloat(binding.getUnit());
            }catch (NumberFormatException | NullPointerException e){
                // After a failed parse the value becomes 0 and the generic error is shown, but the
                // 0 is still stored and the screen still closes.
                val = 0;
                showServerError2();
            }
            // Entries in pounds go through Utils.lbToKg, so the view model always receives
            // kilograms.
            if(!isUsingKgs()){
                val = Utils.lbToKg(val);
            }
            viewModel.setTargetValue(val);
            // When this screen was opened from WeightLossInviteFragment.sendInvite, this pop
            // returns there, and sendInvite reopens this screen while getTargetValue() returns 0.
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    private void setupListeners(){
        setDebouncedClickListener(binding.saveButton, this::onSaveClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            isCreatingChallenge = getArguments().getBoolean("IS_CREATING_CHALLENGE");
            durationDays = getArguments().getInt("CHALLENGE_DURATION_DAYS");
        }
        viewModel = new ViewModelProvider(requireActivity()).get(WeightLossViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WeightLossSetTargetWeightBinding.inflate(inflater, container, false);

        String unit = Utils.getWeightUnit(isUsingKgs());
        binding.setUnitLabel(unit);
        // durationDays, the inclusive day count the caller computed, is what fills the
        // target-weight field.
        binding.setTargetWeight(durationDays);

        setupListeners();
        return binding.getRoot();
    }
}
