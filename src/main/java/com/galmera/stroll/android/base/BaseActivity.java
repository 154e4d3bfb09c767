/*
 * Common base for the app's activities. initServices pulls the preference store, Gson and premium
 * checker from the application's component. onCreate calls it, and the getters that read
 * preferences call it again whenever they find a field still null. BaseView calls become a
 * Snackbar on the content view or a single reusable progress dialog; onPause dismisses that dialog
 * and onDestroy clears the shared subscriptions. onCreate also seeds the tip and rate-me start
 * dates, and handleResponseError turns a Failure into a crash report, a message or the generic
 * server error.
 */
package com.galmera.stroll.android.base;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.common.Failure;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.market.PremiumChecker;
import com.galmera.stroll.android.util.helper.RateAppHelper;
import com.galmera.stroll.android.util.helper.StubValue;
import com.galmera.stroll.android.util.helper.TipHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Implements BaseView so screens can drive progress and errors; BaseFragment and
 * BaseDialogFragment forward their message and error calls to this class.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    protected com.google.gson.Gson gson;
    protected PremiumChecker marketRepository;
    protected PreferenceStore preferences;
    /**
     * Subclasses add their subscriptions here; onDestroy clears them all.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until the first showProgressDialog, then reused for the life of the activity.
     */
    private AlertDialog progressDialog;

    /**
     * Each field is read from the component afresh on every call, so a later call replaces the
     * earlier values.
     */
    private void initServices() {
        preferences = ((StrollApp) getApplication()).getAppComponent().getPreferenceStore();
        gson = ((StrollApp) getApplication()).getAppComponent().getGson();
        marketRepository = ((StrollApp) getApplication()).getAppComponent().getPremiumChecker();
    }

    @Override
    public void showMessage(String message) {
        // android.R.id.content is the root of the activity's content, so the Snackbar needs no
        // layout-specific anchor.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showServerError() {
        showMessage(getString(R.string.server_error));
    }

    /**
     * With tag true the fragment is added on top of whatever the container holds; with false it
     * replaces it. Either way its tag is the fragment's simple class name.
     */
    public void replaceFragment(@IdRes int container, @NonNull Fragment fragment, boolean tag,
                                boolean addBackStack, StubValue mStubValue) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (mStubValue != null) {
            mStubValue.getView();
            throw null;
        }

        if (tag) {
            fragmentTransaction.add(container, fragment, fragment.getClass().getSimpleName());
        } else {
            fragmentTransaction.replace(container, fragment, fragment.getClass().getSimpleName());
        }
        if (addBackStack) {
            fragmentTransaction.addToBackStack(fragment.getTag());
        }
        // Allowing state loss means a call after onSaveInstanceState does not throw, but the
        // change can be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public int getThemeId() {
        if (preferences == null) {
            initServices();
        }
        // Theme id 2 is used when none is stored; setBackground maps ids 0 to 3 to drawables.
        return preferences.getInt("theme_id", 2);
    }

    public String getTodayDate() {
        // Locale.US keeps the digits the same on every device, giving a four-digit year, a
        // two-digit month and a two-digit day joined by hyphens.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar calendar = Calendar.getInstance();
        return dateFormat.format(calendar.getTime());
    }

    public AuthSessionResponse getUserDetails() {
        if (gson == null || preferences == null) {
            initServices();
        }
        // The stored JSON is parsed again on every call, so each caller gets a newly built object.
        return gson.fromJson(preferences.getString("user_details", ""),
                AuthSessionResponse.class);
    }

    public void dismissProgressDialog() {
        try {
            // The null and isShowing guard lets this run when no dialog was ever built or it is
            // already closed; any exception is only printed.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    protected boolean isPremium() {
        if (preferences == null) {
            initServices();
        }

        // False when the flag was never stored.
        return preferences.getBoolean("is_premium", false);
    }

    public boolean hasUserDetails() {
        if (preferences == null) {
            initServices();
        }

        // True once any non-empty user JSON is stored; the content is not parsed here.
        return !TextUtils.isEmpty(preferences.getString("user_details", ""));
    }

    /**
     * Called from attached fragments when they resume; does nothing by default.
     */
    public void onSessionReady() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initServices();
        preferences = ((StrollApp) getApplication()).getAppComponent().getPreferenceStore();
        gson = ((StrollApp) getApplication()).getAppComponent().getGson();
        marketRepository = ((StrollApp) getApplication()).getAppComponent().getPremiumChecker();
        /// init tip start date if not set already
        TipHelper.getInstance().init();
        // Only an onCreate that finds no start date writes today's date, so later launches keep
        // the first one.
        if (TextUtils.isEmpty(TipHelper.getInstance().getTipStartDate())) {
            TipHelper.getInstance().setTipStartDate(getTodayDate());
        }
        /// init rate me feature data
        RateAppHelper.getInstance().initPrefs();
        RateAppHelper.getInstance().initRateStartDate();
    }

    @Override
    protected void onDestroy() {
        // clear() disposes each subscription but leaves the container usable, and it runs before
        // the superclass tears the activity down.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Keeps the progress dialog from staying up while the activity is in the background.
        dismissProgressDialog();
        super.onPause();
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    public void setBackground(View view) {

        if (view == null) {
            return;
        }

        try {
            // For example, a stored 3 gives the summer background, while 7 or any other unknown id
            // falls to the default background, the same as 2.
            switch (getThemeId()) {
                case 0: /// winter theme
                    view.setBackgroundResource(R.drawable.stroll_winter_background);
                    break;
                case 1: /// polygon
                    view.setBackgroundResource(R.drawable.stroll_poly_background);
                    break;
                case 2: /// default theme
                    view.setBackgroundResource(R.drawable.stroll_default_background);
                    break;
                case 3: /// summer theme
                    view.setBackgroundResource(R.drawable.stroll_summer_background);
                    break;
                default: /// default theme
                    view.setBackgroundResource(R.drawable.stroll_default_background);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showProgressDialog() {
        try {
            if (progressDialog == null) {
                View progressView = LayoutInflater.from(BaseActivity.this).inflate(R.layout
                        .progress_bar, null);
                // Not cancelable, so a back press or a touch outside does not close it; in this
                // class only dismissProgressDialog, reached through hideProgress and onPause,
                // does.
                progressDialog = new AlertDialog.Builder(BaseActivity.this)
                        .setCancelable(false)
                        .setView(progressView)
                        .create();
                // A transparent window background shows only the progress_bar layout, without the
                // dialog frame.
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            // Repeated calls while it is showing do nothing. There is no counter, so a single
            // hideProgress closes it however many showProgress calls came before.
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showNoInternetError() {
        showMessage(getResources().getString(R.string.error_internet_connection_common));
    }

    /**
     * A Failure with a throwable is reported to Crashlytics and then shows the server error. With
     * no throwable and no message, nothing is shown. A message with non-empty text is shown as it
     * is, and empty text falls back to the server error.
     */
    public void handleResponseError(Failure error) {
        String message;
        if (error.getThrowable() != null) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error.getThrowable());
        } else if (error.getMessage() == null) {
            return;
        } else if (!TextUtils.isEmpty((message = error.getMessage().getText()))) {
            showMessage(message);
            return;
        }

        showServerError();
    }
}
