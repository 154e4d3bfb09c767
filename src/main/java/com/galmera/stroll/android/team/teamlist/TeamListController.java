/*
 * Builds the team screen as an Epoxy list with three sections, always in the order challenges,
 * teams, then group or support. State comes in through setTeamsDataResponse and setUserId, and
 * each of them calls requestModelBuild. buildModels then reads teamsData, myTeams, challenges and
 * userId to rebuild every row. Team rows are split into the user's teams that belong to the group
 * and the rest, using list set operations that depend on Team equality. Row clicks are passed on
 * to a single TeamListCallback.
 */
package com.galmera.stroll.android.team.teamlist;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.challenge.ChallengeSource;
import com.galmera.stroll.android.teamchallenges.ChallengeListBuilder;
import com.galmera.stroll.android.team.data.Group;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamsData;
import com.galmera.stroll.android.team.teamlist.models.GeneratedFooterModel;
import com.galmera.stroll.android.team.teamlist.models.GeneratedHeaderModel;
import com.galmera.stroll.android.team.teamlist.models.GeneratedSectionModel;
import com.galmera.stroll.android.team.teamlist.models.challenge.NoChallengeItemModel;
import com.galmera.stroll.android.team.teamlist.models.support.ExpiredGroupItem;
import com.galmera.stroll.android.team.teamlist.models.support.MyGroupItem;
import com.galmera.stroll.android.team.teamlist.models.support.NoGroupBase;
import com.galmera.stroll.android.team.teamlist.models.support.NoGroupItem;
import com.galmera.stroll.android.team.teamlist.models.support.SupportItemModel;
import com.galmera.stroll.android.team.teamlist.models.teamitems.NoTeamItemModel;
import com.galmera.stroll.android.team.teamlist.models.teamitems.SubscriptionExpiredItemModel;
import com.galmera.stroll.android.team.teamlist.models.teamitems.TeamItemModel;
import com.galmera.stroll.android.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TeamListController extends EpoxyController {

  /**
   * Fixed at construction and passed to both ChallengeListBuilder and NoGroupItem.
   */
  private final boolean isPremium;

  /**
   * Never null: it starts as "" and setUserId maps null to "".
   */
  private String userId;
  private final TeamListCallback callback;

  /**
   * Stays null until the first setTeamsDataResponse, so every read of the group first checks that
   * teamsData is not null.
   */
  private TeamsData teamsData;
  /**
   * Starts as an immutable empty list and is later replaced by the list from teamsData; the
   * helpers copy it before calling retainAll or removeAll.
   */
  private List<Team> myTeams;
  /**
   * Final list that is cleared and refilled in place rather than reassigned.
   */
  private final List<ChallengeSource> challenges;

  public TeamListController(boolean isPremium, TeamListCallback callback) {
    this.isPremium = isPremium;
    this.callback = callback;
    myTeams = Collections.emptyList();
    challenges = new ArrayList<>();
    userId = "";
  }

  /**
   * Adds a header, then either one placeholder row or the rows that ChallengeListBuilder adds to
   * this controller, and finally a footer.
   */
  private void addChallengesSection() {
    GeneratedHeaderModel challengesHeader = new GeneratedHeaderModel();
    challengesHeader.setKey("challenges_header");
    challengesHeader.setTitle(R.string.team_challenges_header);
    challengesHeader.setTitleTextColor(R.color.team_list_challenges_header_color);
    challengesHeader.setDecorRes(R.raw.challenges_decor);
    add(challengesHeader);

    if(challenges.isEmpty()) {
      NoChallengeItemModel noChallenges = new NoChallengeItemModel();
      noChallenges.withKey("no_challenges_item");
      noChallenges.withDecorRes(R.raw.challenges_decor);
      add(noChallenges);
    } else {
      // Ids are collected in myTeams order; with no teams the builder gets an empty list.
      List<Long> teamIds = new ArrayList<>(myTeams.size());
      for (Team team : myTeams) {
        teamIds.add(team.getId());
      }
      ChallengeListBuilder challengeListBuilder = new ChallengeListBuilder(this,
          isPremium,
          userId,
          teamIds,
          challenges,
          callback);
      challengeListBuilder.buildItems();
    }

    GeneratedFooterModel footer = new GeneratedFooterModel();
    footer.setKey("challenge_footer");
    footer.setShowPlus(true);
    footer.setNewChallenge(true);
    footer.setClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Admin status is worked out when the footer is clicked, so it uses the myTeams and userId
        // in place at that moment, not at build time.
        callback.onFooterClick(isTeamAdmin());
      }
    });
    add(footer);
  }

  /**
   * Three cases: an active group adds MyGroupItem; a group that is present but inactive adds
   * ExpiredGroupItem; no data or no group adds NoGroupItem and then SupportItemModel. Only the
   * last case adds two rows.
   */
  private void addGroupSection() {
    EpoxyModel<?> model;
    if(teamsData != null && teamsData.getGroup() != null && teamsData.getGroup().isActive()) {
      model = new MyGroupItem();
      ((MyGroupItem) model).setTitle("my_group_item");
      ((MyGroupItem) model).setGroupName(teamsData.getGroupName());

      if(teamsData.getGroup() != null) {
        ((MyGroupItem) model).setMemberCount(teamsData.getGroup().getB2bUserCount());
      }
      ((MyGroupItem) model).setClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // teamsData is read when the row is clicked, not when it is built.
          callback.onGroupSelected(teamsData.getGroup());
        }
      });
    } else if(teamsData != null && teamsData.getGroup() != null) {
      model = new ExpiredGroupItem();
      ((ExpiredGroupItem) model).id("group_subscription_expired");
    } else {
      NoGroupItem noGroupItem = new NoGroupItem();
      noGroupItem.id("no_group_item");
      noGroupItem.setIsPremium(isPremium);
      noGroupItem.setCallback(callback);
      add(noGroupItem);

      model = new SupportItemModel();
      ((SupportItemModel)model).setTitle("support_item");
    }
    add(model);
  }

  private void addTeamsSection() {
    GeneratedHeaderModel teamsHeader = new GeneratedHeaderModel();
    teamsHeader.setKey("teams_header");
    teamsHeader.setTitle(R.string.team_teams_header);
    teamsHeader.setTitleTextColor(R.color.team_list_teams_header_color);
    teamsHeader.setDecorRes(R.raw.teams_decor);
    add(teamsHeader);

    //add my group teams
    boolean anyTeamRow = false;
    // Together with anyTeamRow, this makes sure only the first team row in the section gets the
    // teams_decor drawable.
    boolean firstTeamCell = true;
    List<Team> myGroupTeams = getMyGroupTeams();
    // An inactive group shows a single expired row in place of all of its team rows.
    if(teamsData != null && teamsData.getGroup() != null && !teamsData.getGroup().isActive()) {
      anyTeamRow = true;
      SubscriptionExpiredItemModel subscriptionExpiredItemModel = new SubscriptionExpiredItemModel();
      subscriptionExpiredItemModel.text("team_subscription_expired");
      subscriptionExpiredItemModel.decorRes(R.raw.teams_decor);
      add(subscriptionExpiredItemModel);
    } else {
      for (Team team : myGroupTeams) {
        TeamItemModel teamItemModel = new TeamItemModel();
        teamItemModel.text("team", team.getId());
        teamItemModel.decorRes(firstTeamCell ? R.raw.teams_decor : 0);
        teamItemModel.isGroupTeam(true);
        teamItemModel.teamName(team.getName());
        teamItemModel.memberCount((int) team.getCreatedAt());
        teamItemModel.joinRequestsCount(team.getJoinRequests().size());
        teamItemModel.clickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            callback.onTeamSelected(team);
          }
        });
        add(teamItemModel);
        anyTeamRow = true;
        firstTeamCell = false;
      }
    }

    //add header for other teams
    List<Team> outsideTeams = getOutSideTeams();
    // Shows the "other teams" header only when outside teams follow another row: either group team
    // rows or the expired row. For example, 2 group teams and 1 outside team show the header, but
    // 0 group teams and 3 outside teams with no group do not.
    if(!myGroupTeams.isEmpty() && !outsideTeams.isEmpty() || teamsData != null && teamsData.getGroup() != null && !teamsData.getGroup().isActive() && !outsideTeams.isEmpty()) {
      GeneratedSectionModel otherTeamsHeader = new GeneratedSectionModel();
      otherTeamsHeader.setKey("other teams");
      otherTeamsHeader.setColor(R.color.team_list_teams_header_color);
      otherTeamsHeader.setText(R.string.team_list_other_teams);
      add(otherTeamsHeader);
    }

    //add other teams
    for (Team outsideTeam : outsideTeams) {
      TeamItemModel teamItemModel = new TeamItemModel();
      teamItemModel.text("team", outsideTeam.getId());
      // The expired row sets anyTeamRow but leaves firstTeamCell true, so checking anyTeamRow
      // keeps the decor off outside teams listed below that row.
      teamItemModel.decorRes(firstTeamCell && !anyTeamRow ? R.raw.teams_decor : 0);
      teamItemModel.isGroupTeam(false);
      teamItemModel.teamName(outsideTeam.getName());
      teamItemModel.memberCount((int) outsideTeam.getCreatedAt());
      teamItemModel.joinRequestsCount(outsideTeam.getJoinRequests().size());
      teamItemModel.clickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          callback.onTeamSelected(outsideTeam);
        }
      });
      add(teamItemModel);
      anyTeamRow = true;
      firstTeamCell = false;
    }

    // The placeholder appears only when there are no group team rows, no expired row and no
    // outside teams.
    if(myGroupTeams.isEmpty() && !(teamsData != null && teamsData.getGroup() != null && !teamsData.getGroup().isActive()) && outsideTeams.isEmpty()) {
      //add no team item
      NoTeamItemModel noTeamItemModel = new NoTeamItemModel();
      noTeamItemModel.text("no_team_item");
      noTeamItemModel.decorRes(R.raw.teams_decor);
      noTeamItemModel.clickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          callback.onNoTeamClicked();
        }
      });
      add(noTeamItemModel);
    }

    //add team footer
    GeneratedFooterModel footer = new GeneratedFooterModel();
    footer.setKey("team_footer");
    footer.setShowPlus(true);
    footer.setNewChallenge(false);
    footer.setClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Falls back to "" when there is no data or no group name, so onInvite never gets null.
        String groupName = "";
        if(teamsData != null && teamsData.getGroupName() != null) {
          groupName = teamsData.getGroupName();
        }
        callback.onInvite(groupName);
      }
    });
    add(footer);
  }

  /**
   * Returns the teams in myTeams that are also in the group, in myTeams order. Matching uses
   * Team.equals. The result is empty when there is no data or no group.
   */
  private List<Team> getMyGroupTeams() {
    List<Team> myGroupTeams;
    if(teamsData != null && teamsData.getGroup() != null) {
      List<Team> groupTeams = new ArrayList<>(teamsData.getGroup().getTeams());
      // Works on a copy because retainAll would otherwise change myTeams itself, which is the list
      // owned by teamsData.
      myGroupTeams = new ArrayList<>(this.myTeams);
      myGroupTeams.retainAll(groupTeams);
    } else {
      myGroupTeams = Collections.emptyList();
    }
    return myGroupTeams;
  }

  /**
   * Returns myTeams minus the group teams. With no group, this is every team in myTeams.
   */
  private List<Team> getOutSideTeams() {
    List<Team> myGroupTeams = getMyGroupTeams();
    List<Team> resultList = new ArrayList<>(myTeams);
    resultList.removeAll(myGroupTeams);
    return resultList;
  }

  private boolean isTeamAdmin() {
    boolean answer = false;
    Iterator<Team> iterator = myTeams.iterator();
    // Stops at the first team that Utils.containsTeamId matches against userId, and returns false
    // when myTeams is empty.
    while (iterator.hasNext() && !answer) {
      answer = Utils.containsTeamId(userId, iterator.next());
    }
    return answer;
  }

  @Override
  protected void buildModels() {
    // The order of these calls sets the order of the sections on screen.
    addChallengesSection();
    addTeamsSection();
    addGroupSection();
  }

  /**
   * teamsData must not be null, because getTeams is called on it. The method replaces all list
   * state and schedules a rebuild.
   */
  public void setTeamsDataResponse(TeamsData teamsData) {
    this.teamsData = teamsData;
    this.myTeams = teamsData.getTeams();
    challenges.clear();
    challenges.addAll(teamsData.getChallenges());
    requestModelBuild();
  }

  public void setUserId(String userId) {
    this.userId = userId != null ? userId : "";
    requestModelBuild();
  }

  public interface TeamListCallback extends NoGroupBase.NoGroupCallback, ChallengeListBuilder.ChallengeCallback {
    void onFooterClick(boolean isTeamAdmin);
    void onNoTeamClicked();
    void onInvite(String groupName);
    void onTeamSelected(Team team);
    void onGroupSelected(Group group);
  }
}
