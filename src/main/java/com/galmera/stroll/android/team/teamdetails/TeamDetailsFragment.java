/*
 * Shows one team's header (name, shield image and count) above a two-tab pager of members and
 * challenges, with an overflow menu of team actions. onCreate reads the newInstance arguments and
 * attaches a Firebase listener to the current user's notify-users entry, which keeps the muted
 * flag current until onDestroy removes it. The view model is scoped to the activity, and its
 * observeTeam stream refreshes the header and the member tab title whenever a team is published.
 * Menu actions run view model Observables through loadingTransformer and report the outcome as
 * messages, with deletion confirmed through the ConfirmationListener callback.
 */
package com.galmera.stroll.android.team.teamdetails;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.model.request.TeamNameRequest;
import com.galmera.stroll.android.api.model.MemberResponse;
import com.galmera.stroll.android.api.model.ResultResponse;
import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.team.ShieldLevels;
import com.galmera.stroll.android.databinding.TeamDetailsFragmentBinding;
import com.galmera.stroll.android.team.group.b2b.admin.ConfirmationFragment;
import com.galmera.stroll.android.team.group.b2b.admin.EditTeamNameFragment;
import com.galmera.stroll.android.team.shields.ShieldDetailFragment;
import com.galmera.stroll.android.team.teamdetails.challenges.TeamChallengesFragment;
import com.galmera.stroll.android.team.teamdetails.members.InviteFriendsDialogFragment;
import com.galmera.stroll.android.team.teamdetails.members.TeamMembersFragment;
import com.galmera.stroll.android.team.view.ShieldCountView;

