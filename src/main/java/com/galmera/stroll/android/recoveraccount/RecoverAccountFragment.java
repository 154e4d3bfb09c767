/*
 * Runs a two-step account recovery screen. In the first step the user enters an email and ticks
 * the terms box, and Next asks the presenter to check the email. If that succeeds, the screen
 * switches to a temporary-password step, where Next logs in with the email and password. Edits to
 * the email or the terms box rerun the email check, and edits to the password rerun the password
 * check; each check colours and enables Next and pulses it once each time it becomes allowed.
 * passwordStep is the state shared by applyStep and onNextClick: it decides which step is shown
 * and which request is sent. A successful login stores the session in preferences and opens the
 * home screen.
 */
package com.galmera.stroll.android.recoveraccount;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.model.request.EmailPayload;
import com.galmera.stroll.android.model.request.OtpVerifyRequest;
import com.galmera.stroll.android.api.model.AuthResponse;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.api.model.OtpResponse;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.databinding.RecoverAccountFragmentBinding;
import com.galmera.stroll.android.home.HomeFragment;
import com.galmera.stroll.android.util.Utils;
import com.galmera.stroll.android.util.helper.DebugLog;

import java.util.TimeZone;

public class RecoverAccountFragment extends BaseFragment implements RecoverAccountView {

