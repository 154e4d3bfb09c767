/*
 * Builds a team's member list as Epoxy models, in this order: an optional opponents row, a section
 * header, the members who reach the who distance, a who-line row, then the remaining members. The
 * role flags, the unit and the callback are fixed at construction. The results flag, who distance,
 * header, members and opponents are set later, and each of those setters calls requestModelBuild
 * so the list rebuilds. Nothing is shown until updateMembers supplies a list. Clicks on member
 * rows, on row options and on the who line are forwarded to the Callback.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberlist;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.common.epoxymodels.ListSectionEpoxyModel;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MemberListController extends EpoxyController {
    private List<Team> challengeOpponents;
    private List<MemberData> memberListItemList;
    private String sectionHeader;
    private boolean isFinalResults;
    /**
     * Threshold that splits members around the who line. It is in the display unit: km when
     * isInKms is true, otherwise miles.
     */
    private int whoDistance;
    private boolean isB2bTeam;
    private boolean isTeamAdmin;
    private boolean isGroupAdmin;
    private boolean isInKms;
    private Callback callback;

    /**
     * Auto models whose instances and ids (-1, -2, -3) are replaced before each build by
     * MemberListController_EpoxyHelper. Assigning these fields directly makes the next build
     * throw.
     */
    ChallengeOpponentsItemModel challengeOpponentsModel;
    WhoLineItemModel whoLine;
    ListSectionEpoxyModel section;


    public MemberListController(boolean isB2bTeam, boolean isTeamAdmin,
                                boolean isGroupAdmin, boolean isInKms, Callback callback) {
        this.isB2bTeam = isB2bTeam;
        this.isTeamAdmin = isTeamAdmin;
        this.isGroupAdmin = isGroupAdmin;
        this.isInKms = isInKms;
        this.callback = callback;
    }


    private void onMemberClick(MemberData m, View view) {
        callback.onMemberClicked(m);
    }

    private void onMemberRankClick(final MemberData m, int rank) {
        callback.onMemberRankClicked(m, rank);
    }

    private void onWhoLineClick(View view) {
        callback.onWhoLineClicked();
    }

    /**
     * Rank is the member's 1-based position in the whole list passed to updateMembers, not its
     * position within its group. indexOf matches by equals, so duplicate entries share the first
     * one's rank. The user id becomes the model id, so ids must be distinct within a build. The
     * options button needs the viewer to be a team or group admin, and the member must not be
     * flagged by isTeamAdmin.
     */
    private void addMember(final MemberData memberData) {
        new MemberItemModel()
                .withId(memberData.getUserId())
                .setRank(memberListItemList.indexOf(memberData) + 1)
                .setFinalResult(isFinalResults)
                .setUserName(memberData.getName())
                .setDistanceKms(memberData.getDistanceKms())
                .setPerDayKms(memberData.getPerDayKms())
                .setWhoDistance(whoDistance)
                .setInKms(isInKms)
                .setShowMore((isTeamAdmin || isGroupAdmin) && !memberData.isTeamAdmin())
                .setMe(memberData.isTeamAdmin())
                .setTeamAdmin(memberData.isMe())
                .setGroupAdmin(memberData.isInKms())
                .setShowRemoveSubscription(isB2bTeam && isGroupAdmin)
                .setShowChangeAdminState(!memberData.isInKms())
                .setOnClickListener(v -> onMemberClick(memberData, v))
                .setOptionsClickListener(rank -> onMemberRankClick(memberData, rank))
                .addTo(this);
    }

    @Override
    protected void buildModels() {
        // members not loaded yet
        if(memberListItemList == null) {
            return;
        }

        // The opponents row is left out for a null or empty list.
        if(challengeOpponents != null && !challengeOpponents.isEmpty()) {
            challengeOpponentsModel
                    .setOpponents(challengeOpponents)
                    .addTo(this);
        }

        // The header is added whenever members exist, even while sectionHeader is still null.
        section
                .setTextString2(sectionHeader)
                .setColorRes2(R.color.team_member_list_divider)
                .setTextColorRes(R.color.team_member_list_divider_text)
                .addTo(this);

        // members reaching the who distance are listed above the who line
        final List<MemberData> aboveWhoData = new ArrayList<>();
        final List<MemberData> belowWhoData = new ArrayList<>();
        for(MemberData m : memberListItemList) {
            // The distance is passed through kmToMiles only when isInKms is false.
            double kmsIncrement = isInKms ? m.getDistanceKms() : Utils.kmToMiles(m.getDistanceKms());
            // The comparison is inclusive. For example, with isInKms true and whoDistance 5, a
            // member at 5.0 goes above the line and one at 4.99 goes below.
            boolean meetsWho = kmsIncrement >= whoDistance;
            if(meetsWho) {
                aboveWhoData.add(m);
            } else {
                belowWhoData.add(m);
            }
        }
        // Each group keeps the incoming order, so the rank numbers run in sequence only if the
        // caller's list is already sorted that way.
        for(MemberData p : aboveWhoData) {
            addMember(p);
        }
        // The who line is added even when every member falls on the same side of it.
        whoLine
                .setDistance(whoDistance)
                .setInKms(isInKms)
                .setOnClickListener(this::onWhoLineClick)
                .addTo(this);
        for(MemberData p : belowWhoData) {
            addMember(p);
        }
    }

    public void setIsFinalResults(boolean isFinalResults) {
        this.isFinalResults = isFinalResults;
        requestModelBuild();
    }

    public void setWhoDistance(int whoDistance) {
        this.whoDistance = whoDistance;
        requestModelBuild();
    }

    /**
     * The who distance as the members screen passes it: the text of a whole number of km or miles.
     */
    public void setWhoDistance(String whoDistance) {
        // Integer.parseInt throws NumberFormatException for null or for text that is not a whole
        // number, such as "5.5".
        setWhoDistance(Integer.parseInt(whoDistance));
    }

    /**
     * The list is stored by reference, so changes the caller makes later appear on the next build.
     */
    public void updateMembers(List<MemberData> memberListItems) {
        this.memberListItemList = memberListItems;
        requestModelBuild();
    }

    public void setSectionHeader(String s) {
        this.sectionHeader = s;
        requestModelBuild();
    }

    public void setChallengeOpponents(List<Team> challengeOpponents) {
        this.challengeOpponents = challengeOpponents;
        requestModelBuild();
    }

    /**
     * The int passed to onMemberRankClicked is whatever the row's options listener supplies.
     */
    public interface Callback {
        void onMemberRankClicked(MemberData data, int position);
        void onMemberClicked(MemberData data);
        void onWhoLineClicked();
    }
}
