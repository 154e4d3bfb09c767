/*
 * Maps the app's layout resources to the binding classes built for them. It also translates
 * root-view tags and binding property ids for the data binding runtime. A layout resource id first
 * becomes a dense index from 1 to 134 through LAYOUT_IDS. getDataBinder then uses that index to
 * pick one of three factory methods, each covering 50 indices, and the chosen method checks the
 * root view's tag before constructing the binding. getLayoutId maps a tag string back to a
 * resource id, and convertBrIdToString maps a numeric property id to its name; all tables are
 * filled once in static initializers and only read afterwards.
 */
package com.galmera.stroll.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.databinding.ActivityStatsBindingImpl;
import com.galmera.stroll.android.databinding.B2bEmailNotFoundDialogBindingImpl;
import com.galmera.stroll.android.databinding.B2bGroupCodeFragmentBindingImpl;
import com.galmera.stroll.android.databinding.B2bMoveTeamMemberFragmentBindingImpl;
import com.galmera.stroll.android.databinding.BalloonGameBindingImpl;
import com.galmera.stroll.android.databinding.BalloonTipBinding;
import com.galmera.stroll.android.databinding.BottomNavBindingImpl;
import com.galmera.stroll.android.databinding.CardPopupBindingImpl;
import com.galmera.stroll.android.databinding.CardTextBindingImpl;
import com.galmera.stroll.android.databinding.ChallengeAddOpponentBindingImpl;
import com.galmera.stroll.android.databinding.ChallengeBinding;
import com.galmera.stroll.android.databinding.ChallengeCancelConfirmationBindingImpl;
import com.galmera.stroll.android.databinding.ChallengeCardBindingImpl;
import com.galmera.stroll.android.databinding.ChallengeDetailBinding;
import com.galmera.stroll.android.databinding.ChallengeDetailBindingImpl;
import com.galmera.stroll.android.databinding.ChallengeFragmentBindingImpl;
import com.galmera.stroll.android.databinding.ChallengeItemBinding;
import com.galmera.stroll.android.databinding.ChallengeListBindingImpl;
import com.galmera.stroll.android.databinding.ChallengeMultiOngoingBindingImpl;
import com.galmera.stroll.android.databinding.ChallengeMultiResultBindingImpl;
import com.galmera.stroll.android.databinding.ChallengeOngoingBindingImpl;
import com.galmera.stroll.android.databinding.ChallengeTypeBinding;
import com.galmera.stroll.android.databinding.ChallengesBindingImpl;
import com.galmera.stroll.android.databinding.CheckBoxItemBindingImpl;
import com.galmera.stroll.android.databinding.ChatFragmentBindingImpl;
import com.galmera.stroll.android.databinding.ChatListFragmentBinding;
import com.galmera.stroll.android.databinding.ChatReplyBindingImpl;
import com.galmera.stroll.android.databinding.CloseDialogBinding;
import com.galmera.stroll.android.databinding.CommonEditableShareFragmentBindingImpl;
import com.galmera.stroll.android.databinding.ConfirmDialogBinding;
import com.galmera.stroll.android.databinding.ConfirmEmailDialogBinding;
import com.galmera.stroll.android.databinding.ConfirmationImageFragmentBinding;
import com.galmera.stroll.android.databinding.CreateTeamBindingImpl;
import com.galmera.stroll.android.databinding.DecorBinding;
import com.galmera.stroll.android.databinding.DialogMessageBinding;
import com.galmera.stroll.android.databinding.DialogTeamMemberDetailsBindingImpl;
import com.galmera.stroll.android.databinding.EditCardBindingImpl;
import com.galmera.stroll.android.databinding.EditProfileBinding;
import com.galmera.stroll.android.databinding.EditWeightGoalBinding;
import com.galmera.stroll.android.databinding.EmailBinding;
import com.galmera.stroll.android.databinding.EmailDialogBindingImpl;
import com.galmera.stroll.android.databinding.ExpandableItemBindingImpl;
import com.galmera.stroll.android.databinding.FitbitSettingsCardBinding;
import com.galmera.stroll.android.databinding.FitnessSourceBindingImpl;
import com.galmera.stroll.android.databinding.FooterBinding;
import com.galmera.stroll.android.databinding.FrameLayoutBindingImpl;
import com.galmera.stroll.android.databinding.GalleryBindingImpl;
import com.galmera.stroll.android.databinding.GotItBinding;
import com.galmera.stroll.android.databinding.GroupAddMemberListTextSectionBindingImpl;
import com.galmera.stroll.android.databinding.GroupAdminBinding;
import com.galmera.stroll.android.databinding.GroupInviteBinding;
import com.galmera.stroll.android.databinding.GroupInviteBindingImpl;
import com.galmera.stroll.android.databinding.GroupMembersBindingImpl;
import com.galmera.stroll.android.databinding.HistoryFragmentBindingImpl;
import com.galmera.stroll.android.databinding.HomeFragmentBindingImpl;
import com.galmera.stroll.android.databinding.HomeMiBandInstructionsFragmentBindingImpl;
import com.galmera.stroll.android.databinding.HomeServiceMessageFragmentBindingImpl;
import com.galmera.stroll.android.databinding.HomeTrackerNudgeDialogBindingImpl;
import com.galmera.stroll.android.databinding.IncludeFreeMarketNewBinding;
import com.galmera.stroll.android.databinding.InfoCardBindingImpl;
import com.galmera.stroll.android.databinding.InvitedMemberBindingImpl;
import com.galmera.stroll.android.databinding.InviteFriendsMessageBinding;
import com.galmera.stroll.android.databinding.JoinDialogBindingImpl;
import com.galmera.stroll.android.databinding.LeaveGlobalBinding;
import com.galmera.stroll.android.databinding.LeaveGlobalDialogBindingImpl;
import com.galmera.stroll.android.databinding.ListPanelBinding;
import com.galmera.stroll.android.databinding.LockScreenBinding;
import com.galmera.stroll.android.databinding.LockScreenBindingImpl;
import com.galmera.stroll.android.databinding.LoginBindingImpl;
import com.galmera.stroll.android.databinding.MarketNewFragmentBinding;
import com.galmera.stroll.android.databinding.MemberRankItemBindingImpl;
import com.galmera.stroll.android.databinding.MessageDialogBinding;
import com.galmera.stroll.android.databinding.NoteGotItBindingImpl;
import com.galmera.stroll.android.databinding.OkayDialogBindingImpl;
import com.galmera.stroll.android.databinding.PremiumBannerBindingImpl;
import com.galmera.stroll.android.databinding.PremiumDetailBinding;
import com.galmera.stroll.android.databinding.PublicTeamDialogBindingImpl;
import com.galmera.stroll.android.databinding.QuestionDialogBindingImpl;
import com.galmera.stroll.android.databinding.QuoteTipDialogBinding;
import com.galmera.stroll.android.databinding.RecoverAccountBinding;
import com.galmera.stroll.android.databinding.RegionSelectorBindingImpl;
import com.galmera.stroll.android.databinding.SearchBinding;
import com.galmera.stroll.android.databinding.SearchCardBindingImpl;
import com.galmera.stroll.android.databinding.SettingsBinding;
import com.galmera.stroll.android.databinding.ShareConfirmationFragmentBindingImpl;
import com.galmera.stroll.android.databinding.ShareFragmentBindingImpl;
import com.galmera.stroll.android.databinding.ShareTipCardBinding;
import com.galmera.stroll.android.databinding.ShareTipCardBindingImpl;
import com.galmera.stroll.android.databinding.ShieldsFragmentBinding;
import com.galmera.stroll.android.databinding.SimpleAlertDialogBindingImpl;
import com.galmera.stroll.android.databinding.SingleTextBinding;
import com.galmera.stroll.android.databinding.SocialShareBindingImpl;
import com.galmera.stroll.android.databinding.SoloJourneyResultBinding;
import com.galmera.stroll.android.databinding.SplitTextBindingImpl;
import com.galmera.stroll.android.databinding.StepHistoryBinding;
import com.galmera.stroll.android.databinding.StepHistoryBindingImpl;
import com.galmera.stroll.android.databinding.StreakTuesdayBindingImpl;
import com.galmera.stroll.android.databinding.StrollLogoBindingImpl;
import com.galmera.stroll.android.databinding.SupportEmailBindingImpl;
import com.galmera.stroll.android.databinding.TargetGoalBinding;
import com.galmera.stroll.android.databinding.TargetWeightBindingImpl;
import com.galmera.stroll.android.databinding.TeamBindingImpl;
import com.galmera.stroll.android.databinding.TeamChallengeBindingImpl;
import com.galmera.stroll.android.databinding.TeamDetailsBinding;
import com.galmera.stroll.android.databinding.TeamFragmentBindingImpl;
import com.galmera.stroll.android.databinding.TeamInviteBindingImpl;
import com.galmera.stroll.android.databinding.TeamItemBinding;
import com.galmera.stroll.android.databinding.TeamLabelDialogBinding;
import com.galmera.stroll.android.databinding.TeamLeaderboardBinding;
import com.galmera.stroll.android.databinding.TeamLimitBindingImpl;
import com.galmera.stroll.android.databinding.TeamListFragmentBinding;
import com.galmera.stroll.android.databinding.TeamListHeaderItemBindingImpl;
import com.galmera.stroll.android.databinding.TeamListItemBindingImpl;
import com.galmera.stroll.android.databinding.ChallengeCardBinding;
import com.galmera.stroll.android.databinding.TeamListSectionBindingImpl;
import com.galmera.stroll.android.databinding.TeamPrivacyBindingImpl;
import com.galmera.stroll.android.databinding.TeamProfileBinding;
import com.galmera.stroll.android.databinding.TeamProfileCardBinding;
import com.galmera.stroll.android.databinding.TeamProfileItemBinding;
import com.galmera.stroll.android.databinding.TeamRankItemBinding;
import com.galmera.stroll.android.databinding.TeamSelectionBindingImpl;
import com.galmera.stroll.android.databinding.TeamSetupBinding;
import com.galmera.stroll.android.databinding.TeamVictoryMarkerChangeShieldChangeBinding;
import com.galmera.stroll.android.databinding.UpdateDialogBinding;
import com.galmera.stroll.android.databinding.VictoryCardBindingImpl;
import com.galmera.stroll.android.databinding.VictoryMarkerIntroBinding;
import com.galmera.stroll.android.databinding.WeekStreakBindingImpl;
import com.galmera.stroll.android.databinding.WeeklyProgressBinding;
import com.galmera.stroll.android.databinding.WeightHistoryBindingImpl;
import com.galmera.stroll.android.databinding.WeightLayoutBindingImpl;
import com.galmera.stroll.android.databinding.WeightLossInfoBinding;
import com.galmera.stroll.android.databinding.WeightLossResultLeaderboardBindingImpl;
import com.galmera.stroll.android.databinding.WeightLossSoloJourneyBindingImpl;
import com.galmera.stroll.android.databinding.WeightlossOngoingChallengeLeaderboardItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for this module: the runtime passes resource
 * ids, views and tags in, and receives bindings, resource ids or names back. Every method reads
 * only the static tables declared here and no instance fields, so any instance answers the same
 * way as any other. The three private factory methods are reached only through the single-view
 * getDataBinder, whose division step keeps the index each one receives inside that method's own
 * range of 50.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id (the key) to a dense index from 1 to 134 (the value), which the
   * switch statements in the factory methods use as case labels. R.layout values are large,
   * scattered integers that cannot be split into runs of 50, but these indices can. The capacity
   * of 134 equals the number of entries put in the static block below. A key that was never put
   * reads back as 0, which getDataBinder treats as an unknown layout.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(134);

  static {
    // Indices follow the alphabetical order of the layout names and must start at 1, because 0 is
    // what SparseIntArray returns for a missing key and the > 0 check in getDataBinder rejects it.
    // A new layout needs three things that agree with each other: an index here, a case in the
    // factory method that covers its range, and a key in InnerLayoutIdLookup. For example, index
    // 135 would be routed by (135 - 1) / 50 = 2 to createBindingGroupThree, which has no case 135
    // and would return null.
    LAYOUT_IDS.put(R.layout.activity_main, 1);
    LAYOUT_IDS.put(R.layout.b2b_delete_team, 2);
    LAYOUT_IDS.put(R.layout.b2b_edit_team_name, 3);
    LAYOUT_IDS.put(R.layout.b2b_email_dialog, 4);
    LAYOUT_IDS.put(R.layout.b2b_email_not_found_dialog, 5);
    LAYOUT_IDS.put(R.layout.b2b_group_code_failure, 6);
    LAYOUT_IDS.put(R.layout.b2b_group_code_fragment, 7);
    LAYOUT_IDS.put(R.layout.b2b_group_code_success, 8);
    LAYOUT_IDS.put(R.layout.b2b_move_team_member_fragment, 9);
    LAYOUT_IDS.put(R.layout.challenge_activity_tvt_list_item, 10);
    LAYOUT_IDS.put(R.layout.challenge_add_opponent, 11);
    LAYOUT_IDS.put(R.layout.challenge_cancel_confirmation, 12);
    LAYOUT_IDS.put(R.layout.challenge_create_details_fragment, 13);
    LAYOUT_IDS.put(R.layout.challenge_fvf_ongoing, 14);
    LAYOUT_IDS.put(R.layout.challenge_fvf_ongoing_list_item, 15);
    LAYOUT_IDS.put(R.layout.challenge_fvf_upcoming, 16);
    LAYOUT_IDS.put(R.layout.challenge_multi_ongoing, 17);
    LAYOUT_IDS.put(R.layout.challenge_multi_result, 18);
    LAYOUT_IDS.put(R.layout.challenge_multi_upcoming, 19);
    LAYOUT_IDS.put(R.layout.challenge_pick_my_team, 20);
    LAYOUT_IDS.put(R.layout.challenge_type_select_fragment, 21);
    LAYOUT_IDS.put(R.layout.chat_chats_list_fragment, 22);
    LAYOUT_IDS.put(R.layout.chat_chats_list_item, 23);
    LAYOUT_IDS.put(R.layout.common_editable_share_fragment, 24);
    LAYOUT_IDS.put(R.layout.common_list_group_header, 25);
    LAYOUT_IDS.put(R.layout.common_list_section, 26);
    LAYOUT_IDS.put(R.layout.common_simple_alert_dialog, 27);
    LAYOUT_IDS.put(R.layout.common_simple_alert_dialog_flat_button, 28);
    LAYOUT_IDS.put(R.layout.dialog_generic_tip, 29);
    LAYOUT_IDS.put(R.layout.dialog_global_option, 30);
    LAYOUT_IDS.put(R.layout.dialog_invite_friends, 31);
    LAYOUT_IDS.put(R.layout.dialog_leave_global, 32);
    LAYOUT_IDS.put(R.layout.dialog_minimum_physical_activity, 33);
    LAYOUT_IDS.put(R.layout.dialog_providence_tip, 34);
    LAYOUT_IDS.put(R.layout.dialog_quote_tip, 35);
    LAYOUT_IDS.put(R.layout.dialog_rating, 36);
    LAYOUT_IDS.put(R.layout.dialog_streak, 37);
    LAYOUT_IDS.put(R.layout.dialog_team_limit, 38);
    LAYOUT_IDS.put(R.layout.dialog_team_member_details, 39);
    LAYOUT_IDS.put(R.layout.fragment_chat, 40);
    LAYOUT_IDS.put(R.layout.fragment_confirmation_send, 41);
    LAYOUT_IDS.put(R.layout.fragment_create_team, 42);
    LAYOUT_IDS.put(R.layout.fragment_email, 43);
    LAYOUT_IDS.put(R.layout.fragment_first_run, 44);
    LAYOUT_IDS.put(R.layout.fragment_health_level, 45);
    LAYOUT_IDS.put(R.layout.fragment_image_zoom, 46);
    LAYOUT_IDS.put(R.layout.fragment_login, 47);
    LAYOUT_IDS.put(R.layout.fragment_market_new, 48);
    LAYOUT_IDS.put(R.layout.fragment_recover_account, 49);
    // Index 50 is the last one handled by createBindingGroupOne, since (50 - 1) / 50 = 0. The next
    // entry, 51, gives (51 - 1) / 50 = 1 and moves to createBindingGroupTwo. These boundaries must
    // line up with the case labels in the factory methods, or a layout lands in a method with no
    // case for it.
    LAYOUT_IDS.put(R.layout.group_add_member_fragment, 50);
    LAYOUT_IDS.put(R.layout.group_add_member_list_invite_button, 51);
    LAYOUT_IDS.put(R.layout.group_add_member_list_text_section, 52);
    LAYOUT_IDS.put(R.layout.group_add_member_search_box_item, 53);
    LAYOUT_IDS.put(R.layout.group_create_team_question_fragment, 54);
    LAYOUT_IDS.put(R.layout.group_detail_fragment, 55);
    LAYOUT_IDS.put(R.layout.group_member_list_fragment, 56);
    LAYOUT_IDS.put(R.layout.history_activity_history_fragment, 57);
    LAYOUT_IDS.put(R.layout.history_distance_history_fragment, 58);
    LAYOUT_IDS.put(R.layout.history_fragment, 59);
    LAYOUT_IDS.put(R.layout.history_weight_history_fragment, 60);
    LAYOUT_IDS.put(R.layout.home_activity_firstrun_dialog, 61);
    LAYOUT_IDS.put(R.layout.home_fitbit_sync_check_fragment, 62);
    LAYOUT_IDS.put(R.layout.home_fragment, 63);
    LAYOUT_IDS.put(R.layout.home_fragment_tracking_options, 64);
    LAYOUT_IDS.put(R.layout.home_mi_band_instructions_fragment, 65);
    LAYOUT_IDS.put(R.layout.home_mi_fit_sync_check_fragment, 66);
    LAYOUT_IDS.put(R.layout.home_service_message_fragment, 67);
    LAYOUT_IDS.put(R.layout.home_tracker_mi_fit_google_fit_steps, 68);
    LAYOUT_IDS.put(R.layout.home_tracker_nudge_dialog, 69);
    LAYOUT_IDS.put(R.layout.home_update_fragment, 70);
    LAYOUT_IDS.put(R.layout.home_weight_loss_intro_fragment, 71);
    LAYOUT_IDS.put(R.layout.include_free_market_new, 72);
    LAYOUT_IDS.put(R.layout.include_home_footer, 73);
    LAYOUT_IDS.put(R.layout.include_home_streak, 74);
    LAYOUT_IDS.put(R.layout.include_home_weekday, 75);
    LAYOUT_IDS.put(R.layout.include_paid_market_new, 76);
    LAYOUT_IDS.put(R.layout.include_team_great_start, 77);
    LAYOUT_IDS.put(R.layout.include_team_name, 78);
    LAYOUT_IDS.put(R.layout.include_team_type, 79);
    LAYOUT_IDS.put(R.layout.item_reply_all, 80);
    LAYOUT_IDS.put(R.layout.market_premium_detail_fragment, 81);
    LAYOUT_IDS.put(R.layout.settings_fragment, 82);
    LAYOUT_IDS.put(R.layout.settings_profile_settings_fragment, 83);
    LAYOUT_IDS.put(R.layout.share_bottom_sheet_dialog_fragment, 84);
    LAYOUT_IDS.put(R.layout.share_confirmation_fragment, 85);
    LAYOUT_IDS.put(R.layout.share_fragment, 86);
    LAYOUT_IDS.put(R.layout.splash_activity, 87);
    LAYOUT_IDS.put(R.layout.team_detail_members_fragment, 88);
    LAYOUT_IDS.put(R.layout.team_details_fragment, 89);
    LAYOUT_IDS.put(R.layout.team_firstrun_fragment, 90);
    LAYOUT_IDS.put(R.layout.team_fragment, 91);
    LAYOUT_IDS.put(R.layout.team_join_group_team_fragment, 92);
    LAYOUT_IDS.put(R.layout.team_leaderboard_removed, 93);
    LAYOUT_IDS.put(R.layout.team_list_challenge_item, 94);
    LAYOUT_IDS.put(R.layout.team_list_challenge_no_challenge, 95);
    LAYOUT_IDS.put(R.layout.team_list_footer, 96);
    LAYOUT_IDS.put(R.layout.team_list_group_expired_item, 97);
    LAYOUT_IDS.put(R.layout.team_list_header_item, 98);
    LAYOUT_IDS.put(R.layout.team_list_my_group_item, 99);
    // Index 100 closes the second group, since (100 - 1) / 50 = 1. Index 101 on the next line
    // gives 100 / 50 = 2 and belongs to createBindingGroupThree.
    LAYOUT_IDS.put(R.layout.team_list_no_group_item, 100);
    LAYOUT_IDS.put(R.layout.team_list_no_team_item, 101);
    LAYOUT_IDS.put(R.layout.team_list_premium_challenge_item, 102);
    LAYOUT_IDS.put(R.layout.team_list_section, 103);
    LAYOUT_IDS.put(R.layout.team_list_subscription_expired_item, 104);
    LAYOUT_IDS.put(R.layout.team_list_support_item, 105);
    LAYOUT_IDS.put(R.layout.team_list_team_item, 106);
    LAYOUT_IDS.put(R.layout.team_search_fragment, 107);
    LAYOUT_IDS.put(R.layout.team_search_list_person_item, 108);
    LAYOUT_IDS.put(R.layout.team_search_list_team_item, 109);
    LAYOUT_IDS.put(R.layout.team_shield_detail_fragment, 110);
    LAYOUT_IDS.put(R.layout.team_victory_marker_change_shield_change, 111);
    LAYOUT_IDS.put(R.layout.team_victory_marker_change_small_win, 112);
    LAYOUT_IDS.put(R.layout.team_victory_marker_intro_dialog, 113);
    LAYOUT_IDS.put(R.layout.weightloss_add_opponents_fragment, 114);
    LAYOUT_IDS.put(R.layout.weightloss_add_opponents_invited_list_section_header, 115);
    LAYOUT_IDS.put(R.layout.weightloss_add_opponents_list_item, 116);
    LAYOUT_IDS.put(R.layout.weightloss_balloon_explain_fragment, 117);
    LAYOUT_IDS.put(R.layout.weightloss_balloons_fragment, 118);
    LAYOUT_IDS.put(R.layout.weightloss_new_fragment, 119);
    LAYOUT_IDS.put(R.layout.weightloss_new_solo_journey, 120);
    LAYOUT_IDS.put(R.layout.weightloss_new_team_v_team, 121);
    LAYOUT_IDS.put(R.layout.weightloss_new_with_friends, 122);
    LAYOUT_IDS.put(R.layout.weightloss_ongoing_challenge_leaderboard, 123);
    LAYOUT_IDS.put(R.layout.weightloss_ongoing_challenge_leaderboard_item, 124);
    LAYOUT_IDS.put(R.layout.weightloss_ongoing_challenge_team_leaderboard, 125);
    LAYOUT_IDS.put(R.layout.weightloss_ongoing_challenge_team_leaderboard_item, 126);
    LAYOUT_IDS.put(R.layout.weightloss_ongoing_solo_journey, 127);
    LAYOUT_IDS.put(R.layout.weightloss_plane_view, 128);
    LAYOUT_IDS.put(R.layout.weightloss_result_leaderboard, 129);
    LAYOUT_IDS.put(R.layout.weightloss_result_solo_journey, 130);
    LAYOUT_IDS.put(R.layout.weightloss_set_target_weight_fragment, 131);
    LAYOUT_IDS.put(R.layout.weightloss_upcoming_fragment, 132);
    LAYOUT_IDS.put(R.layout.weightloss_upcoming_list_item, 133);
    // 134 is the highest index and matches the capacity given to LAYOUT_IDS and to
    // InnerLayoutIdLookup.sKeys. The third group still has room up to index 150; at 151, (151 - 1)
    // / 50 = 3 would match no case of the dispatch switch in getDataBinder, and the method would
    // return null.
    LAYOUT_IDS.put(R.layout.weightloss_weight_update_dialog, 134);
  }

  /**
   * Reports the mappers this one depends on, so the data binding runtime can consult the mapper
   * from the androidx base-adapters library as well. A new list is built on every call, so callers
   * may keep or modify the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below; adding more entries only makes
    // the list grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the library class has the same simple name,
    // DataBinderMapperImpl, as this class; importing it would clash with the declaring class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. The resource id is turned into its dense
   * index, the root view must carry a tag, and the index picks which of three factory methods
   * constructs the binding. That method then checks that the tag matches the layout exactly. A
   * layout missing from LAYOUT_IDS gives null, while a known layout whose view lacks a tag, or
   * carries the wrong one, throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For an id that was never put, SparseIntArray.get returns 0. Any layout resource id not
    // listed in the static block therefore reads as 0 here and goes straight to the final null
    // return.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // The > 0 test separates known layouts (indices 1 to 134) from unknown ones. The tag check and
    // the dispatch below run only for known layouts.
    if(localizedLayoutId > 0) {
      // The root view's tag is read once here and passed to the factory method, which compares it
      // with the exact string expected for that layout. A null view would fail with a
      // NullPointerException at this call, before any tag check.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to its expected string, so
        // this path throws rather than returning null. A null result is left for layouts this
        // mapper does not list.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split over three factory methods of 50 entries each
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 before dividing puts the group boundaries after 50 and 100: index 1 gives
        // 0 / 50 = 0 and index 50 gives 49 / 50 = 0, so case 0 covers 1 to 50. Without the
        // subtraction, index 50 would give 1 and land in createBindingGroupTwo. That method has no
        // case 50, so the layout would silently get null.
        case 0: {
          return createBindingGroupOne(bindingComponent, view, localizedLayoutId, tag);
        }
        // Case 1 covers indices 51 to 100. For example, home_fragment has index 63, and (63 - 1) /
        // 50 = 1 sends it to createBindingGroupTwo. There case 63 builds HomeFragmentBindingImpl
        // if the tag is layout/home_fragment_0.
        case 1: {
          return createBindingGroupTwo(bindingComponent, view, localizedLayoutId, tag);
        }
        // Case 2 covers indices 101 to 150, of which 101 to 134 are in use; for
        // weightloss_weight_update_dialog, index 134 gives 133 / 50 = 2. A quotient of 3 or more
        // matches no case and falls through to the null return below.
        case 2: {
          return createBindingGroupThree(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout (index 0) and for any index whose quotient has no case. In
    // both situations the caller receives null rather than an exception.
    return null;
  }

  /**
   * Constructs bindings for indices 1 to 50. Each case accepts exactly one tag string, made from
   * the layout name, and otherwise throws an IllegalArgumentException naming the layout and the
   * tag received. The comparison calls equals on the string literal, so a tag for a different
   * layout and a tag that is not a String fail the same way. The tag cannot be null here, because
   * getDataBinder has already thrown for that.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The case labels must be the same numbers that LAYOUT_IDS assigns; the switch works from the
    // index alone and never re-reads the resource id.
    switch(localizedLayoutId) {
      // activity_main, index 1, is bound by FrameLayoutBindingImpl. Here and in many other cases
      // the binding class name does not follow the layout name, so this switch, not the naming,
      // shows which class serves a layout.
      case  1: {
        if ("layout/activity_main_0".equals(tag)) {
          return new FrameLayoutBindingImpl(bindingComponent, view);
        }
        // The tag is concatenated into the message as received, so a tag belonging to another
        // layout shows up directly in the exception text; a non-String tag appears through its
        // toString.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/b2b_delete_team_0".equals(tag)) {
          return new ConfirmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for b2b_delete_team is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/b2b_edit_team_name_0".equals(tag)) {
          return new TeamLabelDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for b2b_edit_team_name is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/b2b_email_dialog_0".equals(tag)) {
          return new EmailDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for b2b_email_dialog is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/b2b_email_not_found_dialog_0".equals(tag)) {
          return new B2bEmailNotFoundDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for b2b_email_not_found_dialog is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/b2b_group_code_failure_0".equals(tag)) {
          return new DialogMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for b2b_group_code_failure is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/b2b_group_code_fragment_0".equals(tag)) {
          return new B2bGroupCodeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for b2b_group_code_fragment is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/b2b_group_code_success_0".equals(tag)) {
          return new GotItBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for b2b_group_code_success is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/b2b_move_team_member_fragment_0".equals(tag)) {
          return new B2bMoveTeamMemberFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for b2b_move_team_member_fragment is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/challenge_activity_tvt_list_item_0".equals(tag)) {
          return new TeamRankItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for challenge_activity_tvt_list_item is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/challenge_add_opponent_0".equals(tag)) {
          return new ChallengeAddOpponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for challenge_add_opponent is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/challenge_cancel_confirmation_0".equals(tag)) {
          return new ChallengeCancelConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for challenge_cancel_confirmation is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/challenge_create_details_fragment_0".equals(tag)) {
          return new ChallengeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for challenge_create_details_fragment is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/challenge_fvf_ongoing_0".equals(tag)) {
          return new ChallengeOngoingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for challenge_fvf_ongoing is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/challenge_fvf_ongoing_list_item_0".equals(tag)) {
          return new MemberRankItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for challenge_fvf_ongoing_list_item is invalid. Received: " + tag);
      }
      // challenge_fvf_upcoming uses GroupInviteBinding, a different class from
      // GroupInviteBindingImpl, which case 51 in createBindingGroupTwo uses for
      // group_add_member_list_invite_button. Changing the class for one of these two layouts does
      // not change it for the other.
      case  16: {
        if ("layout/challenge_fvf_upcoming_0".equals(tag)) {
          return new GroupInviteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for challenge_fvf_upcoming is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/challenge_multi_ongoing_0".equals(tag)) {
          return new ChallengeMultiOngoingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for challenge_multi_ongoing is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/challenge_multi_result_0".equals(tag)) {
          return new ChallengeMultiResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for challenge_multi_result is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/challenge_multi_upcoming_0".equals(tag)) {
          return new TeamChallengeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for challenge_multi_upcoming is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/challenge_pick_my_team_0".equals(tag)) {
          return new TeamListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for challenge_pick_my_team is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/challenge_type_select_fragment_0".equals(tag)) {
          return new ChallengesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for challenge_type_select_fragment is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/chat_chats_list_fragment_0".equals(tag)) {
          return new ChatListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_chats_list_fragment is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/chat_chats_list_item_0".equals(tag)) {
          return new TeamProfileItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_chats_list_item is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/common_editable_share_fragment_0".equals(tag)) {
          return new CommonEditableShareFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_editable_share_fragment is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/common_list_group_header_0".equals(tag)) {
          return new ExpandableItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_list_group_header is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/common_list_section_0".equals(tag)) {
          return new SplitTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_list_section is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/common_simple_alert_dialog_0".equals(tag)) {
          return new SimpleAlertDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_simple_alert_dialog is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/common_simple_alert_dialog_flat_button_0".equals(tag)) {
          return new CardPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_simple_alert_dialog_flat_button is invalid. Received: " + tag);
      }
      // dialog_generic_tip maps to ShareTipCardBinding, while dialog_providence_tip at case 34
      // maps to ShareTipCardBindingImpl. The two class names differ only by the Impl suffix, so an
      // edit to either case must keep the pair distinct.
      case  29: {
        if ("layout/dialog_generic_tip_0".equals(tag)) {
          return new ShareTipCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_generic_tip is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/dialog_global_option_0".equals(tag)) {
          return new LeaveGlobalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_global_option is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/dialog_invite_friends_0".equals(tag)) {
          return new InviteFriendsMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_friends is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/dialog_leave_global_0".equals(tag)) {
          return new LeaveGlobalDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_leave_global is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/dialog_minimum_physical_activity_0".equals(tag)) {
          return new CloseDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_minimum_physical_activity is invalid. Received: " + tag);
      }
      // Uses the Impl-suffixed class, unlike case 29, which builds ShareTipCardBinding for
      // dialog_generic_tip.
      case  34: {
        if ("layout/dialog_providence_tip_0".equals(tag)) {
          return new ShareTipCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_providence_tip is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/dialog_quote_tip_0".equals(tag)) {
          return new QuoteTipDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quote_tip is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/dialog_rating_0".equals(tag)) {
          return new ConfirmEmailDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/dialog_streak_0".equals(tag)) {
          return new StreakTuesdayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_streak is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/dialog_team_limit_0".equals(tag)) {
          return new TeamLimitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_team_limit is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/dialog_team_member_details_0".equals(tag)) {
          return new DialogTeamMemberDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_team_member_details is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new ChatFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_confirmation_send_0".equals(tag)) {
          return new GalleryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirmation_send is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_create_team_0".equals(tag)) {
          return new TeamSetupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_team is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_email_0".equals(tag)) {
          return new EmailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_first_run_0".equals(tag)) {
          return new TargetGoalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_run is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_health_level_0".equals(tag)) {
          return new ActivityStatsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_level is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_image_zoom_0".equals(tag)) {
          return new ConfirmationImageFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_zoom is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_market_new_0".equals(tag)) {
          return new MarketNewFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_new is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_recover_account_0".equals(tag)) {
          return new RecoverAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recover_account is invalid. Received: " + tag);
      }
      // The last case of this method; index 50 reaches here because (50 - 1) / 50 = 0. A case
      // added to this method for an index above 50 would never be reached, since getDataBinder
      // sends 51 and higher to the other factory methods.
      case  50: {
        if ("layout/group_add_member_fragment_0".equals(tag)) {
          return new GroupMembersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_add_member_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only if an index routed to this method has no case. That does not happen for the
    // current range, because every value from 1 to 50 has a case above.
    return null;
  }

  /**
   * Constructs bindings for indices 51 to 100 under the same rules as createBindingGroupOne. Each
   * case accepts one exact tag, a mismatch throws an IllegalArgumentException, and null is
   * returned only for an index with no case.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 51 is the first index routed here, since (51 - 1) / 50 = 1.
      // group_add_member_list_invite_button uses GroupInviteBindingImpl, not the
      // GroupInviteBinding that case 16 chooses for challenge_fvf_upcoming.
      case  51: {
        if ("layout/group_add_member_list_invite_button_0".equals(tag)) {
          return new GroupInviteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_add_member_list_invite_button is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/group_add_member_list_text_section_0".equals(tag)) {
          return new GroupAddMemberListTextSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_add_member_list_text_section is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/group_add_member_search_box_item_0".equals(tag)) {
          return new SearchCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_add_member_search_box_item is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/group_create_team_question_fragment_0".equals(tag)) {
          return new CreateTeamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_create_team_question_fragment is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/group_detail_fragment_0".equals(tag)) {
          return new GroupAdminBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_detail_fragment is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/group_member_list_fragment_0".equals(tag)) {
          return new TeamDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_member_list_fragment is invalid. Received: " + tag);
      }
      // history_activity_history_fragment at index 57 uses StepHistoryBinding, while the next
      // case, history_distance_history_fragment at 58, uses StepHistoryBindingImpl. The
      // neighbouring cases name different classes, so each must be edited on its own.
      case  57: {
        if ("layout/history_activity_history_fragment_0".equals(tag)) {
          return new StepHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for history_activity_history_fragment is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/history_distance_history_fragment_0".equals(tag)) {
          return new StepHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for history_distance_history_fragment is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/history_fragment_0".equals(tag)) {
          return new HistoryFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for history_fragment is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/history_weight_history_fragment_0".equals(tag)) {
          return new WeightHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for history_weight_history_fragment is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/home_activity_firstrun_dialog_0".equals(tag)) {
          return new NoteGotItBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_firstrun_dialog is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/home_fitbit_sync_check_fragment_0".equals(tag)) {
          return new FitbitSettingsCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fitbit_sync_check_fragment is invalid. Received: " + tag);
      }
      // getLayoutId("layout/home_fragment_0") returns R.layout.home_fragment, and LAYOUT_IDS maps
      // that resource id to 63. The tag table and this case therefore agree on the same string and
      // the same layout.
      case  63: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/home_fragment_tracking_options_0".equals(tag)) {
          return new FitnessSourceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_tracking_options is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/home_mi_band_instructions_fragment_0".equals(tag)) {
          return new HomeMiBandInstructionsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_mi_band_instructions_fragment is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/home_mi_fit_sync_check_fragment_0".equals(tag)) {
          return new QuestionDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_mi_fit_sync_check_fragment is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/home_service_message_fragment_0".equals(tag)) {
          return new HomeServiceMessageFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_service_message_fragment is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/home_tracker_mi_fit_google_fit_steps_0".equals(tag)) {
          return new MessageDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_tracker_mi_fit_google_fit_steps is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/home_tracker_nudge_dialog_0".equals(tag)) {
          return new HomeTrackerNudgeDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_tracker_nudge_dialog is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/home_update_fragment_0".equals(tag)) {
          return new UpdateDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_update_fragment is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/home_weight_loss_intro_fragment_0".equals(tag)) {
          return new InfoCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_weight_loss_intro_fragment is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/include_free_market_new_0".equals(tag)) {
          return new IncludeFreeMarketNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_free_market_new is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/include_home_footer_0".equals(tag)) {
          return new BottomNavBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_home_footer is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/include_home_streak_0".equals(tag)) {
          return new WeekStreakBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_home_streak is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/include_home_weekday_0".equals(tag)) {
          return new WeeklyProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_home_weekday is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/include_paid_market_new_0".equals(tag)) {
          return new ChallengeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_paid_market_new is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/include_team_great_start_0".equals(tag)) {
          return new TeamInviteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_team_great_start is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/include_team_name_0".equals(tag)) {
          return new TeamPrivacyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_team_name is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/include_team_type_0".equals(tag)) {
          return new RegionSelectorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_team_type is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/item_reply_all_0".equals(tag)) {
          return new ChatReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_all is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/market_premium_detail_fragment_0".equals(tag)) {
          return new PremiumDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_premium_detail_fragment is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/settings_fragment_0".equals(tag)) {
          return new SettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/settings_profile_settings_fragment_0".equals(tag)) {
          return new EditProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_profile_settings_fragment is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/share_bottom_sheet_dialog_fragment_0".equals(tag)) {
          return new SocialShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/share_confirmation_fragment_0".equals(tag)) {
          return new ShareConfirmationFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_confirmation_fragment is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/share_fragment_0".equals(tag)) {
          return new ShareFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_fragment is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/splash_activity_0".equals(tag)) {
          return new StrollLogoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/team_detail_members_fragment_0".equals(tag)) {
          return new TeamLeaderboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_detail_members_fragment is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/team_details_fragment_0".equals(tag)) {
          return new TeamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_details_fragment is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/team_firstrun_fragment_0".equals(tag)) {
          return new PublicTeamDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_firstrun_fragment is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/team_fragment_0".equals(tag)) {
          return new TeamFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_fragment is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/team_join_group_team_fragment_0".equals(tag)) {
          return new JoinDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_join_group_team_fragment is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/team_leaderboard_removed_0".equals(tag)) {
          return new OkayDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_leaderboard_removed is invalid. Received: " + tag);
      }
      // team_list_challenge_item takes ChallengeCardBinding, while case 100 below gives
      // team_list_no_group_item the ChallengeCardBindingImpl class.
      case  94: {
        if ("layout/team_list_challenge_item_0".equals(tag)) {
          return new ChallengeCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_list_challenge_item is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/team_list_challenge_no_challenge_0".equals(tag)) {
          return new DecorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_list_challenge_no_challenge is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/team_list_footer_0".equals(tag)) {
          return new FooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_list_footer is invalid. Received: " + tag);
      }
      // team_list_group_expired_item takes LockScreenBindingImpl. Case 104 in
      // createBindingGroupThree gives team_list_subscription_expired_item the LockScreenBinding
      // class instead.
      case  97: {
        if ("layout/team_list_group_expired_item_0".equals(tag)) {
          return new LockScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_list_group_expired_item is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/team_list_header_item_0".equals(tag)) {
          return new TeamListHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_list_header_item is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/team_list_my_group_item_0".equals(tag)) {
          return new ChallengeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_list_my_group_item is invalid. Received: " + tag);
      }
      // 100 is the last index routed to this method, since (100 - 1) / 50 = 1.
      case  100: {
        if ("layout/team_list_no_group_item_0".equals(tag)) {
          return new ChallengeCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_list_no_group_item is invalid. Received: " + tag);
      }
    }
    // As in the first group, unreachable for indices 51 to 100 because each of them has a case. It
    // would be reached only if LAYOUT_IDS assigned an index in this range without a matching case.
    return null;
  }

  /**
   * Constructs bindings for indices 101 to 150 under the same per-case tag rules as the other two
   * factory methods. Only 101 to 134 have cases; 135 to 150 would be routed here by the division
   * in getDataBinder but fall through to null.
   */
  private final ViewDataBinding createBindingGroupThree(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 101 is the first index sent here: (101 - 1) / 50 = 2.
      case  101: {
        if ("layout/team_list_no_team_item_0".equals(tag)) {
          return new TeamProfileCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_list_no_team_item is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/team_list_premium_challenge_item_0".equals(tag)) {
          return new PremiumBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_list_premium_challenge_item is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/team_list_section_0".equals(tag)) {
          return new TeamListSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_list_section is invalid. Received: " + tag);
      }
      // Uses LockScreenBinding, while case 97 in createBindingGroupTwo uses LockScreenBindingImpl
      // for team_list_group_expired_item.
      case  104: {
        if ("layout/team_list_subscription_expired_item_0".equals(tag)) {
          return new LockScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_list_subscription_expired_item is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/team_list_support_item_0".equals(tag)) {
          return new SupportEmailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_list_support_item is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/team_list_team_item_0".equals(tag)) {
          return new TeamListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_list_team_item is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/team_search_fragment_0".equals(tag)) {
          return new SearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_search_fragment is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/team_search_list_person_item_0".equals(tag)) {
          return new TeamProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_search_list_person_item is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/team_search_list_team_item_0".equals(tag)) {
          return new TeamItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_search_list_team_item is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/team_shield_detail_fragment_0".equals(tag)) {
          return new ShieldsFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_shield_detail_fragment is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/team_victory_marker_change_shield_change_0".equals(tag)) {
          return new TeamVictoryMarkerChangeShieldChangeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_victory_marker_change_shield_change is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/team_victory_marker_change_small_win_0".equals(tag)) {
          return new VictoryMarkerIntroBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_victory_marker_change_small_win is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/team_victory_marker_intro_dialog_0".equals(tag)) {
          return new VictoryCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_victory_marker_intro_dialog is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/weightloss_add_opponents_fragment_0".equals(tag)) {
          return new TeamSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weightloss_add_opponents_fragment is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/weightloss_add_opponents_invited_list_section_header_0".equals(tag)) {
          return new InvitedMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weightloss_add_opponents_invited_list_section_header is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/weightloss_add_opponents_list_item_0".equals(tag)) {
          return new CheckBoxItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weightloss_add_opponents_list_item is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/weightloss_balloon_explain_fragment_0".equals(tag)) {
          return new BalloonTipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weightloss_balloon_explain_fragment is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/weightloss_balloons_fragment_0".equals(tag)) {
          return new BalloonGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weightloss_balloons_fragment is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/weightloss_new_fragment_0".equals(tag)) {
          return new ChallengeTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weightloss_new_fragment is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/weightloss_new_solo_journey_0".equals(tag)) {
          return new EditWeightGoalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weightloss_new_solo_journey is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/weightloss_new_team_v_team_0".equals(tag)) {
          return new ChallengeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weightloss_new_team_v_team is invalid. Received: " + tag);
      }
      // weightloss_new_with_friends takes ChallengeDetailBindingImpl, while case 132 gives
      // weightloss_upcoming_fragment the ChallengeDetailBinding class.
      case  122: {
        if ("layout/weightloss_new_with_friends_0".equals(tag)) {
          return new ChallengeDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weightloss_new_with_friends is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/weightloss_ongoing_challenge_leaderboard_0".equals(tag)) {
          return new WeightLossInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weightloss_ongoing_challenge_leaderboard is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/weightloss_ongoing_challenge_leaderboard_item_0".equals(tag)) {
          return new WeightlossOngoingChallengeLeaderboardItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weightloss_ongoing_challenge_leaderboard_item is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/weightloss_ongoing_challenge_team_leaderboard_0".equals(tag)) {
          return new ListPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weightloss_ongoing_challenge_team_leaderboard is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/weightloss_ongoing_challenge_team_leaderboard_item_0".equals(tag)) {
          return new CardTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weightloss_ongoing_challenge_team_leaderboard_item is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/weightloss_ongoing_solo_journey_0".equals(tag)) {
          return new WeightLossSoloJourneyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weightloss_ongoing_solo_journey is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/weightloss_plane_view_0".equals(tag)) {
          return new WeightLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weightloss_plane_view is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/weightloss_result_leaderboard_0".equals(tag)) {
          return new WeightLossResultLeaderboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weightloss_result_leaderboard is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/weightloss_result_solo_journey_0".equals(tag)) {
          return new SoloJourneyResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weightloss_result_solo_journey is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/weightloss_set_target_weight_fragment_0".equals(tag)) {
          return new TargetWeightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weightloss_set_target_weight_fragment is invalid. Received: " + tag);
      }
      // Uses ChallengeDetailBinding, unlike case 122, which builds ChallengeDetailBindingImpl for
      // weightloss_new_with_friends.
      case  132: {
        if ("layout/weightloss_upcoming_fragment_0".equals(tag)) {
          return new ChallengeDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weightloss_upcoming_fragment is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/weightloss_upcoming_list_item_0".equals(tag)) {
          return new SingleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weightloss_upcoming_list_item is invalid. Received: " + tag);
      }
      // The highest case, matching the highest value in LAYOUT_IDS. Index 134 arrives here because
      // (134 - 1) / 50 = 2.
      case  134: {
        if ("layout/weightloss_weight_update_dialog_0".equals(tag)) {
          return new EditCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weightloss_weight_update_dialog is invalid. Received: " + tag);
      }
    }
    // Reached for indices 135 to 150, which the division in getDataBinder sends here but which
    // have no case. With the current table no layout maps to such an index.
    return null;
  }

  /**
   * Overload for content given as several root views rather than one. A null or empty array
   * returns null before any lookup. For a known layout only the first view's tag is read, and a
   * missing tag throws. No factory method is called here, so every path that does not throw ends
   * at the null return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checking the length before views[0] is read below means an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: a layout not put in LAYOUT_IDS reads as 0 and skips
    // the tag check.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the later views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first view has no tag is an error
        // rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Callers of this overload receive null for known and unknown layouts alike whenever no
    // exception was thrown.
    return null;
  }

  /**
   * Maps a root-view tag back to its layout resource id, using the same tag strings the factory
   * cases compare against. A null tag, or a tag that is not a key in InnerLayoutIdLookup, returns
   * 0. The result is a resource id such as R.layout.home_fragment, not the dense index. Passing it
   * to LAYOUT_IDS gives the index, 63 for that layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check returns before InnerLayoutIdLookup is touched, so a null tag never triggers
    // that class's initialization.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first access that initializes InnerLayoutIdLookup and runs its
    // static block. The table of 134 entries is built on the first call with a non-null tag and
    // reused afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer, which must be mapped to 0 here; returning tmpVal
    // directly would unbox null and throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding property id to its name through InnerBrLookup. Ids 0 to 100 are known;
   * any other id, including a negative one, gives null, which is what SparseArray.get returns for
   * an absent key. The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is supplied, so callers must handle null for any id outside 0 to 100.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Because the id-to-name table lives in its own nested class, Java's class initialization rules
   * fill it only when convertBrIdToString first reads sKeys. Loading or instantiating
   * DataBinderMapperImpl does not build it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 101 equals the number of ids put in the static block, 0 through 100.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(101);

    static {
      // Id 0 maps to "_all", and the remaining names follow alphabetically from id 1. Each id's
      // place in the listing is also its numeric value; for example, 45 is "name" and 89 is
      // "title".
      sKeys.put(0, "_all");
      sKeys.put(1, "active");
      sKeys.put(2, "buttonLabel");
      sKeys.put(3, "buttonText");
      sKeys.put(4, "caption");
      sKeys.put(5, "challengeEnabled");
      sKeys.put(6, "challengeName");
      sKeys.put(7, "checkboxEnabled");
      sKeys.put(8, "completed");
      sKeys.put(9, "currentWeight");
      sKeys.put(10, "darkMode");
      sKeys.put(11, "date");
      sKeys.put(12, "description");
      sKeys.put(13, "dialogTitle");
      sKeys.put(14, "endLabel");
      sKeys.put(15, "expanded");
      sKeys.put(16, "featured");
      sKeys.put(17, "footerText");
      sKeys.put(18, "friendsEnabled");
      sKeys.put(19, "goal");
      sKeys.put(20, "goalEditable");
      sKeys.put(21, "goalText");
      sKeys.put(22, "groupDescription");
      sKeys.put(23, "groupName");
      sKeys.put(24, "header");
      sKeys.put(25, "headerText");
      sKeys.put(26, "hideLabel");
      sKeys.put(27, "highlighted");
      sKeys.put(28, "hint");
      sKeys.put(29, "historyVisible");
      sKeys.put(30, "imageUrl");
      sKeys.put(31, "imperialUnits");
      sKeys.put(32, "introVisible");
      sKeys.put(33, "inviteEnabled");
      sKeys.put(34, "invited");
      sKeys.put(35, "isOngoing");
      sKeys.put(36, "joined");
      sKeys.put(37, "journeyTitle");
      sKeys.put(38, "label");
      sKeys.put(39, "lastDate");
      sKeys.put(40, "lastWeight");
      sKeys.put(41, "loading");
      sKeys.put(42, "maxCount");
      sKeys.put(43, "maxWeight");
      sKeys.put(44, "minWeight");
      sKeys.put(45, "name");
      sKeys.put(46, "nudgeBody");
      sKeys.put(47, "nudgeTitle");
      sKeys.put(48, "ongoing");
      sKeys.put(49, "online");
      sKeys.put(50, "opponentName");
      sKeys.put(51, "opponentsText");
      sKeys.put(52, "ownerName");
      sKeys.put(53, "pending");
      sKeys.put(54, "percentWeightMode");
      sKeys.put(55, "personName");
      sKeys.put(56, "personSubtitle");
      sKeys.put(57, "planeText");
      sKeys.put(58, "planeTitle");
      sKeys.put(59, "position");
      sKeys.put(60, "premium");
      sKeys.put(61, "progress");
      sKeys.put(62, "range");
      sKeys.put(63, "rangeText");
      sKeys.put(64, "rank");
      sKeys.put(65, "reminderEnabled");
      sKeys.put(66, "selected");
      sKeys.put(67, "showButton");
      sKeys.put(68, "showChart");
      sKeys.put(69, "showDetails");
      sKeys.put(70, "showFinalResults");
      sKeys.put(71, "showIcon");
      sKeys.put(72, "showRank");
      sKeys.put(73, "showReviewButton");
      sKeys.put(74, "showStartsIn");
      sKeys.put(75, "showSubtitle");
      sKeys.put(76, "showTodayPrompt");
      sKeys.put(77, "showUnits");
      sKeys.put(78, "soloMode");
      sKeys.put(79, "startLabel");
      sKeys.put(80, "statusText");
      sKeys.put(81, "subtitle");
      sKeys.put(82, "syncEnabled");
      sKeys.put(83, "targetMode");
      sKeys.put(84, "targetWeight");
      sKeys.put(85, "teamDescription");
      sKeys.put(86, "teamName");
      sKeys.put(87, "text");
      sKeys.put(88, "timeLabel");
      sKeys.put(89, "title");
      sKeys.put(90, "unit");
      sKeys.put(91, "unitLabel");
      sKeys.put(92, "unread");
      sKeys.put(93, "updatedDate");
      sKeys.put(94, "updatedTime");
      sKeys.put(95, "versusText");
      sKeys.put(96, "visible");
      sKeys.put(97, "weightEditable");
      sKeys.put(98, "weightInput");
      sKeys.put(99, "weightLabel");
      // 100 is the highest id, so convertBrIdToString(101) returns null.
      sKeys.put(100, "weightMode");
    }
  }

  /**
   * Holds the tag-to-resource-id table, which is built only when getLayoutId first reads sKeys
   * with a non-null tag. Its keys are exactly the tag strings that the factory cases compare
   * against, one for each layout in LAYOUT_IDS. This table, LAYOUT_IDS and the factory switches
   * must be kept in step when a layout is added or removed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 134, HashMap sizes its table to 256 buckets, the next power of
     * two, with a resize threshold of 256 × 0.75 = 192. The 134 entries stay below that threshold,
     * so filling the map does not trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(134);

    static {
      // Each key is the layout name written as layout/<name>_0, the same literal the matching
      // factory case expects. For activity_main that is "layout/activity_main_0", and its value
      // R.layout.activity_main leads back through LAYOUT_IDS to index 1.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/b2b_delete_team_0", R.layout.b2b_delete_team);
      sKeys.put("layout/b2b_edit_team_name_0", R.layout.b2b_edit_team_name);
      sKeys.put("layout/b2b_email_dialog_0", R.layout.b2b_email_dialog);
      sKeys.put("layout/b2b_email_not_found_dialog_0", R.layout.b2b_email_not_found_dialog);
      sKeys.put("layout/b2b_group_code_failure_0", R.layout.b2b_group_code_failure);
      sKeys.put("layout/b2b_group_code_fragment_0", R.layout.b2b_group_code_fragment);
      sKeys.put("layout/b2b_group_code_success_0", R.layout.b2b_group_code_success);
      sKeys.put("layout/b2b_move_team_member_fragment_0", R.layout.b2b_move_team_member_fragment);
      sKeys.put("layout/challenge_activity_tvt_list_item_0", R.layout.challenge_activity_tvt_list_item);
      sKeys.put("layout/challenge_add_opponent_0", R.layout.challenge_add_opponent);
      sKeys.put("layout/challenge_cancel_confirmation_0", R.layout.challenge_cancel_confirmation);
      sKeys.put("layout/challenge_create_details_fragment_0", R.layout.challenge_create_details_fragment);
      sKeys.put("layout/challenge_fvf_ongoing_0", R.layout.challenge_fvf_ongoing);
      sKeys.put("layout/challenge_fvf_ongoing_list_item_0", R.layout.challenge_fvf_ongoing_list_item);
      sKeys.put("layout/challenge_fvf_upcoming_0", R.layout.challenge_fvf_upcoming);
      sKeys.put("layout/challenge_multi_ongoing_0", R.layout.challenge_multi_ongoing);
      sKeys.put("layout/challenge_multi_result_0", R.layout.challenge_multi_result);
      sKeys.put("layout/challenge_multi_upcoming_0", R.layout.challenge_multi_upcoming);
      sKeys.put("layout/challenge_pick_my_team_0", R.layout.challenge_pick_my_team);
      sKeys.put("layout/challenge_type_select_fragment_0", R.layout.challenge_type_select_fragment);
      sKeys.put("layout/chat_chats_list_fragment_0", R.layout.chat_chats_list_fragment);
      sKeys.put("layout/chat_chats_list_item_0", R.layout.chat_chats_list_item);
      sKeys.put("layout/common_editable_share_fragment_0", R.layout.common_editable_share_fragment);
      sKeys.put("layout/common_list_group_header_0", R.layout.common_list_group_header);
      sKeys.put("layout/common_list_section_0", R.layout.common_list_section);
      sKeys.put("layout/common_simple_alert_dialog_0", R.layout.common_simple_alert_dialog);
      sKeys.put("layout/common_simple_alert_dialog_flat_button_0", R.layout.common_simple_alert_dialog_flat_button);
      sKeys.put("layout/dialog_generic_tip_0", R.layout.dialog_generic_tip);
      sKeys.put("layout/dialog_global_option_0", R.layout.dialog_global_option);
      sKeys.put("layout/dialog_invite_friends_0", R.layout.dialog_invite_friends);
      sKeys.put("layout/dialog_leave_global_0", R.layout.dialog_leave_global);
      sKeys.put("layout/dialog_minimum_physical_activity_0", R.layout.dialog_minimum_physical_activity);
      sKeys.put("layout/dialog_providence_tip_0", R.layout.dialog_providence_tip);
      sKeys.put("layout/dialog_quote_tip_0", R.layout.dialog_quote_tip);
      sKeys.put("layout/dialog_rating_0", R.layout.dialog_rating);
      sKeys.put("layout/dialog_streak_0", R.layout.dialog_streak);
      sKeys.put("layout/dialog_team_limit_0", R.layout.dialog_team_limit);
      sKeys.put("layout/dialog_team_member_details_0", R.layout.dialog_team_member_details);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_confirmation_send_0", R.layout.fragment_confirmation_send);
      sKeys.put("layout/fragment_create_team_0", R.layout.fragment_create_team);
      sKeys.put("layout/fragment_email_0", R.layout.fragment_email);
      sKeys.put("layout/fragment_first_run_0", R.layout.fragment_first_run);
      sKeys.put("layout/fragment_health_level_0", R.layout.fragment_health_level);
      sKeys.put("layout/fragment_image_zoom_0", R.layout.fragment_image_zoom);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_market_new_0", R.layout.fragment_market_new);
      sKeys.put("layout/fragment_recover_account_0", R.layout.fragment_recover_account);
      sKeys.put("layout/group_add_member_fragment_0", R.layout.group_add_member_fragment);
      sKeys.put("layout/group_add_member_list_invite_button_0", R.layout.group_add_member_list_invite_button);
      sKeys.put("layout/group_add_member_list_text_section_0", R.layout.group_add_member_list_text_section);
      sKeys.put("layout/group_add_member_search_box_item_0", R.layout.group_add_member_search_box_item);
      sKeys.put("layout/group_create_team_question_fragment_0", R.layout.group_create_team_question_fragment);
      sKeys.put("layout/group_detail_fragment_0", R.layout.group_detail_fragment);
      sKeys.put("layout/group_member_list_fragment_0", R.layout.group_member_list_fragment);
      sKeys.put("layout/history_activity_history_fragment_0", R.layout.history_activity_history_fragment);
      sKeys.put("layout/history_distance_history_fragment_0", R.layout.history_distance_history_fragment);
      sKeys.put("layout/history_fragment_0", R.layout.history_fragment);
      sKeys.put("layout/history_weight_history_fragment_0", R.layout.history_weight_history_fragment);
      sKeys.put("layout/home_activity_firstrun_dialog_0", R.layout.home_activity_firstrun_dialog);
      sKeys.put("layout/home_fitbit_sync_check_fragment_0", R.layout.home_fitbit_sync_check_fragment);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_fragment_tracking_options_0", R.layout.home_fragment_tracking_options);
      sKeys.put("layout/home_mi_band_instructions_fragment_0", R.layout.home_mi_band_instructions_fragment);
      sKeys.put("layout/home_mi_fit_sync_check_fragment_0", R.layout.home_mi_fit_sync_check_fragment);
      sKeys.put("layout/home_service_message_fragment_0", R.layout.home_service_message_fragment);
      sKeys.put("layout/home_tracker_mi_fit_google_fit_steps_0", R.layout.home_tracker_mi_fit_google_fit_steps);
      sKeys.put("layout/home_tracker_nudge_dialog_0", R.layout.home_tracker_nudge_dialog);
      sKeys.put("layout/home_update_fragment_0", R.layout.home_update_fragment);
      sKeys.put("layout/home_weight_loss_intro_fragment_0", R.layout.home_weight_loss_intro_fragment);
      sKeys.put("layout/include_free_market_new_0", R.layout.include_free_market_new);
      sKeys.put("layout/include_home_footer_0", R.layout.include_home_footer);
      sKeys.put("layout/include_home_streak_0", R.layout.include_home_streak);
      sKeys.put("layout/include_home_weekday_0", R.layout.include_home_weekday);
      sKeys.put("layout/include_paid_market_new_0", R.layout.include_paid_market_new);
      sKeys.put("layout/include_team_great_start_0", R.layout.include_team_great_start);
      sKeys.put("layout/include_team_name_0", R.layout.include_team_name);
      sKeys.put("layout/include_team_type_0", R.layout.include_team_type);
      sKeys.put("layout/item_reply_all_0", R.layout.item_reply_all);
      sKeys.put("layout/market_premium_detail_fragment_0", R.layout.market_premium_detail_fragment);
      sKeys.put("layout/settings_fragment_0", R.layout.settings_fragment);
      sKeys.put("layout/settings_profile_settings_fragment_0", R.layout.settings_profile_settings_fragment);
      sKeys.put("layout/share_bottom_sheet_dialog_fragment_0", R.layout.share_bottom_sheet_dialog_fragment);
      sKeys.put("layout/share_confirmation_fragment_0", R.layout.share_confirmation_fragment);
      sKeys.put("layout/share_fragment_0", R.layout.share_fragment);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/team_detail_members_fragment_0", R.layout.team_detail_members_fragment);
      sKeys.put("layout/team_details_fragment_0", R.layout.team_details_fragment);
      sKeys.put("layout/team_firstrun_fragment_0", R.layout.team_firstrun_fragment);
      sKeys.put("layout/team_fragment_0", R.layout.team_fragment);
      sKeys.put("layout/team_join_group_team_fragment_0", R.layout.team_join_group_team_fragment);
      sKeys.put("layout/team_leaderboard_removed_0", R.layout.team_leaderboard_removed);
      sKeys.put("layout/team_list_challenge_item_0", R.layout.team_list_challenge_item);
      sKeys.put("layout/team_list_challenge_no_challenge_0", R.layout.team_list_challenge_no_challenge);
      sKeys.put("layout/team_list_footer_0", R.layout.team_list_footer);
      sKeys.put("layout/team_list_group_expired_item_0", R.layout.team_list_group_expired_item);
      sKeys.put("layout/team_list_header_item_0", R.layout.team_list_header_item);
      sKeys.put("layout/team_list_my_group_item_0", R.layout.team_list_my_group_item);
      sKeys.put("layout/team_list_no_group_item_0", R.layout.team_list_no_group_item);
      sKeys.put("layout/team_list_no_team_item_0", R.layout.team_list_no_team_item);
      sKeys.put("layout/team_list_premium_challenge_item_0", R.layout.team_list_premium_challenge_item);
      sKeys.put("layout/team_list_section_0", R.layout.team_list_section);
      sKeys.put("layout/team_list_subscription_expired_item_0", R.layout.team_list_subscription_expired_item);
      sKeys.put("layout/team_list_support_item_0", R.layout.team_list_support_item);
      sKeys.put("layout/team_list_team_item_0", R.layout.team_list_team_item);
      sKeys.put("layout/team_search_fragment_0", R.layout.team_search_fragment);
      sKeys.put("layout/team_search_list_person_item_0", R.layout.team_search_list_person_item);
      sKeys.put("layout/team_search_list_team_item_0", R.layout.team_search_list_team_item);
      sKeys.put("layout/team_shield_detail_fragment_0", R.layout.team_shield_detail_fragment);
      sKeys.put("layout/team_victory_marker_change_shield_change_0", R.layout.team_victory_marker_change_shield_change);
      sKeys.put("layout/team_victory_marker_change_small_win_0", R.layout.team_victory_marker_change_small_win);
      sKeys.put("layout/team_victory_marker_intro_dialog_0", R.layout.team_victory_marker_intro_dialog);
      sKeys.put("layout/weightloss_add_opponents_fragment_0", R.layout.weightloss_add_opponents_fragment);
      sKeys.put("layout/weightloss_add_opponents_invited_list_section_header_0", R.layout.weightloss_add_opponents_invited_list_section_header);
      sKeys.put("layout/weightloss_add_opponents_list_item_0", R.layout.weightloss_add_opponents_list_item);
      sKeys.put("layout/weightloss_balloon_explain_fragment_0", R.layout.weightloss_balloon_explain_fragment);
      sKeys.put("layout/weightloss_balloons_fragment_0", R.layout.weightloss_balloons_fragment);
      sKeys.put("layout/weightloss_new_fragment_0", R.layout.weightloss_new_fragment);
      sKeys.put("layout/weightloss_new_solo_journey_0", R.layout.weightloss_new_solo_journey);
      sKeys.put("layout/weightloss_new_team_v_team_0", R.layout.weightloss_new_team_v_team);
      sKeys.put("layout/weightloss_new_with_friends_0", R.layout.weightloss_new_with_friends);
      sKeys.put("layout/weightloss_ongoing_challenge_leaderboard_0", R.layout.weightloss_ongoing_challenge_leaderboard);
      sKeys.put("layout/weightloss_ongoing_challenge_leaderboard_item_0", R.layout.weightloss_ongoing_challenge_leaderboard_item);
      sKeys.put("layout/weightloss_ongoing_challenge_team_leaderboard_0", R.layout.weightloss_ongoing_challenge_team_leaderboard);
      sKeys.put("layout/weightloss_ongoing_challenge_team_leaderboard_item_0", R.layout.weightloss_ongoing_challenge_team_leaderboard_item);
      sKeys.put("layout/weightloss_ongoing_solo_journey_0", R.layout.weightloss_ongoing_solo_journey);
      sKeys.put("layout/weightloss_plane_view_0", R.layout.weightloss_plane_view);
      sKeys.put("layout/weightloss_result_leaderboard_0", R.layout.weightloss_result_leaderboard);
      sKeys.put("layout/weightloss_result_solo_journey_0", R.layout.weightloss_result_solo_journey);
      sKeys.put("layout/weightloss_set_target_weight_fragment_0", R.layout.weightloss_set_target_weight_fragment);
      sKeys.put("layout/weightloss_upcoming_fragment_0", R.layout.weightloss_upcoming_fragment);
      sKeys.put("layout/weightloss_upcoming_list_item_0", R.layout.weightloss_upcoming_list_item);
      // The last entry, for index 134. A mistyped key here would make getLayoutId return 0 for
      // this layout, even though getDataBinder would still recognize its resource id through
      // LAYOUT_IDS.
      sKeys.put("layout/weightloss_weight_update_dialog_0", R.layout.weightloss_weight_update_dialog);
    }
  }
}
