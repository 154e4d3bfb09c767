/*
 * Screen that asks the user for an email address, checks it live as it is typed, and sends it
 * through EmailPresenter. onCreateView binds the views and wires the clicks and text watcher;
 * onActivityCreated then builds the component that injects the presenter and preferences, so the
 * presenter is only usable after that point. The presenter reports back through onEmailResult,
 * which on success stores the new email in the saved user details and leaves the screen by popping
 * the back stack. The later buttons leave the same way without sending anything.
 */
package com.galmera.stroll.android.home.email;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.model.request.EmailRequest;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.api.model.LoginResponse;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.databinding.EmailFragmentBinding;

import com.jakewharton.rxbinding2.widget.RxTextView;

public class EmailFragment extends BaseFragment implements EmailView {
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.et_email)
    AppCompatEditText etEmail;
    @BindView(R.id.txt_later_email)
    AppCompatTextView txtLaterEmail;
    @BindView(R.id.fl_later_email)
    FrameLayout flLaterEmail;
    @BindView(R.id.txt_finish_email)
    AppCompatTextView txtFinishEmail;
    @BindView(R.id.fl_finish_email)
    FrameLayout flFinishEmail;
    Unbinder unbinder;
    EmailPresenter presenter;
    /**
     * Tracks whether the finish button has already pulsed for the current run of valid input, so
     * it pulses once per change from invalid to valid.
     */
    boolean animationShown = false;
    /**
     * When true, leaving the screen also posts "isFromSettings" on the default EventBus.
     */
    boolean fromSettings = false;

    PreferenceStore preferences2;

    private EmailFragmentBinding binding;

    /**
     * Runs after onCreateView, so llMain is already bound when the theme background is applied.
     */
    private void initServices() {
        setThemeBackground(llMain);
        EmailComponent component = DaggerEmailComponent.builder()
                .appComponent(((StrollApp) requireActivity().getApplication()).getAppComponent())
                .emailModule(new EmailModule(this))
                .build();
        component.inject(this);

        AppComponent appComponent = ((StrollApp) requireActivity().getApplication()).getAppComponent();
        preferences2 = appComponent.localDataSource();

    }


    private boolean validateEmail() {
        boolean isEmailValid = false;
        if (etEmail.getText().toString().trim().length() > 0
                && Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString().trim()).matches())
            isEmailValid = true;

        flFinishEmail.setBackgroundResource(isEmailValid ? R.drawable.next_pink : R.drawable.next_grey);

        // pulse the finish button only when the input turns valid
        if (animationShown && !isEmailValid) animationShown = false;
        if (isEmailValid && !animationShown) {
            animationShown = true;
            pulseView(flFinishEmail);
            pulseView(txtFinishEmail);
        }

        return isEmailValid;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initServices();

    }

    @Override
    public void onEmailResult(LoginResponse loginResponse) {
        // Progress is hidden before the null check, so even a null response clears the progress
        // indicator.
        hideProgress();

        if (loginResponse == null)
            return;
        if (!loginResponse.isSuccess())
            showMessage(loginResponse.getMessage());
        else {
            // Marks the email step as done and rewrites the stored user details JSON with the
            // email returned by the server, so the saved session carries that email.
            preferences2.putBoolean("email_option_done", true);
            AuthSessionResponse session = getUserDetails();
            session.setEmail(loginResponse.getUserEmail());
            preferences2.putString("user_details", gson.toJson(session));
            if (fromSettings)
                org.greenrobot.eventbus.EventBus.getDefault().post("isFromSettings");

            requireActivity().getSupportFragmentManager().popBackStack();
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EmailFragmentBinding.inflate(inflater, container, false);
        unbinder = ButterKnife.bind(this, binding.getRoot());

        // All four buttons share onClick, which tells them apart by view id.
        setDebouncedClickListener(binding.txtLaterEmail, this::onClick);
        setDebouncedClickListener(binding.flLaterEmail, this::onClick);
        setDebouncedClickListener(binding.txtFinishEmail, this::onClick);
        setDebouncedClickListener(binding.flFinishEmail, this::onClick);

        // RxTextView.textChanges emits the current text on subscription, so validation runs once
        // for the initial contents as well as on each edit; stream errors go to logError.
        io.reactivex.disposables.Disposable textDisposable = RxTextView.textChanges(binding.etEmail)
                .subscribe(this::onEmailChanged, this::logError);
        disposables.add(textDisposable);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife-bound views; a second unbind would throw IllegalStateException.
        unbinder.unbind();
    }

    void onEmailChanged(CharSequence charSequence) {
        validateEmail();
    }

    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.fl_later_email:
            case R.id.txt_later_email:
                // Leaving this way stores no email and does not set email_option_done.
                if (fromSettings)
                    org.greenrobot.eventbus.EventBus.getDefault().post("isFromSettings");

                requireActivity().getSupportFragmentManager().popBackStack();
                break;

            case R.id.txt_finish_email:
            case R.id.fl_finish_email:
                // Sends the trimmed input together with the stored user's token and username; the
                // presenter shows progress and later calls onEmailResult.
                presenter.submitEmail(getUserDetails().getAuthenticationToken(), getUserDetails().getUsername(), new EmailRequest(etEmail.getText().toString().trim()));
                break;
        }
    }
}
