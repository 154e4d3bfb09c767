/*
 * Runs the two network calls of the group code flow and turns their results into GroupCodeView
 * calls. loadGroupCode checks the code, then opens the email dialog on a match or shows the
 * unknown-code screen otherwise. joinGroup sends the code and email and maps the outcome to
 * joined, email-not-found, limit-breach or a message. Both requests run on the io scheduler and
 * deliver on the main thread. Both show progress while active and report any error as a server
 * error. Their subscriptions go into the inherited disposables so that the fragment can clear
 * them.
 */
package com.galmera.stroll.android.team.group.b2b.groupcode;

import com.galmera.stroll.android.model.request.GroupInviteRequest;
import com.galmera.stroll.android.api.model.ErrorCodeResponse;
import com.galmera.stroll.android.api.model.PlainStatusResponse;
import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.base.BasePresenter;
import com.galmera.stroll.android.data.local.PreferenceStore;

import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

public class GroupCodePresenter extends BasePresenter {

    ApiService2 userRepository;

    PreferenceStore localDataStore;

    Gson jsonConverter;

    private GroupCodeView view;

    GroupCodePresenter(GroupCodeView view) {
        this.view = view;
    }

    public void loadGroupCode(String code) {
        // The order of these two calls does not change where the request runs: subscribeOn sends
        // it to the io scheduler, and everything below observeOn receives results on the main
        // thread.
        io.reactivex.disposables.Disposable disposable = userRepository.matchGroupCode(code)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .doFinally(this::hideLoading)
                .subscribe(this::handleEmailResult, this::handleLoadError);
        disposables.add(disposable);
    }

    public void joinGroup(String groupCode, String email) {
        GroupInviteRequest inviteRequest = new GroupInviteRequest();
        inviteRequest.groupCode = groupCode;
        inviteRequest.email = email;

        // Same scheduling and progress pattern as loadGroupCode; the lambda keeps the submitted
        // email so the result handler can pass it on.
        io.reactivex.disposables.Disposable disposable = userRepository.matchEmail(inviteRequest)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showJoinLoading)
                .doFinally(this::hideJoinLoading)
                .subscribe(result -> onJoinResult(email, result), this::handleJoinError);

        disposables.add(disposable);
    }

    private void handleEmailResult(PlainStatusResponse result) {
        // A true status means the code matched; a false status is not an error and leads to the
        // unknown-code screen.
        if (result.status) {
            view.showEmailDialog();
        } else {
            view.showUnknownCodeScreen();
        }
    }

    private void onJoinResult(String email, ErrorCodeResponse result) {
        handleJoinResult(email, result);
    }

    private void showLoading(io.reactivex.disposables.Disposable disposable) {
        view.showProgress();
    }

    private void hideLoading() {
        view.hideProgress();
    }

    private void handleLoadError(Throwable error) {
        error.printStackTrace();
        view.showServerError();
    }

    private void showJoinLoading(io.reactivex.disposables.Disposable disposable) {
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
        // For a false status: 3041 reopens the email step with the same email, 3033 shows the
        // limit screen, 3042 and 3043 show the server's message, and any other code makes no view
        // call.
        if (result.status) {
            view.onGroupJoined(email);
        } else {
            // Map the server's error code to the matching screen or message
            if (result.errorCode == 3041) {
                view.onGroupCodeNotFound(email);
            } else if (result.errorCode == 3033) {
                view.showLimitBreachScreen();
            } else if (result.errorCode == 3042 || result.errorCode == 3043) {
                view.showMessage(result.message);
            }
        }
    }
}
