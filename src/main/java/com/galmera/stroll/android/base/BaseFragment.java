package com.galmera.stroll.android.base;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Unbinder;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.common.Failure;
import com.galmera.stroll.android.common.Result;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.market.PremiumChecker;
import com.galmera.stroll.android.util.Utils;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;
import com.galmera.stroll.android.util.helper.DebugLog;
import com.galmera.stroll.android.util.helper.StubValue;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * Base for screens; messages and progress are forwarded to the host BaseActivity, while loading
 * uses the fragment's own counted dialog.
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * Only set through BaseFragmentInjector; initServices does not assign it.
     */
    ConnectivityChecker calculator;
    protected Unbinder unbinder;
    protected CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The same container as {@link #disposables}, under the name some screens use.
     */
    protected final CompositeDisposable compositeDisposable = disposables;
    protected com.google.gson.Gson gson;
    protected PreferenceStore preferences;
    /**
     * Set when this fragment is attached to an activity.
     */
    protected BaseActivity activity;
    protected PremiumChecker marketRepository;
    /**
     * Keeps track of how many operations are currently loading.
     */
    private int loadingCount;
    private androidx.appcompat.app.AlertDialog loadingDialog;

    {
        loadingCount = 0;
    }

    private void showLoadingOnSubscribe(io.reactivex.disposables.Disposable d) {
        showLoadingDialog();
    }

    private void showLoadingOnSubscribeSingle(io.reactivex.disposables.Disposable d) {
        showLoadingDialog();
    }

    /**
     * A success adds one to the loading count, and any other result removes one.
     */
    private void handleResult(Result<?> result) {
        if (result.isSuccess()) {
            showLoadingDialog();
        } else hideLoadingDialog();
    }

    /**
     * An error removes one from the loading count, keeping it balanced with the show made for the
     * load.
     */
    private void handleLoadFailure(Throwable ignore) {
        hideLoadingDialog();
    }

    /**
     * Failures go to the activity's error handling before later steps run.
     */
    private void handleErrorResult(Result<?> result) {
        if (result.isFailure()) {
            Failure failure = result.getError();
            handleResponseError(failure);
        }
    }

    private <T> ObservableSource<Result<T>> applyResultTransformer(Observable<Result<T>> upstream) {
        return upstream
                .doOnNext(result -> handleResult(result))
                .doOnError(error -> handleLoadFailure(error))
                .filter(result -> !result.isSuccess());
    }

    /**
     * showLoadingOnSubscribe and hideLoadingDialog must stay paired one to one, or the count never
     * returns to zero and the dialog stays up.
     */
    private ObservableSource applyLoadingTransformer(Observable upstream) {
        return upstream
                .doOnSubscribe((Consumer<io.reactivex.disposables.Disposable>) disposable -> showLoadingOnSubscribe(disposable))
                .doFinally(() -> hideLoadingDialog());
    }

    private SingleSource applySingleLoadingTransformer(Single upstream) {
        return upstream
                .doOnSubscribe((Consumer<io.reactivex.disposables.Disposable>) disposable -> showLoadingOnSubscribeSingle(disposable))
                .doFinally(() -> hideLoadingDialog());
    }

    private <T> ObservableSource<Result<T>> applyErrorTransformer(Observable<Result<T>> upstream) {
        return upstream
                .doOnNext(result -> handleErrorResult(result))
                .filter(result -> !result.isFailure());
    }

    private <T> ObservableSource<T> applyRetryTransformer(Observable<Result<T>> upstream) {
        // Order matters: the result step runs before the error step, and only results that pass
        // both reach getValue.
        return upstream
                .compose(resultTransformer())
                .compose(errorTransformer())
                .map(Result::getValue);
    }

    /**
     * Reports the given error to Crashlytics.
     */
    protected void logError(Throwable error) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error);
    }

    /**
     * Reports an error that the screen does not show.
     */
    protected void logException(Throwable error) {
        error.printStackTrace();
        logError(error);
    }

    /**
     * Shows the given text to the user.
     */
    protected void showError(String message) {
        showMessage(message);
    }

    /**
     * Shows the generic server error.
     */
    public void showServerError2() {
        showServerError();
    }

    /**
     * Starts the bottom-to-top fade animation on the given layout
     */
    protected void slideInFromBottom(LinearLayout view) {
        view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_top_fade));
    }

    /**
     * Pulses a view by enlarging it a bit and shrinking it back
     */
    protected void pulseView(View view) {
        // Scales to 103% about the view's centre, since both pivots are 0.5 of its own size.
        Animation animationFlip1 = new ScaleAnimation(1.0f, 1.03f, 1.0f, 1.03f,
                AnimationSet.RELATIVE_TO_SELF, 0.5f,
                AnimationSet.RELATIVE_TO_SELF, 0.5f);
        animationFlip1.setDuration(50);


        Animation animationFlip2 = new ScaleAnimation(1.03f, 1.0f, 1.03f, 1.0f,
                AnimationSet.RELATIVE_TO_SELF, 0.5f,
                AnimationSet.RELATIVE_TO_SELF, 0.5f);
        animationFlip2.setDuration(50);
        // Starts when the first step ends, so the whole pulse lasts 100 ms.
        animationFlip2.setStartOffset(50);

        AnimationSet animsit = new AnimationSet(true);
        animsit.setInterpolator(new AccelerateDecelerateInterpolator());
        animsit.addAnimation(animationFlip1);
        animsit.addAnimation(animationFlip2);

        view.startAnimation(animsit);
    }

    /**
     * Sets background image based on current theme
     */
    protected void setThemeBackground(View view) {
        if (view == null) {
            return;
        }

        view.setBackground(getThemeBackground());
    }

    /**
     * Sets the theme background and darkens it if requested
     */
    protected void setHighlightedBackground(View view, boolean highlighted) {
        setThemeBackground(view);
        if (highlighted) {
            // A mutated copy keeps the filter from reaching other views that share the same
            // drawable state.
            view.setBackground(view.getBackground().getConstantState().newDrawable().mutate());
            // Multiplies each colour channel by 0x7F/0xFF, about one half, so a channel of 200
            // becomes about 100.
            view.getBackground().setColorFilter(new LightingColorFilter(0xff7F7F7F, 0x00000000));
        }
    }

    /// sets click listener prevent multiple clicks
    protected void setDebouncedClickListener(View view, final Consumer<View> listener) {
        io.reactivex.disposables.Disposable debouncedClickObserver =
                com.jakewharton.rxbinding2.view.RxView.clicks(view)
                        .throttleFirst(600, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> listener.accept(view));

        /// keep this subscription
        disposables.add(debouncedClickObserver);
    }

    /**
     * Same as {@link #setDebouncedClickListener}.
     */
    protected void setClickListener(View view, final Consumer<View> listener) {
        setDebouncedClickListener(view, listener);
    }

    /**
     * Saves the user details in the preferences
     */
    public void saveUserDetails(AuthSessionResponse userDetails) {
        if (gson == null || preferences == null) {
            initServices();
        }
        // Stored as a string so getUserDetails and hasUserDetails can read it back from the same
        // key.
        preferences.putString("user_details", gson.toJson(userDetails));
    }

    /**
     * Shows the loading dialog and counts one more loading operation.
     */
    private void showLoadingDialog() {
        // Counts every call, even while the dialog is already showing.
        loadingCount++;

        if (loadingDialog == null) {
            View progressView = LayoutInflater.from(requireContext()).inflate(R.layout.progress_bar, null);
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
            builder.setCancelable(false);
            builder.setView(progressView);
            loadingDialog = builder.create();
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Gets background according to current theme
     */
    private Drawable getThemeBackground() {
        int themeId = getThemeId();
        // The theme id is used as the index, so the order must stay winter 0, polygon 1, default
        // 2, summer 3, matching BaseActivity.setBackground.
        int[] backgroundResIds = {
                R.drawable.stroll_winter_background,
                R.drawable.stroll_poly_background,
                R.drawable.stroll_default_background,
                R.drawable.stroll_summer_background,

        };
        return androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), backgroundResIds[themeId], null);
    }

    /**
     * Counts one loading operation less and dismisses the loading dialog
     * once no operation is loading.
     */
    private void hideLoadingDialog() {
        // Example: two loads give a count of 2; the first hide leaves 1 and the dialog stays; the
        // second brings it to 0 and dismisses it.
        loadingCount--;

        // The count drops even when no dialog is showing, so it can fall below zero; the reset
        // below makes the next show start again from one.
        if (loadingDialog == null ||
                !loadingDialog.isShowing() ||
                loadingCount > 0) {
            return;
        }

        loadingCount = 0;
        loadingDialog.dismiss();
    }

    private void initServices() {
        ((StrollApp) requireActivity().getApplication()).getAppComponent().preferenceHelper();
        // Runs in F1, so values set by BaseFragmentInjector for these three fields are replaced
        // here.
        preferences = ((StrollApp) requireActivity().getApplication()).getAppComponent().localDataSource();
        gson = ((StrollApp) requireActivity().getApplication()).getAppComponent().gson();
        marketRepository = ((StrollApp) requireActivity().getApplication()).getAppComponent().marketRepository();
    }

    @Override
    public void showMessage(String message) {
        try {
            // Forwarding calls do nothing while no activity is attached; their exceptions are only
            // printed.
            if (activity != null) {
                activity.showMessage(message);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initServices();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must be a BaseActivity, or this cast throws.
        activity = (BaseActivity) context;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        //// dismiss the loading dialog
        if (loadingDialog != null) {
            // Resetting the count keeps a recreated view from inheriting loads that never
            // finished.
            loadingCount = 0;
            loadingDialog.dismiss();
        }

        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void showServerError() {
        try {
            if (activity != null) {
                activity.showServerError();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fades the view's background from the chat sender colour to transparent.
     */
    public void animateBackgroundColor(Context ctx, View view) {
        final ValueAnimator animator = new ValueAnimator();
        animator.setIntValues(ctx.getResources().getColor(R.color.chat_sender_color), ctx.getResources().getColor
                (android.R.color.transparent));
        animator.setEvaluator(new ArgbEvaluator());
        // ArgbEvaluator blends each channel separately; plain int interpolation would mix the
        // channels and produce wrong colours.
        animator.addUpdateListener(valueAnimator ->
                view.setBackgroundColor((Integer) valueAnimator.getAnimatedValue()));
        animator.setDuration(300);
        animator.start();
    }

    public void replaceFragment(@IdRes int container, @NonNull Fragment fragment, boolean tag,
                                boolean addBackStack, StubValue mStubValue) {

        if (getActivity() == null) {
            return;
        }

        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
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
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // activity is set in onAttach; onSessionReady does nothing unless the activity overrides
        // it.
        activity.onSessionReady();
    }

    /**
     * Shows message or fallbacks to showing server error message
     */
    protected void showMessageOrDefault(String message) {
        // Null and empty messages both fall back to the server error text.
        if (TextUtils.isEmpty(message)) {
            showServerError();
        } else {
            showMessage(message);
        }
    }

    /**
     * Fades a layout out and hides it
     */
    protected void fadeOutAndHide(LinearLayout view) {

        Animation animationFadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.top_bottom_fade);
        animationFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hidden only after the fade ends, so the animation stays visible while it plays.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        view.startAnimation(animationFadeOut);
    }

    /**
     * Same as {@link #fadeOutAndHide}: the layout fades out downwards and is hidden.
     */
    protected void slideOutToBottom(LinearLayout view) {
        fadeOutAndHide(view);
    }

    /**
     * Shows or hides the loading dialog for each result and
     * drops the results for which {@code isSuccess()} is true.
     */
    protected <T> ObservableTransformer<Result<T>, Result<T>> resultTransformer() {
        return this::applyResultTransformer;
    }

    /**
     * Call this for UI loading.
     * Displays progress when the operation starts, dismisses it when the operation ends.
     */
    protected <T> ObservableTransformer<T, T> loadingTransformer() {
        return this::applyLoadingTransformer;
    }

    @Override
    public void hideProgress() {
        try {
            if (activity != null) {
                activity.hideProgress();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as hideProgress.
     */
    public void hideLoading() {
        hideProgress();
    }

    /**
     * Gets user's daily target
     */
    public int getDailyTarget() {
        if (preferences == null) {
            initServices();
        }

        // Falls back to a target of 3 when none is stored.
        return preferences.getInt("daily_target", 3);
    }

    /**
     * Call this for UI loading of a single.
     */
    protected <T> SingleTransformer<T, T> singleLoadingTransformer() {
        return this::applySingleLoadingTransformer;
    }

    /**
     * Converts KM to Miles
     */
    public double convertDistance(double km) {
        return Utils.kmToMiles(km);
    }

    /**
     * Shows a keyboard
     */
    public void showKeyboard(Activity ctx, AppCompatEditText input) {
        // Focus is requested first, because showSoftInput acts on a view that has focus.
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Service.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(input, 0);
    }

    /**
     * Gets the theme id set by user
     */
    protected int getThemeId() {
        if (preferences == null) {
            initServices();
        }
        return preferences.getInt("theme_id", 2);
    }

    /**
     * Call this for network operations.
     * Will stop the operation and show an error if the result of the operation was failed.
     */
    protected <T> ObservableTransformer<Result<T>, Result<T>> errorTransformer() {
        return this::applyErrorTransformer;
    }

    /**
     * Gets user's total distance
     */
    public double getTotalDistance() {
        return getUserDetails().getKilometres();
    }

    /**
     * Handles response error
     */
    public void handleResponseError(Failure error) {
        try {
            if (activity != null) {
                activity.handleResponseError(error);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Get user details
     */
    public AuthSessionResponse getUserDetails() {
        if (gson == null || preferences == null) {
            initServices();
        }
        return gson.fromJson(preferences.getString("user_details", ""),
                AuthSessionResponse.class);
    }

    /**
     * Same as {@link #getUserDetails()}, under the names the chat and leaderboard screens use.
     */
    public AuthSessionResponse getUserSession() {
        return getUserDetails();
    }

    public AuthSessionResponse getSession() {
        return getUserDetails();
    }

    /**
     * Call this for network operations.
     * Applies the result and error transformers and passes on the value of each remaining result.
     */
    protected <T> ObservableTransformer<Result<T>, T> retryTransformer() {
        return this::applyRetryTransformer;
    }

    /**
     * Unpacks loading / content / error states: loading states are skipped, the data is passed on
     * and an error state ends the stream with its error.
     */
    protected <T> ObservableTransformer<com.galmera.stroll.android.common.Lce<T>, T> unpackLce() {
        return upstream -> upstream
                .filter(lce -> !lce.isLoading())
                .flatMap(lce -> lce.hasError() ? Observable.<T>error(lce.getError()) : Observable.just(lce.getData()));
    }

    /**
     * Hides keyboard
     */
    public void hideKeyboard(Activity ctx) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = ctx.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(ctx);
        }
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void showProgress() {
        try {
            if (activity != null) {
                activity.showProgress();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Checks if user is b2b user
     */
    protected boolean isB2bUser() {
        if (preferences == null) {
            initServices();
        }

        return preferences.getBoolean("is_b2b_user", false);
    }

    /**
     * Checks if free trial is complete
     */
    protected boolean isFreeTrialComplete() {
        if (preferences == null) {
            initServices();
        }

        return preferences.getBoolean("is_free_trial_complete", false);
    }

    @Override
    public void showNoInternetError() {
        try {
            if (activity != null) {
                activity.showNoInternetError();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Checks if legacy theme is selected
     */
    protected boolean isLegacyTheme() {
        if (preferences == null) {
            initServices();
        }
        return preferences.getInt("0", 0) == 2;
    }

    /**
     * Checks if user using KG's
     */
    public boolean isUsingKgs() {
        if (preferences == null) {
            initServices();
        }
        return preferences.getBoolean("is_in_kgs", false);
    }

    /**
     * Checks if user is using kilometers
     */
    public boolean isUsingKms() {
        if (preferences == null) {
            initServices();
        }

        return preferences.getBoolean("is_in_kms", false);
    }

    /**
     * The same as isUsingKms: whether distances show in kilometres.
     */
    public boolean isDistanceInKms() {
        return isUsingKms();
    }

    /**
     * Checks if user is premium user
     */
    protected boolean isPremium() {
        if (preferences == null) {
            initServices();
        }

        return preferences.getBoolean("is_premium", false);
    }

    protected boolean hasMotionSensors() {

        final PackageManager packageManager = requireActivity().getPackageManager();

        boolean hasAccelerometer = packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER);
        DebugLog.log("hasAccelerometer-->" + hasAccelerometer);

        boolean hasStepCounter = packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER);
        DebugLog.log("hasStepCounter-->" + hasStepCounter);

        boolean hasStepDetector = packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR);
        DebugLog.log("hasStepDetector-->" + hasStepDetector);

        boolean hasGyroscope = packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE);
        DebugLog.log("hasGyroscope-->" + hasGyroscope);

        // True if any one of the four features is present.
        return hasAccelerometer || hasStepCounter || hasStepDetector || hasGyroscope;
    }

    /**
     * Checks if user has reached his goal
     */
    protected boolean isGoalReached() {
        double totalDistance = getTotalDistance();

        if (!isUsingKms()) {
            totalDistance = convertDistance(totalDistance);
        }

        // Compared against the daily target, which is 3 when none is stored.
        return totalDistance >= getDailyTarget();
    }
}