public class TeamDetailsFragment extends BaseFragment
    implements ConfirmationFragment.ConfirmationListener, EditTeamNameFragment.TeamNameListener {

  /**
   * Argument keys shared by newInstance and onCreate; renaming one side alone silently loses that
   * argument.
   */
  private static final String VIEW_ONLY = "VIEW_ONLY";
  private static final String TEAM_NAME = "TEAM_NAME";
  private static final String TEAM_ID = "TEAM_ID";
  private static final String MEMBER_COUNT = "MEMBER_COUNT";

  @BindView(R.id.shield)
  ImageView shield;
  @BindView(R.id.shield_count)
  ShieldCountView shieldCountView;
  @BindView(R.id.team_tab)
  TabLayout tabLayout;
  @BindView(R.id.view_pager)
  ViewPager viewPager;
  @BindView(R.id.team_name)
  TextView teamNameTv;
  @BindView(R.id.more)
  View overflowButton;
  /**
   * memberCount comes from the arguments and feeds only the initial page title, which
   * setMemberCountTitle later overwrites with the live count.
   */
  private long memberCount;
  private String teamName;
  private String teamId;
  private boolean viewOnly;
  private TeamPagerAdapter pagerAdapter;
  private TeamDetailsFragmentBinding binding;
  private TeamDetailsViewModel viewModel;
  /**
   * Last victory-marker count shown, passed to ShieldDetailFragment on a shield tap; it stays 0
   * until the first team emission arrives.
   */
  private int shieldCount;
  /**
   * Mirrors the Firebase notify-users value for this user; read when the overflow menu is built
   * and when mute is toggled.
   */
  private boolean muted;
  private com.google.firebase.database.DatabaseReference teamReference;
  private com.google.firebase.database.DatabaseReference notifyReference;
  private ValueEventListener notifyListener;

  public static TeamDetailsFragment newInstance(boolean viewOnly,
                                                String teamName,
                                                String teamId,
                                                long memberCount) {
    final Bundle arguments = new Bundle();
    arguments.putBoolean(VIEW_ONLY, viewOnly);
    arguments.putString(TEAM_NAME, teamName);
    arguments.putString(TEAM_ID, teamId);
    arguments.putLong(MEMBER_COUNT, memberCount);
    final TeamDetailsFragment fragment = new TeamDetailsFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = new ViewModelProvider(requireActivity()).get(TeamDetailsViewModel.class);
    pagerAdapter = new TeamPagerAdapter(getChildFragmentManager());
    teamReference = FirebaseDatabase.getInstance().getReference("teamsinfo");
    // The arguments are checked only after the view model, adapter and Firebase root are set up,
    // and teamId from them is needed to build the listener path below.
    if (getArguments() == null) {
      throw new IllegalStateException("Use newInstance method to create this fragment");
    }
    viewOnly = getArguments().getBoolean(VIEW_ONLY);
    teamName = getArguments().getString(TEAM_NAME);
    teamId = getArguments().getString(TEAM_ID);
    memberCount = getArguments().getLong(MEMBER_COUNT);

    // Path teamsinfo/<teamId>/profile/notify-users/<userId>. The registered listener is kept so
    // onDestroy can detach exactly this one, tying it to the fragment's lifetime rather than its
    // view's.
    notifyReference = teamReference.child(teamId).child("profile").child("notify-users").child(getUserDetails().getUserId());
    notifyListener = notifyReference.addValueEventListener(new ValueEventListener() {
      @Override public void onDataChange(com.google.firebase.database.DataSnapshot snap) {
        muted = false;
        // getValue returns null when the node is absent, which leaves muted false, as does any
        // non-zero value such as 1.
        Integer value = snap.getValue(Integer.class);
        // A stored value of 0 means notifications are muted for this user
        muted = value != null && value == 0;
      }

      // A cancelled read leaves muted at its last value.
      @Override public void onCancelled(com.google.firebase.database.DatabaseError error) {

      }
    });
  }

  @Override public void onDestroy() {
    if (notifyReference != null && notifyListener != null) {
      notifyReference.removeEventListener(notifyListener);
    }
    super.onDestroy();
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                 ViewGroup container,
                 Bundle savedInstanceState) {

    binding = TeamDetailsFragmentBinding.inflate(inflater, container, false);
    // Fills the @BindView fields from the inflated root; the pager, tab and text setup below all
    // depend on them being set first.
    unbinder = ButterKnife.bind(this, binding.getRoot());

    viewPager.setAdapter(pagerAdapter);
    // setupWithViewPager creates one tab per adapter page, so setupTabIcons' getTabAt(0) and
    // getTabAt(1) rely on this running first and on getCount returning 2.
    tabLayout.setupWithViewPager(viewPager);
    teamNameTv.setText(teamName);
    setupTabIcons();
    // observeTeam is backed by a PublishSubject, so only teams published after this subscription
    // reach the header; an earlier one is not replayed.
    loadTeamInfo();

    setDebouncedClickListener(binding.shieldIcon, this::onBackClick);
    setDebouncedClickListener(binding.badgeIcon, this::onShieldClick);
    setDebouncedClickListener(binding.avatarIcon, this::onOverflowClick);

    return binding.getRoot();
  }

  private void loadTeamInfo() {
    // Errors are only printed; after one, the subscription ends and the header stops updating.
    disposables.add(
        viewModel.observeTeam()
            .subscribe(this::showTeamInfo, Throwable::printStackTrace));
  }

  private void showTeamInfo(Team team) {
    // The member count is cast to int for the title; a value beyond the int range would wrap.
    setMemberCountTitle((int) team.getMembersCount());
    setShieldCount(team.getVictoryMarkers());
  }

  private void setShieldCount(int count) {
    shieldCount = count;
    shield.setImageResource(ShieldLevels.bigIconFor(count));
    shieldCountView.setCount(count);
  }

  private void setMemberCountTitle(int count) {
    // Replaces the title first built by getPageTitle from the argument memberCount with the live
    // count from the team.
    tabLayout.getTabAt(0).setText(getString(R.string.b2b_members_x, count));
  }

  private void setupTabIcons() {
    // One colour state list tints both tab icons, so they follow the selected state like the tab
    // text.
    final ColorStateList tint =
        androidx.core.content.res.ResourcesCompat.getColorStateList(getResources(), R.color.team_tab_text_selector, requireContext().getTheme());
    tabLayout.getTabAt(0).setIcon(R.drawable.ic_member);
    tabLayout.getTabAt(1).setIcon(R.drawable.ic_challenge_black);

    Drawable teamMemberIcon = DrawableCompat.wrap(tabLayout.getTabAt(0).getIcon());
    DrawableCompat.setTintList(teamMemberIcon, tint);
    Drawable teamChallengesIcon = DrawableCompat.wrap(tabLayout.getTabAt(1).getIcon());
    DrawableCompat.setTintList(teamChallengesIcon, tint);
  }

  void popBackStack() {
    requireActivity().getSupportFragmentManager().popBackStack();
  }

  void showOverflowMenu() {
    final PopupMenu popupMenu = new PopupMenu(getContext(), overflowButton);
    popupMenu.inflate(R.menu.b2b_team_options);

    // When muted the item offers unmute, otherwise mute.
    popupMenu.getMenu()
        .findItem(R.id.mute)
        .setTitle(muted ? R.string.team_detail_unmute : R.string.team_detail_mute);
    // Invite, leave and mute are enabled only while the current user appears in the loaded team's
    // member list; delete follows canDeleteTeam instead.
    popupMenu.getMenu().findItem(R.id.invite).setEnabled(viewModel.isCurrentUserMember());
    popupMenu.getMenu().findItem(R.id.leave).setEnabled(viewModel.isCurrentUserMember());
    popupMenu.getMenu().findItem(R.id.mute).setEnabled(viewModel.isCurrentUserMember());
    popupMenu.getMenu()
        .findItem(R.id.delete)
        .setEnabled(viewModel.canDeleteTeam(getUserDetails().getUserId()));
    popupMenu.setOnMenuItemClickListener(this::handleMenuItem);
    popupMenu.show();
  }

  void showShieldDetail() {
    final FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
    // Replaces the contents of R.id.frame and is put on the back stack, so back returns to this
    // screen.
    ft.replace(R.id.frame, ShieldDetailFragment.newInstance(shieldCount));
    ft.addToBackStack(null);
    ft.commit();
  }

  private boolean handleMenuItem(MenuItem item) {
    // The delete item opens a ConfirmationFragment, and the request is only sent later from
    // onConfirmed. Every click returns true, including ids not matched here.
    switch (item.getItemId()) {
      case R.id.delete:
        openEditTeamName();
        break;
      case R.id.invite:
        showInviteFriends();
        break;
      case R.id.leave:
        leaveTeam();
        break;
      case R.id.mute:
        toggleMute();
        break;
    }
    return true;
  }

  private void leaveTeam() {
    // An admin who is the only admin entry is stopped with a message instead of sending a request;
    // a non-admin, or an admin among two or more, proceeds.
    if (viewModel.isLastAdmin(getUserDetails().getUserId())) {
      showMessage(getString(R.string.team_detail_admin_cannot_leave));
    } else {
      // On success handleLeaveResponse pops this screen; any stream error shows the generic server
      // error.
      disposables.add(viewModel.leaveTeam(teamName)
          .compose(loadingTransformer())
          .subscribe(this::handleLeaveResponse, this::onLeaveError));
    }
  }

  private void toggleMute() {
    // Writes 1 when muted and 0 when not, flipping the stored value; the onCreate listener then
    // updates muted. It takes the id from the view model's loaded team rather than the teamId
    // argument, so a team must already be loaded.
    teamReference.child(String.valueOf(viewModel.getTeam().getId())).child("profile").child("notify-users").child(getUserDetails().getUserId()).setValue(muted ? 1 : 0);
  }

  private void openEditTeamName() {
    final ConfirmationFragment fragment = new ConfirmationFragment();
    // The listener is set on this instance, so onConfirmed below runs when the user confirms.
    fragment.setListener(this);
    final FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
    ft.replace(R.id.frame, fragment);
    ft.addToBackStack(null);
    ft.commit();
  }

  private void showInviteFriends() {
    final InviteFriendsDialogFragment fragment = new InviteFriendsDialogFragment();
    // Reads the name from the view model's loaded team, which must be non-null here.
    fragment.setTeamName(viewModel.getTeam().getName());
    fragment.show(getParentFragmentManager(), "inviteFriendsDialogFragment");
  }

  private void onBackClick(View v) {
    popBackStack();
  }

  private void onShieldClick(View v) {
    showShieldDetail();
  }

  private void onOverflowClick(View v) {
    showOverflowMenu();
  }

  private void handleLeaveResponse(MemberResponse response) {
    // A true status pops this screen and shows the server message; otherwise showMessageOrDefault
    // handles the reply.
    if (response.isStatus()) {
      requireActivity().getSupportFragmentManager().popBackStack();
      showMessage(response.getMessage());
    } else {
      showMessageOrDefault(response.getMessage());
    }
  }

  private void onLeaveError(Throwable throwable) {
    showServerError2();
  }

  @Override
  public void onConfirmed() {
    // Uses the argument teamName; results go to handleLeaveResult and stream errors to
    // onDeleteError.
    final TeamNameRequest request = new TeamNameRequest(teamName);
    disposables.add(viewModel.requestTeamAccess(request)
        .compose(loadingTransformer())
        .subscribe(this::handleLeaveResult, this::onDeleteError));
  }

  private void handleLeaveResult(ResultResponse result) {
    // Status true pops the screen and then shows the message. Status false with an empty message
    // shows the generic server error and returns. Status false with text shows that text.
    if (result.isStatus()) {
      requireActivity().getSupportFragmentManager().popBackStack();
    } else {
      if (TextUtils.isEmpty(result.getMessage())) {
        showServerError2();
        return;
      }
    }
    showMessage(result.getMessage());
  }

  private void onDeleteError(Throwable throwable) {
    showServerError2();
  }

  @Override public void onTeamNameSaved(String newTagName) {

  }

  /**
   * Serves exactly two pages: position 0 is the members list keyed by team name, and any other
   * position is the challenges list keyed by teamId and the viewOnly flag. FragmentPagerAdapter
   * keeps the fragments it has created and calls getItem only when none exists for a position.
   */
  class TeamPagerAdapter extends FragmentPagerAdapter {

    TeamPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override public int getCount() {
      return 2;
    }

    @Override public CharSequence getPageTitle(int position) {
      // Titles are rebuilt on each call; a position outside 0..1 throws
      // ArrayIndexOutOfBoundsException.
      final String[] titles = {
          getString(R.string.b2b_members_x, memberCount), getString(R.string.challenges)
      };
      return titles[position];
    }

    @Override public Fragment getItem(int position) {
      switch (position) {
        case 0:
          return TeamMembersFragment.newInstance(teamName);
        default:
          return TeamChallengesFragment.newInstance(teamId, viewOnly);
      }
    }
  }
}
