/*
 * Weight entry dialog whose heading depends on a DialogType passed in its arguments. newInstance
 * stores the type, onCreate reads it and gets the activity's WeightLossViewModel, and onCreateView
 * inflates the binding and sets the title and click handlers. Saving parses the entered text,
 * converts pounds to kilograms when needed and sends a nonzero weight through the view model. A
 * true status closes the dialog by popping the back stack; a false one shows the returned message.
 * onActivityCreated records today in preferences and sets the unit display flag.
 */
package com.galmera.stroll.android.weightupdate.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.databinding.WeightUpdateDialogBinding;
import com.galmera.stroll.android.weightloss.WeightLossViewModel;
import com.galmera.stroll.android.util.Utils;

import org.threeten.bp.LocalDate;

public class WeightUpdateDialog extends HistoryFragment {

    /**
     * Set in onCreate from the arguments; bindTitle needs it to be non-null.
     */
    private DialogType dialogType;
    private WeightLossViewModel viewModel;

    public enum DialogType {
        NONE,
        CHALLENGE_BEGIN,
        REGULAR,
        CHALLENGE_END,
        NO_UPDATES
    }

    private WeightUpdateDialogBinding binding;

    /**
     * The type goes into the arguments bundle under "DIALOG_TYPE"; onCreate reads it back with the
     * same key, so the two keys must match.
     */
    public static WeightUpdateDialog newInstance(DialogType dialogType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DIALOG_TYPE", dialogType);
        WeightUpdateDialog fragment = new WeightUpdateDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Remember the day on which the dialog was last shown
        preferences.putLong("weight_update_dialog_shown_date", LocalDate.now().toEpochDay());

        // Runs after onCreateView, so binding is already inflated here. The flag is false when the
        // preference was never written.
        binding.setShowUnits(preferences.getBoolean("is_ongoing_solo_journey", false));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is null for an instance made with the plain constructor, and this line
        // then throws; newInstance avoids that.
        dialogType = (DialogType) getArguments().getSerializable("DIALOG_TYPE");
        // ViewModelProvider keyed on requireActivity() returns the same WeightLossViewModel to
        // every caller using that owner.
        viewModel = new ViewModelProvider(requireActivity()).get(WeightLossViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WeightUpdateDialogBinding.inflate(inflater, container, false);

        binding.setUnitLabel(Utils.getWeightUnit(isUsingKgs()));

        bindClickListeners();

        bindTitle();

        return binding.getRoot();
    }

    private void bindTitle() {
        // Needs dialogType from onCreate; switching on a null enum throws NullPointerException.
        // NONE sets no title.
        switch (dialogType) {
            case REGULAR:
                binding.setDialogTitle(getString(R.string.weight_loss_update_weight));
                break;
            case CHALLENGE_BEGIN:
                binding.setDialogTitle(getString(R.string.weight_loss_starting_weight_title));
                // Only this type also replaces the explanatory text under the title.
                binding.weightText.setText(R.string.weight_loss_starting_weight_info);
                break;
            case CHALLENGE_END:
                binding.setDialogTitle(getString(R.string.weight_loss_update_soon));
                break;
            case NO_UPDATES:
                binding.setDialogTitle(getString(R.string.weight_loss_update_after_a_while));
                break;
        }
    }

    private void bindClickListeners() {
        setDebouncedClickListener(binding.closeIcon, this::onDismissClicked);
        setDebouncedClickListener(binding.saveButton, this::onUpdateClicked);
    }

    private void onUpdateClicked(View view) {
        submitWeight();
    }

    private void submitWeight() {
        String string = binding.getCurrentWeight();
        // Stays 0 when the text is missing or not a number. After the error is shown, in kilogram
        // mode the zero check below then skips the request.
        float weight = 0;
        try {
            weight = Float.parseFloat(string);
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
            showServerError();
        }

        // Weights are sent in kilograms
        if (!isUsingKgs()) {
            weight = Utils.lbToKg(weight);
        }

        // An entered 0 also sends nothing, and no message is shown for it.
        if (weight != 0) {
            io.reactivex.disposables.Disposable disposable = viewModel.updateWeight(weight)
                    .compose(loadingTransformer())
                    .subscribe(this::onUpdateResult, this::onUpdateError);
            // Added to disposables together with the fragment's other subscriptions.
            disposables.add(disposable);
        }
    }

    private void onDismissClicked(View view) {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    private void onUpdateError(Throwable throwable) {
        throwable.printStackTrace();
        showServerError();
    }

    private void onUpdateResult(StatusResponse statusResponse) {
        // A false status keeps the dialog open, so another value can be entered.
        if (statusResponse.status) {
            requireActivity().getSupportFragmentManager().popBackStack();
        } else {
            showMessageOrDefault(statusResponse.message);
        }
    }

}
