package com.galmera.stroll.android.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.model.DailyTargetResponse;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.base.ScreenMarker;
import com.galmera.stroll.android.databinding.SettingsFragmentBinding;
import com.galmera.stroll.android.home.HomePresenter;
import com.galmera.stroll.android.home.trackerselection.TrackingOptionFragment;
import com.galmera.stroll.android.util.Constants;
import com.galmera.stroll.android.util.Utils;

import io.reactivex.disposables.Disposable;

/**
 * Settings screen for units, daily targets, the tracker choice and the support links
 */
public class SettingsFragment extends BaseFragment implements ScreenMarker {

    private HomePresenter viewModel;

    private SettingsFragmentBinding binding;

    private boolean useMetric;
    private int dailyTarget, trackerType, dailyCalorieTarget;

    public SettingsFragment() {
    }

    /**
     * onClick event for the support button
     *
     * @param view The Android framework will pass in the view clicked
     */
    private void onSupportClicked(View view) {
        emailTo("support@company.example");
    }

    /**
     * Load email client for feedback email
     *
     * @param view The Android framework will pass in the view clicked
     */
    private void onFeedbackClicked(View view) {
        emailTo("feedback@company.example");
    }

    /**
     * onClick event for the terms button
     *
     * @param view The Android framework will pass in the view clicked
     */
    private void onTermsClicked(View view) {
        openUrl("https://company.example/terms");
    }

    /**
     * onClick event for the privacy button
     *
     * @param view The Android framework will pass in the view clicked
     */
    private void onPrivacyClicked(View view) {
        openUrl("https://company.example/privacy");
    }

    private void openEmailFragment(View view) {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, new EmailFragment2());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Stores the settings and, when the daily target or the distance unit changed,
     * sends the new daily target to the server.
     */
    private void saveSettings() {

        // Preferences are written before the request, so they stay written even when the request
        // fails or returns an error.
        persistSettings();

        // dailyTarget and useMetric still hold what loadSettings read, because persistSettings
        // only writes preferences. This is true when both the target and the unit are unchanged,
        // and then no request is sent.
        boolean unchanged = binding.dailyTargetSeekBar.getProgress() + 2 == dailyTarget && useMetric == isUsingKms();

        if (unchanged) {
            onSaveComplete();
            return;
        }

        // Progress 0 stands for 2, so progress 5 gives 7 before any unit conversion.
        float targetKms = binding.dailyTargetSeekBar.getProgress() + 2;

        if (!isUsingKms()) {
            targetKms = (float) Utils.milesToKm(targetKms);
        }

        Disposable subscription = viewModel.saveWeight(targetKms)
                .compose(loadingTransformer())
                .subscribe(this::onSaveResult, this::onSaveError);

        disposables.add(subscription);
    }

