/*
 * Handles the choice of activity tracker: phone step counting, Fitbit, Google Fit or Mi Band. It
 * stores the choice as an int under preference key "0", along with a connection day. The phone
 * path is chained. It first asks for ACTIVITY_RECOGNITION on Q and later (request 1001), then for
 * Google Fit step access (request 1002). subscribeToSteps then asks HomePresenter for activity
 * stats and restarts MainActivity on success. A denial shows a snackbar whose action either asks
 * again or opens app settings.
 */
package com.galmera.stroll.android.home.trackerselection;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.material.snackbar.Snackbar;
import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.api.model.SuccessResponse;
import com.galmera.stroll.android.databinding.HomeFragmentTrackingOptionsBinding;
import com.galmera.stroll.android.home.HomePresenter;

public class TrackingOptionFragment extends BaseFragment {

    @BindView(R.id.cv_phone)
    CardView cvPhone;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;

    private HomeFragmentTrackingOptionsBinding binding;

    /**
     * Obtained through ViewModelProvider(requireActivity()), so fragments of the same activity
     * share one HomePresenter.
     */
    private HomePresenter viewModel;

    /**
     * forever is true when the system will no longer show the prompt, and it decides what the
     * snackbar action does.
     */
    private void showPermissionRationale(final boolean forever) {
        final Snackbar snackbar =
                Snackbar.make(requireActivity().findViewById(android.R.id.content),
                        R.string.home_need_activit_recognition_permission,
                        Snackbar.LENGTH_LONG);

        snackbar.setAction(R.string.strc_grant, view -> onRationaleAction(forever, view));
        snackbar.show();
    }

    private void onFitConnectionResult(SuccessResponse successResponse) {
        // On success this screen is popped and MainActivity restarts; an unsuccessful response
        // leaves the screen as it is.
        if (successResponse.isSuccess()) {

            requireActivity().getSupportFragmentManager().popBackStack();
            ((MainActivity) requireActivity()).restartActivity();
        }
    }

    private void initServices() {
        // Replaces preferences with the app component's local data source before it is read below.
        preferences = ((StrollApp) requireActivity().getApplication()).getAppComponent().localDataSource();

        // The phone card is shown only when isUsingKms() is true; the title wording follows
        // "is_in_kms", which defaults to false.
        cvPhone.setVisibility(isUsingKms() ? View.VISIBLE : View.GONE);
        boolean isInKms = preferences.getBoolean("is_in_kms", false);
        txtTitle.setText(isInKms ? R.string.which_one_of_these_do_you_want_to_use_for_tracking_the_kms :
                R.string.which_one_of_these_do_you_want_to_use_for_tracking_the_miles);
    }

    private void onFitConnectionError(Throwable throwable) {
        // Only hides loading and prints the trace; the value already stored by subscribeToSteps
        // stays.
        hideLoading();
        throwable.printStackTrace();
    }

    private void onRationaleAction(boolean forever, View view) {
        if (forever) {
            // permanently denied: open the app's settings page
            Intent appSettingsIntent = new Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:com.galmera.stroll.android"));
            startActivity(appSettingsIntent);
        } else {
            requestActivityPermission();
        }
    }

