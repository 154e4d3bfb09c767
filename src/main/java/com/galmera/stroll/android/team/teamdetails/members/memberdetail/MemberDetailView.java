/*
 * Callbacks the presenter uses to report results, one for each admin or membership request.
 * showProgress, hideProgress and showNoInternetError, which the presenter also calls, come from
 * BaseView.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberdetail;

import com.galmera.stroll.android.api.model.TeamResponse2;
import com.galmera.stroll.android.base.BaseView;

interface MemberDetailView extends BaseView {
    void onMemberLoaded(TeamResponse2 response);

    void onSubscriptionRemoved(TeamResponse2 response);

    void onAdminStateChanged(TeamResponse2 response);

    /** Shows a message inside the member dialog itself. */
    void showError(String message);
}
