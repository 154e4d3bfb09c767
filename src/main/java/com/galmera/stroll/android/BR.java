/*
 * Holds the int ids that generated bindings and observable models share to name a property, for
 * example in setVariable and notifyPropertyChanged. The names are numbered from 1 in ASCII sort
 * order with no gaps, so an id is a position in the sorted list rather than a fixed key: a new
 * name sorted between active and buttonLabel would make buttonLabel 3 and push every later id up
 * by one. Because the fields are static final ints, Java copies their values into the classes that
 * use them, so those classes must be compiled against the same list.
 */
package com.galmera.stroll.android;

/**
 * Ids of the variables and bindable properties the app's bindings declare, in the order the data
 * binding compiler numbers them. 0 stands for all properties.
 */
public class BR {
  /**
   * Notifying with this id makes a binding re-evaluate all its expressions, not just those that
   * read one property. No named property can take it, since numbering starts at 1.
   */
  public static final int _all = 0;

  /**
   * active is first in sorted order, hence 1; the ids are not grouped by screen or by type.
   */
  public static final int active = 1;

  public static final int buttonLabel = 2;

  public static final int buttonText = 3;

  public static final int caption = 4;

  public static final int challengeEnabled = 5;

  public static final int challengeName = 6;

  public static final int checkboxEnabled = 7;

  public static final int completed = 8;

  public static final int currentWeight = 9;

  public static final int darkMode = 10;

  public static final int date = 11;

  public static final int description = 12;

  public static final int dialogTitle = 13;

  public static final int endLabel = 14;

  public static final int expanded = 15;

  public static final int featured = 16;

  public static final int footerText = 17;

  public static final int friendsEnabled = 18;

  public static final int goal = 19;

  public static final int goalEditable = 20;

  public static final int goalText = 21;

  public static final int groupDescription = 22;

  public static final int groupName = 23;

  public static final int header = 24;

  public static final int headerText = 25;

  public static final int hideLabel = 26;

  public static final int highlighted = 27;

  public static final int hint = 28;

  public static final int historyVisible = 29;

  public static final int imageUrl = 30;

  public static final int imperialUnits = 31;

  public static final int introVisible = 32;

  public static final int inviteEnabled = 33;

  public static final int invited = 34;

  /**
   * isOngoing (35) and ongoing (48) are separate ids; notifying one does not refresh expressions
   * bound to the other.
   */
  public static final int isOngoing = 35;

  public static final int joined = 36;

  public static final int journeyTitle = 37;

  public static final int label = 38;

  public static final int lastDate = 39;

  public static final int lastWeight = 40;

  public static final int loading = 41;

  public static final int maxCount = 42;

  public static final int maxWeight = 43;

  public static final int minWeight = 44;

  public static final int name = 45;

  public static final int nudgeBody = 46;

  public static final int nudgeTitle = 47;

  public static final int ongoing = 48;

  public static final int online = 49;

  public static final int opponentName = 50;

  public static final int opponentsText = 51;

  public static final int ownerName = 52;

  public static final int pending = 53;

  public static final int percentWeightMode = 54;

  public static final int personName = 55;

  public static final int personSubtitle = 56;

  public static final int planeText = 57;

  public static final int planeTitle = 58;

  public static final int position = 59;

  public static final int premium = 60;

  public static final int progress = 61;

  /**
   * range and rangeText get separate ids, like goal, goalEditable and goalText, so an expression
   * reading rangeText refreshes only on its own id or on _all.
   */
  public static final int range = 62;

  public static final int rangeText = 63;

  public static final int rank = 64;

  public static final int reminderEnabled = 65;

  public static final int selected = 66;

  public static final int showButton = 67;

  public static final int showChart = 68;

  public static final int showDetails = 69;

  public static final int showFinalResults = 70;

  public static final int showIcon = 71;

  public static final int showRank = 72;

  public static final int showReviewButton = 73;

  public static final int showStartsIn = 74;

  public static final int showSubtitle = 75;

  public static final int showTodayPrompt = 76;

  public static final int showUnits = 77;

  public static final int soloMode = 78;

  public static final int startLabel = 79;

  public static final int statusText = 80;

  public static final int subtitle = 81;

  public static final int syncEnabled = 82;

  public static final int targetMode = 83;

  public static final int targetWeight = 84;

  public static final int teamDescription = 85;

  public static final int teamName = 86;

  public static final int text = 87;

  public static final int timeLabel = 88;

  public static final int title = 89;

  public static final int unit = 90;

  public static final int unitLabel = 91;

  public static final int unread = 92;

  public static final int updatedDate = 93;

  public static final int updatedTime = 94;

  public static final int versusText = 95;

  public static final int visible = 96;

  public static final int weightEditable = 97;

  public static final int weightInput = 98;

  public static final int weightLabel = 99;

  /**
   * The last id, 100, equals the number of named properties, because counting starts at 1 and each
   * name takes the next number.
   */
  public static final int weightMode = 100;
}
