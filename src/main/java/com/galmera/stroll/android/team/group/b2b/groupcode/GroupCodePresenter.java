package com.galmera.stroll.android.team.group.b2b.groupcode;

import com.galmera.stroll.android.model.request.GroupInviteRequest;
import com.galmera.stroll.android.api.model.ErrorCodeResponse;
import com.galmera.stroll.android.api.model.PlainStatusResponse;
import com.galmera.stroll.android.api.service.ApiService;
import com.galmera.stroll.android.base.BasePresenter;
import com.galmera.stroll.android.data.local.PreferenceStore;

import g.f.d.f_2;

import j.a.i0.a;

/**
 * Runs the two server calls of the group-code flow and turns their answers into GroupCodeView
 * calls.
 */
public class GroupCodePresenter extends BasePresenter {

    ApiService userRepository;

    PreferenceStore localDataStore;

    f_2 jsonConverter;

    private GroupCodeView view;

    GroupCodePresenter(GroupCodeView view) {
        this.view = view;
    }

    /**
     * First step: a true status opens the email dialog, and a false status shows the unknown-code
     * screen.
     */
    public void loadGroupCode(String code) {
        j.a.a0.c disposable = userRepository.matchGroupCode(code)
                .R(j.a.z.c.a.a())
                .c0(a.c())
                .u(this::showLoading)
                .p(this::hideLoading)
                .Z(this::handleEmailResult, this::handleLoadError);
        disposables.c(disposable);
    }

    /**
     * Second step: sends the code and email together. The same email is handed back to the view
     * with the result.
     */
    public void joinGroup(String groupCode, String email) {
        GroupInviteRequest inviteRequest = new GroupInviteRequest();
        inviteRequest.groupCode = groupCode;
        inviteRequest.email = email;

        j.a.a0.c disposable = userRepository.matchEmail(inviteRequest)
                .R(j.a.z.c.a.a())
                .c0(a.c())
                .u(this::showJoinLoading)
                .p(this::hideJoinLoading)
                .Z(result -> onJoinResult(email, result), this::handleJoinError);

        disposables.c(disposable);
    }

    private void handleEmailResult(PlainStatusResponse result) {
        if (result.status) {
            view.showEmailDialog();
        } else {
            view.showUnknownCodeScreen();
        }
    }

    private void onJoinResult(String email, ErrorCodeResponse result) {
        handleJoinResult(email, result);
    }

    private void showLoading(j.a.a0.c disposable) {
        view.showProgress();
    }

    private void hideLoading() {
        view.hideProgress();
    }

    /**
     * Any failed request prints its stack trace and shows the view's generic server error.
     */
    private void handleLoadError(Throwable error) {
        error.printStackTrace();
        view.showServerError();
    }

    private void showJoinLoading(j.a.a0.c disposable) {
        view.showProgress();
    }

    private void hideJoinLoading() {
        view.hideProgress();
    }

    private void handleJoinError(Throwable error) {
        error.printStackTrace();
        view.showServerError();
    }

    private void handleJoinResult(String email, ErrorCodeResponse result) {
        if (result.status) {
            view.onGroupJoined(email);
        } else {
            // Map the server's error code to the matching screen or message
            if (result.errorCode == 3041) {
                // 3041 sends the user back to email entry through the not-found dialog.
                view.onGroupCodeNotFound(email);
            } else if (result.errorCode == 3033) {
                view.showLimitBreachScreen();
            } else if (result.errorCode == 3042 || result.errorCode == 3043) {
                // Only 3042 and 3043 show the server's message; any other failing code makes no
                // view call.
                view.showMessage(result.message);
            }
        }
    }
}
