/*
 * Checks the rows the team hub controller builds, by model class name. It does this first for an
 * account with nothing and then for one with a business team and a normal team. The helper feeds
 * the acting account's teams data from the server into a new controller, runs the queued model
 * build on the main looper, and names each model. Team rows also carry whether they belong to a
 * group and their name, parsed from the model's text.
 */
package com.galmera.stroll.android.team.teamlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.airbnb.epoxy.EpoxyModel;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.team.api.TeamEditRequest;
import com.galmera.stroll.android.team.data.TeamsData;
import com.galmera.stroll.android.weightloss.Dieters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The rows of the team hub: challenges, teams (group teams first) and the group section. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class TeamListControllerTest {

    /** The rows the controller builds for what the server holds for the acting account. */
    private static List<String> rows(boolean premium) {
        // The premium flag goes into the constructor; the second argument is left null.
        TeamListController controller = new TeamListController(premium, null);
        controller.setTeamsDataResponse(TeamsData.fromTeamsDataResponse(Dieters.teamsData()));
        // Idling the main looper runs the model build queued there before the models are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (EpoxyModel<?> model : controller.getAdapter().getCopyOfModels()) {
            String row = model.getClass().getSimpleName();
            // The pattern relies on the model's text listing isGroupTeam just before teamName and
            // on the name having no comma. For example, "isGroupTeam=true, teamName=Office
            // Walkers," gives "TeamItemModel group Office Walkers".
            Matcher team = Pattern.compile("isGroupTeam=(\\w+), teamName=([^,]+),").matcher(model.toString());
            if (row.equals("TeamItemModel") && team.find()) {
                row += (Boolean.parseBoolean(team.group(1)) ? " group " : " other ") + team.group(2);
            }
            rows.add(row);
        }
        return rows;
    }

    @Test
    public void withoutTeamsTheHubOffersOnesAndAGroupCodeAndGroupTeamsComeBeforeOtherTeams() throws Exception {
        AuthSessionResponse boss = Dieters.signUp("boss");
        List<String> challenges = Arrays.asList("GeneratedHeaderModel", "NoChallengeItemModel", "GeneratedFooterModel");
        List<String> empty = new ArrayList<>(challenges);
        // With no teams and no group, the team section shows its empty row and the group section
        // offers a group code, followed by the support row; this call has premium off.
        empty.addAll(Arrays.asList("GeneratedHeaderModel", "NoTeamItemModel", "GeneratedFooterModel", "NoGroupItem", "SupportItemModel"));
        assertEquals(empty, rows(false));

        long groupId = StubServer.addGroup(LocalServerApp.baseUrl, "Acme", "ACME7", "boss@mail.example", Collections.emptyList());
        TeamEditRequest office = new TeamEditRequest();
        office.setGroupId(String.valueOf(groupId));
        office.setTeamName("Office Walkers");
        office.setTeamPrivacy("public");
        // This team is created for the group through the business-team call, so it belongs to the
        // group; the team made on the next line does not.
        Dieters.app().apiService().createBusinessTeam(office).blockingFirst();
        Dieters.team("Night Owls", boss);

        List<String> grouped = new ArrayList<>(challenges);
        // The group team comes before the section row and the other team. The group section
        // becomes the member's group row, and no support row follows in this premium build.
        grouped.addAll(Arrays.asList("GeneratedHeaderModel", "TeamItemModel group Office Walkers", "GeneratedSectionModel",
                "TeamItemModel other Night Owls", "GeneratedFooterModel", "MyGroupItem"));
        assertEquals(grouped, rows(true));
    }
}
