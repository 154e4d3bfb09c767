package com.galmera.stroll.android.team.teamdetails.members;

import android.content.Context;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.challenge3.TeamMatch;
import com.galmera.stroll.android.team.data.Team;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.Clock;
import org.threeten.bp.LocalDate;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalAdjusters;

public class TeamMemberUtils {

  /**
   * Returns the "vs" label of a match: the name of the first competitor of the given team and,
   * when there are more competitors, how many others there are.
   */
  public static String buildVersusLabel(Context context, TeamMatch competition, Team userTeam) {
    List<Team> competitors = getCompetitors(competition, userTeam);
    // With three competitors this shows the first one's name and 2.
    if (competitors.size() > 1) {
      return context.getString(R.string.team_detail_vs_x_plus_y, competitors.get(0).getName(),
          competitors.size() - 1);
    }
    // get(0) needs at least one competitor; an empty list throws IndexOutOfBoundsException.
    return context.getString(R.string.team_detail_vs_x, competitors.get(0).getName());
  }

  public static List<Team> getCompetitors(TeamMatch competition,
      com.galmera.stroll.android.api.model.Team team) {
    Team t = Team.fromTeamData(team);
    return getCompetitors(competition, t);
  }

  public static List<Team> getCompetitors(TeamMatch competition, Team team) {
    // The copy lets the given team be removed without touching the match's own list. remove drops
    // only the first equal element.
    List<Team> competitors = new ArrayList<>(competition.getParticipantIds());
    competitors.remove(team);
    return competitors;
  }

  static int getWeeklyGoal(boolean fiveDayWeeks) {
    return getWeeklyGoal(fiveDayWeeks, Clock.systemDefaultZone());
  }

  public static int getWeeklyGoal(boolean fiveDayWeeks, Clock clock) {
    LocalDate dt = LocalDate.now(clock);
    // start of the current week
    LocalDate week = dt.with(TemporalAdjusters.previous(DayOfWeek.MONDAY));
    long days = ChronoUnit.DAYS.between(week, dt);
    int goal = calculateGoal(days, fiveDayWeeks);

    return goal;
  }

  static int calculateGoal(long days, boolean fiveDayWeeks) {
    // Days at or before the week start count as one. For example, days=2 gives 10 with five-day
    // weeks or 6 otherwise, and days=0 gives 5 or 3.
    return (int) ((days <= 0 ? 1 : days) * (fiveDayWeeks ? 5 : 3));
  }

  /*
   * The members screen reads the goal (as the text of the whole-number distance) and the
   * opponents under these names.
   */

  static String getCurrentWeekWhoDistance(boolean fiveDayWeeks) {
    return String.valueOf(getWeeklyGoal(fiveDayWeeks));
  }

  static String getMatchWhoDistance(long days, boolean fiveDayWeeks) {
    return String.valueOf(calculateGoal(days, fiveDayWeeks));
  }

  static List<Team> getChallengeOpponents(TeamMatch competition,
      com.galmera.stroll.android.api.model.Team team) {
    return getCompetitors(competition, team);
  }
}
