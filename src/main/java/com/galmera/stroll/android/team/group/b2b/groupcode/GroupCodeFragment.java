/*
 * Screen where the user enters a group code to join a team, driving a two-step exchange through
 * GroupCodePresenter. Next trims and uppercases the code and asks the presenter to check it. A
 * match opens the email dialog, and the email submitted there is sent with the code to join the
 * group. The presenter reports back through the GroupCodeView methods, which put the failure or
 * success screen on R.id.frame, or open the email-not-found dialog. A code passed in the arguments
 * is submitted automatically once, after injection in onActivityCreated.
 */
package com.galmera.stroll.android.team.group.b2b.groupcode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.api.model.LoginResponse;
import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.databinding.B2bGroupCodeFragmentBinding;
import com.galmera.stroll.android.home.HomePresenter;
import com.galmera.stroll.android.team.TeamRepository;

public class GroupCodeFragment extends HistoryFragment implements GroupCodeView, EmailSubmitListener {

    private B2bGroupCodeFragmentBinding binding;
    /**
     * Holds the code from the arguments. It is cleared after its automatic submit, because
     * onActivityCreated runs again whenever the view is rebuilt, for example on return from the
     * failure screen, and must not resend it.
     */
    private String groupCodeArg;

    @BindView(R.id.next)
    View next;
    @BindView(R.id.cancel)
    View cancel;
    @BindView(R.id.group_code)
    EditText groupCode;

    GroupCodePresenter presenter;

    private B2bEmailDialogFragment emailDialog;
    private B2bEmailNotFoundDialogFragment emailNotFoundDialog;

    void submitGroupCode() {
        // Example: "  ab12 " becomes "AB12"; an empty or blank field sends no request.
        String code = groupCode.getText().toString().trim().toUpperCase();
        if (!TextUtils.isEmpty(code)) {
            presenter.loadGroupCode(code);
        }
    }

    void goBack() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Marks the email step as done and writes the returned email into the stored user details
     * JSON, so later getUserDetails calls return it.
     */
    private void saveUserDetails(LoginResponse loginResponse) {
        preferences.putBoolean("email_option_done", true);
        String email = loginResponse.getUserEmail();
        AuthSessionResponse userDetails = getUserDetails();
        userDetails.setEmail(email);
        preferences.putString("user_details", gson.toJson(userDetails));
    }

    /**
     * The code travels as the "GROUP_CODE" argument and is read back in onCreate.
     */
    public static GroupCodeFragment newInstance(String groupCode) {
        Bundle bundle = new Bundle();
        bundle.putString("GROUP_CODE", groupCode);
        GroupCodeFragment fragment = new GroupCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens here, so presenter stays null until the activity is created; the
        // automatic submit below depends on it. Each run builds a new component and a new
        // presenter.
        DaggerGroupCodeComponent.builder()
                .appComponent(((StrollApp) requireActivity().getApplicationContext()).getAppComponent())
                .groupCodeModule(new GroupCodeModule(this))
                .build()
                .inject(this);

        // Submit a group code passed in as an argument only once
        if (!TextUtils.isEmpty(groupCodeArg)) {
            // The code has to be put in the field first, because submitGroupCode reads the field,
            // not the argument.
            groupCode.setText(groupCodeArg);
            submitGroupCode();
            groupCodeArg = "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            groupCodeArg = getArguments().getString("GROUP_CODE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = B2bGroupCodeFragmentBinding.inflate(inflater, container, false);
        unbinder = ButterKnife.bind(this, binding.getRoot());
        binding.nextButton.setOnClickListener(this::onNextClick);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the presenter's pending requests, so no result reaches this fragment's view
        // callbacks after its views are destroyed.
        presenter.clearDisposables();
    }

    private void onNextClick(View view) {
        submitGroupCode();
    }

    private void onCancelClick(View view) {
        goBack();
    }

    private void openEmailDialog() {
        // A new dialog is made each time, and the field keeps the latest one so that
        // onEmailSubmitted can dismiss it.
        emailDialog = new B2bEmailDialogFragment();
        emailDialog.setListener(this);
        emailDialog.show(requireActivity().getSupportFragmentManager(), "emailDialog");
    }

    private void showEmailNotFoundDialog(String email) {
        emailNotFoundDialog = new B2bEmailNotFoundDialogFragment();
        emailNotFoundDialog.setListener(this);
        emailNotFoundDialog.setPrefilledEmail(email);
        emailNotFoundDialog.show(requireActivity().getSupportFragmentManager(), "emailNotFoundDialog");
    }

    private void showSuccessScreen() {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // The success screen replaces this one on R.id.frame and goes on the back stack.
        transaction.replace(R.id.frame, new ReturnToMainFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void showEmailDialog() {
        openEmailDialog();
    }

    @Override
    public void showUnknownCodeScreen() {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, FailureFragment.newInstance(FailureFragment.FailReason.unknownCode));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void showLimitBreachScreen() {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, FailureFragment.newInstance(FailureFragment.FailReason.limitBreach));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onEmailSubmitted(String enteredEmail) {
        // A blank email is ignored and leaves any open dialog showing.
        if (TextUtils.isEmpty(enteredEmail)) return;
        // Either dialog can be the source of the email, so both references are dismissed when set.
        if (emailDialog != null) {
            emailDialog.dismiss();
        }
        if (emailNotFoundDialog != null) {
            emailNotFoundDialog.dismiss();
        }
        // The code is read again from the field, so editing it after the match check changes what
        // joinGroup sends.
        String code = groupCode.getText().toString().trim().toUpperCase();
        presenter.joinGroup(code, enteredEmail);
    }

    @Override
    public void onGroupJoined(String email) {
        // Clears cached team data in the activity-scoped TeamRepository and flags the user as B2B
        // before moving on.
        hideKeyboard(requireActivity());
        new ViewModelProvider(requireActivity()).get(TeamRepository.class).clearTeam();
        preferences.putBoolean("is_b2b_user", true);
        // Without a stored email the login is refreshed before the success screen
        if (TextUtils.isEmpty(getUserDetails().getEmail())) {
            // doFinally shows the success screen whether the session fetch succeeds or fails; only
            // a successful fetch saves the returned email.
            io.reactivex.disposables.Disposable disposable = new ViewModelProvider(requireActivity()).get(HomePresenter.class).fetchSessionInfo(email)
                    .compose(loadingTransformer())
                    .doFinally(this::showSuccessScreen)
                    .subscribe(this::saveUserDetails, this::logError);
            // Kept in the inherited disposables container together with this fragment's other
            // subscriptions.
            disposables.add(disposable);
        } else {
            showSuccessScreen();
        }
    }

    @Override
    public void onGroupCodeNotFound(String email) {
        hideKeyboard(requireActivity());
        // The email that failed is prefilled so that the user can correct it instead of retyping
        // it.
        showEmailNotFoundDialog(email);
    }
}
