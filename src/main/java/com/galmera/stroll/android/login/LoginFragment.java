/*
 * Login screen where the user picks a screen name, accepts the terms and registers the device.
 * Each keystroke at once greys out Next. A second, debounced subscription sends names of three or
 * more characters to presenter.checkName. The presenter calls back onNameCheckResult, which stores
 * nameAvailable, recolours the title and the input, and runs updateNextButton. That method enables
 * Next only while the name is available and the terms box is checked. Next builds a
 * DeviceRegistrationRequest for presenter.login, and onLoginResult stores the session and opens
 * HomeFragment. Results that arrive between onStop and the next onStart are dropped.
 */
package com.galmera.stroll.android.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.model.request.DeviceRegistrationRequest;
import com.galmera.stroll.android.model.request.IslandRequest;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.api.model.AvailabilityResponse;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.databinding.LoginBinding;
import com.galmera.stroll.android.home.HomeFragment;
import com.galmera.stroll.android.recoveraccount.RecoverAccountFragment;
import com.galmera.stroll.android.util.helper.DimenUtil;

import com.jakewharton.rxbinding2.widget.RxTextView;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class LoginFragment extends BaseFragment implements LoginView {


    Unbinder unbinder10;
    LoginPresenter presenter;
    private LoginBinding binding;
    @BindView(R.id.txt_title_login)
    AppCompatTextView txtTitleLogin;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.et_firstName_login)
    AppCompatEditText etFirstNameLogin;
    @BindView(R.id.txt_terms_login)
    AppCompatTextView txtTermsLogin;
    @BindView(R.id.txt_next_login)
    AppCompatTextView txtNextLogin;
    @BindView(R.id.fl_next_login)
    FrameLayout flNextLogin;
    @BindView(R.id.txt_account_login)
    AppCompatTextView txtAccountLogin;
    @BindView(R.id.cb_terms_login)
    AppCompatCheckBox cbTermsLogin;
    /**
     * Remembers that the pulse for the current enabled state has already played, so each
     * grey-to-pink change pulses only once.
     */
    boolean nextPulsed = false;
    /**
     * Set only by onNameCheckResult; typing does not reset it.
     */
    boolean nameAvailable = false;
    /**
     * Stored in onAttach; used for colours and cast to MainActivity for navigation.
     */
    private Context context;
    /**
     * True from onStart until onStop. Name-check and login results that arrive outside that window
     * are dropped.
     */
    private boolean resumed;

    /**
     * Runs from onActivityCreated, after onCreateView has bound the views used here. Injection has
     * to come before the text subscription, because onNext calls presenter.
     */
    private void initServices() {

        setThemeBackground(llMain);

        LoginComponent component = LoginComponentImpl
                .builder()
                .appComponent(((StrollApp) requireActivity().getApplication()).getAppComponent())
                .loginModule(new LoginModule(this))
                .build();
        // Sets presenter and the base fields such as preferences and gson, which are used later in
        // onLoginResult.
        component.inject(this);

        setupTermsText();

        // debounce emits only after 400 ms without a change, so typing "Sam" quickly gives a
        // single emission of "Sam". observeOn moves delivery to the main thread so the views can
        // be updated.
        RxTextView.textChanges(etFirstNameLogin)
                .debounce(400L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CharSequence>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        // Keystrokes settled while the screen is stopped start no check and change
                        // no colours.
                        if (!resumed) return;
                        String name = charSequence.toString().trim();
                        // For an empty or all-space name, the neutral title and black text are
                        // restored and no request is sent.
                        if (TextUtils.isEmpty(name)) {
                            txtTitleLogin.setTextColor(Color.parseColor("#4d4d4d"));
                            txtTitleLogin.setText(getString(R.string.first_let_s_create_a_screen_name_for_you));
                            etFirstNameLogin.setTextColor(ContextCompat.getColor(context,
                                    android.R.color.black));
                        } else if (name.length() >= 3) {
                            // The length is counted after trimming. "Ann" is sent, while "  Al "
                            // trims to "Al" with 2 characters and falls to the red branch below.
                            presenter.checkName(new IslandRequest(charSequence.toString().trim()));
                        } else {
                            // Names of one or two characters turn the input red without a server
                            // check.
                            txtTitleLogin.setText(getString(R.string.first_let_s_create_a_screen_name_for_you));
                            txtTitleLogin.setTextColor(Color.parseColor("#4d4d4d"));
                            etFirstNameLogin.setTextColor(ContextCompat.getColor(context,
                                    R.color.red_600));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * The spans sit at fixed offsets: the privacy link covers characters 11 to 25 and the terms
     * link covers 30 to 42, whatever the resource text says. A string shorter than 42 characters
     * makes setSpan throw IndexOutOfBoundsException.
     */
    private void setupTermsText() {
        String terms = getString(R.string.i_agree_to_privacy_policy_and_terms_of_use);
        SpannableString ss = new SpannableString(terms);
        // Each range needs its own span objects, because setting a span object that is already
        // attached moves it instead of copying it.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context,
                R.color.colorAccent));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(context,
                R.color.colorAccent));
        StyleSpan style = new StyleSpan(Typeface.BOLD);
        StyleSpan style2 = new StyleSpan(Typeface.BOLD);
        int pvt = 11;
        int term = 30;
        ss.setSpan(style, pvt, pvt + 14, 0);
        ss.setSpan(new UnderlineSpan(), pvt, pvt + 14, 0);
        ss.setSpan(foregroundColorSpan, pvt, pvt + 14, 0);
        ss.setSpan(new URLSpan("https://walkapp.example/privacy"), pvt, pvt + 14, 0);

        ss.setSpan(style2, term, term + 12, 0);
        ss.setSpan(new UnderlineSpan(), term, term + 12, 0);
        ss.setSpan(foregroundColorSpan2, term, term + 12, 0);
        ss.setSpan(new URLSpan("https://walkapp.example/terms"), term, term + 12, 0);

        // Without LinkMovementMethod the URLSpans are drawn but taps on them do nothing.
        txtTermsLogin.setMovementMethod(LinkMovementMethod.getInstance());
        txtTermsLogin.setText(ss);
    }

    private void onTermsToggled(CompoundButton compoundButton, boolean newState) {
        onTermsChecked(newState);
    }

    /**
     * Returns whether Next is enabled. Example: with the name available and the box checked, the
     * button turns pink, pulses and is enabled. Unchecking makes it grey, disables it and resets
     * nextPulsed, so checking the box again pulses once more.
     */
    private boolean updateNextButton() {
        boolean needsPulsing = nameAvailable && cbTermsLogin.isChecked();
        flNextLogin.setBackgroundResource(needsPulsing ? R.drawable.next_pink : R.drawable.next_grey);
        if (nextPulsed && !needsPulsing) {
            nextPulsed = false;
        }
        if (needsPulsing && !nextPulsed) {
            nextPulsed = true;
            pulseView(flNextLogin);
            pulseView(txtNextLogin);
        }
        txtNextLogin.setEnabled(needsPulsing);
        flNextLogin.setEnabled(needsPulsing);
        return needsPulsing;
    }

    @Override
    public void onNameCheckResult(AvailabilityResponse response) {
        // A null or late response is ignored and leaves nameAvailable unchanged.
        if (response == null || !this.resumed) return;

        // Only the value 1 counts as available; any other value is treated as taken.
        this.nameAvailable = response.getAvailable() == 1;
        // The views are null after onDestroyView unbinds them. In that case, if a context is
        // attached, the host activity is finished and MainActivity is started again.
        if (txtTitleLogin != null && etFirstNameLogin != null) {
            txtTitleLogin.setText(response.getAvailable() == 1 ? R.string.first_let_s_create_a_screen_name_for_you : R.string.looks_like_this_name_is_already_taken_let_s_try_something_else);
            txtTitleLogin.setTextColor(response.getAvailable() == 1 ? Color.parseColor("#4d4d4d") : ContextCompat.getColor(context,
                    R.color.red_600));

            etFirstNameLogin.setTextColor(response.getAvailable() == 1 ? ContextCompat.getColor(context,
                    R.color.green_600) : ContextCompat.getColor(context,
                    R.color.red_600));

            // Re-evaluates Next with the new availability and the current checkbox state.
            updateNextButton();
        } else if (context != null) {

            ((MainActivity) context).finish();
            Intent intent = new Intent(context, MainActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initServices is called here, not in onCreateView, so it runs once the view and the
        // activity both exist.
        initServices();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = LoginBinding.inflate(inflater, container, false);

        // ButterKnife.bind finds LoginFragment_ViewBinding for this class and fills the @BindView
        // fields from this root.
        unbinder10 = ButterKnife.bind(this, binding.getRoot());

        binding.txtNextLogin.setOnClickListener(this::onButtonClick);
        binding.flNextLogin.setOnClickListener(this::onButtonClick);
        binding.txtAccountLogin.setOnClickListener(this::onButtonClick);

        // RxTextView also emits the current text on subscribe, so Next starts disabled. After
        // that, every change greys it until the debounced check re-enables it.
        disposables.add(RxTextView.textChanges(binding.etFirstNameLogin).subscribe(this::disableNextButton, this::logError));
        binding.cbTermsLogin.setOnCheckedChangeListener(this::onTermsToggled);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the @BindView fields are null, which onNameCheckResult checks for. Calling
        // unbind a second time throws.
        unbinder10.unbind();
    }

    @Override
    public void onLoginResult(AuthSessionResponse sessionResponse) {
        if (sessionResponse == null || !resumed) return;
        if (sessionResponse.isSuccess()) {
            // The whole session is stored as JSON under "user_details", and getUserDetails reads
            // it back.
            preferences.putString("user_details", gson.toJson(sessionResponse));
            preferences.putBoolean("is_new_login", true);
            ((MainActivity) context).showFragment(new HomeFragment(), true, false);
        } else {
            // The server's error text is shown when it is non-empty; otherwise the generic server
            // error string is used.
            showMessage(!TextUtils.isEmpty(sessionResponse.getError()) ? sessionResponse.getError() : getString(R.string.server_error));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart and cleared in onStop, despite the field's name.
        resumed = true;
    }

    @Override
    public void onStop() {
        resumed = false;
        super.onStop();
    }

    @Override
    public AuthSessionResponse getUserDetails() {

        // Parses the JSON that onLoginResult stored, using a fresh Gson rather than the injected
        // one.
        return new Gson().fromJson(
                preferences.getString("user_details", ""),
                AuthSessionResponse.class
        );
    }

    /**
     * The argument is ignored; updateNextButton reads the checkbox itself.
     */
    public void onTermsChecked(boolean isChecked) {
        updateNextButton();
    }

    /**
     * The typed text is ignored. The buttons are greyed but nameAvailable and nextPulsed are left
     * as they are.
     */
    void disableNextButton(CharSequence data) {
        txtNextLogin.setEnabled(false);
        flNextLogin.setEnabled(false);
        flNextLogin.setBackgroundResource(R.drawable.next_grey);
    }

    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.fl_next_login:
            case R.id.txt_next_login:
                // The request carries the trimmed name, the default time zone ID, the device info
                // and the device's ANDROID_ID.
                presenter.login(new DeviceRegistrationRequest(etFirstNameLogin.getText().toString().trim(),
                        TimeZone.getDefault().getID(),
                        DimenUtil.getDeviceInfo(),
                        Settings.Secure.getString(getContext().getContentResolver(),
                                Settings.Secure.ANDROID_ID)));
                break;
            case R.id.txt_account_login:
                // The account link opens RecoverAccountFragment in R.id.frame instead of logging
                // in.
                replaceFragment(R.id.frame, new RecoverAccountFragment(), true, true, null);
                break;
        }
    }
}
