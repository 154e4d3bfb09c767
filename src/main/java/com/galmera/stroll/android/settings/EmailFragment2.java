package com.galmera.stroll.android.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.api.model.LoginResponse;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.base.ScreenMarker;
import com.galmera.stroll.android.databinding.SettingsProfileSettingsFragmentBinding;
import com.galmera.stroll.android.home.HomePresenter;

import io.reactivex.disposables.Disposable;

public class EmailFragment2 extends BaseFragment implements ScreenMarker {

    private HomePresenter viewModel;
    private SettingsProfileSettingsFragmentBinding binding;

    public EmailFragment2() {
    }

    /**
     * Success callback of the email update request
     *
     * @param response The response from the server
     */
    private void onEmailResult(LoginResponse response) {

        // Only a successful response changes the stored details; otherwise the server's message
        // goes to showMessageOrDefault.
        if (response.isSuccess()) {

            // The stored email is the one the server returned, not the text typed into the field.
            saveEmail(response.getUserEmail());
            requireActivity().getSupportFragmentManager().popBackStack();

        } else {
            showMessageOrDefault(response.getMessage());
        }
    }

    /**
     * Error callback of the email update request
     *
     * @param throwable The error thrown by the request
     */
    private void onEmailError(Throwable throwable) {
        throwable.printStackTrace();
        showServerError2();
    }

    /**
     * onClick event for the cancel view, goes back to the previous screen
     *
     * @param view The Android framework will pass in the view clicked
     */
    private void onCancelClicked(View view) {

        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * onClick event for the save view
     *
     * @param view The Android framework will pass in the view clicked
     */
    private void onSaveClicked(View view) {
        submitEmail();
    }

    /**
     * Sends the entered email to the server
     */
    private void submitEmail() {

        String originalEmail = getUserDetails().getEmail();
        String email = binding.getDescription();

        // isEmpty also covers null, so equals is never called on a null original email.
        if (!TextUtils.isEmpty(originalEmail) && originalEmail.equals(email)) {
            requireActivity().getSupportFragmentManager().popBackStack();
            return;
        }

        Disposable subscription = viewModel.fetchSessionInfo(email)
                .compose(loadingTransformer())
                .subscribe(this::onEmailResult, this::onEmailError);

        disposables.add(subscription);
    }

    private void saveEmail(String email) {
        // Read-modify-write of the whole stored user details; only the email field changes before
        // it is saved back.
        AuthSessionResponse authSession = getUserDetails();
        authSession.setEmail(email);
        saveUserDetails(authSession);
    }

    /**
     * Binds the click listeners of the view elements
     */
    private void bindListeners() {
        setDebouncedClickListener(binding.headerLayout, this::onCancelClicked);
        setDebouncedClickListener(binding.footerLayout, this::onSaveClicked);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The description field starts with the username, and submitEmail sends whatever it holds
        // at save time.
        binding.setDescription(getUserDetails().getUsername());
        // A null or empty stored email is shown as an empty title.
        binding.setTitle(TextUtils.isEmpty(getUserDetails().getEmail()) ? "" : getUserDetails().getEmail());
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
        binding = SettingsProfileSettingsFragmentBinding.inflate(inflater, container, false);
        // The listeners attach to the binding's views, so this must run after inflate.
        bindListeners();
        return binding.getRoot();
    }
}
