/*
 * Base for dialog fragments. onActivityCreated fetches the preference store and Gson from the
 * application's component, and getUserDetails fetches them on demand if they are still null.
 * Messages, server errors and connectivity errors go to the hosting BaseActivity, while progress
 * uses this fragment's own ProgressDialog. loadingTransformer ties that dialog to an Observable's
 * subscription, and onDestroyView clears subscriptions and unbinds views.
 */
package com.galmera.stroll.android.base;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.Unbinder;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.data.local.PreferenceStore;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public abstract class BaseDialogFragment extends DialogFragment implements BaseView {

    protected com.google.gson.Gson gson;
    protected PreferenceStore preferences;
    /**
     * Set by subclasses that bind views; onDestroyView releases it when present.
     */
    protected Unbinder unbinder;
    /// keeps subscriptions
    protected CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created on the first showProgressDialog and reused after that.
     */
    private ProgressDialog progressDialog;

    private void initServices() {
        // Runs in onActivityCreated, so values set by DialogFragmentInjector are replaced here.
        preferences = ((StrollApp) requireActivity().getApplication()).getAppComponent().localDataSource();
        gson = ((StrollApp) requireActivity().getApplication()).getAppComponent().gson();
    }

    private void onSubscribeStart(io.reactivex.disposables.Disposable d) {
        showProgress();
    }

    /**
     * Progress shows when the downstream subscribes and hides on completion, on error or on
     * disposal, so cutting the stream short still removes the dialog.
     */
    private ObservableSource applyLoadingTransformer(Observable upstream) {
        return upstream
                .doOnSubscribe((Consumer<io.reactivex.disposables.Disposable>) disposable -> onSubscribeStart(disposable))
                .doOnTerminate(this::hideProgress)
                .doOnDispose(this::hideProgress);
    }

    /**
     * Call this for UI loading.
     * Displays progress when the operation starts, dismisses it when the operation ends.
     */
    protected <T> ObservableTransformer<T, T> loadingTransformer() {
        // The raw-typed helper lets one method reference serve every T.
        return this::applyLoadingTransformer;
    }

    public void showProgressDialog() {
        try {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(requireActivity());
            }

            // The window background and cancelable flag are set before each show, and the content
            // view right after show so that it takes the place of the dialog's standard layout.
            if (!progressDialog.isShowing()) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.setCancelable(false);
                progressDialog.show();
                progressDialog.setContentView(R.layout.progress_bar);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Called after super so that requireActivity() is available.
        initServices();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing when the view goes stops callbacks from touching views that no longer exist;
        // views are unbound only if a binder was stored.
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * requireActivity() must return a BaseActivity, or this cast throws.
     */
    @Override
    public void showServerError() {
        ((BaseActivity) requireActivity()).showServerError();
    }

    /**
     * Shown by the activity, like the server and connectivity errors.
     */
    @Override
    public void showMessage(String message) {
        ((BaseActivity) requireActivity()).showMessage(message);
    }

    /**
     * Shows the generic server error.
     */
    public void showServerError2() {
        showServerError();
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    /**
     * Uses 0.621371 miles per kilometre; for example, 10 km gives 6.21371 miles.
     */
    public double kmToMiles(double kilometres) {
        return kilometres * 0.621371;
    }

    @Override
    public void showNoInternetError() {
        ((BaseActivity) requireActivity()).showNoInternetError();
    }

    public AuthSessionResponse getUserDetails() {
        // The fields may still be null if this runs before onActivityCreated, so they are loaded on
        // demand.
        if (gson == null || preferences == null) {
            initServices();
        }
        // The "user_details" JSON is parsed anew on each call.
        return gson.fromJson(preferences.getString("user_details", ""),
                AuthSessionResponse.class);
    }

    /**
     * Dismisses the progress dialog
     */
    public void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
