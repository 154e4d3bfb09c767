/*
 * Declares the result callbacks the create-team presenter calls on the main thread, one for each
 * kind of request. Progress display comes from BaseView, which the presenter drives around each
 * request.
 */
package com.galmera.stroll.android.team.createteam;

import com.galmera.stroll.android.api.model.AvailabilityResponse2;
import com.galmera.stroll.android.api.model.InvitationResponse;
import com.galmera.stroll.android.api.model.MemberResponse;
import com.galmera.stroll.android.api.model.TeamResponse;
import com.galmera.stroll.android.api.model.TeamsWithRequestsResponse;
import com.galmera.stroll.android.base.BaseView;

/**
 * Result callbacks from CreateTeamPresenter. None is called when a request fails.
 */
public interface CreateTeamView extends BaseView {

    void showTeamInfo(AvailabilityResponse2 response);

    void showTeams(TeamsWithRequestsResponse response);

    /**
     * The position is exactly the int passed to checkJoinStatus, not one derived from the
     * response.
     */
    void showJoinStatus(InvitationResponse response, int position);

    /**
     * The position is the value given to requestJoin, handed back unchanged.
     */
    void showJoinRequestResult(MemberResponse response, int position);

    void showCreatedTeam(TeamResponse response);
}
