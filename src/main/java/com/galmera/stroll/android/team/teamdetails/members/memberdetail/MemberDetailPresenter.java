/*
 * Runs three team-admin network calls for the member-detail view and reports each result back to
 * it. Each public method first checks connectivity and, when offline, calls showNoInternetError
 * and returns. Otherwise it shows progress, sends the request on the io scheduler and delivers the
 * TeamResponse2 to the view on the Android main thread. The view comes from the constructor, while
 * apiService and networkHelper are set afterwards by field injection, so any call made before
 * injection throws NullPointerException. The teamId and memberId arguments are not read; only the
 * request object reaches the API.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberdetail;

import com.galmera.stroll.android.model.request.RemoveMemberRequest;
import com.galmera.stroll.android.model.request.TeamAdminRequest;
import com.galmera.stroll.android.api.model.TeamResponse2;
import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class MemberDetailPresenter {
    private MemberDetailView view;
    ApiService2 apiService;
    ConnectivityChecker networkHelper;

    public MemberDetailPresenter(MemberDetailView view) {
        this.view = view;
    }

    public void loadMember(final String teamId, final String memberId, final TeamAdminRequest request) {
        if (!networkHelper.isNetworkAvailable()) {
            view.showNoInternetError();
            return;
        }

        view.showProgress();
        // Sends addAdmin with the request and reports success through onMemberLoaded. subscribeOn
        // puts the request on the io scheduler wherever it sits in the chain. observeOn keeps the
        // callbacks on the main thread, so they can touch the view.
        apiService.addAdmin(request)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<TeamResponse2>() {
                    @Override public void onSubscribe(io.reactivex.disposables.Disposable d) {}
                    @Override public void onNext(TeamResponse2 r) { view.onMemberLoaded(r); }
                    // On error, only the progress indicator is hidden and the view gets no
                    // message. After success, progress is not hidden here, so that is left to the
                    // view's result callback.
                    @Override public void onError(Throwable e) {
                        view.hideProgress();
                        e.printStackTrace();
                    }
                    @Override public void onComplete() {}
                });
    }

    public void updateMember(final String teamId, final String memberId, final TeamAdminRequest request) {
        if (!networkHelper.isNetworkAvailable()) {
            view.showNoInternetError();
            return;
        }

        view.showProgress();
        // Follows the same flow as loadMember, but sends removeAdmin and reports through
        // onAdminStateChanged.
        apiService.removeAdmin(request)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<TeamResponse2>() {
                    @Override public void onSubscribe(io.reactivex.disposables.Disposable d) {}
                    @Override public void onNext(TeamResponse2 r) { view.onAdminStateChanged(r); }
                    @Override public void onError(Throwable e) {
                        view.hideProgress();
                        e.printStackTrace();
                    }
                    @Override public void onComplete() {}
                });
    }

    public void removeMember(final String teamId, final String memberId, final RemoveMemberRequest request) {
        if (!networkHelper.isNetworkAvailable()) {
            view.showNoInternetError();
            return;
        }

        view.showProgress();
        // Sends removeMember with a RemoveMemberRequest and reports success through
        // onSubscriptionRemoved.
        apiService.removeMember(request)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<TeamResponse2>() {
                    @Override public void onSubscribe(io.reactivex.disposables.Disposable d) {}
                    @Override public void onNext(TeamResponse2 r) { view.onSubscriptionRemoved(r); }
                    @Override public void onError(Throwable e) {
                        view.hideProgress();
                        e.printStackTrace();
                    }
                    @Override public void onComplete() {}
                });
    }

}
