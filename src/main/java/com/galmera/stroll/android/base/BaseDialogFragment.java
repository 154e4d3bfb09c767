package com.galmera.stroll.android.base;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.c;

import butterknife.Unbinder;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.data.local.PreferenceStore;

import j.a.a0.b;
import j.a.c0.g_2;
import j.a.o_2;
import j.a.r;
import j.a.s;

/**
 * Base for dialogs; progress uses its own dialog, while server and connectivity errors go to the
 * activity.
 */
public abstract class BaseDialogFragment extends c implements BaseView {

    protected g.f.d.f_2 gson;
    protected PreferenceStore preferences;
    protected Unbinder unbinder;
    /// keeps subscriptions
    protected b disposables = new b();
    private ProgressDialog progressDialog;

    private void initServices() {
        // Runs in F1, so values set by DialogFragmentInjector are replaced here.
        preferences = ((StrollApp) K2().getApplication()).getAppComponent().getPreferenceStore();
        gson = ((StrollApp) K2().getApplication()).getAppComponent().getGson();
    }

    private void onSubscribeStart(j.a.a0.c d) {
        showProgress();
    }

    /**
     * onSubscribeStart and hideProgress must stay paired, since this dialog keeps no loading
     * count.
     */
    private r applyLoadingTransformer(o_2 upstream) {
        return upstream
                .u((g_2<j.a.a0.c>) disposable -> onSubscribeStart(disposable))
                .v(this::hideProgress);
    }

    /**
     * Call this for UI loading.
     * Displays progress when the operation starts, dismisses it when the operation ends.
     */
    protected <T> s<T, T> loadingTransformer() {
        return this::applyLoadingTransformer;
    }

    public void showProgressDialog() {
        try {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(K2());
            }

            if (!progressDialog.isShowing()) {
                // Background and cancelable flag are applied every time before showing.
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                progressDialog.setCancelable(false);
                progressDialog.show();
                // Set after show(), because the dialog installs its own layout when first shown
                // and would replace an earlier one.
                progressDialog.setContentView(R.layout.progress_bar);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void F1(Bundle savedInstanceState) {
        super.F1(savedInstanceState);
        initServices();
    }

    @Override
    public View P1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.P1(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void S1() {
        super.S1();
        disposables.d();
        if (unbinder != null) {
            unbinder.a();
        }
    }

    /**
     * K2() must return a BaseActivity, or this cast throws.
     */
    @Override
    public void showServerError() {
        ((BaseActivity) K2()).showServerError();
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
     * Example: 10 km gives 6.21371 miles.
     */
    public double kmToMiles(double kilometres) {
        return kilometres * 0.621371;
    }

    @Override
    public void showNoInternetError() {
        ((BaseActivity) K2()).showNoInternetError();
    }

    public AuthSessionResponse getUserDetails() {
        // The fields may still be null if this runs before F1, so they are loaded on demand.
        if (gson == null || preferences == null) {
            initServices();
        }
        return gson.i(preferences.getString("user_details", ""),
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