    /**
     * Generate the email intent and send the user to their email client
     *
     * @param email The email address to send the intent to
     */
    private void emailTo(String email) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", email, null));
        startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }

    /**
     * Open the given url
     *
     * @param url The url that will be opened
     */
    private void openUrl(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }


    /**
     * Binds the click and seek bar listeners of the view elements
     */
    private void bindListeners() {

        setDebouncedClickListener(binding.saveButton, this::onSaveClicked);
        setDebouncedClickListener(binding.trackerButton, this::onTrackerClicked);

        setDebouncedClickListener(binding.supportButton, this::onSupportClicked);
        setDebouncedClickListener(binding.feedbackButton, this::onFeedbackClicked);
        setDebouncedClickListener(binding.termsButton, this::onTermsClicked);
        setDebouncedClickListener(binding.privacyButton, this::onPrivacyClicked);

        binding.dailyTargetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label shows progress + 2, the same value persistSettings stores.
                binding.setMinWeight(progress + 2);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.calorieSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same mapping as calculateCalorieTarget, so the label matches what
                // persistSettings stores.
                binding.setMaxWeight((1 + progress) * 100);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        setDebouncedClickListener(binding.openEmailButton, this::openEmailFragment);
    }

    /**
     * Fills the view elements with the stored settings
     */
    private void loadSettings() {

        // Kept as the unit at load time so saveSettings and onSaveComplete can tell whether it
        // changed.
        useMetric = isUsingKms();

        binding.setReminderEnabled(isUsingKms());
        binding.setSyncEnabled(!isUsingKms());
        binding.setDarkMode(isUsingKgs());
        binding.setImperialUnits(!isUsingKgs());

        dailyTarget = preferences.getInt("daily_target", 3);

        // seek bar progress 0 stands for a daily target of 2
        binding.dailyTargetSeekBar.setProgress(dailyTarget - 2);
        // A stored -1 is shown as 3; any other value is shown as stored.
        binding.setMinWeight(dailyTarget != -1 ? dailyTarget : 3);

        // setMax clamps the progress set above. Targets run 2..16 with km and 2..10 otherwise, so
        // a stored 12 without km comes back as 10.
        binding.dailyTargetSeekBar.setMax(isUsingKms() ? 14 : 8);

        dailyCalorieTarget = preferences.getInt("daily_calorie_target", 200);

        // Integer division drops the remainder: 250 gives progress 1, which saves back as 200.
        // With max 9 the range is 100..1000.
        binding.calorieSeekBar.setProgress(dailyCalorieTarget / 100 - 1);
        binding.setMaxWeight(dailyCalorieTarget);
        binding.calorieSeekBar.setMax(9);

        // Key "0" holds the tracker index, defaulting to 0.
        setTrackerLabel(preferences.getInt("0", 0));
    }

    private void setTrackerLabel(int trackerIndex) {
        trackerType = trackerIndex;

        // Indices outside 0..3 leave the label unchanged, but trackerType still keeps the index
        // and persistSettings writes it back.
        switch (trackerIndex) {
            case 0:
                binding.setTeamName(getString(R.string.tracker_google_fit));
                break;
            case 1:
                binding.setTeamName(getString(R.string.tracker_fitbit));
                break;
            case 2:
                binding.setTeamName(getString(R.string.tracker_phone));
                break;
            case 3:
                binding.setTeamName(getString(R.string.tracker_mi_band));
                break;
        }
    }

    private void onSaveComplete() {

        // A changed target, unit or calorie target calls requireActivity().finish() and starts a
        // new MainActivity. requireActivity().getSupportFragmentManager().popBackStack() at the end
        // still runs either way.
        if (dailyTarget != binding.dailyTargetSeekBar.getProgress() + 2 || useMetric != isUsingKms()) {
            requireActivity().finish();
            startActivity(new Intent(requireActivity(), MainActivity.class));
        } else if (dailyCalorieTarget != calculateCalorieTarget()) {
            requireActivity().finish();
            startActivity(new Intent(requireActivity(), MainActivity.class));
        }

        requireActivity().getSupportFragmentManager().popBackStack();
    }

    private int calculateCalorieTarget() {
        // Inverse of the load mapping: progress 1 gives 200, progress 9 gives 1000.
        return (binding.calorieSeekBar.getProgress() + 1) * 100;
    }

    /**
     * Save the current preference values to shared preferences
     */
    private void persistSettings() {
        preferences.putBoolean("is_in_kms", binding.isImperialUnits());
        preferences.putBoolean("is_in_kgs", binding.isSyncEnabled());
        preferences.putInt("0", trackerType);
        preferences.putInt("daily_target", binding.dailyTargetSeekBar.getProgress() + 2);
        preferences.putInt("daily_calorie_target", calculateCalorieTarget());
    }

    /**
     * Success callback of the daily target request
     */
    private void onSaveResult(DailyTargetResponse dailyTargetResponse) {

        if (dailyTargetResponse.isSuccess()) {
            onSaveComplete();
        } else {
            showServerError2();
        }
    }

    /**
     * Error callback of the daily target request
     */
    private void onSaveError(Throwable throwable) {
        throwable.printStackTrace();
        showServerError2();
    }

    private void onSaveClicked(View view) {
        saveSettings();
    }

    private void onTrackerClicked(View view) {
        Constants.debugMode = true;
        // Throws ClassCastException unless requireActivity() returns a MainActivity.
        MainActivity activity = (MainActivity) requireActivity();
        activity.showFragment(new TrackingOptionFragment(), true, true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadSettings();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider returns one HomePresenter per owner, so fragments that use
        // requireActivity() as owner share this instance.
        viewModel = new ViewModelProvider(requireActivity()).get(HomePresenter.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SettingsFragmentBinding.inflate(inflater, container, false);
        bindListeners();
        return binding.getRoot();
    }
}