    private void checkActivityPermission() {
        // Before Q, ACTIVITY_RECOGNITION is granted at install, so the check is skipped and the
        // flow goes straight to Google Fit access.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACTIVITY_RECOGNITION)
                        == PackageManager.PERMISSION_GRANTED) {

            requestFitPermissions();
        } else {

            //Ask to give permissions
            requestActivityPermission();
        }
    }

    private void requestActivityPermission() {
        // 1001 must match the request code checked in onRequestPermissionsResult.
        requestPermissions(new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, 1001);
    }

    private void requestFitPermissions() {

        // Both cumulative and delta step counts are included; the same options object is passed to
        // hasPermissions and requestPermissions, so the check matches what was granted.
        FitnessOptions.Builder fitnessOptionsBuilder = FitnessOptions.builder();
        fitnessOptionsBuilder.addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE);
        fitnessOptionsBuilder.addDataType(DataType.TYPE_STEP_COUNT_DELTA);
        FitnessOptions fitnessOptions = fitnessOptionsBuilder.build();

        if (!GoogleSignIn.hasPermissions(
                GoogleSignIn.getLastSignedInAccount(requireContext()), fitnessOptions)) {
            // The consent result arrives in onActivityResult with request code 1002.
            GoogleSignIn.requestPermissions(
                    this,
                    1002,
                    GoogleSignIn.getLastSignedInAccount(requireContext()),
                    fitnessOptions);

        } else {
            subscribeToSteps();
        }
    }

    private void subscribeToSteps() {
        // Stores 2 before the stats call, so the choice is saved even if that call fails.
        preferences.putInt("0", 2);
        final io.reactivex.disposables.Disposable disposable =
                viewModel
                        .getActivityStats()
                        .compose(loadingTransformer())
                        .subscribe(this::onFitConnectionResult, this::onFitConnectionError);
        // Kept in the inherited disposables set.
        disposables.add(disposable);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initServices();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed Fit consent just returns, and nothing is shown.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            subscribeToSteps();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel =
                new ViewModelProvider(requireActivity()).get(HomePresenter.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        binding = HomeFragmentTrackingOptionsBinding.inflate(inflater, container, false);
        // Fills cvPhone and txtTitle through TrackingOptionFragment_ViewBinding; the unbinder is
        // kept in the inherited field.
        unbinder = ButterKnife.bind(this, binding.getRoot());

        // All four cards share onTrackerSelected, which picks a branch by view id.
        setDebouncedClickListener(binding.distanceCard, this::onTrackerSelected);
        setDebouncedClickListener(binding.stepsCard, this::onTrackerSelected);
        setDebouncedClickListener(binding.activityCard, this::onTrackerSelected);
        setDebouncedClickListener(binding.weightCard, this::onTrackerSelected);

        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                   String[] permissions,
                   int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1001) {
            // An empty grantResults array, which occurs when the request is interrupted, counts as
            // a denial here.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                requestFitPermissions();
            } else if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACTIVITY_RECOGNITION)) {

                showPermissionRationale(false);
            } else {

                // Reached when no rationale may be shown, as after a denial with "don't ask
                // again", so the action opens app settings instead of asking again.
                showPermissionRationale(true);
            }
        }
    }

    public void onTrackerSelected(View view) {
        // Returns early for a click that arrives once the fragment has left its activity, where
        // requireActivity would throw.
        if (isDetached()) return;

        // Stored as an epoch-day count before the switch, so it is updated for every tapped card,
        // including ids that no case handles.
        preferences.putLong("tracker_connection_date", org.threeten.bp.LocalDate.now().toEpochDay());

        switch (view.getId()) {
            case R.id.cv_phone:
                checkActivityPermission();
                break;

            case R.id.cv_fitBit:
                preferences.putInt("0", 1);
                requireActivity().getSupportFragmentManager().popBackStack();
                ((MainActivity) requireActivity()).addFitbitTracker();
                break;
            case R.id.cv_googleFit:
                preferences.putInt("0", 0);
                requireActivity().getSupportFragmentManager().popBackStack();
                ((MainActivity) requireActivity()).addGoogleFitTracker();
                break;

            case R.id.cv_mi_band:
                preferences.putInt("0", 3);

                // Pops the chooser, then adds MiBandFragment over R.id.frame and puts that step on
                // the back stack, so Back removes the instructions; MiBandFragment stores 3 again
                // when confirmed.
                requireActivity().getSupportFragmentManager().popBackStack();
                FragmentTransaction trx =
                        requireActivity().getSupportFragmentManager().beginTransaction();
                trx.add(R.id.frame, new MiBandFragment());
                trx.addToBackStack(null);
                trx.commit();
                break;
        }
    }
}