    /**
     * Set during initServices, which runs from onActivityCreated. Before that point the field is
     * null.
     */
    RecoverAccountPresenter presenter;

    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.et_email_recover_account)
    AppCompatEditText etEmailRecoverAccount;
    @BindView(R.id.et_password_recover_account)
    AppCompatEditText etPasswordRecoverAccount;
    @BindView(R.id.cb_terms_recover_account)
    AppCompatCheckBox cbTermsRecoverAccount;
    @BindView(R.id.txt_terms_recover_account)
    AppCompatTextView txtTermsRecoverAccount;
    @BindView(R.id.txt_next_recover_account)
    AppCompatTextView txtNextRecoverAccount;
    @BindView(R.id.fl_next_recover_account)
    FrameLayout flNextRecoverAccount;
    @BindView(R.id.txt_title_recover_account)
    AppCompatTextView txtTitleRecoverAccount;
    @BindView(R.id.check_spam)
    TextView checkSpam;
    @BindView(R.id.ll_cb_recover_account)
    LinearLayout llCbRecoverAccount;

    /**
     * True once Next has become allowed and has pulsed. It stops pulseView from running on every
     * keystroke, and is cleared when the form turns invalid or when applyStep runs.
     */
    boolean nextAnimated = false;

    /**
     * False for the email step and true once the server has accepted the email. showRecoverResult
     * is the only place that changes it, and it is never set back to false here.
     */
    boolean passwordStep = false;

    private RecoverAccountFragmentBinding binding;
    Unbinder unbinder;



    /**
     * Two StyleSpan objects are needed because attaching the same span object a second time moves
     * it rather than adding a copy. LinkMovementMethod is what makes the URLSpans react to taps.
     * The fixed indices must fit the string resource: if the text is shorter than 42 characters,
     * setSpan throws IndexOutOfBoundsException.
     */
    private void setupTermsLinks() {

        SpannableString ss = new SpannableString(getString(R.string.i_agree_to_privacy_policy_and_terms_of_use));

        StyleSpan boldSpan1 = new StyleSpan(Typeface.BOLD);
        StyleSpan boldSpan2 = new StyleSpan(Typeface.BOLD);

        // The two character ranges cover the privacy policy and terms of use phrases
        ss.setSpan(boldSpan1, 11, 25, 0);
        ss.setSpan(new UnderlineSpan(), 11, 25, 0);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireActivity(),R.color.colorAccent)), 11, 25,  0);
        ss.setSpan(new URLSpan("https://app.example/privacy"), 11, 25,  0);

        ss.setSpan(boldSpan2, 30, 42, 0);
        ss.setSpan(new UnderlineSpan(), 30, 42, 0);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireActivity(),R.color.colorAccent)), 30, 42,  0);
        ss.setSpan(new URLSpan("https://app.example/terms"), 30, 42,  0);

        txtTermsRecoverAccount.setMovementMethod(LinkMovementMethod.getInstance());
        txtTermsRecoverAccount.setText(ss);
    }

    /**
     * Runs after the views are bound. It styles llMain, then builds the component with this
     * fragment as the view, which injects presenter and the base fields, and finally builds the
     * terms links.
     */
    private void initServices() {
        setThemeBackground(llMain);
        DaggerRecoverAccountComponent.builder()
                .appComponent(((StrollApp) requireActivity().getApplication()).getAppComponent())
                .module(new RecoverAccountModule(this))
                .build()
                .inject(this);

        setupTermsLinks();
    }

    /**
     * Puts the screen into the state selected by passwordStep. The email field is made neither
     * focusable nor clickable, so the address that onNextClick later sends with the password stays
     * the one that was checked. Next is left enabled but grey. nextAnimated is cleared so that the
     * next valid input pulses Next again.
     */
    private void applyStep() {
        nextAnimated = false;
        flNextRecoverAccount.setBackgroundResource(R.drawable.next_grey);
        etEmailRecoverAccount.setBackgroundResource(R.drawable.shape_rect_grey);
        flNextRecoverAccount.setEnabled(true);
        txtNextRecoverAccount.setEnabled(true);
        etEmailRecoverAccount.setFocusable(false);
        etEmailRecoverAccount.setClickable(false);
        etEmailRecoverAccount.setFocusableInTouchMode(false);
        txtTitleRecoverAccount.setText(passwordStep ? R.string.check_your_email_for_a_temporary_password_to_sign_into_your_account : R.string.what_s_the_email_id_associated_with_your_account);
        txtTitleRecoverAccount.setTextSize(TypedValue.COMPLEX_UNIT_SP, passwordStep ? 15 : 16);
        checkSpam.setVisibility(passwordStep ? View.VISIBLE : View.GONE);
        llCbRecoverAccount.setVisibility(passwordStep ? View.GONE : View.VISIBLE);
        etPasswordRecoverAccount.setVisibility(passwordStep ? View.VISIBLE : View.GONE);
    }

    /**
     * Next is allowed only when the trimmed email is non-empty, matches Patterns.EMAIL_ADDRESS and
     * the terms box is ticked. For example, a well-formed address with the box unticked leaves
     * Next grey and disabled, and the email field grey.
     */
    private void validateEmailForm() {
        boolean nextClickable1 = !TextUtils.isEmpty(etEmailRecoverAccount.getText().toString().trim()) && Patterns.EMAIL_ADDRESS.matcher(etEmailRecoverAccount.getText().toString().trim()).matches();
        boolean nextClickable2 = cbTermsRecoverAccount.isChecked();
        boolean nextClickable = nextClickable1 && nextClickable2;

        flNextRecoverAccount.setBackgroundResource(nextClickable ? R.drawable.next_pink : R.drawable.next_grey);
        etEmailRecoverAccount.setBackgroundResource(nextClickable ? R.drawable.shape_rect_white : R.drawable.shape_rect_grey);

        // Clearing the flag when the form turns invalid lets the pulse run again the next time it
        // becomes valid. A form that stays valid pulses only once.
        if (nextAnimated && !nextClickable) {
            nextAnimated = false;
        }
        if (nextClickable && !nextAnimated) {
            nextAnimated = true;
            pulseView(flNextRecoverAccount);
            pulseView(txtNextRecoverAccount);
        }
        flNextRecoverAccount.setEnabled(nextClickable);
        txtNextRecoverAccount.setEnabled(nextClickable);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initServices();
    }

    /**
     * Progress is hidden before the null check, so a null result, which the presenter sends on a
     * network error, still removes the spinner. On success the response fields are copied into an
     * AuthSessionResponse, the back stack is popped, the session JSON and two flags are stored,
     * and HomeFragment is shown. On failure the server's message is shown, or a generic server
     * error if the message is empty.
     */
    @Override
    public void showLoginResult(AuthResponse authResponse) {
        hideProgress();
        if (authResponse == null) return;
        if (authResponse.isSuccess()) {
            DebugLog.log(authResponse.getUserId());
            AuthSessionResponse authSessionResponse = new AuthSessionResponse(authResponse.isSuccess(), authResponse.getEmail(), authResponse.getUserId(), authResponse.getUsername(),
                    authResponse.getAuthenticationToken(), authResponse.getEditToken(), authResponse.getError());
            requireActivity().getSupportFragmentManager().popBackStack();
            preferences.putString("user_details", gson.toJson(authSessionResponse));
            preferences.putBoolean("is_account_recovered", true);
            preferences.putBoolean("is_new_login", true);
            ((MainActivity) requireActivity()).showFragment(new HomeFragment(), true, false);
        } else {
            showMessage(!TextUtils.isEmpty(authResponse.getMessage()) ? authResponse.getMessage() : getString(R.string.server_error));

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecoverAccountFragmentBinding.inflate(inflater, container, false);
        // The bound fields are usable only between here and unbinder.unbind() in onDestroyView.
        // After that they are null.
        unbinder = ButterKnife.bind(this, binding.getRoot());
        // Both listeners go to onNextClick, which acts only when the clicked view's id is one of
        // the two Next ids.
        setDebouncedClickListener(binding.messageView, this::onNextClick);
        setDebouncedClickListener(binding.progressContainer, this::onNextClick);

        // The subscriptions are kept in disposables. RxTextView.textChanges emits the current text
        // as soon as it is subscribed to, so each check also runs once here, while the views are
        // still bound.
        disposables.add(RxTextView.textChanges(binding.emailInput).subscribe(this::onEmailChanged, e -> logError(e)));
        disposables.add(RxTextView.textChanges(binding.codeInput).subscribe(this::onPasswordChanged, e -> logError(e)));
        binding.checkBox.setOnCheckedChangeListener(this::onTermsCheckedChanged);
        return binding.getRoot();
    }

    /**
     * super runs first and then the view fields are cleared. A second unbind on the same Unbinder
     * throws IllegalStateException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Needs only a non-empty trimmed password; there is no terms check. It shares nextAnimated
     * with the email check, and applyStep resets that flag when the screen switches to the
     * password step.
     */
    private void validatePasswordForm() {
        boolean nextClickable = !TextUtils.isEmpty(etPasswordRecoverAccount.getText().toString().trim());
        flNextRecoverAccount.setBackgroundResource(nextClickable ? R.drawable.next_pink : R.drawable.next_grey);

        if (nextAnimated && !nextClickable) {
            nextAnimated = false;
        }
        if (nextClickable && !nextAnimated) {
            nextAnimated = true;
            pulseView(flNextRecoverAccount);
            pulseView(txtNextRecoverAccount);
        }
        flNextRecoverAccount.setEnabled(nextClickable);
        txtNextRecoverAccount.setEnabled(nextClickable);
    }

    /**
     * Both handlers ignore their arguments, because the checks read the current text and checkbox
     * state straight from the views.
     */
    void onEmailChanged(CharSequence sequence) {
        validateEmailForm();
    }

    void onPasswordChanged(CharSequence sequence) {
        validatePasswordForm();
    }

    public void onTermsCheckedChanged(CompoundButton buttonView,
                                      boolean isChecked) {
        validateEmailForm();
    }

    /**
     * Progress is hidden even for the null result sent on error. On success the screen moves to
     * the password step. Otherwise the server's error text is shown, or a generic one if it is
     * empty; note that this reads getError, while showLoginResult reads getMessage.
     */
    @Override
    public void showRecoverResult(OtpResponse otpResponse) {
        hideProgress();
        if (otpResponse == null) return;
        if (otpResponse.isSuccess()) {
            passwordStep = true;
            applyStep();
        } else {
            showMessage(!TextUtils.isEmpty(otpResponse.getError()) ? otpResponse.getError() : getString(R.string.server_error));
        }
    }

    /**
     * Ignores every view except the two Next views, and hides the keyboard before sending either
     * request. In the password step it sends the trimmed email and password, the default time-zone
     * ID, a fixed platform string and the Android ID. Otherwise it asks the presenter to check the
     * email alone.
     */
    public void onNextClick(View v) {
        if (v.getId() == R.id.fl_next_recover_account || v.getId() == R.id.txt_next_recover_account) {
            hideKeyboard(requireActivity());
            if (passwordStep) {
                presenter.login(new OtpVerifyRequest(etEmailRecoverAccount.getText().toString().trim(), etPasswordRecoverAccount.getText().toString().trim(),
                        TimeZone.getDefault().getID(), "android", Utils.getAndroidId())
                );
            } else {
                presenter.checkEmail(new EmailPayload(etEmailRecoverAccount.getText().toString().trim()));
            }
        }
    }
}
