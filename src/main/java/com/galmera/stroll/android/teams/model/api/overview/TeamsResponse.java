package com.galmera.stroll.android.teams.model.api.overview;

import com.galmera.stroll.android.challenge.model.ChallengeListResponse;
import com.galmera.stroll.android.challenge.activity.ActivityChallenges;
import com.galmera.stroll.android.challenge.weightloss.ChallengeCollection;
import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.teams.ui.detail.group.GroupDetails;

import g.f.d.x.c;

import java.util.List;

/**
 * Overview payload: the group, its teams and each challenge collection. The error field is a
 * primitive int, so it reads zero when absent.
 */
public class TeamsResponse {

    @c("status")
    public boolean status;

    @c("message")
    public String message;

    @c("error")
    public int error;

    @c("group")
    public GroupDetails group;

    @c("teams")
    public List<Team> teams;

    @c("step_challenges")
    public ChallengeListResponse stepChallenges;

    @c("activity_challenges")
    public ActivityChallenges activityChallenges;

    @c("weight_loss")
    public ChallengeCollection weightLoss;

}
